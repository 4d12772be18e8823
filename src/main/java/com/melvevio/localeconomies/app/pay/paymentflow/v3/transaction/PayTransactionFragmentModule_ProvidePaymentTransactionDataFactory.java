/*
 * Dagger factory for the payment data. get() resolves the fragment from its provider and calls the
 * module's providePaymentTransactionData, which reads a Parcelable from the fragment's arguments,
 * then rejects a null result. Each get() repeats the lookup, and nothing is cached here.
 */
package com.melvevio.localeconomies.app.pay.paymentflow.v3.transaction;

import com.melvevio.localeconomies.app.pay.paymentflow.PaymentTransactionData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PayTransactionFragmentModule_ProvidePaymentTransactionDataFactory
    implements Factory<PaymentTransactionData> {
  private final PayTransactionFragmentModule module;

  private final Provider<PayTransactionFragment> fragmentProvider;

  public PayTransactionFragmentModule_ProvidePaymentTransactionDataFactory(
      PayTransactionFragmentModule module, Provider<PayTransactionFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public PaymentTransactionData get() {
    return provideInstance(module, fragmentProvider);
  }

  public static PaymentTransactionData provideInstance(PayTransactionFragmentModule module,
      Provider<PayTransactionFragment> fragmentProvider) {
    return proxyProvidePaymentTransactionData(module, fragmentProvider.get());
  }

  public static PayTransactionFragmentModule_ProvidePaymentTransactionDataFactory create(
      PayTransactionFragmentModule module, Provider<PayTransactionFragment> fragmentProvider) {
    return new PayTransactionFragmentModule_ProvidePaymentTransactionDataFactory(module,
        fragmentProvider);
  }

  public static PaymentTransactionData proxyProvidePaymentTransactionData(
      PayTransactionFragmentModule instance, PayTransactionFragment fragment) {
    // If the arguments hold no value under the expected key, the module returns null and this
    // check throws a NullPointerException with the message below. Injection then fails at this
    // point instead of passing null on to whatever depends on the data.
    return Preconditions.checkNotNull(
        instance.providePaymentTransactionData(fragment), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
