/*
 * Supplies the paid Money value: get goes through provideInstance to proxyProvidesAmountPayed.
 * That method asks the module to read the paid-amount extra from the activity's intent and refuses
 * null.
 */
package com.melvevio.localeconomies.app.moneyin.v2.receipt;

import com.melvevio.localeconomies.app.common.finance.Money;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MoneyInReceiptActivityModule_ProvidesAmountPayedFactory
    implements Factory<Money> {
  /**
   * The activity comes from this provider on every get call.
   */
  private final Provider<MoneyInReceiptActivity> activityProvider;

  public MoneyInReceiptActivityModule_ProvidesAmountPayedFactory(
      Provider<MoneyInReceiptActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public Money get() {
    return provideInstance(activityProvider);
  }

  public static Money provideInstance(Provider<MoneyInReceiptActivity> activityProvider) {
    // Resolves the activity again per call, so each get reads the intent anew.
    return proxyProvidesAmountPayed(activityProvider.get());
  }

  public static MoneyInReceiptActivityModule_ProvidesAmountPayedFactory create(
      Provider<MoneyInReceiptActivity> activityProvider) {
    // Wraps the provider; this is the same as using the constructor directly.
    return new MoneyInReceiptActivityModule_ProvidesAmountPayedFactory(activityProvider);
  }

  public static Money proxyProvidesAmountPayed(MoneyInReceiptActivity activity) {
    // A missing paid-amount extra makes this throw with the message below rather than injecting
    // null.
    return Preconditions.checkNotNull(
        MoneyInReceiptActivityModule.providesAmountPayed(activity),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
