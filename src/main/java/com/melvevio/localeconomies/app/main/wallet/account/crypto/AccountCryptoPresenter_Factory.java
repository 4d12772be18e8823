/*
 * Builds AccountCryptoPresenter objects for Dagger out of four providers: the crypto account
 * interactor, an Android Context, the remote config provider and the transactions filter manager.
 * The providers are kept from construction on. Every get() asks each provider for a value and
 * hands the four values to the presenter constructor. This class therefore keeps no instance
 * between calls, and any reuse comes from the providers it was given. create() wires a factory
 * from providers, while newAccountCryptoPresenter() skips providers and takes ready values.
 */
package com.melvevio.localeconomies.app.main.wallet.account.crypto;

import android.content.Context;

import com.melvevio.localeconomies.app.common.remoteconfigs.RemoteConfigProvider;
import com.melvevio.localeconomies.app.main.wallet.account.common.model.TransactionsFilterManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountCryptoPresenter_Factory implements Factory<AccountCryptoPresenter> {
  /**
   * Each field holds a provider, not a value, so dependencies are looked up anew on every get()
   * rather than once at construction.
   */
  private final Provider<AccountCryptoInteractor> interactorProvider;

  private final Provider<Context> contextProvider;

  private final Provider<RemoteConfigProvider> remoteConfigProvider;

  private final Provider<TransactionsFilterManager> transactionsFilterManagerProvider;

  public AccountCryptoPresenter_Factory(Provider<AccountCryptoInteractor> interactorProvider,
      Provider<Context> contextProvider, Provider<RemoteConfigProvider> remoteConfigProvider,
      Provider<TransactionsFilterManager> transactionsFilterManagerProvider) {
    this.interactorProvider = interactorProvider;
    this.contextProvider = contextProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.transactionsFilterManagerProvider = transactionsFilterManagerProvider;
  }

  @Override
  public AccountCryptoPresenter get() {
    return provideInstance(interactorProvider, contextProvider, remoteConfigProvider, transactionsFilterManagerProvider);
  }

  public static AccountCryptoPresenter provideInstance(
      Provider<AccountCryptoInteractor> interactorProvider,
      Provider<Context> contextProvider,
      Provider<RemoteConfigProvider> remoteConfigProvider,
      Provider<TransactionsFilterManager> transactionsFilterManagerProvider) {
    // Java evaluates arguments left to right, so the providers are queried in constructor order.
    // Nothing here checks for null, so a null from a provider reaches the presenter as it is.
    return new AccountCryptoPresenter(interactorProvider.get(), contextProvider.get(), remoteConfigProvider.get(), transactionsFilterManagerProvider.get());
  }

  public static AccountCryptoPresenter_Factory create(
      Provider<AccountCryptoInteractor> interactorProvider,
      Provider<Context> contextProvider,
      Provider<RemoteConfigProvider> remoteConfigProvider,
      Provider<TransactionsFilterManager> transactionsFilterManagerProvider) {
    return new AccountCryptoPresenter_Factory(interactorProvider, contextProvider, remoteConfigProvider, transactionsFilterManagerProvider);
  }

  public static AccountCryptoPresenter newAccountCryptoPresenter(
      AccountCryptoInteractor interactor, Context context, RemoteConfigProvider remoteConfigProvider,
      TransactionsFilterManager transactionsFilterManager) {
    return new AccountCryptoPresenter(interactor, context, remoteConfigProvider, transactionsFilterManager);
  }
}
