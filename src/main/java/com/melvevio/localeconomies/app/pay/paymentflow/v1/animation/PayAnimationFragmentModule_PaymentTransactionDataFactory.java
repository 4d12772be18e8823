/*
 * Builds the PaymentTransactionData for the pay animation flow out of MoneyTransferData, as a
 * Dagger Factory. Each get() asks the MoneyTransferData provider for a value, passes it to the
 * module's paymentTransactionData and returns the result. The factory keeps nothing between calls,
 * so whether the same instance comes back depends only on the Provider and module it was created
 * with.
 */
package com.melvevio.localeconomies.app.pay.paymentflow.v1.animation;

import com.melvevio.localeconomies.app.common.data.models.v2.MoneyTransferData;
import com.melvevio.localeconomies.app.pay.paymentflow.PaymentTransactionData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PayAnimationFragmentModule_PaymentTransactionDataFactory implements Factory<PaymentTransactionData> {
  private final PayAnimationFragmentModule module;

  private final Provider<MoneyTransferData> moneyTransferDataProvider;

  public PayAnimationFragmentModule_PaymentTransactionDataFactory(PayAnimationFragmentModule module,
      Provider<MoneyTransferData> moneyTransferDataProvider) {
    this.module = module;
    this.moneyTransferDataProvider = moneyTransferDataProvider;
  }

  @Override
  public PaymentTransactionData get() {
    return provideInstance(module, moneyTransferDataProvider);
  }

  public static PaymentTransactionData provideInstance(PayAnimationFragmentModule module,
      Provider<MoneyTransferData> moneyTransferDataProvider) {
    return proxyPaymentTransactionData(module, moneyTransferDataProvider.get());
  }

  public static PayAnimationFragmentModule_PaymentTransactionDataFactory create(
      PayAnimationFragmentModule module,
      Provider<MoneyTransferData> moneyTransferDataProvider) {
    return new PayAnimationFragmentModule_PaymentTransactionDataFactory(module, moneyTransferDataProvider);
  }

  public static PaymentTransactionData proxyPaymentTransactionData(
      PayAnimationFragmentModule instance, MoneyTransferData moneyTransferData) {
    // A null result from the module is not injected: checkNotNull throws a NullPointerException
    // with this message, because the provision is not marked @Nullable.
    return Preconditions.checkNotNull(instance.paymentTransactionData(moneyTransferData), "Cannot return null from a non-@Nullable @Provides method");
  }
}
