/*
 * Dagger factory for WalletApi that holds providers for its two dependencies, TransactionsApi and
 * AccountsService. get() passes both to provideInstance, which resolves them in constructor order
 * and builds a new WalletApi each time. create only stores the providers, and newWalletApi skips
 * them for callers that already hold resolved objects.
 */
package com.melvevio.localeconomies.app.common.network.apis;

import com.melvevio.localeconomies.app.common.network.services.AccountsService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WalletApi_Factory implements Factory<WalletApi> {
  private final Provider<TransactionsApi> transactionsApiProvider;

  private final Provider<AccountsService> accountsServiceProvider;

  public WalletApi_Factory(
      Provider<TransactionsApi> transactionsApiProvider,
      Provider<AccountsService> accountsServiceProvider) {
    this.transactionsApiProvider = transactionsApiProvider;
    this.accountsServiceProvider = accountsServiceProvider;
  }

  @Override
  public WalletApi get() {
    return provideInstance(transactionsApiProvider, accountsServiceProvider);
  }

  /**
   * Resolves the TransactionsApi provider before the AccountsService one, matching the
   * constructor's parameter order.
   */
  public static WalletApi provideInstance(
      Provider<TransactionsApi> transactionsApiProvider,
      Provider<AccountsService> accountsServiceProvider) {
    return new WalletApi(transactionsApiProvider.get(), accountsServiceProvider.get());
  }

  public static WalletApi_Factory create(
      Provider<TransactionsApi> transactionsApiProvider,
      Provider<AccountsService> accountsServiceProvider) {
    return new WalletApi_Factory(transactionsApiProvider, accountsServiceProvider);
  }

  public static WalletApi newWalletApi(
      TransactionsApi transactionsApi, AccountsService accountsService) {
    return new WalletApi(transactionsApi, accountsService);
  }
}
