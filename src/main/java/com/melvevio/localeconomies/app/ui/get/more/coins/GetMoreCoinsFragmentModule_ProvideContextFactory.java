/*
 * Supplies the Context of GetMoreCoinsFragment to the graph by passing the fragment from
 * fragmentProvider into the module's provideContext, through the static proxy that rejects null.
 */
package com.melvevio.localeconomies.app.ui.get.more.coins;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GetMoreCoinsFragmentModule_ProvideContextFactory implements Factory<Context> {
  private final GetMoreCoinsFragmentModule module;

  private final Provider<GetMoreCoinsFragment> fragmentProvider;

  public GetMoreCoinsFragmentModule_ProvideContextFactory(GetMoreCoinsFragmentModule module,
      Provider<GetMoreCoinsFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Context get() {
    return provideInstance(module, fragmentProvider);
  }

  public static Context provideInstance(GetMoreCoinsFragmentModule module,
      Provider<GetMoreCoinsFragment> fragmentProvider) {
    return proxyProvideContext(module, fragmentProvider.get());
  }

  public static GetMoreCoinsFragmentModule_ProvideContextFactory create(
      GetMoreCoinsFragmentModule module, Provider<GetMoreCoinsFragment> fragmentProvider) {
    return new GetMoreCoinsFragmentModule_ProvideContextFactory(module, fragmentProvider);
  }

  public static Context proxyProvideContext(GetMoreCoinsFragmentModule instance,
      GetMoreCoinsFragment component) {
    // Because Fragment.getContext() is null before the fragment is attached, asking for this
    // Context too early ends in the NullPointerException thrown here.
    return Preconditions.checkNotNull(instance.provideContext(component), "Cannot return null from a non-@Nullable @Provides method");
  }
}
