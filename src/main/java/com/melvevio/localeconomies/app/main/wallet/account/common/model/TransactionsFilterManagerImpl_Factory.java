/*
 * Dagger factory that builds a TransactionsFilterManagerImpl from a Context and a
 * CurrentUserState. get() pulls one value from each provider and passes both to the constructor.
 * No instance is cached here, so each get() returns a new object.
 */
package com.melvevio.localeconomies.app.main.wallet.account.common.model;

import android.content.Context;

import com.melvevio.localeconomies.app.common.data.storage.CurrentUserState;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TransactionsFilterManagerImpl_Factory implements Factory<TransactionsFilterManagerImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<CurrentUserState> currentUserStateProvider;

  public TransactionsFilterManagerImpl_Factory(Provider<Context> contextProvider,
      Provider<CurrentUserState> currentUserStateProvider) {
    this.contextProvider = contextProvider;
    this.currentUserStateProvider = currentUserStateProvider;
  }

  @Override
  public TransactionsFilterManagerImpl get() {
    return provideInstance(contextProvider, currentUserStateProvider);
  }

  /**
   * Resolves both providers at call time, context first and then user state, and passes the
   * results straight to the constructor.
   */
  public static TransactionsFilterManagerImpl provideInstance(
      Provider<Context> contextProvider, Provider<CurrentUserState> currentUserStateProvider) {
    return new TransactionsFilterManagerImpl(contextProvider.get(), currentUserStateProvider.get());
  }

  /**
   * Only stores the providers. Nothing is resolved until get() runs.
   */
  public static TransactionsFilterManagerImpl_Factory create(Provider<Context> contextProvider,
      Provider<CurrentUserState> currentUserStateProvider) {
    return new TransactionsFilterManagerImpl_Factory(contextProvider, currentUserStateProvider);
  }

  /**
   * Builds an instance from already-resolved values and bypasses the providers entirely.
   */
  public static TransactionsFilterManagerImpl newTransactionsFilterManagerImpl(Context context,
      CurrentUserState currentUserState) {
    return new TransactionsFilterManagerImpl(context, currentUserState);
  }
}
