/*
 * Builds a MoneyInAmountPresenter from eight dependencies supplied as Dagger providers. get
 * delegates to provideInstance, which resolves every provider and passes the results to the
 * presenter constructor. Nothing is cached, so each get call creates a new presenter and calls
 * every provider again. create wraps the providers in a factory, while newMoneyInAmountPresenter
 * builds a presenter from values that are already resolved. Adding or removing a presenter
 * dependency means changing the fields, the constructor, create, provideInstance and
 * newMoneyInAmountPresenter together.
 */
package com.melvevio.localeconomies.app.moneyin.v2.amount;

import android.content.Context;

import com.melvevio.localeconomies.app.common.billing.BillingManager;
import com.melvevio.localeconomies.app.common.data.storage.AccountsStorage;
import com.melvevio.localeconomies.app.common.data.storage.CommunityUtil;
import com.melvevio.localeconomies.app.common.data.storage.CurrentUserState;
import com.melvevio.localeconomies.app.common.repository.kyc.KycDataManager;
import com.melvevio.localeconomies.app.common.zooz.ZoozPaymentStorage;
import com.melvevio.localeconomies.app.kyc.verifyIdentity.KYCUserDetailsValidator;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * All eight dependency types differ, so passing them in the wrong order to the presenter
 * constructor fails to compile instead of wiring the wrong object.
 */
public final class MoneyInAmountPresenter_Factory implements Factory<MoneyInAmountPresenter> {
  private final Provider<CurrentUserState> currentUserStateProvider;

  private final Provider<BillingManager> billingManagerProvider;

  private final Provider<ZoozPaymentStorage> zoozPaymentStorageProvider;

  private final Provider<KYCUserDetailsValidator> kycUserDetailsValidatorProvider;

  private final Provider<KycDataManager> kycDataManagerProvider;

  private final Provider<AccountsStorage> accountsStorageProvider;

  private final Provider<CommunityUtil> communityUtilProvider;

  /**
   * An Android Context given to the presenter, resolved like the other dependencies at each get.
   */
  private final Provider<Context> contextProvider;

  /**
   * Only stores the providers and does not resolve them.
   */
  public MoneyInAmountPresenter_Factory(
      Provider<CurrentUserState> currentUserStateProvider,
      Provider<BillingManager> billingManagerProvider,
      Provider<ZoozPaymentStorage> zoozPaymentStorageProvider,
      Provider<KYCUserDetailsValidator> kycUserDetailsValidatorProvider,
      Provider<KycDataManager> kycDataManagerProvider,
      Provider<AccountsStorage> accountsStorageProvider,
      Provider<CommunityUtil> communityUtilProvider,
      Provider<Context> contextProvider) {
    this.currentUserStateProvider = currentUserStateProvider;
    this.billingManagerProvider = billingManagerProvider;
    this.zoozPaymentStorageProvider = zoozPaymentStorageProvider;
    this.kycUserDetailsValidatorProvider = kycUserDetailsValidatorProvider;
    this.kycDataManagerProvider = kycDataManagerProvider;
    this.accountsStorageProvider = accountsStorageProvider;
    this.communityUtilProvider = communityUtilProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Returns a new presenter on every call, so callers that need one shared presenter must scope or
   * cache it elsewhere.
   */
  @Override
  public MoneyInAmountPresenter get() {
    return provideInstance(currentUserStateProvider, billingManagerProvider, zoozPaymentStorageProvider, kycUserDetailsValidatorProvider, kycDataManagerProvider, accountsStorageProvider, communityUtilProvider, contextProvider);
  }

  /**
   * Static so that other code can build the presenter from loose providers without creating a
   * factory object.
   */
  public static MoneyInAmountPresenter provideInstance(
      Provider<CurrentUserState> currentUserStateProvider,
      Provider<BillingManager> billingManagerProvider,
      Provider<ZoozPaymentStorage> zoozPaymentStorageProvider,
      Provider<KYCUserDetailsValidator> kycUserDetailsValidatorProvider,
      Provider<KycDataManager> kycDataManagerProvider,
      Provider<AccountsStorage> accountsStorageProvider,
      Provider<CommunityUtil> communityUtilProvider,
      Provider<Context> contextProvider) {
    // Java evaluates arguments left to right, so the providers are resolved in field order from
    // currentUserState through context.
    return new MoneyInAmountPresenter(currentUserStateProvider.get(), billingManagerProvider.get(), zoozPaymentStorageProvider.get(), kycUserDetailsValidatorProvider.get(), kycDataManagerProvider.get(), accountsStorageProvider.get(), communityUtilProvider.get(), contextProvider.get());
  }

  /**
   * Same as the constructor, kept as a static entry point.
   */
  public static MoneyInAmountPresenter_Factory create(
      Provider<CurrentUserState> currentUserStateProvider,
      Provider<BillingManager> billingManagerProvider,
      Provider<ZoozPaymentStorage> zoozPaymentStorageProvider,
      Provider<KYCUserDetailsValidator> kycUserDetailsValidatorProvider,
      Provider<KycDataManager> kycDataManagerProvider,
      Provider<AccountsStorage> accountsStorageProvider,
      Provider<CommunityUtil> communityUtilProvider,
      Provider<Context> contextProvider) {
    return new MoneyInAmountPresenter_Factory(currentUserStateProvider, billingManagerProvider, zoozPaymentStorageProvider, kycUserDetailsValidatorProvider, kycDataManagerProvider, accountsStorageProvider, communityUtilProvider, contextProvider);
  }

  /**
   * Skips the providers entirely and takes already-resolved dependencies, with the argument order
   * the presenter constructor expects.
   */
  public static MoneyInAmountPresenter newMoneyInAmountPresenter(
      CurrentUserState currentUserState, BillingManager billingManager,
      ZoozPaymentStorage zoozPaymentStorage, KYCUserDetailsValidator kycUserDetailsValidator,
      KycDataManager kycDataManager, AccountsStorage accountsStorage, CommunityUtil communityUtil,
      Context context) {
    return new MoneyInAmountPresenter(currentUserState, billingManager, zoozPaymentStorage, kycUserDetailsValidator, kycDataManager, accountsStorage, communityUtil, context);
  }
}
