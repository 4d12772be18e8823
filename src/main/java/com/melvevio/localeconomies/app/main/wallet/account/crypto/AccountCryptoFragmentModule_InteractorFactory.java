/*
 * Dagger factory behind the module's interactor binding. get() obtains an
 * AccountCryptoInteractorImpl from its provider and passes it through the module's interactor
 * method, which returns it as the AccountCryptoInteractor interface. The result is then checked
 * for null before it is returned.
 */
package com.melvevio.localeconomies.app.main.wallet.account.crypto;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} for {@link AccountCryptoInteractor} instances created from the {@link
 * AccountCryptoFragmentModule} {@code interactor} {@code @Provides} method.
 */
public final class AccountCryptoFragmentModule_InteractorFactory
    implements Factory<AccountCryptoInteractor> {
  /**
   * Module instance whose interactor method performs the binding.
   */
  private final AccountCryptoFragmentModule module;

  private final Provider<AccountCryptoInteractorImpl> interactorProvider;

  public AccountCryptoFragmentModule_InteractorFactory(
      AccountCryptoFragmentModule module,
      Provider<AccountCryptoInteractorImpl> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public AccountCryptoInteractor get() {
    return provideInstance(module, interactorProvider);
  }

  /**
   * Resolves the Impl provider once per call and delegates. No caching happens in this factory.
   */
  public static AccountCryptoInteractor provideInstance(
      AccountCryptoFragmentModule module,
      Provider<AccountCryptoInteractorImpl> interactorProvider) {
    return proxyInteractor(module, interactorProvider.get());
  }

  public static AccountCryptoFragmentModule_InteractorFactory create(
      AccountCryptoFragmentModule module,
      Provider<AccountCryptoInteractorImpl> interactorProvider) {
    return new AccountCryptoFragmentModule_InteractorFactory(module, interactorProvider);
  }

  public static AccountCryptoInteractor proxyInteractor(
      AccountCryptoFragmentModule instance, AccountCryptoInteractorImpl interactor) {
    return Preconditions.checkNotNull(
        instance.interactor(interactor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
