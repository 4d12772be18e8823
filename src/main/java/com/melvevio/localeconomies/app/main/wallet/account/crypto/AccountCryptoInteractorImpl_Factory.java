/*
 * Dagger factory that constructs AccountCryptoInteractorImpl from six dependencies: a
 * CryptoRepository, the CurrentUserState, AccountsStorage, the TransactionsScreenApi, the
 * RemoteConfigProvider and a Context. The constructor and create only store the providers. get()
 * resolves each provider once, in constructor-parameter order, and calls the Impl constructor, so
 * every get() produces a new interactor.
 */
package com.melvevio.localeconomies.app.main.wallet.account.crypto;

import android.content.Context;

import com.melvevio.localeconomies.app.common.data.storage.AccountsStorage;
import com.melvevio.localeconomies.app.common.data.storage.CurrentUserState;
import com.melvevio.localeconomies.app.common.network.apis.TransactionsScreenApi;
import com.melvevio.localeconomies.app.common.remoteconfigs.RemoteConfigProvider;
import com.melvevio.localeconomies.app.common.repository.crypto.CryptoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountCryptoInteractorImpl_Factory implements Factory<AccountCryptoInteractorImpl> {
  private final Provider<CryptoRepository> cryptoRepositoryProvider;

  private final Provider<CurrentUserState> currentUserStateProvider;

  private final Provider<AccountsStorage> accountsStorageProvider;

  private final Provider<TransactionsScreenApi> transactionsScreenApiProvider;

  private final Provider<RemoteConfigProvider> remoteConfigProvider;

  private final Provider<Context> contextProvider;

  /**
   * Only assigns fields. No provider is invoked here, so building the factory has no side effects
   * on the dependencies.
   */
  public AccountCryptoInteractorImpl_Factory(Provider<CryptoRepository> cryptoRepositoryProvider,
      Provider<CurrentUserState> currentUserStateProvider,
      Provider<AccountsStorage> accountsStorageProvider,
      Provider<TransactionsScreenApi> transactionsScreenApiProvider,
      Provider<RemoteConfigProvider> remoteConfigProvider, Provider<Context> contextProvider) {
    this.cryptoRepositoryProvider = cryptoRepositoryProvider;
    this.currentUserStateProvider = currentUserStateProvider;
    this.accountsStorageProvider = accountsStorageProvider;
    this.transactionsScreenApiProvider = transactionsScreenApiProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Delegates to provideInstance with the stored providers, so construction happens in one static
   * method.
   */
  @Override
  public AccountCryptoInteractorImpl get() {
    return provideInstance(cryptoRepositoryProvider, currentUserStateProvider,
        accountsStorageProvider, transactionsScreenApiProvider, remoteConfigProvider, contextProvider);
  }

  /**
   * Resolves the providers in the Impl constructor's parameter order: repository, user state,
   * accounts storage, screen API, remote config, then context. All six types differ, so passing
   * them in the wrong order would not compile.
   */
  public static AccountCryptoInteractorImpl provideInstance(
      Provider<CryptoRepository> cryptoRepositoryProvider,
      Provider<CurrentUserState> currentUserStateProvider,
      Provider<AccountsStorage> accountsStorageProvider,
      Provider<TransactionsScreenApi> transactionsScreenApiProvider,
      Provider<RemoteConfigProvider> remoteConfigProvider, Provider<Context> contextProvider) {
    return new AccountCryptoInteractorImpl(cryptoRepositoryProvider.get(),
        currentUserStateProvider.get(), accountsStorageProvider.get(),
        transactionsScreenApiProvider.get(), remoteConfigProvider.get(), contextProvider.get());
  }

  /**
   * Stores the six providers without resolving any of them.
   */
  public static AccountCryptoInteractorImpl_Factory create(
      Provider<CryptoRepository> cryptoRepositoryProvider,
      Provider<CurrentUserState> currentUserStateProvider,
      Provider<AccountsStorage> accountsStorageProvider,
      Provider<TransactionsScreenApi> transactionsScreenApiProvider,
      Provider<RemoteConfigProvider> remoteConfigProvider, Provider<Context> contextProvider) {
    return new AccountCryptoInteractorImpl_Factory(cryptoRepositoryProvider, currentUserStateProvider,
        accountsStorageProvider, transactionsScreenApiProvider, remoteConfigProvider, contextProvider);
  }

  /**
   * Builds the interactor from already-resolved values and skips the providers entirely. The
   * arguments go to the constructor in the same order provideInstance uses.
   */
  public static AccountCryptoInteractorImpl newAccountCryptoInteractorImpl(
      CryptoRepository cryptoRepository,
      CurrentUserState currentUserState, AccountsStorage accountsStorage,
      TransactionsScreenApi transactionsScreenApi, RemoteConfigProvider remoteConfigProvider,
      Context context) {
    return new AccountCryptoInteractorImpl(cryptoRepository, currentUserState, accountsStorage,
        transactionsScreenApi, remoteConfigProvider, context);
  }
}
