/*
 * Fills the injectable fields of a BaseLoggedInActivity from four providers, one per field.
 * Superclass fields are set through the static helpers of the DaggerAppCompatActivity and
 * BaseActivity injectors, and the session controller is set through this class's own static
 * helper. Each injectMembers call asks every provider for a value exactly once, working from the
 * outermost superclass fields down to this class's field.
 */
package com.melvevio.localeconomies.app.common.activity;

import androidx.fragment.app.Fragment;

import com.melvevio.localeconomies.app.common.data.storage.CurrentUserState;
import com.melvevio.localeconomies.app.common.utils.SessionController;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

/**
 * EFT only carries the activity's enum type parameter so the instance is typed correctly; the
 * injector itself never uses the enum.
 */
public final class BaseLoggedInActivity_MembersInjector<EFT extends Enum<EFT>>
    implements MembersInjector<BaseLoggedInActivity<EFT>> {
  /**
   * Providers are queried on each injectMembers call, so whether two activities share one instance
   * depends on how each provider is scoped.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
      frameworkFragmentInjectorProvider;

  private final Provider<CurrentUserState> mCurrentUserStateProvider;

  private final Provider<SessionController> mSessionControllerProvider;

  public BaseLoggedInActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<CurrentUserState> mCurrentUserStateProvider,
      Provider<SessionController> mSessionControllerProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mCurrentUserStateProvider = mCurrentUserStateProvider;
    this.mSessionControllerProvider = mSessionControllerProvider;
  }

  /**
   * Static factory that returns the same object as calling the constructor, typed by the
   * MembersInjector interface.
   */
  public static <EFT extends Enum<EFT>> MembersInjector<BaseLoggedInActivity<EFT>> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<CurrentUserState> mCurrentUserStateProvider,
      Provider<SessionController> mSessionControllerProvider) {
    return new BaseLoggedInActivity_MembersInjector<EFT>(
        supportFragmentInjectorProvider,
        frameworkFragmentInjectorProvider,
        mCurrentUserStateProvider,
        mSessionControllerProvider);
  }

  @Override
  public void injectMembers(BaseLoggedInActivity<EFT> instance) {
    // The two fragment injectors are set before the user state and session controller, so
    // superclass fields are filled before subclass fields.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
        instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
        instance, frameworkFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectMCurrentUserState(instance, mCurrentUserStateProvider.get());
    injectMSessionController(instance, mSessionControllerProvider.get());
  }

  /**
   * Static and given the instance explicitly, so it can be called without an injector object; it
   * assigns the field directly, which requires mSessionController to be visible from this package.
   */
  public static <EFT extends Enum<EFT>> void injectMSessionController(
      BaseLoggedInActivity<EFT> instance, SessionController mSessionController) {
    instance.mSessionController = mSessionController;
  }
}
