/*
 * Supplies PaymentTransactionData for injection by asking PaySelectionFragmentModule to derive it
 * from a PaySelectionFragment. get() resolves the fragment once per call, then passes it with the
 * stored module through a static proxy. The proxy rejects a null result, so this factory never
 * hands a null value to the code that consumes it.
 */
package com.melvevio.localeconomies.app.pay.paymentflow.v3.selection;

import com.melvevio.localeconomies.app.pay.paymentflow.PaymentTransactionData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PaySelectionFragmentModule_ProvidePaymentTransactionData$app_production_releaseFactory implements Factory<PaymentTransactionData> {
  private final PaySelectionFragmentModule module;

  private final Provider<PaySelectionFragment> fragmentProvider;

  public PaySelectionFragmentModule_ProvidePaymentTransactionData$app_production_releaseFactory(
      PaySelectionFragmentModule module, Provider<PaySelectionFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public PaymentTransactionData get() {
    return provideInstance(module, fragmentProvider);
  }

  public static PaymentTransactionData provideInstance(PaySelectionFragmentModule module,
      Provider<PaySelectionFragment> fragmentProvider) {
    // The fragment provider is asked once per call, so each get() may read a different fragment if
    // the provider changes what it returns.
    return proxyProvidePaymentTransactionData$app_production_release(module, fragmentProvider.get());
  }

  public static PaySelectionFragmentModule_ProvidePaymentTransactionData$app_production_releaseFactory create(
      PaySelectionFragmentModule module, Provider<PaySelectionFragment> fragmentProvider) {
    return new PaySelectionFragmentModule_ProvidePaymentTransactionData$app_production_releaseFactory(module, fragmentProvider);
  }

  public static PaymentTransactionData proxyProvidePaymentTransactionData$app_production_release(
      PaySelectionFragmentModule instance, PaySelectionFragment fragment) {
    // If the module returns null, checkNotNull throws a NullPointerException with the given
    // message instead of passing null on to the presenter that consumes this value.
    return Preconditions.checkNotNull(instance.providePaymentTransactionData$app_production_release(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
