/*
 * Builds JoinCCFlowInteractorImpl instances from six dependencies: context, current-user state,
 * accounts storage, the accounts Rx service, remote config and the crypto repository. get() hands
 * the stored providers to provideInstance, which resolves each one and calls the constructor.
 * create() wraps a set of providers in a new factory, and newJoinCCFlowInteractorImpl takes values
 * that are already resolved. Nothing is cached here, so each get() builds a new interactor.
 */
package com.melvevio.localeconomies.app.joinflow;

import android.content.Context;

import com.melvevio.localeconomies.app.common.data.storage.AccountsStorage;
import com.melvevio.localeconomies.app.common.data.storage.CurrentUserState;
import com.melvevio.localeconomies.app.common.network.services.AccountsRxService;
import com.melvevio.localeconomies.app.common.remoteconfigs.RemoteConfigProvider;
import com.melvevio.localeconomies.app.common.repository.crypto.CryptoRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JoinCCFlowInteractorImpl_Factory implements Factory<JoinCCFlowInteractorImpl> {
  /**
   * Each field holds a provider rather than a value, so dependencies are resolved only when an
   * interactor is built, not when the factory is created.
   */
  private final Provider<Context> contextProvider;

  private final Provider<CurrentUserState> currentUserStateProvider;

  private final Provider<AccountsStorage> accountsStorageProvider;

  private final Provider<AccountsRxService> accountsServiceProvider;

  private final Provider<RemoteConfigProvider> remoteConfigProvider;

  private final Provider<CryptoRepository> cryptoRepositoryProvider;

  public JoinCCFlowInteractorImpl_Factory(
      Provider<Context> contextProvider,
      Provider<CurrentUserState> currentUserStateProvider,
      Provider<AccountsStorage> accountsStorageProvider,
      Provider<AccountsRxService> accountsServiceProvider,
      Provider<RemoteConfigProvider> remoteConfigProvider,
      Provider<CryptoRepository> cryptoRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.currentUserStateProvider = currentUserStateProvider;
    this.accountsStorageProvider = accountsStorageProvider;
    this.accountsServiceProvider = accountsServiceProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.cryptoRepositoryProvider = cryptoRepositoryProvider;
  }

  @Override
  public JoinCCFlowInteractorImpl get() {
    // Delegates to the static method, so the same construction path serves code that holds only
    // providers and no factory instance.
    return provideInstance(
        contextProvider,
        currentUserStateProvider,
        accountsStorageProvider,
        accountsServiceProvider,
        remoteConfigProvider,
        cryptoRepositoryProvider);
  }

  /**
   * Static entry point that resolves the six providers and builds one interactor per call.
   */
  public static JoinCCFlowInteractorImpl provideInstance(
      Provider<Context> contextProvider,
      Provider<CurrentUserState> currentUserStateProvider,
      Provider<AccountsStorage> accountsStorageProvider,
      Provider<AccountsRxService> accountsServiceProvider,
      Provider<RemoteConfigProvider> remoteConfigProvider,
      Provider<CryptoRepository> cryptoRepositoryProvider) {
    // Java evaluates the arguments left to right, so the providers are resolved in constructor
    // order, one get() each; if one throws, the providers after it are never called and no
    // interactor is built.
    return new JoinCCFlowInteractorImpl(
        contextProvider.get(),
        currentUserStateProvider.get(),
        accountsStorageProvider.get(),
        accountsServiceProvider.get(),
        remoteConfigProvider.get(),
        cryptoRepositoryProvider.get());
  }

  /**
   * Only stores the providers; no dependency is resolved until get() or provideInstance runs.
   */
  public static JoinCCFlowInteractorImpl_Factory create(
      Provider<Context> contextProvider,
      Provider<CurrentUserState> currentUserStateProvider,
      Provider<AccountsStorage> accountsStorageProvider,
      Provider<AccountsRxService> accountsServiceProvider,
      Provider<RemoteConfigProvider> remoteConfigProvider,
      Provider<CryptoRepository> cryptoRepositoryProvider) {
    return new JoinCCFlowInteractorImpl_Factory(
        contextProvider,
        currentUserStateProvider,
        accountsStorageProvider,
        accountsServiceProvider,
        remoteConfigProvider,
        cryptoRepositoryProvider);
  }

  /**
   * Construction path for callers that already hold all six dependencies; no provider is touched.
   */
  public static JoinCCFlowInteractorImpl newJoinCCFlowInteractorImpl(Context context,
      CurrentUserState currentUserState, AccountsStorage accountsStorage,
      AccountsRxService accountsService, RemoteConfigProvider remoteConfigProvider,
      CryptoRepository cryptoRepository) {
    return new JoinCCFlowInteractorImpl(context, currentUserState, accountsStorage, accountsService, remoteConfigProvider, cryptoRepository);
  }
}
