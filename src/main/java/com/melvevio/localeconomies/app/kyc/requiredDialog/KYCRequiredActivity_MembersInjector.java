/*
 * Populates a KYCRequiredActivity with four dependencies taken from providers stored at
 * construction. injectMembers fetches each value once per call and writes them in a fixed order:
 * the support fragment injector, the framework fragment injector, the current user state, and last
 * the kycRequiredActivityPresenter field. The first three setters belong to the parent types'
 * helper classes, and the last one is defined here.
 */
package com.melvevio.localeconomies.app.kyc.requiredDialog;

import androidx.fragment.app.Fragment;

import com.melvevio.localeconomies.app.common.activity.BaseActivity_MembersInjector;
import com.melvevio.localeconomies.app.common.data.storage.CurrentUserState;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class KYCRequiredActivity_MembersInjector implements MembersInjector<KYCRequiredActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<CurrentUserState> mCurrentUserStateProvider;

  /**
   * This provider feeds the activity's kycRequiredActivityPresenter field, which has a different
   * name from the presenter fields set by the other activity injectors.
   */
  private final Provider<KYCRequiredActivityPresenter> kycRequiredActivityPresenterProvider;

  public KYCRequiredActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<CurrentUserState> mCurrentUserStateProvider,
      Provider<KYCRequiredActivityPresenter> kycRequiredActivityPresenterProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.mCurrentUserStateProvider = mCurrentUserStateProvider;
    this.kycRequiredActivityPresenterProvider = kycRequiredActivityPresenterProvider;
  }

  public static MembersInjector<KYCRequiredActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<CurrentUserState> mCurrentUserStateProvider,
      Provider<KYCRequiredActivityPresenter> kycRequiredActivityPresenterProvider) {
    // Each call returns a new injector. The providers are only stored at this point, and none is
    // called until injectMembers runs.
    return new KYCRequiredActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, mCurrentUserStateProvider, kycRequiredActivityPresenterProvider);
  }

  @Override
  public void injectMembers(KYCRequiredActivity instance) {
    // A provider's get() runs once per injected activity, so the activity receives whatever object
    // that provider yields at that moment.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    // The base activity's field is written before this activity's own presenter, so by the time
    // the presenter is set, every inherited dependency is already in place.
    BaseActivity_MembersInjector.injectMCurrentUserState(instance, mCurrentUserStateProvider.get());
    injectKycRequiredActivityPresenter(instance, kycRequiredActivityPresenterProvider.get());
  }

  /**
   * Assigns the field directly with no check, so a null argument leaves the activity with a null
   * presenter. The field must be visible within the package for this to compile.
   */
  public static void injectKycRequiredActivityPresenter(KYCRequiredActivity instance,
      KYCRequiredActivityPresenter kycRequiredActivityPresenter) {
    instance.kycRequiredActivityPresenter = kycRequiredActivityPresenter;
  }
}
