/*
 * Dagger factory that builds AccountFiatPresenter by calling its constructor directly, with no
 * module involved. It holds six providers. Each get() reads one value from each provider in
 * constructor order (user state, accounts storage, KYC validator, transactions API, filter
 * manager, remote config) and returns a new presenter. create() builds the factory from providers,
 * and newAccountFiatPresenter() builds a presenter from values the caller already has. Unlike the
 * module factory for the same type, this one applies no null check to the result, since a
 * constructor call cannot yield null.
 */
package com.melvevio.localeconomies.app.main.wallet.account.fiat;

import com.melvevio.localeconomies.app.common.data.storage.AccountsStorage;
import com.melvevio.localeconomies.app.common.data.storage.CurrentUserState;
import com.melvevio.localeconomies.app.common.network.apis.TransactionsScreenApi;
import com.melvevio.localeconomies.app.common.remoteconfigs.RemoteConfigProvider;
import com.melvevio.localeconomies.app.kyc.verifyIdentity.KYCUserDetailsValidator;
import com.melvevio.localeconomies.app.main.wallet.account.common.model.TransactionsFilterManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountFiatPresenter_Factory implements Factory<AccountFiatPresenter> {
  private final Provider<CurrentUserState> currentUserStateProvider;

  private final Provider<AccountsStorage> accountsStorageProvider;

  /**
   * Placed before the transactions API provider because the constructor takes the validator third,
   * whereas the module-based factory takes the API first.
   */
  private final Provider<KYCUserDetailsValidator> kycUserDetailsValidatorProvider;

  private final Provider<TransactionsScreenApi> transactionsScreenApiProvider;

  private final Provider<TransactionsFilterManager> transactionsFilterManagerProvider;

  private final Provider<RemoteConfigProvider> remoteConfigProvider;

  public AccountFiatPresenter_Factory(Provider<CurrentUserState> currentUserStateProvider,
      Provider<AccountsStorage> accountsStorageProvider,
      Provider<KYCUserDetailsValidator> kycUserDetailsValidatorProvider,
      Provider<TransactionsScreenApi> transactionsScreenApiProvider,
      Provider<TransactionsFilterManager> transactionsFilterManagerProvider,
      Provider<RemoteConfigProvider> remoteConfigProvider) {
    this.currentUserStateProvider = currentUserStateProvider;
    this.accountsStorageProvider = accountsStorageProvider;
    this.kycUserDetailsValidatorProvider = kycUserDetailsValidatorProvider;
    this.transactionsScreenApiProvider = transactionsScreenApiProvider;
    this.transactionsFilterManagerProvider = transactionsFilterManagerProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public AccountFiatPresenter get() {
    // Forwards the stored providers unchanged, so every call builds a separate presenter, and this
    // factory keeps no reference to earlier results.
    return provideInstance(currentUserStateProvider, accountsStorageProvider, kycUserDetailsValidatorProvider, transactionsScreenApiProvider, transactionsFilterManagerProvider, remoteConfigProvider);
  }

  public static AccountFiatPresenter provideInstance(
      Provider<CurrentUserState> currentUserStateProvider,
      Provider<AccountsStorage> accountsStorageProvider,
      Provider<KYCUserDetailsValidator> kycUserDetailsValidatorProvider,
      Provider<TransactionsScreenApi> transactionsScreenApiProvider,
      Provider<TransactionsFilterManager> transactionsFilterManagerProvider,
      Provider<RemoteConfigProvider> remoteConfigProvider) {
    // Each provider is read once per call. A provider that returns null passes null to the
    // constructor, since nothing here checks.
    return new AccountFiatPresenter(currentUserStateProvider.get(), accountsStorageProvider.get(), kycUserDetailsValidatorProvider.get(), transactionsScreenApiProvider.get(), transactionsFilterManagerProvider.get(), remoteConfigProvider.get());
  }

  public static AccountFiatPresenter_Factory create(
      Provider<CurrentUserState> currentUserStateProvider,
      Provider<AccountsStorage> accountsStorageProvider,
      Provider<KYCUserDetailsValidator> kycUserDetailsValidatorProvider,
      Provider<TransactionsScreenApi> transactionsScreenApiProvider,
      Provider<TransactionsFilterManager> transactionsFilterManagerProvider,
      Provider<RemoteConfigProvider> remoteConfigProvider) {
    // Stores the providers only; nothing is read until get().
    return new AccountFiatPresenter_Factory(currentUserStateProvider, accountsStorageProvider, kycUserDetailsValidatorProvider, transactionsScreenApiProvider, transactionsFilterManagerProvider, remoteConfigProvider);
  }

  public static AccountFiatPresenter newAccountFiatPresenter(CurrentUserState currentUserState,
      AccountsStorage accountsStorage, KYCUserDetailsValidator kycUserDetailsValidator,
      TransactionsScreenApi transactionsScreenApi,
      TransactionsFilterManager transactionsFilterManager,
      RemoteConfigProvider remoteConfigProvider) {
    // Takes the same arguments in the same order as the constructor, for callers that already hold
    // the values instead of providers.
    return new AccountFiatPresenter(currentUserState, accountsStorage, kycUserDetailsValidator, transactionsScreenApi, transactionsFilterManager, remoteConfigProvider);
  }
}
