/*
 * Supplies the CreditCard binding: get calls provideInstance, which takes the activity from its
 * provider and passes it to proxyProvideCreditCard. That method calls the module's intent lookup
 * and rejects a null card.
 */
package com.melvevio.localeconomies.app.moneyin.v2.receipt;

import com.melvevio.localeconomies.app.common.appmodel.CreditCard;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MoneyInReceiptActivityModule_ProvideCreditCardFactory implements Factory<CreditCard> {
  /**
   * The activity is fetched from here on every get call, with no caching in this class.
   */
  private final Provider<MoneyInReceiptActivity> activityProvider;

  public MoneyInReceiptActivityModule_ProvideCreditCardFactory(
      Provider<MoneyInReceiptActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public CreditCard get() {
    return provideInstance(activityProvider);
  }

  public static CreditCard provideInstance(Provider<MoneyInReceiptActivity> activityProvider) {
    // Each call resolves the activity again and runs a fresh intent lookup.
    return proxyProvideCreditCard(activityProvider.get());
  }

  /**
   * Static entry point that wraps a provider; it is the same as calling the constructor.
   */
  public static MoneyInReceiptActivityModule_ProvideCreditCardFactory create(
      Provider<MoneyInReceiptActivity> activityProvider) {
    return new MoneyInReceiptActivityModule_ProvideCreditCardFactory(activityProvider);
  }

  public static CreditCard proxyProvideCreditCard(MoneyInReceiptActivity activity) {
    // Throws with this message when the card extra is missing, so no consumer ever gets null.
    return Preconditions.checkNotNull(
        MoneyInReceiptActivityModule.provideCreditCard(activity),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
