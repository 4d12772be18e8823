/*
 * Supplies the InteractionInterface used by GetMoreCoinsEpoxyController. It resolves
 * GetMoreCoinsFragment from fragmentProvider and passes it to the module's
 * provideInteractionInterface, which returns that same fragment. The fragment itself is therefore
 * the object handed out as the interaction callback.
 */
package com.melvevio.localeconomies.app.ui.get.more.coins;

import com.melvevio.localeconomies.app.main.wallet.account.crypto.adapter.GetMoreCoinsEpoxyController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GetMoreCoinsFragmentModule_ProvideInteractionInterfaceFactory implements Factory<GetMoreCoinsEpoxyController.InteractionInterface> {
  private final GetMoreCoinsFragmentModule module;

  private final Provider<GetMoreCoinsFragment> fragmentProvider;

  public GetMoreCoinsFragmentModule_ProvideInteractionInterfaceFactory(
      GetMoreCoinsFragmentModule module, Provider<GetMoreCoinsFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public GetMoreCoinsEpoxyController.InteractionInterface get() {
    return provideInstance(module, fragmentProvider);
  }

  public static GetMoreCoinsEpoxyController.InteractionInterface provideInstance(GetMoreCoinsFragmentModule module,
      Provider<GetMoreCoinsFragment> fragmentProvider) {
    // The fragment is resolved anew on each call; the provider decides which instance that is.
    return proxyProvideInteractionInterface(module, fragmentProvider.get());
  }

  public static GetMoreCoinsFragmentModule_ProvideInteractionInterfaceFactory create(
      GetMoreCoinsFragmentModule module, Provider<GetMoreCoinsFragment> fragmentProvider) {
    return new GetMoreCoinsFragmentModule_ProvideInteractionInterfaceFactory(module, fragmentProvider);
  }

  public static GetMoreCoinsEpoxyController.InteractionInterface proxyProvideInteractionInterface(
      GetMoreCoinsFragmentModule instance, GetMoreCoinsFragment component) {
    // The module returns the fragment it was given, so this check fails only when fragmentProvider
    // yields null.
    return Preconditions.checkNotNull(instance.provideInteractionInterface(component), "Cannot return null from a non-@Nullable @Provides method");
  }
}
