/*
 * Dagger factory that exposes the AccountCryptoFragment as a
 * CryptoBalanceViewModelInteractionInterface. get() takes the fragment from its provider and
 * passes it through the module's providesInteractionInterface, which returns it unchanged, then
 * checks the result for null. Each call returns whatever fragment instance the provider currently
 * supplies.
 */
package com.melvevio.localeconomies.app.main.wallet.account.crypto;

import com.melvevio.localeconomies.app.main.wallet.account.crypto.adapter.viewmodel.CryptoBalanceViewModelInteractionInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} for {@link CryptoBalanceViewModelInteractionInterface} instances created from the {@link
 * AccountCryptoFragmentModule} {@code providesInteractionInterface} {@code @Provides} method.
 */
public final class AccountCryptoFragmentModule_ProvidesInteractionInterfaceFactory
    implements Factory<CryptoBalanceViewModelInteractionInterface> {
  private final AccountCryptoFragmentModule module;

  /**
   * Supplies the fragment itself, so this binding depends on the fragment instance being bound in
   * the same graph.
   */
  private final Provider<AccountCryptoFragment> fragmentProvider;

  public AccountCryptoFragmentModule_ProvidesInteractionInterfaceFactory(
      AccountCryptoFragmentModule module,
      Provider<AccountCryptoFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public CryptoBalanceViewModelInteractionInterface get() {
    return provideInstance(module, fragmentProvider);
  }

  public static CryptoBalanceViewModelInteractionInterface provideInstance(
      AccountCryptoFragmentModule module,
      Provider<AccountCryptoFragment> fragmentProvider) {
    // Resolves the fragment provider once per call.
    return proxyProvidesInteractionInterface(module, fragmentProvider.get());
  }

  public static AccountCryptoFragmentModule_ProvidesInteractionInterfaceFactory create(
      AccountCryptoFragmentModule module,
      Provider<AccountCryptoFragment> fragmentProvider) {
    return new AccountCryptoFragmentModule_ProvidesInteractionInterfaceFactory(module, fragmentProvider);
  }

  /**
   * Null-checks the module's result. Since the module returns its argument, a null fragment from
   * the provider would fail here with a NullPointerException.
   */
  public static CryptoBalanceViewModelInteractionInterface proxyProvidesInteractionInterface(
      AccountCryptoFragmentModule instance, AccountCryptoFragment fragment) {
    return Preconditions.checkNotNull(
        instance.providesInteractionInterface(fragment),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
