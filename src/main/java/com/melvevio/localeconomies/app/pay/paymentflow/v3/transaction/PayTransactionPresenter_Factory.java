/*
 * Builds PayTransactionPresenter instances for Dagger from eleven providers: user state, the fiat
 * and crypto payment executors, the receipt campaign retriever, the payment API, account storage,
 * an Android Context, the payment data and card, the businesses database and the cashback manager.
 * get() delegates to provideInstance, which resolves every provider once and passes the values to
 * the presenter constructor, so each call yields a new presenter. create builds the factory from
 * providers, while newPayTransactionPresenter constructs a presenter from values already resolved.
 */
package com.melvevio.localeconomies.app.pay.paymentflow.v3.transaction;

import android.content.Context;

import com.melvevio.localeconomies.app.common.appmodel.CreditCard;
import com.melvevio.localeconomies.app.common.data.storage.AccountsStorage;
import com.melvevio.localeconomies.app.common.data.storage.CurrentUserState;
import com.melvevio.localeconomies.app.common.db.BusinessesDataBase;
import com.melvevio.localeconomies.app.common.network.apis.PaymentFlowApi;
import com.melvevio.localeconomies.app.common.rewards.cashback.CashbackManager;
import com.melvevio.localeconomies.app.pay.paymentflow.PaymentTransactionData;
import com.melvevio.localeconomies.app.pay.transactionexecutor.CryptoPaymentTransactionExecutor;
import com.melvevio.localeconomies.app.pay.transactionexecutor.FiatPaymentTransactionExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PayTransactionPresenter_Factory implements Factory<PayTransactionPresenter> {
  /**
   * Providers are kept unresolved, so nothing is fetched until get() runs; building the factory
   * itself touches no dependency.
   */
  private final Provider<CurrentUserState> currentUserStateProvider;

  private final Provider<FiatPaymentTransactionExecutor> fiatPaymentTransactionExecutorProvider;

  private final Provider<CryptoPaymentTransactionExecutor>
      cryptoPaymentTransactionExecutorProvider;

  private final Provider<ReceiptCampaignRetriever> receiptCampaignRetrieverProvider;

  private final Provider<PaymentFlowApi> paymentFlowApiProvider;

  private final Provider<AccountsStorage> accountsStorageProvider;

  /**
   * Context is taken like any other dependency. Which Context is supplied is decided by the
   * binding, not here.
   */
  private final Provider<Context> contextProvider;

  /**
   * The payment data and card are resolved at get() time, so their values are those available when
   * the presenter is built, not when the factory was built.
   */
  private final Provider<PaymentTransactionData> paymentTransactionDataProvider;

  private final Provider<CreditCard> creditCardProvider;

  private final Provider<BusinessesDataBase> businessesDataBaseProvider;

  private final Provider<CashbackManager> cashbackManagerProvider;

  /**
   * Only stores the providers. Arguments are not checked for null here, so a null provider shows
   * up as a NullPointerException on the first get().
   */
  public PayTransactionPresenter_Factory(Provider<CurrentUserState> currentUserStateProvider,
      Provider<FiatPaymentTransactionExecutor> fiatPaymentTransactionExecutorProvider,
      Provider<CryptoPaymentTransactionExecutor> cryptoPaymentTransactionExecutorProvider,
      Provider<ReceiptCampaignRetriever> receiptCampaignRetrieverProvider,
      Provider<PaymentFlowApi> paymentFlowApiProvider,
      Provider<AccountsStorage> accountsStorageProvider,
      Provider<Context> contextProvider,
      Provider<PaymentTransactionData> paymentTransactionDataProvider,
      Provider<CreditCard> creditCardProvider,
      Provider<BusinessesDataBase> businessesDataBaseProvider,
      Provider<CashbackManager> cashbackManagerProvider) {
    this.currentUserStateProvider = currentUserStateProvider;
    this.fiatPaymentTransactionExecutorProvider = fiatPaymentTransactionExecutorProvider;
    this.cryptoPaymentTransactionExecutorProvider = cryptoPaymentTransactionExecutorProvider;
    this.receiptCampaignRetrieverProvider = receiptCampaignRetrieverProvider;
    this.paymentFlowApiProvider = paymentFlowApiProvider;
    this.accountsStorageProvider = accountsStorageProvider;
    this.contextProvider = contextProvider;
    this.paymentTransactionDataProvider = paymentTransactionDataProvider;
    this.creditCardProvider = creditCardProvider;
    this.businessesDataBaseProvider = businessesDataBaseProvider;
    this.cashbackManagerProvider = cashbackManagerProvider;
  }

  /**
   * Factory extends javax.inject.Provider, so this factory can be passed wherever a Provider of
   * PayTransactionPresenter is expected.
   */
  @Override
  public PayTransactionPresenter get() {
    // Forwards the stored providers in the order provideInstance declares them. All eleven have
    // distinct types, so swapping a pair would fail to compile rather than mix up dependencies.
    return provideInstance(currentUserStateProvider, fiatPaymentTransactionExecutorProvider,
        cryptoPaymentTransactionExecutorProvider, receiptCampaignRetrieverProvider,
        paymentFlowApiProvider, accountsStorageProvider, contextProvider,
        paymentTransactionDataProvider, creditCardProvider, businessesDataBaseProvider,
        cashbackManagerProvider);
  }

  public static PayTransactionPresenter provideInstance(
      Provider<CurrentUserState> currentUserStateProvider,
      Provider<FiatPaymentTransactionExecutor> fiatPaymentTransactionExecutorProvider,
      Provider<CryptoPaymentTransactionExecutor> cryptoPaymentTransactionExecutorProvider,
      Provider<ReceiptCampaignRetriever> receiptCampaignRetrieverProvider,
      Provider<PaymentFlowApi> paymentFlowApiProvider,
      Provider<AccountsStorage> accountsStorageProvider, Provider<Context> contextProvider,
      Provider<PaymentTransactionData> paymentTransactionDataProvider,
      Provider<CreditCard> creditCardProvider,
      Provider<BusinessesDataBase> businessesDataBaseProvider,
      Provider<CashbackManager> cashbackManagerProvider) {
    // Each provider is resolved exactly once, left to right in constructor order, so any work the
    // providers do on get() runs in this order. Nothing is cached, so two get() calls produce two
    // presenters, each with freshly resolved unscoped dependencies.
    return new PayTransactionPresenter(currentUserStateProvider.get(), 
        fiatPaymentTransactionExecutorProvider.get(), 
        cryptoPaymentTransactionExecutorProvider.get(), 
        receiptCampaignRetrieverProvider.get(), paymentFlowApiProvider.get(), 
        accountsStorageProvider.get(), contextProvider.get(), 
        paymentTransactionDataProvider.get(), creditCardProvider.get(), 
        businessesDataBaseProvider.get(), cashbackManagerProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor. It takes the same eleven providers in the
   * same order and does no extra work.
   */
  public static PayTransactionPresenter_Factory create(
      Provider<CurrentUserState> currentUserStateProvider,
      Provider<FiatPaymentTransactionExecutor> fiatPaymentTransactionExecutorProvider,
      Provider<CryptoPaymentTransactionExecutor> cryptoPaymentTransactionExecutorProvider,
      Provider<ReceiptCampaignRetriever> receiptCampaignRetrieverProvider,
      Provider<PaymentFlowApi> paymentFlowApiProvider,
      Provider<AccountsStorage> accountsStorageProvider,
      Provider<Context> contextProvider,
      Provider<PaymentTransactionData> paymentTransactionDataProvider,
      Provider<CreditCard> creditCardProvider,
      Provider<BusinessesDataBase> businessesDataBaseProvider,
      Provider<CashbackManager> cashbackManagerProvider) {
    return new PayTransactionPresenter_Factory(currentUserStateProvider, 
        fiatPaymentTransactionExecutorProvider, cryptoPaymentTransactionExecutorProvider, 
        receiptCampaignRetrieverProvider, paymentFlowApiProvider, accountsStorageProvider, 
        contextProvider, paymentTransactionDataProvider, creditCardProvider, 
        businessesDataBaseProvider, cashbackManagerProvider);
  }

  /**
   * Skips providers entirely, so a caller that already holds the eleven values can build a
   * presenter directly, using the same argument order as the constructor call in provideInstance.
   */
  public static PayTransactionPresenter newPayTransactionPresenter(
      CurrentUserState currentUserState,
      FiatPaymentTransactionExecutor fiatPaymentTransactionExecutor,
      CryptoPaymentTransactionExecutor cryptoPaymentTransactionExecutor,
      ReceiptCampaignRetriever receiptCampaignRetriever, PaymentFlowApi paymentFlowApi,
      AccountsStorage accountsStorage, Context context, PaymentTransactionData paymentTransactionData,
      CreditCard creditCard, BusinessesDataBase businessesDataBase,
      CashbackManager cashbackManager) {
    return new PayTransactionPresenter(currentUserState, fiatPaymentTransactionExecutor, 
        cryptoPaymentTransactionExecutor, receiptCampaignRetriever, paymentFlowApi, 
        accountsStorage, context, paymentTransactionData, creditCard, businessesDataBase, 
        cashbackManager);
  }
}
