/*
 * Dagger Factory for MoneyInApi that holds providers for AccountsService and TransactionsApi. Each
 * get call resolves both providers and builds a new MoneyInApi, so TransactionsApi comes from its
 * own provider rather than being constructed here. create wraps providers in a new factory, and
 * newMoneyInApi builds from instances already in hand.
 */
package com.melvevio.localeconomies.app.common.network.apis;

import com.melvevio.localeconomies.app.common.network.services.AccountsService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MoneyInApi_Factory implements Factory<MoneyInApi> {
  private final Provider<AccountsService> accountsServiceProvider;

  private final Provider<TransactionsApi> transactionsApiProvider;

  public MoneyInApi_Factory(
      Provider<AccountsService> accountsServiceProvider,
      Provider<TransactionsApi> transactionsApiProvider) {
    this.accountsServiceProvider = accountsServiceProvider;
    this.transactionsApiProvider = transactionsApiProvider;
  }

  @Override
  public MoneyInApi get() {
    return provideInstance(accountsServiceProvider, transactionsApiProvider);
  }

  public static MoneyInApi provideInstance(
      Provider<AccountsService> accountsServiceProvider,
      Provider<TransactionsApi> transactionsApiProvider) {
    // Providers are resolved in constructor order: accounts service, then transactions API.
    return new MoneyInApi(accountsServiceProvider.get(), transactionsApiProvider.get());
  }

  public static MoneyInApi_Factory create(
      Provider<AccountsService> accountsServiceProvider,
      Provider<TransactionsApi> transactionsApiProvider) {
    return new MoneyInApi_Factory(accountsServiceProvider, transactionsApiProvider);
  }

  public static MoneyInApi newMoneyInApi(
      AccountsService accountsService, TransactionsApi transactionsApi) {
    return new MoneyInApi(accountsService, transactionsApi);
  }
}
