/*
 * Fills the injectable fields of a KYCVerifyIdentityActivity. The support and framework fragment
 * injectors go through the shared app-compat activity injector, the current user state goes
 * through the base activity injector, and the required-activity presenter goes through this
 * class's own setter. injectMembers resolves each of the four providers once and applies them in
 * that order, so base-class fields are in place before the activity's own presenter field is set.
 */
package com.melvevio.localeconomies.app.kyc.verifyIdentity;

import androidx.fragment.app.Fragment;

import com.melvevio.localeconomies.app.common.activity.BaseActivity_MembersInjector;
import com.melvevio.localeconomies.app.common.data.storage.CurrentUserState;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class KYCVerifyIdentityActivity_MembersInjector
    implements MembersInjector<KYCVerifyIdentityActivity> {
  /**
   * Supplies the dispatcher for fragments from the androidx support library.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  /**
   * Supplies the dispatcher for the platform android.app.Fragment type. It is kept separate from
   * the support dispatcher because the two fragment types are distinct classes.
   */
  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<CurrentUserState> mCurrentUserStateProvider;

  private final Provider<KYCRequiredActivityPresenter> kycRequiredActivityPresenterProvider;

  public KYCVerifyIdentityActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<CurrentUserState> mCurrentUserStateProvider,
      Provider<KYCRequiredActivityPresenter> kycRequiredActivityPresenterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mCurrentUserStateProvider = mCurrentUserStateProvider;
    this.kycRequiredActivityPresenterProvider = kycRequiredActivityPresenterProvider;
  }

  public static MembersInjector<KYCVerifyIdentityActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<CurrentUserState> mCurrentUserStateProvider,
      Provider<KYCRequiredActivityPresenter> kycRequiredActivityPresenterProvider) {
    return new KYCVerifyIdentityActivity_MembersInjector(
            supportFragmentInjectorProvider,
         frameworkFragmentInjectorProvider,
         mCurrentUserStateProvider,
         kycRequiredActivityPresenterProvider);
  }

  /**
   * Each get result is handed straight to a setter. If a provider returns a new object per call,
   * injecting the same activity twice replaces the earlier objects.
   */
  @Override
  public void injectMembers(KYCVerifyIdentityActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    // The current user state belongs to the base activity, so it is set through that class's
    // injector and not directly here.
    BaseActivity_MembersInjector.injectMCurrentUserState(instance, mCurrentUserStateProvider.get());
    injectKycRequiredActivityPresenter(instance, kycRequiredActivityPresenterProvider.get());
  }

  /**
   * Writes the field directly, so kycRequiredActivityPresenter must be reachable from this
   * package; a null argument is stored as is.
   */
  public static void injectKycRequiredActivityPresenter(
      KYCVerifyIdentityActivity instance,
      KYCRequiredActivityPresenter kycRequiredActivityPresenter) {
    instance.kycRequiredActivityPresenter = kycRequiredActivityPresenter;
  }
}
