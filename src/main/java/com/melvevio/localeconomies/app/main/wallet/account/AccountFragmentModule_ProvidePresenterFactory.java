/*
 * Dagger factory for the presenter used by the account fragment: get takes an AccountPresenter
 * from its provider and returns it through the module's providePresenter, typed as BasePresenter
 * over AccountAction and AccountUiState, the type the fragment's members injector stores in
 * mPresenter.
 */
package com.melvevio.localeconomies.app.main.wallet.account;

import com.melvevio.localeconomies.app.common.presenter.v4.BasePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountFragmentModule_ProvidePresenterFactory implements Factory<BasePresenter<AccountAction, AccountUiState>> {
  private final AccountFragmentModule module;

  private final Provider<AccountPresenter> presenterProvider;

  public AccountFragmentModule_ProvidePresenterFactory(
      AccountFragmentModule module,
      Provider<AccountPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public BasePresenter<AccountAction, AccountUiState> get() {
    return provideInstance(module, presenterProvider);
  }

  public static BasePresenter<AccountAction, AccountUiState> provideInstance(
      AccountFragmentModule module,
      Provider<AccountPresenter> presenterProvider) {
    // This method adds no caching, so whether the presenter is new or shared depends only on how
    // the AccountPresenter provider behaves.
    return proxyProvidePresenter(module, presenterProvider.get());
  }

  public static AccountFragmentModule_ProvidePresenterFactory create(
      AccountFragmentModule module,
      Provider<AccountPresenter> presenterProvider) {
    return new AccountFragmentModule_ProvidePresenterFactory(module, presenterProvider);
  }

  public static BasePresenter<AccountAction, AccountUiState> proxyProvidePresenter(
      AccountFragmentModule instance, AccountPresenter presenter) {
    // Rejects a null from the module with a NullPointerException that carries this message.
    return Preconditions.checkNotNull(
        instance.providePresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
