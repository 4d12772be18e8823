/*
 * Sets the three inherited injectable fields of an MvpKeyboardLessActivity: the support fragment
 * injector, the framework fragment injector and the current user state. The first two go through
 * DaggerAppCompatActivity's injector helpers and the last through BaseActivity's. No other field
 * is filled, and each injectMembers call reads every provider once.
 */
package com.melvevio.localeconomies.app.common.activity.mvp.v4;

import androidx.fragment.app.Fragment;

import com.melvevio.localeconomies.app.common.activity.BaseActivity_MembersInjector;
import com.melvevio.localeconomies.app.common.data.storage.CurrentUserState;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

/**
 * PA and US only carry the activity's type parameters so the instance is typed correctly.
 */
public final class MvpKeyboardLessActivity_MembersInjector<PA, US>
    implements MembersInjector<MvpKeyboardLessActivity<PA, US>> {
  /**
   * The providers are kept instead of their values, so each injection reads fresh values according
   * to each provider's scope.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
      frameworkFragmentInjectorProvider;

  private final Provider<CurrentUserState> mCurrentUserStateProvider;

  public MvpKeyboardLessActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<CurrentUserState> mCurrentUserStateProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mCurrentUserStateProvider = mCurrentUserStateProvider;
  }

  /**
   * Static factory, equivalent to the constructor, exposed through the MembersInjector interface.
   */
  public static <PA, US> MembersInjector<MvpKeyboardLessActivity<PA, US>> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<CurrentUserState> mCurrentUserStateProvider) {
    return new MvpKeyboardLessActivity_MembersInjector<PA, US>(
        supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider,
        mCurrentUserStateProvider);
  }

  @Override
  public void injectMembers(MvpKeyboardLessActivity<PA, US> instance) {
    // Assignment follows the class hierarchy from the top down: fragment injectors first, then the
    // current user state.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
        instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
        instance, frameworkFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectMCurrentUserState(instance, mCurrentUserStateProvider.get());
  }
}
