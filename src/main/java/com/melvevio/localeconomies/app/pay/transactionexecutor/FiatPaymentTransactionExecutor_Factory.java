/*
 * Supplies FiatPaymentTransactionExecutor objects through Dagger's Factory interface from four
 * providers: current user state, payment flow API, billing manager and payment transaction data.
 * The constructor only stores the providers. get() defers to the static provideInstance, which
 * resolves all four in constructor order and builds a new executor each time. create() offers the
 * same factory statically, and newFiatPaymentTransactionExecutor builds an executor from values
 * the caller already holds.
 */
package com.melvevio.localeconomies.app.pay.transactionexecutor;

import com.melvevio.localeconomies.app.common.billing.BillingManager;
import com.melvevio.localeconomies.app.common.data.storage.CurrentUserState;
import com.melvevio.localeconomies.app.common.network.apis.PaymentFlowApi;
import com.melvevio.localeconomies.app.pay.paymentflow.PaymentTransactionData;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FiatPaymentTransactionExecutor_Factory implements Factory<FiatPaymentTransactionExecutor> {
  private final Provider<CurrentUserState> currentUserStateProvider;

  private final Provider<PaymentFlowApi> paymentFlowApiProvider;

  private final Provider<BillingManager> billingManagerProvider;

  /**
   * Unlike the other three dependencies, this one supplies the data of a payment transaction.
   * Whether successive executors see the same transaction data depends entirely on what this
   * provider returns.
   */
  private final Provider<PaymentTransactionData> paymentTransactionDataProvider;

  public FiatPaymentTransactionExecutor_Factory(
      Provider<CurrentUserState> currentUserStateProvider,
      Provider<PaymentFlowApi> paymentFlowApiProvider,
      Provider<BillingManager> billingManagerProvider,
      Provider<PaymentTransactionData> paymentTransactionDataProvider) {
    this.currentUserStateProvider = currentUserStateProvider;
    this.paymentFlowApiProvider = paymentFlowApiProvider;
    this.billingManagerProvider = billingManagerProvider;
    this.paymentTransactionDataProvider = paymentTransactionDataProvider;
  }

  @Override
  public FiatPaymentTransactionExecutor get() {
    return provideInstance(
        currentUserStateProvider,
        paymentFlowApiProvider,
        billingManagerProvider,
        paymentTransactionDataProvider);
  }

  public static FiatPaymentTransactionExecutor provideInstance(
      Provider<CurrentUserState> currentUserStateProvider,
      Provider<PaymentFlowApi> paymentFlowApiProvider,
      Provider<BillingManager> billingManagerProvider,
      Provider<PaymentTransactionData> paymentTransactionDataProvider) {
    // Every provider is read anew on each call. Two executors from the same factory share
    // dependencies only if the providers hand back the same objects.
    return new FiatPaymentTransactionExecutor(
        currentUserStateProvider.get(),
        paymentFlowApiProvider.get(),
        billingManagerProvider.get(),
        paymentTransactionDataProvider.get());
  }

  public static FiatPaymentTransactionExecutor_Factory create(
      Provider<CurrentUserState> currentUserStateProvider,
      Provider<PaymentFlowApi> paymentFlowApiProvider,
      Provider<BillingManager> billingManagerProvider,
      Provider<PaymentTransactionData> paymentTransactionDataProvider) {
    return new FiatPaymentTransactionExecutor_Factory(
        currentUserStateProvider,
        paymentFlowApiProvider,
        billingManagerProvider,
        paymentTransactionDataProvider);
  }

  public static FiatPaymentTransactionExecutor newFiatPaymentTransactionExecutor(
      CurrentUserState currentUserState,
      PaymentFlowApi paymentFlowApi,
      BillingManager billingManager,
      PaymentTransactionData paymentTransactionData) {
    // The parameter order mirrors provideInstance, so either path gives the executor identical
    // wiring.
    return new FiatPaymentTransactionExecutor(
        currentUserState, paymentFlowApi, billingManager, paymentTransactionData);
  }
}
