/*
 * Builds PayAmountInteractorImpl objects from ten dependencies: payment storage, billing, current
 * user state, accounts, transaction data, crypto, KYC data, a payment manager, a KYC user-details
 * validator and remote configuration. create and the constructor only store the ten providers. get
 * delegates to provideInstance, which resolves every provider and calls the constructor.
 * newPayAmountInteractorImpl calls the same constructor with values already in hand. The
 * PaymentTransactionData argument has the type that PayAmountFragmentModule derives from the
 * fragment.
 */
package com.melvevio.localeconomies.app.pay.paymentflow.v2.amount;

import com.melvevio.localeconomies.app.common.billing.BillingManager;
import com.melvevio.localeconomies.app.common.data.storage.AccountsStorage;
import com.melvevio.localeconomies.app.common.data.storage.CurrentUserState;
import com.melvevio.localeconomies.app.common.remoteconfigs.RemoteConfigProvider;
import com.melvevio.localeconomies.app.common.repository.crypto.CryptoRepository;
import com.melvevio.localeconomies.app.common.repository.kyc.KycDataManager;
import com.melvevio.localeconomies.app.common.utils.SeamlessPayManager;
import com.melvevio.localeconomies.app.common.zooz.ZoozPaymentStorage;
import com.melvevio.localeconomies.app.kyc.verifyIdentity.KYCUserDetailsValidator;
import com.melvevio.localeconomies.app.pay.paymentflow.PaymentTransactionData;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PayAmountInteractorImpl_Factory implements Factory<PayAmountInteractorImpl> {
  /**
   * Each field holds a provider, not an instance. Nothing here is resolved until get or
   * provideInstance runs, so building this factory never touches the dependencies.
   */
  private final Provider<ZoozPaymentStorage> zoozPaymentStorageProvider;

  private final Provider<BillingManager> billingManagerProvider;

  private final Provider<CurrentUserState> currentUserStateProvider;

  private final Provider<AccountsStorage> accountsStorageProvider;

  /**
   * Each get call resolves this provider again, so the transaction data the interactor receives
   * depends on how that binding is scoped.
   */
  private final Provider<PaymentTransactionData> paymentTransactionDataProvider;

  private final Provider<CryptoRepository> cryptoRepositoryProvider;

  private final Provider<KycDataManager> kycDataManagerProvider;

  private final Provider<SeamlessPayManager> seamlessPayManagerProvider;

  private final Provider<KYCUserDetailsValidator> kycDetailsValidatorProvider;

  private final Provider<RemoteConfigProvider> remoteConfigProvider;

  /**
   * The constructor stores all ten providers unchanged and does no null checks, so a missing
   * provider only fails when get calls it.
   */
  public PayAmountInteractorImpl_Factory(Provider<ZoozPaymentStorage> zoozPaymentStorageProvider,
      Provider<BillingManager> billingManagerProvider,
      Provider<CurrentUserState> currentUserStateProvider,
      Provider<AccountsStorage> accountsStorageProvider,
      Provider<PaymentTransactionData> paymentTransactionDataProvider,
      Provider<CryptoRepository> cryptoRepositoryProvider,
      Provider<KycDataManager> kycDataManagerProvider,
      Provider<SeamlessPayManager> seamlessPayManagerProvider,
      Provider<KYCUserDetailsValidator> kycDetailsValidatorProvider,
      Provider<RemoteConfigProvider> remoteConfigProvider) {
    this.zoozPaymentStorageProvider = zoozPaymentStorageProvider;
    this.billingManagerProvider = billingManagerProvider;
    this.currentUserStateProvider = currentUserStateProvider;
    this.accountsStorageProvider = accountsStorageProvider;
    this.paymentTransactionDataProvider = paymentTransactionDataProvider;
    this.cryptoRepositoryProvider = cryptoRepositoryProvider;
    this.kycDataManagerProvider = kycDataManagerProvider;
    this.seamlessPayManagerProvider = seamlessPayManagerProvider;
    this.kycDetailsValidatorProvider = kycDetailsValidatorProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public PayAmountInteractorImpl get() {
    // get keeps no state of its own. Each call builds a new PayAmountInteractorImpl, and reuse
    // across calls needs a scoping wrapper around this factory.
    return provideInstance(zoozPaymentStorageProvider, billingManagerProvider, currentUserStateProvider, accountsStorageProvider, paymentTransactionDataProvider, cryptoRepositoryProvider, kycDataManagerProvider, seamlessPayManagerProvider, kycDetailsValidatorProvider, remoteConfigProvider);
  }

  public static PayAmountInteractorImpl provideInstance(
      Provider<ZoozPaymentStorage> zoozPaymentStorageProvider,
      Provider<BillingManager> billingManagerProvider,
      Provider<CurrentUserState> currentUserStateProvider,
      Provider<AccountsStorage> accountsStorageProvider,
      Provider<PaymentTransactionData> paymentTransactionDataProvider,
      Provider<CryptoRepository> cryptoRepositoryProvider,
      Provider<KycDataManager> kycDataManagerProvider,
      Provider<SeamlessPayManager> seamlessPayManagerProvider,
      Provider<KYCUserDetailsValidator> kycDetailsValidatorProvider,
      Provider<RemoteConfigProvider> remoteConfigProvider) {
    // The argument order must match the constructor's parameter order. Java evaluates the
    // arguments left to right, so if one provider throws, the ones after it are never asked and no
    // interactor is built.
    return new PayAmountInteractorImpl(zoozPaymentStorageProvider.get(), billingManagerProvider.get(), currentUserStateProvider.get(), accountsStorageProvider.get(), paymentTransactionDataProvider.get(), cryptoRepositoryProvider.get(), kycDataManagerProvider.get(), seamlessPayManagerProvider.get(), kycDetailsValidatorProvider.get(), remoteConfigProvider.get());
  }

  /**
   * create only wraps the providers and calls none of them. This lets the dependency graph be
   * wired before any dependency exists.
   */
  public static PayAmountInteractorImpl_Factory create(
      Provider<ZoozPaymentStorage> zoozPaymentStorageProvider,
      Provider<BillingManager> billingManagerProvider,
      Provider<CurrentUserState> currentUserStateProvider,
      Provider<AccountsStorage> accountsStorageProvider,
      Provider<PaymentTransactionData> paymentTransactionDataProvider,
      Provider<CryptoRepository> cryptoRepositoryProvider,
      Provider<KycDataManager> kycDataManagerProvider,
      Provider<SeamlessPayManager> seamlessPayManagerProvider,
      Provider<KYCUserDetailsValidator> kycDetailsValidatorProvider,
      Provider<RemoteConfigProvider> remoteConfigProvider) {
    return new PayAmountInteractorImpl_Factory(zoozPaymentStorageProvider, billingManagerProvider, currentUserStateProvider, accountsStorageProvider, paymentTransactionDataProvider, cryptoRepositoryProvider, kycDataManagerProvider, seamlessPayManagerProvider, kycDetailsValidatorProvider, remoteConfigProvider);
  }

  /**
   * This path skips providers entirely. The caller passes instances that are already resolved, and
   * they reach the constructor in the same order provideInstance uses.
   */
  public static PayAmountInteractorImpl newPayAmountInteractorImpl(
      ZoozPaymentStorage zoozPaymentStorage, BillingManager billingManager,
      CurrentUserState currentUserState, AccountsStorage accountsStorage,
      PaymentTransactionData paymentTransactionData, CryptoRepository cryptoRepository,
      KycDataManager kycDataManager, SeamlessPayManager seamlessPayManager,
      KYCUserDetailsValidator kycDetailsValidator, RemoteConfigProvider remoteConfigProvider) {
    return new PayAmountInteractorImpl(zoozPaymentStorage, billingManager, currentUserState, accountsStorage, paymentTransactionData, cryptoRepository, kycDataManager, seamlessPayManager, kycDetailsValidator, remoteConfigProvider);
  }
}
