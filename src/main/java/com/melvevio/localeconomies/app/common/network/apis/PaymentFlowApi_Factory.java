/*
 * Dagger factory for PaymentFlowApi that holds one provider per constructor dependency. get()
 * forwards both providers to provideInstance, which resolves them in constructor order,
 * transactions service first, and builds a new PaymentFlowApi on every call. create wraps the
 * providers in a factory, and newPaymentFlowApi builds from services that are already resolved.
 */
package com.melvevio.localeconomies.app.common.network.apis;

import com.melvevio.localeconomies.app.common.network.services.AccountsRxService;
import com.melvevio.localeconomies.app.common.network.services.TransactionsService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentFlowApi_Factory implements Factory<PaymentFlowApi> {
  private final Provider<TransactionsService> transactionsServiceProvider;

  private final Provider<AccountsRxService> accountsRxServiceProvider;

  public PaymentFlowApi_Factory(
      Provider<TransactionsService> transactionsServiceProvider,
      Provider<AccountsRxService> accountsRxServiceProvider) {
    this.transactionsServiceProvider = transactionsServiceProvider;
    this.accountsRxServiceProvider = accountsRxServiceProvider;
  }

  @Override
  public PaymentFlowApi get() {
    return provideInstance(transactionsServiceProvider, accountsRxServiceProvider);
  }

  /**
   * Static, so callers can build an instance without holding a factory. Each provider's get() is
   * called once per instance built.
   */
  public static PaymentFlowApi provideInstance(
      Provider<TransactionsService> transactionsServiceProvider,
      Provider<AccountsRxService> accountsRxServiceProvider) {
    return new PaymentFlowApi(transactionsServiceProvider.get(), accountsRxServiceProvider.get());
  }

  public static PaymentFlowApi_Factory create(
      Provider<TransactionsService> transactionsServiceProvider,
      Provider<AccountsRxService> accountsRxServiceProvider) {
    return new PaymentFlowApi_Factory(transactionsServiceProvider, accountsRxServiceProvider);
  }

  /**
   * Skips providers entirely, for callers that already hold both services.
   */
  public static PaymentFlowApi newPaymentFlowApi(
      TransactionsService transactionsService, AccountsRxService accountsRxService) {
    return new PaymentFlowApi(transactionsService, accountsRxService);
  }
}
