/*
 * Dagger factory for the qualified tab count: every path ends in the module's provideTabsAmount,
 * and no other dependency is involved.
 */
package com.melvevio.localeconomies.app.main.wallet.account;

import dagger.internal.Factory;

public final class AccountFragmentModule_ProvideTabsAmountFactory implements Factory<Integer> {
  private final AccountFragmentModule module;

  public AccountFragmentModule_ProvideTabsAmountFactory(AccountFragmentModule module) {
    this.module = module;
  }

  @Override
  public Integer get() {
    // The module's int is boxed to Integer to fit the Factory type; the shown module returns 2.
    return provideInstance(module);
  }

  public static Integer provideInstance(AccountFragmentModule module) {
    return proxyProvideTabsAmount(module);
  }

  public static AccountFragmentModule_ProvideTabsAmountFactory create(
      AccountFragmentModule module) {
    return new AccountFragmentModule_ProvideTabsAmountFactory(module);
  }

  /**
   * No null check is needed here, since the result is a primitive int.
   */
  public static int proxyProvideTabsAmount(AccountFragmentModule instance) {
    return instance.provideTabsAmount();
  }
}
