/*
 * Dagger factory for the account service. get builds a new instance each time, using the delegate
 * the provider returns at that moment. The static helpers build one either from a provider or
 * straight from a delegate.
 */
package com.melvevio.localeconomies.app.common.network.services;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.mock.BehaviorDelegate;

public final class StubAccountService_Factory implements Factory<StubAccountService> {
  private final Provider<BehaviorDelegate<AccountsService>> delegateProvider;

  public StubAccountService_Factory(Provider<BehaviorDelegate<AccountsService>> delegateProvider) {
    this.delegateProvider = delegateProvider;
  }

  @Override
  public StubAccountService get() {
    return provideInstance(delegateProvider);
  }

  public static StubAccountService provideInstance(Provider<BehaviorDelegate<AccountsService>> delegateProvider) {
    return new StubAccountService(delegateProvider.get());
  }

  public static StubAccountService_Factory create(Provider<BehaviorDelegate<AccountsService>> delegateProvider) {
    return new StubAccountService_Factory(delegateProvider);
  }

  /**
   * Skips the provider when the delegate is already in hand.
   */
  public static StubAccountService newStubAccountService(BehaviorDelegate<AccountsService> delegate) {
    return new StubAccountService(delegate);
  }
}
