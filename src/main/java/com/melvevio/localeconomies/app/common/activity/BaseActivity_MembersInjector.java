/*
 * Fills the injectable fields of a BaseActivity once it exists: the support and framework fragment
 * injectors that DaggerAppCompatActivity expects, then the current-user state. The three providers
 * are held from construction, and each is asked for a value once per injectMembers call, so how
 * long a value lives is decided by the providers.
 */
package com.melvevio.localeconomies.app.common.activity;

import androidx.fragment.app.Fragment;

import com.melvevio.localeconomies.app.common.data.storage.CurrentUserState;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

/**
 * EFT is passed through to BaseActivity only; nothing here depends on it.
 */
public final class BaseActivity_MembersInjector<EFT extends Enum<EFT>>
    implements MembersInjector<BaseActivity<EFT>> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
      frameworkFragmentInjectorProvider;

  private final Provider<CurrentUserState> mCurrentUserStateProvider;

  public BaseActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<CurrentUserState> mCurrentUserStateProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mCurrentUserStateProvider = mCurrentUserStateProvider;
  }

  /**
   * None of the providers mention EFT, so the caller's target type fixes it.
   */
  public static <EFT extends Enum<EFT>> MembersInjector<BaseActivity<EFT>> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<CurrentUserState> mCurrentUserStateProvider) {
    return new BaseActivity_MembersInjector<EFT>(
        supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider,
        mCurrentUserStateProvider);
  }

  @Override
  public void injectMembers(BaseActivity<EFT> instance) {
    // The inherited DaggerAppCompatActivity fields are set before this class's own field.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
        instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
        instance, frameworkFragmentInjectorProvider.get());
    injectMCurrentUserState(instance, mCurrentUserStateProvider.get());
  }

  /**
   * Static, so the field can be set without an injector instance; it writes the field directly, so
   * mCurrentUserState must stay visible within this package.
   */
  public static <EFT extends Enum<EFT>> void injectMCurrentUserState(
      BaseActivity<EFT> instance, CurrentUserState mCurrentUserState) {
    instance.mCurrentUserState = mCurrentUserState;
  }
}
