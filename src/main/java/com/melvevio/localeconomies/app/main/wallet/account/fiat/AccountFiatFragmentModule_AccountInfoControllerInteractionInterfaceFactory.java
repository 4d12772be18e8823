/*
 * Dagger factory that turns the module's interaction interface method into a Factory. get() takes
 * the current AccountFiatFragment from its provider, asks the module to wrap it in a
 * WeakReference, and rejects a null result. The module instance and the fragment provider are
 * fixed at construction. create() builds the factory, and
 * proxyAccountInfoControllerInteractionInterface() runs the module method with a fragment already
 * in hand.
 */
package com.melvevio.localeconomies.app.main.wallet.account.fiat;

import com.melvevio.localeconomies.app.main.wallet.account.fiat.adapter.AccountFiatAdapterController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.lang.ref.WeakReference;

import javax.inject.Provider;

public final class AccountFiatFragmentModule_AccountInfoControllerInteractionInterfaceFactory implements Factory<WeakReference<AccountFiatAdapterController.InteractionInterface>> {
  /**
   * The module object whose method is called; it is held so every get() goes through the same
   * module instance.
   */
  private final AccountFiatFragmentModule module;

  private final Provider<AccountFiatFragment> fragmentProvider;

  public AccountFiatFragmentModule_AccountInfoControllerInteractionInterfaceFactory(
      AccountFiatFragmentModule module, Provider<AccountFiatFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public WeakReference<AccountFiatAdapterController.InteractionInterface> get() {
    return provideInstance(module, fragmentProvider);
  }

  public static WeakReference<AccountFiatAdapterController.InteractionInterface> provideInstance(
      AccountFiatFragmentModule module, Provider<AccountFiatFragment> fragmentProvider) {
    return proxyAccountInfoControllerInteractionInterface(module, fragmentProvider.get());
  }

  public static AccountFiatFragmentModule_AccountInfoControllerInteractionInterfaceFactory create(
      AccountFiatFragmentModule module, Provider<AccountFiatFragment> fragmentProvider) {
    return new AccountFiatFragmentModule_AccountInfoControllerInteractionInterfaceFactory(module, fragmentProvider);
  }

  public static WeakReference<AccountFiatAdapterController.InteractionInterface> proxyAccountInfoControllerInteractionInterface(
      AccountFiatFragmentModule instance, AccountFiatFragment accountFiatFragment) {
    // checkNotNull throws a NullPointerException carrying this message if the module method
    // returns null. The shown module method always returns a new reference, so this check passes.
    return Preconditions.checkNotNull(instance.accountInfoControllerInteractionInterface(accountFiatFragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
