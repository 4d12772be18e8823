/*
 * Builds the PaymentTransactionData for the payment screen from the current
 * PayTransactionFragment, so the presenter can be constructed with it. Each get call reads the
 * fragment from its Provider at that moment and passes it to the module's
 * providePaymentTransactionData. Nothing is cached here, so every get call asks the module again
 * and returns whatever it builds.
 */
package com.melvevio.localeconomies.app.pay.paymentflow.v2.transaction;

import com.melvevio.localeconomies.app.pay.paymentflow.PaymentTransactionData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PayTransactionFragmentModule_ProvidePaymentTransactionDataFactory
    implements Factory<PaymentTransactionData> {
  private final PayTransactionFragmentModule module;

  private final Provider<PayTransactionFragment> fragmentProvider;

  public PayTransactionFragmentModule_ProvidePaymentTransactionDataFactory(
      PayTransactionFragmentModule module,
      Provider<PayTransactionFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public PaymentTransactionData get() {
    return provideInstance(module, fragmentProvider);
  }

  public static PaymentTransactionData provideInstance(
      PayTransactionFragmentModule module, Provider<PayTransactionFragment> fragmentProvider) {
    // The fragment provider is read only when get runs, not when the factory is created.
    return proxyProvidePaymentTransactionData(module, fragmentProvider.get());
  }

  public static PayTransactionFragmentModule_ProvidePaymentTransactionDataFactory create(
      PayTransactionFragmentModule module, Provider<PayTransactionFragment> fragmentProvider) {
    return new PayTransactionFragmentModule_ProvidePaymentTransactionDataFactory(module, fragmentProvider);
  }

  public static PaymentTransactionData proxyProvidePaymentTransactionData(
      PayTransactionFragmentModule instance, PayTransactionFragment fragment) {
    // A null result from the module fails here with a NullPointerException instead of reaching the
    // presenter.
    return Preconditions.checkNotNull(
        instance.providePaymentTransactionData(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
