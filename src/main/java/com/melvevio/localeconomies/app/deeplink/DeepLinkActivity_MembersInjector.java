/*
 * Fills the injectable fields of DeepLinkActivity. It first sets the two fragment injectors its
 * DaggerAppCompatActivity base needs, then the current user state and an AppsFlyerLib instance.
 * Each value comes from a Provider held since construction. The static inject methods write the
 * activity's fields directly, so those fields have to be visible to this package.
 */
package com.melvevio.localeconomies.app.deeplink;

import androidx.fragment.app.Fragment;

import com.appsflyer.AppsFlyerLib;
import com.melvevio.localeconomies.app.common.data.storage.CurrentUserState;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class DeepLinkActivity_MembersInjector implements MembersInjector<DeepLinkActivity> {
  /**
   * Providers are kept rather than values, so each injectMembers call fetches its objects anew;
   * they are shared only if the binding is scoped.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
      frameworkFragmentInjectorProvider;

  private final Provider<CurrentUserState> currentUserStateProvider;

  private final Provider<AppsFlyerLib> appsFlyerLibProvider;

  public DeepLinkActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<CurrentUserState> currentUserStateProvider,
      Provider<AppsFlyerLib> appsFlyerLibProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.currentUserStateProvider = currentUserStateProvider;
    this.appsFlyerLibProvider = appsFlyerLibProvider;
  }

  public static MembersInjector<DeepLinkActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<CurrentUserState> currentUserStateProvider,
      Provider<AppsFlyerLib> appsFlyerLibProvider) {
    return new DeepLinkActivity_MembersInjector(
        supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider,
        currentUserStateProvider,
        appsFlyerLibProvider);
  }

  /**
   * Base class fields are set before the activity's own fields, and every call makes one
   * Provider.get() per field for the instance being injected.
   */
  @Override
  public void injectMembers(DeepLinkActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
        instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
        instance, frameworkFragmentInjectorProvider.get());
    injectCurrentUserState(instance, currentUserStateProvider.get());
    injectAppsFlyerLib(instance, appsFlyerLibProvider.get());
  }

  /**
   * Public and static so code that already holds a CurrentUserState can set the field without
   * building this injector.
   */
  public static void injectCurrentUserState(
      DeepLinkActivity instance, CurrentUserState currentUserState) {
    instance.currentUserState = currentUserState;
  }

  public static void injectAppsFlyerLib(DeepLinkActivity instance, AppsFlyerLib appsFlyerLib) {
    instance.appsFlyerLib = appsFlyerLib;
  }
}
