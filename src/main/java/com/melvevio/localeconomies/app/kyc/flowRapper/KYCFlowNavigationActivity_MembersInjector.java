/*
 * Gives a KYCFlowNavigationActivity its dependencies, using providers that are held from
 * construction or from create. One injectMembers call fetches a support fragment injector, a
 * framework fragment injector, the current user state and a KYCFlowNavigationPresenter, in that
 * order. The first three are written through the parent types' static helpers,
 * DaggerAppCompatActivity_MembersInjector and BaseActivity_MembersInjector, and the presenter is
 * written through injectPresenter.
 */
package com.melvevio.localeconomies.app.kyc.flowRapper;

import androidx.fragment.app.Fragment;

import com.melvevio.localeconomies.app.common.activity.BaseActivity_MembersInjector;
import com.melvevio.localeconomies.app.common.data.storage.CurrentUserState;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class KYCFlowNavigationActivity_MembersInjector implements MembersInjector<KYCFlowNavigationActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<CurrentUserState> mCurrentUserStateProvider;

  private final Provider<KYCFlowNavigationPresenter> presenterProvider;

  public KYCFlowNavigationActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<CurrentUserState> mCurrentUserStateProvider,
      Provider<KYCFlowNavigationPresenter> presenterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mCurrentUserStateProvider = mCurrentUserStateProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<KYCFlowNavigationActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<CurrentUserState> mCurrentUserStateProvider,
      Provider<KYCFlowNavigationPresenter> presenterProvider) {
    // This is the same as calling the constructor, and a new injector is returned on each call.
    return new KYCFlowNavigationActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mCurrentUserStateProvider, presenterProvider);
  }

  @Override
  public void injectMembers(KYCFlowNavigationActivity instance) {
    // Values are pulled from the providers only when an activity is injected, never at
    // construction. Reusing one injector for several activities therefore asks each provider again
    // for every activity.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    // CurrentUserState belongs to the base activity, which is why its setter lives in
    // BaseActivity_MembersInjector and not in this class.
    BaseActivity_MembersInjector.injectMCurrentUserState(instance, mCurrentUserStateProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Plain field assignment that needs the presenter field to be reachable from this package. It
   * does no null check, so a null presenter is stored as given.
   */
  public static void injectPresenter(KYCFlowNavigationActivity instance,
      KYCFlowNavigationPresenter presenter) {
    instance.presenter = presenter;
  }
}
