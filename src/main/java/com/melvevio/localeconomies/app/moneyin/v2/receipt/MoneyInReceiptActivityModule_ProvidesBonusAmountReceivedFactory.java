/*
 * Supplies the bonus Money value: get hands its provider to provideInstance, which resolves the
 * activity and calls proxyProvidesBonusAmountReceived. That method reads the bonus extra through
 * the module and rejects null.
 */
package com.melvevio.localeconomies.app.moneyin.v2.receipt;

import com.melvevio.localeconomies.app.common.finance.Money;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MoneyInReceiptActivityModule_ProvidesBonusAmountReceivedFactory
    implements Factory<Money> {
  /**
   * Source of the activity for every get call.
   */
  private final Provider<MoneyInReceiptActivity> activityProvider;

  public MoneyInReceiptActivityModule_ProvidesBonusAmountReceivedFactory(
      Provider<MoneyInReceiptActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public Money get() {
    return provideInstance(activityProvider);
  }

  public static Money provideInstance(Provider<MoneyInReceiptActivity> activityProvider) {
    // Each call resolves the activity and reads the bonus extra afresh.
    return proxyProvidesBonusAmountReceived(activityProvider.get());
  }

  public static MoneyInReceiptActivityModule_ProvidesBonusAmountReceivedFactory create(
      Provider<MoneyInReceiptActivity> activityProvider) {
    // Wraps the provider in a new factory, the same as the constructor.
    return new MoneyInReceiptActivityModule_ProvidesBonusAmountReceivedFactory(activityProvider);
  }

  public static Money proxyProvidesBonusAmountReceived(MoneyInReceiptActivity activity) {
    // Throws when the bonus extra is absent, so a bundle without a bonus value fails here even
    // when no bonus applies.
    return Preconditions.checkNotNull(
        MoneyInReceiptActivityModule.providesBonusAmountReceived(activity),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
