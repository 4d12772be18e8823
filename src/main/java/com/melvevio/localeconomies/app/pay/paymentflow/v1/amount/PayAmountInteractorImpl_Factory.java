/*
 * Constructs PayAmountInteractorImpl from nine dependencies: payment storage, billing, the current
 * user, accounts, the transfer being entered, remote config, seamless pay, KYC data and KYC detail
 * validation. The constructor stores the nine providers. get forwards them to provideInstance,
 * which resolves each one once and passes the values to the interactor's constructor in a fixed
 * order. create is the entry for wiring with providers, and newPayAmountInteractorImpl builds from
 * instances already in hand. The factory never holds an interactor itself.
 */
package com.melvevio.localeconomies.app.pay.paymentflow.v1.amount;

import com.melvevio.localeconomies.app.common.billing.BillingManager;
import com.melvevio.localeconomies.app.common.data.models.v2.MoneyTransferData;
import com.melvevio.localeconomies.app.common.data.storage.AccountsStorage;
import com.melvevio.localeconomies.app.common.data.storage.CurrentUserState;
import com.melvevio.localeconomies.app.common.remoteconfigs.RemoteConfigProvider;
import com.melvevio.localeconomies.app.common.repository.kyc.KycDataManager;
import com.melvevio.localeconomies.app.common.utils.SeamlessPayManager;
import com.melvevio.localeconomies.app.common.zooz.ZoozPaymentStorage;
import com.melvevio.localeconomies.app.kyc.verifyIdentity.KYCUserDetailsValidator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PayAmountInteractorImpl_Factory implements Factory<PayAmountInteractorImpl> {
  /**
   * Like the other eight fields, this one is only a provider, so the storage is not looked up
   * until get runs.
   */
  private final Provider<ZoozPaymentStorage> zoozPaymentStorageProvider;

  private final Provider<BillingManager> billingManagerProvider;

  private final Provider<CurrentUserState> currentUserStateProvider;

  private final Provider<AccountsStorage> accountsStorageProvider;

  /**
   * The transfer data is resolved at the same moment as the other dependencies. An interactor
   * therefore holds the transfer object that was current when it was built.
   */
  private final Provider<MoneyTransferData> moneyTransferDataProvider;

  private final Provider<RemoteConfigProvider> remoteConfigProvider;

  private final Provider<SeamlessPayManager> seamlessPayManagerProvider;

  private final Provider<KycDataManager> kycDataManagerProvider;

  private final Provider<KYCUserDetailsValidator> kycDetailsValidatorProvider;

  /**
   * Adding or removing a dependency of PayAmountInteractorImpl needs matching changes here, in
   * create, in both static builders and in the field list, all kept in the constructor's order.
   * Two dependencies of the same type would otherwise be easy to swap silently.
   */
  public PayAmountInteractorImpl_Factory(Provider<ZoozPaymentStorage> zoozPaymentStorageProvider,
      Provider<BillingManager> billingManagerProvider,
      Provider<CurrentUserState> currentUserStateProvider,
      Provider<AccountsStorage> accountsStorageProvider,
      Provider<MoneyTransferData> moneyTransferDataProvider,
      Provider<RemoteConfigProvider> remoteConfigProvider,
      Provider<SeamlessPayManager> seamlessPayManagerProvider,
      Provider<KycDataManager> kycDataManagerProvider,
      Provider<KYCUserDetailsValidator> kycDetailsValidatorProvider) {
    this.zoozPaymentStorageProvider = zoozPaymentStorageProvider;
    this.billingManagerProvider = billingManagerProvider;
    this.currentUserStateProvider = currentUserStateProvider;
    this.accountsStorageProvider = accountsStorageProvider;
    this.moneyTransferDataProvider = moneyTransferDataProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.seamlessPayManagerProvider = seamlessPayManagerProvider;
    this.kycDataManagerProvider = kycDataManagerProvider;
    this.kycDetailsValidatorProvider = kycDetailsValidatorProvider;
  }

  @Override
  public PayAmountInteractorImpl get() {
    // Passing providers rather than values keeps resolution inside provideInstance, so each get
    // builds a new interactor.
    return provideInstance(zoozPaymentStorageProvider, billingManagerProvider, currentUserStateProvider, accountsStorageProvider, moneyTransferDataProvider, remoteConfigProvider, seamlessPayManagerProvider, kycDataManagerProvider, kycDetailsValidatorProvider);
  }

  public static PayAmountInteractorImpl provideInstance(
      Provider<ZoozPaymentStorage> zoozPaymentStorageProvider,
      Provider<BillingManager> billingManagerProvider,
      Provider<CurrentUserState> currentUserStateProvider,
      Provider<AccountsStorage> accountsStorageProvider,
      Provider<MoneyTransferData> moneyTransferDataProvider,
      Provider<RemoteConfigProvider> remoteConfigProvider,
      Provider<SeamlessPayManager> seamlessPayManagerProvider,
      Provider<KycDataManager> kycDataManagerProvider,
      Provider<KYCUserDetailsValidator> kycDetailsValidatorProvider) {
    // Java evaluates arguments left to right, so zoozPaymentStorageProvider is resolved first and
    // kycDetailsValidatorProvider last. If one get throws, the providers after it are never called
    // and no interactor is created.
    return new PayAmountInteractorImpl(zoozPaymentStorageProvider.get(), billingManagerProvider.get(), currentUserStateProvider.get(), accountsStorageProvider.get(), moneyTransferDataProvider.get(), remoteConfigProvider.get(), seamlessPayManagerProvider.get(), kycDataManagerProvider.get(), kycDetailsValidatorProvider.get());
  }

  /**
   * create only stores the providers and touches no dependency, so nothing is built until get is
   * called.
   */
  public static PayAmountInteractorImpl_Factory create(
      Provider<ZoozPaymentStorage> zoozPaymentStorageProvider,
      Provider<BillingManager> billingManagerProvider,
      Provider<CurrentUserState> currentUserStateProvider,
      Provider<AccountsStorage> accountsStorageProvider,
      Provider<MoneyTransferData> moneyTransferDataProvider,
      Provider<RemoteConfigProvider> remoteConfigProvider,
      Provider<SeamlessPayManager> seamlessPayManagerProvider,
      Provider<KycDataManager> kycDataManagerProvider,
      Provider<KYCUserDetailsValidator> kycDetailsValidatorProvider) {
    return new PayAmountInteractorImpl_Factory(zoozPaymentStorageProvider, billingManagerProvider, currentUserStateProvider, accountsStorageProvider, moneyTransferDataProvider, remoteConfigProvider, seamlessPayManagerProvider, kycDataManagerProvider, kycDetailsValidatorProvider);
  }

  public static PayAmountInteractorImpl newPayAmountInteractorImpl(
      ZoozPaymentStorage zoozPaymentStorage, BillingManager billingManager,
      CurrentUserState currentUserState, AccountsStorage accountsStorage,
      MoneyTransferData moneyTransferData, RemoteConfigProvider remoteConfigProvider,
      SeamlessPayManager seamlessPayManager, KycDataManager kycDataManager,
      KYCUserDetailsValidator kycDetailsValidator) {
    // No provider is involved here: the nine instances go straight to the constructor in its
    // parameter order, and any null is passed through unchecked.
    return new PayAmountInteractorImpl(zoozPaymentStorage, billingManager, currentUserState, accountsStorage, moneyTransferData, remoteConfigProvider, seamlessPayManager, kycDataManager, kycDetailsValidator);
  }
}
