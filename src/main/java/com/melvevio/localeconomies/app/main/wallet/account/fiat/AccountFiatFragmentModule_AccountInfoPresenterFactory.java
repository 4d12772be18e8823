/*
 * Dagger factory that builds AccountFiatPresenter by calling the module's accountInfoPresenter
 * method rather than the presenter constructor. It keeps the module and six dependency providers.
 * get() passes them to provideInstance, which reads one value from each provider and hands the
 * values to proxyAccountInfoPresenter; that method calls the module and rejects a null result. The
 * parameter order here follows the module method, with the transactions API before the validator,
 * and the module then reorders them for the constructor. This class caches nothing, so each get()
 * yields whatever the module method returns on that call.
 */
package com.melvevio.localeconomies.app.main.wallet.account.fiat;

import com.melvevio.localeconomies.app.common.data.storage.AccountsStorage;
import com.melvevio.localeconomies.app.common.data.storage.CurrentUserState;
import com.melvevio.localeconomies.app.common.network.apis.TransactionsScreenApi;
import com.melvevio.localeconomies.app.common.remoteconfigs.RemoteConfigProvider;
import com.melvevio.localeconomies.app.kyc.verifyIdentity.KYCUserDetailsValidator;
import com.melvevio.localeconomies.app.main.wallet.account.common.model.TransactionsFilterManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountFiatFragmentModule_AccountInfoPresenterFactory implements Factory<AccountFiatPresenter> {
  /**
   * Whatever module instance is passed in decides how the presenter is built, since get() always
   * delegates to the module's method.
   */
  private final AccountFiatFragmentModule module;

  private final Provider<CurrentUserState> currentUserStateProvider;

  private final Provider<AccountsStorage> accountsStorageProvider;

  private final Provider<TransactionsScreenApi> transactionsScreenApiProvider;

  private final Provider<KYCUserDetailsValidator> kycUserDetailsValidatorProvider;

  private final Provider<TransactionsFilterManager> transactionsFilterManagerProvider;

  /**
   * This field lacks the Provider suffix the other fields carry, but it too holds a provider and
   * is read once per get().
   */
  private final Provider<RemoteConfigProvider> remoteConfigProvider;

  public AccountFiatFragmentModule_AccountInfoPresenterFactory(AccountFiatFragmentModule module,
      Provider<CurrentUserState> currentUserStateProvider,
      Provider<AccountsStorage> accountsStorageProvider,
      Provider<TransactionsScreenApi> transactionsScreenApiProvider,
      Provider<KYCUserDetailsValidator> kycUserDetailsValidatorProvider,
      Provider<TransactionsFilterManager> transactionsFilterManagerProvider,
      Provider<RemoteConfigProvider> remoteConfigProvider) {
    this.module = module;
    this.currentUserStateProvider = currentUserStateProvider;
    this.accountsStorageProvider = accountsStorageProvider;
    this.transactionsScreenApiProvider = transactionsScreenApiProvider;
    this.kycUserDetailsValidatorProvider = kycUserDetailsValidatorProvider;
    this.transactionsFilterManagerProvider = transactionsFilterManagerProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public AccountFiatPresenter get() {
    // The same stored providers are passed on every call, so the result depends only on what they
    // and the module return at that moment.
    return provideInstance(module, currentUserStateProvider, accountsStorageProvider, transactionsScreenApiProvider, kycUserDetailsValidatorProvider, transactionsFilterManagerProvider, remoteConfigProvider);
  }

  public static AccountFiatPresenter provideInstance(AccountFiatFragmentModule module,
      Provider<CurrentUserState> currentUserStateProvider,
      Provider<AccountsStorage> accountsStorageProvider,
      Provider<TransactionsScreenApi> transactionsScreenApiProvider,
      Provider<KYCUserDetailsValidator> kycUserDetailsValidatorProvider,
      Provider<TransactionsFilterManager> transactionsFilterManagerProvider,
      Provider<RemoteConfigProvider> remoteConfigProvider) {
    // Each provider is read once, left to right, in the module method's parameter order, with the
    // transactions API ahead of the KYC validator.
    return proxyAccountInfoPresenter(module, currentUserStateProvider.get(), accountsStorageProvider.get(), transactionsScreenApiProvider.get(), kycUserDetailsValidatorProvider.get(), transactionsFilterManagerProvider.get(), remoteConfigProvider.get());
  }

  public static AccountFiatFragmentModule_AccountInfoPresenterFactory create(
      AccountFiatFragmentModule module, Provider<CurrentUserState> currentUserStateProvider,
      Provider<AccountsStorage> accountsStorageProvider,
      Provider<TransactionsScreenApi> transactionsScreenApiProvider,
      Provider<KYCUserDetailsValidator> kycUserDetailsValidatorProvider,
      Provider<TransactionsFilterManager> transactionsFilterManagerProvider,
      Provider<RemoteConfigProvider> remoteConfigProvider) {
    // Only wires the factory; no provider is read until get() is called.
    return new AccountFiatFragmentModule_AccountInfoPresenterFactory(module, currentUserStateProvider, accountsStorageProvider, transactionsScreenApiProvider, kycUserDetailsValidatorProvider, transactionsFilterManagerProvider, remoteConfigProvider);
  }

  public static AccountFiatPresenter proxyAccountInfoPresenter(AccountFiatFragmentModule instance,
      CurrentUserState currentUserState, AccountsStorage accountsStorage,
      TransactionsScreenApi transactionsScreenApi,
      KYCUserDetailsValidator kycUserDetailsValidator,
      TransactionsFilterManager transactionsFilterManager,
      RemoteConfigProvider remoteConfigProvider) {
    // A null from the module method makes checkNotNull throw a NullPointerException with this
    // message, so callers never receive null from this factory.
    return Preconditions.checkNotNull(instance.accountInfoPresenter(currentUserState, accountsStorage, transactionsScreenApi, kycUserDetailsValidator, transactionsFilterManager, remoteConfigProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
