/*
 * Fills the injectable fields of a PinCodeSetupActivity after it exists, drawing each value from
 * one of four providers given at construction. injectMembers first sets the inherited fields: the
 * two fragment injectors of DaggerAppCompatActivity and the current user state of BaseActivity. It
 * does this by calling those classes' own static injectors, then assigns the screen's presenter.
 * injectPresenter writes the presenter field directly, so that field must stay reachable from this
 * package.
 */
package com.melvevio.localeconomies.app.security.pincode.setup;

import androidx.fragment.app.Fragment;

import com.melvevio.localeconomies.app.common.activity.BaseActivity_MembersInjector;
import com.melvevio.localeconomies.app.common.data.storage.CurrentUserState;
import com.melvevio.localeconomies.app.common.presenter.v4.BasePresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class PinCodeSetupActivity_MembersInjector implements MembersInjector<PinCodeSetupActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<CurrentUserState> mCurrentUserStateProvider;

  /**
   * The presenter comes in under its BasePresenter interface type, the same type the module's
   * presenter factory binds.
   */
  private final Provider<BasePresenter<PinCodeSetupAction, PinCodeSetupUiState>> presenterProvider;

  public PinCodeSetupActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<CurrentUserState> mCurrentUserStateProvider,
      Provider<BasePresenter<PinCodeSetupAction, PinCodeSetupUiState>> presenterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mCurrentUserStateProvider = mCurrentUserStateProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PinCodeSetupActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<CurrentUserState> mCurrentUserStateProvider,
      Provider<BasePresenter<PinCodeSetupAction, PinCodeSetupUiState>> presenterProvider) {
    return new PinCodeSetupActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mCurrentUserStateProvider, presenterProvider);
  }

  @Override
  public void injectMembers(PinCodeSetupActivity instance) {
    // Each provider is queried once per call, so injecting the same activity twice replaces every
    // field with what the providers return the second time.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    BaseActivity_MembersInjector.injectMCurrentUserState(instance, mCurrentUserStateProvider.get());
    // The presenter is assigned last; code that reads it must run after injectMembers returns or
    // it sees the field unset.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(PinCodeSetupActivity instance,
      BasePresenter<PinCodeSetupAction, PinCodeSetupUiState> presenter) {
    instance.presenter = presenter;
  }
}
