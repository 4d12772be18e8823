/*
 * Dagger factory for TransactionsApi that keeps one provider for the plain accounts service and
 * one for the reactive service. get() passes both to provideInstance, which resolves them in
 * constructor order and builds a new TransactionsApi on every call. create wraps the two providers
 * in a factory, and newTransactionsApi builds from services that are already resolved.
 */
package com.melvevio.localeconomies.app.common.network.apis;

import com.melvevio.localeconomies.app.common.network.services.AccountsRxService;
import com.melvevio.localeconomies.app.common.network.services.AccountsService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TransactionsApi_Factory implements Factory<TransactionsApi> {
  private final Provider<AccountsService> accountsServiceProvider;

  private final Provider<AccountsRxService> mAccountsRxServiceProvider;

  public TransactionsApi_Factory(
      Provider<AccountsService> accountsServiceProvider,
      Provider<AccountsRxService> mAccountsRxServiceProvider) {
    this.accountsServiceProvider = accountsServiceProvider;
    this.mAccountsRxServiceProvider = mAccountsRxServiceProvider;
  }

  @Override
  public TransactionsApi get() {
    return provideInstance(accountsServiceProvider, mAccountsRxServiceProvider);
  }

  /**
   * The arguments follow the constructor order: plain service first, then the reactive one. The
   * two types differ, so swapping them would fail to compile rather than misroute calls.
   */
  public static TransactionsApi provideInstance(
      Provider<AccountsService> accountsServiceProvider,
      Provider<AccountsRxService> mAccountsRxServiceProvider) {
    return new TransactionsApi(accountsServiceProvider.get(), mAccountsRxServiceProvider.get());
  }

  public static TransactionsApi_Factory create(
      Provider<AccountsService> accountsServiceProvider,
      Provider<AccountsRxService> mAccountsRxServiceProvider) {
    return new TransactionsApi_Factory(accountsServiceProvider, mAccountsRxServiceProvider);
  }

  public static TransactionsApi newTransactionsApi(
      AccountsService accountsService, AccountsRxService accountsRxService) {
    return new TransactionsApi(accountsService, accountsRxService);
  }
}
