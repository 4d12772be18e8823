/*
 * Sets the injectable fields of a MoneyInAmountActivity from five Dagger providers. injectMembers
 * first fills the two fragment injectors held by DaggerAppCompatActivity through that class's
 * helper. It then fills the BaseActivity current-user field through BaseActivity's helper. Last,
 * it assigns the activity's own currentUserState, presenter and KYC validator. The static inject
 * methods each assign one of the activity's own fields.
 */
package com.melvevio.localeconomies.app.moneyin.v2.amount;

import androidx.fragment.app.Fragment;

import com.melvevio.localeconomies.app.common.activity.BaseActivity_MembersInjector;
import com.melvevio.localeconomies.app.common.data.storage.CurrentUserState;
import com.melvevio.localeconomies.app.kyc.verifyIdentity.KYCUserDetailsValidator;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class MoneyInAmountActivity_MembersInjector implements MembersInjector<MoneyInAmountActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  /**
   * Serves framework android.app.Fragment children, kept apart from the support-library Fragment
   * injector above.
   */
  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  /**
   * Feeds two fields, the one declared in BaseActivity and the activity's own currentUserState.
   */
  private final Provider<CurrentUserState> currentUserStateProvider;

  private final Provider<MoneyInAmountPresenter> presenterProvider;

  private final Provider<KYCUserDetailsValidator> kycUserDetailsValidatorProvider;

  /**
   * Keeps the providers unresolved until injectMembers runs.
   */
  public MoneyInAmountActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<CurrentUserState> currentUserStateProvider,
      Provider<MoneyInAmountPresenter> presenterProvider,
      Provider<KYCUserDetailsValidator> kycUserDetailsValidatorProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.currentUserStateProvider = currentUserStateProvider;
    this.presenterProvider = presenterProvider;
    this.kycUserDetailsValidatorProvider = kycUserDetailsValidatorProvider;
  }

  public static MembersInjector<MoneyInAmountActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<CurrentUserState> currentUserStateProvider,
      Provider<MoneyInAmountPresenter> presenterProvider,
      Provider<KYCUserDetailsValidator> kycUserDetailsValidatorProvider) {
    return new MoneyInAmountActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, currentUserStateProvider, presenterProvider, kycUserDetailsValidatorProvider);
  }

  @Override
  public void injectMembers(MoneyInAmountActivity instance) {
    // The base class fields are set first, through the DaggerAppCompatActivity helper, since they
    // are not declared on this activity.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    // get is called once here and again on the next line, so the two fields hold the same object
    // only when the provider returns one shared instance.
    BaseActivity_MembersInjector.injectMCurrentUserState(instance, currentUserStateProvider.get());
    injectCurrentUserState(instance, currentUserStateProvider.get());
    // If this provider is a MoneyInAmountPresenter_Factory, each injection builds a new presenter.
    injectPresenter(instance, presenterProvider.get());
    injectKycUserDetailsValidator(instance, kycUserDetailsValidatorProvider.get());
  }

  public static void injectCurrentUserState(MoneyInAmountActivity instance,
      CurrentUserState currentUserState) {
    instance.currentUserState = currentUserState;
  }

  /**
   * Direct field write, so the activity's presenter field must not be private.
   */
  public static void injectPresenter(MoneyInAmountActivity instance,
      MoneyInAmountPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectKycUserDetailsValidator(MoneyInAmountActivity instance,
      KYCUserDetailsValidator kycUserDetailsValidator) {
    instance.kycUserDetailsValidator = kycUserDetailsValidator;
  }
}
