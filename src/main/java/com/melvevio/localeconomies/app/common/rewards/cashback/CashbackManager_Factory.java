/*
 * Supplies CashbackManager instances to Dagger: get() and provideInstance build a manager from
 * whatever Context the provider returns at that moment, while create and newCashbackManager give
 * factory construction or direct construction without a provider.
 */
package com.melvevio.localeconomies.app.common.rewards.cashback;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CashbackManager_Factory implements Factory<CashbackManager> {
  private final Provider<Context> contextProvider;

  public CashbackManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CashbackManager get() {
    return provideInstance(contextProvider);
  }

  /**
   * Each call makes a fresh CashbackManager, since nothing is cached here.
   */
  public static CashbackManager provideInstance(Provider<Context> contextProvider) {
    return new CashbackManager(contextProvider.get());
  }

  public static CashbackManager_Factory create(Provider<Context> contextProvider) {
    return new CashbackManager_Factory(contextProvider);
  }

  public static CashbackManager newCashbackManager(Context context) {
    return new CashbackManager(context);
  }
}
