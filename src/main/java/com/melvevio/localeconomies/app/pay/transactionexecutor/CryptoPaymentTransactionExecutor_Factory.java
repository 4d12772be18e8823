/*
 * Supplies CryptoPaymentTransactionExecutor objects through Dagger's Factory interface from two
 * providers: a payment flow API and a scheduler provider. get() forwards to the static
 * provideInstance, which resolves both providers and constructs a new executor on each call.
 * create() wraps the providers in a factory, and newCryptoPaymentTransactionExecutor builds an
 * executor directly from values that are already resolved.
 */
package com.melvevio.localeconomies.app.pay.transactionexecutor;

import com.melvevio.localeconomies.app.common.network.apis.PaymentFlowApi;
import com.melvevio.localeconomies.app.common.utils.SchedulerProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CryptoPaymentTransactionExecutor_Factory implements Factory<CryptoPaymentTransactionExecutor> {
  private final Provider<PaymentFlowApi> paymentFlowApiProvider;

  /**
   * Its get() yields the SchedulerProvider passed as the executor's second constructor argument.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  public CryptoPaymentTransactionExecutor_Factory(
      Provider<PaymentFlowApi> paymentFlowApiProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.paymentFlowApiProvider = paymentFlowApiProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public CryptoPaymentTransactionExecutor get() {
    return provideInstance(paymentFlowApiProvider, schedulerProvider);
  }

  public static CryptoPaymentTransactionExecutor provideInstance(
      Provider<PaymentFlowApi> paymentFlowApiProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    // Argument order must match the executor constructor: the API first, then the scheduler
    // provider.
    return new CryptoPaymentTransactionExecutor(
        paymentFlowApiProvider.get(), schedulerProvider.get());
  }

  public static CryptoPaymentTransactionExecutor_Factory create(
      Provider<PaymentFlowApi> paymentFlowApiProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new CryptoPaymentTransactionExecutor_Factory(paymentFlowApiProvider, schedulerProvider);
  }

  public static CryptoPaymentTransactionExecutor newCryptoPaymentTransactionExecutor(
      PaymentFlowApi paymentFlowApi, SchedulerProvider schedulerProvider) {
    return new CryptoPaymentTransactionExecutor(paymentFlowApi, schedulerProvider);
  }
}
