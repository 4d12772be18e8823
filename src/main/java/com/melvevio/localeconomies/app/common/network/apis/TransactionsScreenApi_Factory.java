/*
 * Dagger factory for TransactionsScreenApi. get() delegates to provideInstance, which resolves the
 * TransactionsApi provider and constructs a new screen API on each call.
 */
package com.melvevio.localeconomies.app.common.network.apis;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TransactionsScreenApi_Factory implements Factory<TransactionsScreenApi> {
  private final Provider<TransactionsApi> transactionsApiProvider;

  public TransactionsScreenApi_Factory(Provider<TransactionsApi> transactionsApiProvider) {
    this.transactionsApiProvider = transactionsApiProvider;
  }

  @Override
  public TransactionsScreenApi get() {
    return provideInstance(transactionsApiProvider);
  }

  /**
   * The TransactionsApi is fetched from the provider at call time, not when the factory is
   * created.
   */
  public static TransactionsScreenApi provideInstance(
      Provider<TransactionsApi> transactionsApiProvider) {
    return new TransactionsScreenApi(transactionsApiProvider.get());
  }

  public static TransactionsScreenApi_Factory create(
      Provider<TransactionsApi> transactionsApiProvider) {
    return new TransactionsScreenApi_Factory(transactionsApiProvider);
  }

  /**
   * Builds from a TransactionsApi that is already resolved, without any provider.
   */
  public static TransactionsScreenApi newTransactionsScreenApi(TransactionsApi transactionsApi) {
    return new TransactionsScreenApi(transactionsApi);
  }
}
