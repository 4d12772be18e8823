/*
 * Supplies the wallet screen's BasePresenter by fetching a WalletPresenter and passing it through
 * the module's providePresenter. get delegates to provideInstance, which asks the provider once
 * per call, and proxyProvidePresenter then rejects a null result.
 */
package com.melvevio.localeconomies.app.main.wallet;

import com.melvevio.localeconomies.app.common.presenter.v4.BasePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WalletFragmentModule_ProvidePresenterFactory implements Factory<BasePresenter<WalletAction, WalletUiState>> {
  /**
   * Held because providePresenter is an instance method, unlike the static isNewTabBar.
   */
  private final WalletFragmentModule module;

  private final javax.inject.Provider<WalletPresenter> walletPresenterProvider;

  public WalletFragmentModule_ProvidePresenterFactory(WalletFragmentModule module,
      javax.inject.Provider<WalletPresenter> walletPresenterProvider) {
    this.module = module;
    this.walletPresenterProvider = walletPresenterProvider;
  }

  @Override
  public BasePresenter<WalletAction, WalletUiState> get() {
    return provideInstance(module, walletPresenterProvider);
  }

  public static BasePresenter<WalletAction, WalletUiState> provideInstance(WalletFragmentModule module,
      javax.inject.Provider<WalletPresenter> walletPresenterProvider) {
    return proxyProvidePresenter(module, walletPresenterProvider.get());
  }

  public static WalletFragmentModule_ProvidePresenterFactory create(WalletFragmentModule module,
      javax.inject.Provider<WalletPresenter> walletPresenterProvider) {
    return new WalletFragmentModule_ProvidePresenterFactory(module, walletPresenterProvider);
  }

  public static BasePresenter<WalletAction, WalletUiState> proxyProvidePresenter(WalletFragmentModule instance,
      WalletPresenter walletPresenter) {
    // checkNotNull throws a NullPointerException with this message if the module returns null.
    // Since providePresenter returns its argument, a null from the WalletPresenter provider fails
    // here rather than later in the fragment.
    return Preconditions.checkNotNull(instance.providePresenter(walletPresenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
