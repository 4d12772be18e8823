/*
 * Fills the injected fields of an AccountFiatFragment after the fragment already exists.
 * injectMembers reads one value from each of five providers and assigns them in a fixed order. The
 * child fragment injector and the push manager come first, set through the superclass injectors.
 * The presenter, the adapter controller and the KYC validator follow, set through this class's
 * static setters. The static setters can also be called on their own to set a single field.
 */
package com.melvevio.localeconomies.app.main.wallet.account.fiat;

import androidx.fragment.app.Fragment;

import com.melvevio.localeconomies.app.common.fragment.BaseFragment_MembersInjector;
import com.melvevio.localeconomies.app.common.push.PushManager;
import com.melvevio.localeconomies.app.kyc.verifyIdentity.KYCUserDetailsValidator;
import com.melvevio.localeconomies.app.main.wallet.account.fiat.adapter.AccountFiatAdapterController;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class AccountFiatFragment_MembersInjector implements MembersInjector<AccountFiatFragment> {
  /**
   * Feeds the fragment's child fragment injector, which is set through the DaggerFragment injector
   * rather than through a setter in this class.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  private final Provider<PushManager> mPushManagerProvider;

  private final Provider<AccountFiatPresenter> mPresenterProvider;

  private final Provider<AccountFiatAdapterController> mAccountFiatAdapterControllerProvider;

  private final Provider<KYCUserDetailsValidator> kycUserDetailsValidatorProvider;

  public AccountFiatFragment_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<PushManager> mPushManagerProvider, Provider<AccountFiatPresenter> mPresenterProvider,
      Provider<AccountFiatAdapterController> mAccountFiatAdapterControllerProvider,
      Provider<KYCUserDetailsValidator> kycUserDetailsValidatorProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
    this.mPushManagerProvider = mPushManagerProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mAccountFiatAdapterControllerProvider = mAccountFiatAdapterControllerProvider;
    this.kycUserDetailsValidatorProvider = kycUserDetailsValidatorProvider;
  }

  public static MembersInjector<AccountFiatFragment> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
      Provider<PushManager> mPushManagerProvider, Provider<AccountFiatPresenter> mPresenterProvider,
      Provider<AccountFiatAdapterController> mAccountFiatAdapterControllerProvider,
      Provider<KYCUserDetailsValidator> kycUserDetailsValidatorProvider) {
    return new AccountFiatFragment_MembersInjector(childFragmentInjectorProvider, mPushManagerProvider, mPresenterProvider, mAccountFiatAdapterControllerProvider, kycUserDetailsValidatorProvider);
  }

  @Override
  public void injectMembers(AccountFiatFragment instance) {
    // Superclass fields come first, so by the time the fragment's own fields are assigned, its
    // inherited ones are already in place.
    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
    BaseFragment_MembersInjector.injectMPushManager(instance, mPushManagerProvider.get());
    // Each provider is read at injection time, so injecting two fragments asks every provider
    // twice. Whether the two fragments get the same presenter depends on the provider's scoping.
    injectMPresenter(instance, mPresenterProvider.get());
    injectMAccountFiatAdapterController(instance, mAccountFiatAdapterControllerProvider.get());
    injectKycUserDetailsValidator(instance, kycUserDetailsValidatorProvider.get());
  }

  public static void injectMPresenter(AccountFiatFragment instance,
      AccountFiatPresenter mPresenter) {
    // This assignment runs from another class, so mPresenter cannot be private; making it private
    // would break this injector.
    instance.mPresenter = mPresenter;
  }

  public static void injectMAccountFiatAdapterController(AccountFiatFragment instance,
      AccountFiatAdapterController mAccountFiatAdapterController) {
    instance.mAccountFiatAdapterController = mAccountFiatAdapterController;
  }

  public static void injectKycUserDetailsValidator(AccountFiatFragment instance,
      KYCUserDetailsValidator kycUserDetailsValidator) {
    // Overwrites any value already in the field; calling injectMembers again replaces all five
    // fields with fresh provider values.
    instance.kycUserDetailsValidator = kycUserDetailsValidator;
  }
}
