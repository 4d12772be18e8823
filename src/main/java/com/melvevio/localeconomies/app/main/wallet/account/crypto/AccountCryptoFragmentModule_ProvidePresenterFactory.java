/*
 * Dagger factory behind the module's providePresenter binding. Its constructor only stores the
 * module and four providers. get() resolves each provider once, in the order interactor, context,
 * remote config and filter manager, then passes the values to the module method through
 * proxyProvidePresenter. That method turns a null presenter into an exception. Nothing is cached
 * here, and the module calls new, so each get() yields a new AccountCryptoPresenter.
 */
package com.melvevio.localeconomies.app.main.wallet.account.crypto;

import android.content.Context;

import com.melvevio.localeconomies.app.common.remoteconfigs.RemoteConfigProvider;
import com.melvevio.localeconomies.app.main.wallet.account.common.model.TransactionsFilterManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} for {@link AccountCryptoPresenter} instances created from the {@link
 * AccountCryptoFragmentModule} {@code providePresenter} {@code @Provides} method.
 */
public final class AccountCryptoFragmentModule_ProvidePresenterFactory
    implements Factory<AccountCryptoPresenter> {
  /**
   * Module instance whose providePresenter method performs the construction.
   */
  private final AccountCryptoFragmentModule module;

  private final Provider<AccountCryptoInteractor> interactorProvider;

  private final Provider<Context> contextProvider;

  private final Provider<RemoteConfigProvider> remoteConfigProvider;

  /**
   * Like the other three providers, this is not called until get() or provideInstance runs.
   */
  private final Provider<TransactionsFilterManager> transactionsFilterManagerProvider;

  public AccountCryptoFragmentModule_ProvidePresenterFactory(
      AccountCryptoFragmentModule module,
      Provider<AccountCryptoInteractor> interactorProvider,
      Provider<Context> contextProvider,
      Provider<RemoteConfigProvider> remoteConfigProvider,
      Provider<TransactionsFilterManager> transactionsFilterManagerProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
    this.contextProvider = contextProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.transactionsFilterManagerProvider = transactionsFilterManagerProvider;
  }

  /**
   * Delegates to the static provideInstance, so construction logic lives in one place.
   */
  @Override
  public AccountCryptoPresenter get() {
    return provideInstance(
        module,
        interactorProvider,
        contextProvider,
        remoteConfigProvider,
        transactionsFilterManagerProvider);
  }

  /**
   * Static, so a caller holding the providers can build a presenter without an instance of this
   * factory. Provider arguments follow the module method's parameter order.
   */
  public static AccountCryptoPresenter provideInstance(
      AccountCryptoFragmentModule module,
      Provider<AccountCryptoInteractor> interactorProvider,
      Provider<Context> contextProvider,
      Provider<RemoteConfigProvider> remoteConfigProvider,
      Provider<TransactionsFilterManager> transactionsFilterManagerProvider) {
    return proxyProvidePresenter(
        module,
        interactorProvider.get(),
        contextProvider.get(),
        remoteConfigProvider.get(),
        transactionsFilterManagerProvider.get());
  }

  /**
   * Stores the module and providers without calling any provider.
   */
  public static AccountCryptoFragmentModule_ProvidePresenterFactory create(
      AccountCryptoFragmentModule module,
      Provider<AccountCryptoInteractor> interactorProvider,
      Provider<Context> contextProvider,
      Provider<RemoteConfigProvider> remoteConfigProvider,
      Provider<TransactionsFilterManager> transactionsFilterManagerProvider) {
    return new AccountCryptoFragmentModule_ProvidePresenterFactory(
        module,
        interactorProvider,
        contextProvider,
        remoteConfigProvider,
        transactionsFilterManagerProvider);
  }

  /**
   * Takes already-resolved values. A null return from providePresenter fails here with the message
   * below instead of being handed to callers.
   */
  public static AccountCryptoPresenter proxyProvidePresenter(
      AccountCryptoFragmentModule instance,
      AccountCryptoInteractor interactor,
      Context context,
      RemoteConfigProvider remoteConfigProvider,
      TransactionsFilterManager transactionsFilterManager) {
    return Preconditions.checkNotNull(
        instance.providePresenter(interactor, context, remoteConfigProvider, transactionsFilterManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
