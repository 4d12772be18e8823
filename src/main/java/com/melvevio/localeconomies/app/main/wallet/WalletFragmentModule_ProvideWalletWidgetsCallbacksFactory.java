/*
 * Supplies WalletWidgetsCallbacks by fetching the WalletFragment and passing it through the
 * module's provideWalletWidgetsCallbacks, which returns that same fragment. Each get asks the
 * fragment provider once, so the callbacks object is whatever fragment that provider gives. The
 * module instance is kept because that method is not static.
 */
package com.melvevio.localeconomies.app.main.wallet;

import com.melvevio.localeconomies.app.main.wallet.feed.WalletWidgetsCallbacks;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WalletFragmentModule_ProvideWalletWidgetsCallbacksFactory implements Factory<WalletWidgetsCallbacks> {
  private final WalletFragmentModule module;

  private final javax.inject.Provider<WalletFragment> walletFragmentProvider;

  public WalletFragmentModule_ProvideWalletWidgetsCallbacksFactory(WalletFragmentModule module,
      javax.inject.Provider<WalletFragment> walletFragmentProvider) {
    this.module = module;
    this.walletFragmentProvider = walletFragmentProvider;
  }

  @Override
  public WalletWidgetsCallbacks get() {
    return provideInstance(module, walletFragmentProvider);
  }

  public static WalletWidgetsCallbacks provideInstance(WalletFragmentModule module,
      javax.inject.Provider<WalletFragment> walletFragmentProvider) {
    return proxyProvideWalletWidgetsCallbacks(module, walletFragmentProvider.get());
  }

  public static WalletFragmentModule_ProvideWalletWidgetsCallbacksFactory create(
      WalletFragmentModule module, javax.inject.Provider<WalletFragment> walletFragmentProvider) {
    return new WalletFragmentModule_ProvideWalletWidgetsCallbacksFactory(module, walletFragmentProvider);
  }

  public static WalletWidgetsCallbacks proxyProvideWalletWidgetsCallbacks(WalletFragmentModule instance,
      WalletFragment fragment) {
    // A null fragment from the provider ends here in a NullPointerException with this message,
    // instead of a null callbacks object reaching the widgets.
    return Preconditions.checkNotNull(instance.provideWalletWidgetsCallbacks(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
