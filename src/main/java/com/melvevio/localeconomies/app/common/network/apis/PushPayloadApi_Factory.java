/*
 * Dagger factory for PushPayloadApi. get() calls provideInstance, which resolves the
 * AccountsService provider and constructs a fresh PushPayloadApi every time.
 */
package com.melvevio.localeconomies.app.common.network.apis;

import com.melvevio.localeconomies.app.common.network.services.AccountsService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PushPayloadApi_Factory implements Factory<PushPayloadApi> {
  private final Provider<AccountsService> accountsServiceProvider;

  public PushPayloadApi_Factory(Provider<AccountsService> accountsServiceProvider) {
    this.accountsServiceProvider = accountsServiceProvider;
  }

  @Override
  public PushPayloadApi get() {
    return provideInstance(accountsServiceProvider);
  }

  public static PushPayloadApi provideInstance(
      Provider<AccountsService> accountsServiceProvider) {
    return new PushPayloadApi(accountsServiceProvider.get());
  }

  /**
   * Only stores the provider; no service is resolved until get() is called.
   */
  public static PushPayloadApi_Factory create(
      Provider<AccountsService> accountsServiceProvider) {
    return new PushPayloadApi_Factory(accountsServiceProvider);
  }

  /**
   * Skips providers and wraps a service that is already resolved.
   */
  public static PushPayloadApi newPushPayloadApi(AccountsService accountsService) {
    return new PushPayloadApi(accountsService);
  }
}
