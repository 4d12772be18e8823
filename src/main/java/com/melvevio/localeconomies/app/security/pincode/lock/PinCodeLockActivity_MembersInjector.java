/*
 * Fills the fields of a PinCodeLockActivity from four providers: a fragment injector for androidx
 * fragments, one for framework fragments, the current user state and the presenter. On each
 * injectMembers call it takes one value from every provider. It sets the fields declared in the
 * base classes through their injectors first, then the activity's own presenter.
 */
package com.melvevio.localeconomies.app.security.pincode.lock;

import androidx.fragment.app.Fragment;

import com.melvevio.localeconomies.app.common.activity.BaseActivity_MembersInjector;
import com.melvevio.localeconomies.app.common.data.storage.CurrentUserState;
import com.melvevio.localeconomies.app.common.presenter.v4.BasePresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class PinCodeLockActivity_MembersInjector implements MembersInjector<PinCodeLockActivity> {
  /**
   * Dispatches injection to androidx fragments hosted by the activity.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>>
      supportFragmentInjectorProvider;

  /**
   * Dispatches injection to the older android.app fragments, which are a separate type from the
   * androidx ones.
   */
  private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
      frameworkFragmentInjectorProvider;

  private final Provider<CurrentUserState> mCurrentUserStateProvider;

  /**
   * The presenter is injected under the BasePresenter type, not as the concrete
   * PinCodeLockPresenter.
   */
  private final Provider<BasePresenter<PinCodeLockAction, PinCodeLockUiState>> presenterProvider;

  public PinCodeLockActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<CurrentUserState> mCurrentUserStateProvider,
      Provider<BasePresenter<PinCodeLockAction, PinCodeLockUiState>> presenterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mCurrentUserStateProvider = mCurrentUserStateProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PinCodeLockActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<CurrentUserState> mCurrentUserStateProvider,
      Provider<BasePresenter<PinCodeLockAction, PinCodeLockUiState>> presenterProvider) {
    return new PinCodeLockActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mCurrentUserStateProvider, presenterProvider);
  }

  @Override
  public void injectMembers(PinCodeLockActivity instance) {
    // The order follows the class hierarchy: first the two DaggerAppCompatActivity injectors, then
    // BaseActivity's user state, then this activity's presenter.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectMCurrentUserState(instance, mCurrentUserStateProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the presenter field directly, so that field must be visible from this package.
   */
  public static void injectPresenter(PinCodeLockActivity instance,
      BasePresenter<PinCodeLockAction, PinCodeLockUiState> presenter) {
    instance.presenter = presenter;
  }
}
