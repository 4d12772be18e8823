/*
 * Builds PaymentSettingsPresenter instances from Providers of the current user state, the accounts
 * service and the payment manager. get() forwards the stored Providers to provideInstance, which
 * calls get() on each and passes the results to the constructor in that fixed order. Each get()
 * constructs a new presenter. newPaymentSettingsPresenter offers the same construction for callers
 * that already hold the three dependencies.
 */
package com.melvevio.localeconomies.app.main.settings.payment;

import com.melvevio.localeconomies.app.common.data.storage.CurrentUserState;
import com.melvevio.localeconomies.app.common.network.services.AccountsRxService;
import com.melvevio.localeconomies.app.common.utils.SeamlessPayManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentSettingsPresenter_Factory implements Factory<PaymentSettingsPresenter> {
  private final Provider<CurrentUserState> currentUserStateProvider;

  private final Provider<AccountsRxService> accountsRxServiceProvider;

  private final Provider<SeamlessPayManager> seamlessPayManagerProvider;

  public PaymentSettingsPresenter_Factory(
      Provider<CurrentUserState> currentUserStateProvider,
      Provider<AccountsRxService> accountsRxServiceProvider,
      Provider<SeamlessPayManager> seamlessPayManagerProvider) {
    this.currentUserStateProvider = currentUserStateProvider;
    this.accountsRxServiceProvider = accountsRxServiceProvider;
    this.seamlessPayManagerProvider = seamlessPayManagerProvider;
  }

  @Override
  public PaymentSettingsPresenter get() {
    // The three Providers are resolved on each call, not cached by this factory.
    return provideInstance(
        currentUserStateProvider, accountsRxServiceProvider, seamlessPayManagerProvider);
  }

  public static PaymentSettingsPresenter provideInstance(
      Provider<CurrentUserState> currentUserStateProvider,
      Provider<AccountsRxService> accountsRxServiceProvider,
      Provider<SeamlessPayManager> seamlessPayManagerProvider) {
    // Argument order must match the presenter constructor's parameter order: user state, accounts
    // service, then payment manager.
    return new PaymentSettingsPresenter(
        currentUserStateProvider.get(),
        accountsRxServiceProvider.get(),
        seamlessPayManagerProvider.get());
  }

  public static PaymentSettingsPresenter_Factory create(
      Provider<CurrentUserState> currentUserStateProvider,
      Provider<AccountsRxService> accountsRxServiceProvider,
      Provider<SeamlessPayManager> seamlessPayManagerProvider) {
    return new PaymentSettingsPresenter_Factory(
        currentUserStateProvider, accountsRxServiceProvider, seamlessPayManagerProvider);
  }

  /**
   * Provider-free path; it performs the same construction but with objects the caller supplies.
   */
  public static PaymentSettingsPresenter newPaymentSettingsPresenter(
      CurrentUserState currentUserState,
      AccountsRxService accountsRxService,
      SeamlessPayManager seamlessPayManager) {
    return new PaymentSettingsPresenter(
        currentUserState, accountsRxService, seamlessPayManager);
  }
}
