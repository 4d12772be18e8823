/*
 * Sets the injectable fields this MvpActivity inherits from DaggerAppCompatActivity and
 * BaseActivity. Its three providers each feed one field, through the static helpers of those
 * classes' injectors, and this activity adds no injected field of its own.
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
 * PA and US are passed through only to type the instance; the injector never inspects actions or
 * states.
 */
public final class MvpActivity_MembersInjector<PA, US> implements MembersInjector<MvpActivity<PA, US>> {
  /**
   * The providers are held rather than their values, so each injectMembers call reads a new value
   * subject to the provider's scope.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<CurrentUserState> mCurrentUserStateProvider;

  public MvpActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<CurrentUserState> mCurrentUserStateProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mCurrentUserStateProvider = mCurrentUserStateProvider;
  }

  /**
   * Static factory that builds the same injector as the constructor.
   */
  public static <PA, US> MembersInjector<MvpActivity<PA, US>> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<CurrentUserState> mCurrentUserStateProvider) {
    return new MvpActivity_MembersInjector<PA, US>(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider,
        mCurrentUserStateProvider);
  }

  @Override
  public void injectMembers(MvpActivity<PA, US> instance) {
    // Superclass fields are filled from the top of the hierarchy down: fragment injectors first,
    // then the current user state.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectMCurrentUserState(instance, mCurrentUserStateProvider.get());
  }
}
