/*
 * Dagger factory for the AccountInteractor binding: each get pulls an AccountInteractorImpl from
 * its provider and passes it through the module's provideInteractor, which returns that same
 * object typed as the interface.
 */
package com.melvevio.localeconomies.app.main.wallet.account;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountFragmentModule_ProvideInteractorFactory implements Factory<AccountInteractor> {
  private final AccountFragmentModule module;

  private final Provider<AccountInteractorImpl> accountInteractorProvider;

  public AccountFragmentModule_ProvideInteractorFactory(
      AccountFragmentModule module,
      Provider<AccountInteractorImpl> accountInteractorProvider) {
    this.module = module;
    this.accountInteractorProvider = accountInteractorProvider;
  }

  @Override
  public AccountInteractor get() {
    return provideInstance(module, accountInteractorProvider);
  }

  public static AccountInteractor provideInstance(
      AccountFragmentModule module,
      Provider<AccountInteractorImpl> accountInteractorProvider) {
    // The impl provider is queried on every call, so whether instances are shared depends only on
    // how that provider is scoped.
    return proxyProvideInteractor(module, accountInteractorProvider.get());
  }

  public static AccountFragmentModule_ProvideInteractorFactory create(
      AccountFragmentModule module,
      Provider<AccountInteractorImpl> accountInteractorProvider) {
    return new AccountFragmentModule_ProvideInteractorFactory(module, accountInteractorProvider);
  }

  public static AccountInteractor proxyProvideInteractor(
      AccountFragmentModule instance, AccountInteractorImpl interactor) {
    // A null from the module fails here with a NullPointerException, not later where the
    // interactor is used.
    return Preconditions.checkNotNull(
        instance.provideInteractor(interactor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
