/*
 * Creates AccountPresenter instances for Dagger from a single AccountInteractor dependency, which
 * is resolved from its provider on each get or passed in directly through newAccountPresenter.
 */
package com.melvevio.localeconomies.app.main.wallet.account;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountPresenter_Factory implements Factory<AccountPresenter> {
  private final Provider<AccountInteractor> accountInteractorProvider;

  public AccountPresenter_Factory(Provider<AccountInteractor> accountInteractorProvider) {
    this.accountInteractorProvider = accountInteractorProvider;
  }

  @Override
  public AccountPresenter get() {
    return provideInstance(accountInteractorProvider);
  }

  public static AccountPresenter provideInstance(
      Provider<AccountInteractor> accountInteractorProvider) {
    // Every call builds a separate presenter around whatever interactor the provider returns at
    // that moment.
    return new AccountPresenter(accountInteractorProvider.get());
  }

  public static AccountPresenter_Factory create(
      Provider<AccountInteractor> accountInteractorProvider) {
    return new AccountPresenter_Factory(accountInteractorProvider);
  }

  public static AccountPresenter newAccountPresenter(AccountInteractor accountInteractor) {
    return new AccountPresenter(accountInteractor);
  }
}
