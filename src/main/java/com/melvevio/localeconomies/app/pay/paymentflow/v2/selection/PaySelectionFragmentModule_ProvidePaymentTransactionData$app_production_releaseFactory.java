/*
 * Supplies PaymentTransactionData for the pay selection screen by passing the current
 * PaySelectionFragment to PaySelectionFragmentModule's providePaymentTransactionData method. get()
 * leads to provideInstance, which takes the fragment from its provider and calls the static proxy.
 * The proxy then calls the module, so each request reaches the module again and nothing is cached.
 */
package com.melvevio.localeconomies.app.pay.paymentflow.v2.selection;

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
    return proxyProvidePaymentTransactionData$app_production_release(module, fragmentProvider.get());
  }

  public static PaySelectionFragmentModule_ProvidePaymentTransactionData$app_production_releaseFactory create(
      PaySelectionFragmentModule module, Provider<PaySelectionFragment> fragmentProvider) {
    return new PaySelectionFragmentModule_ProvidePaymentTransactionData$app_production_releaseFactory(module, fragmentProvider);
  }

  /**
   * Dagger's Preconditions.checkNotNull throws a NullPointerException with the given message if
   * the module returns null, so a consumer such as PaySelectionPresenter never receives a null
   * transaction.
   */
  public static PaymentTransactionData proxyProvidePaymentTransactionData$app_production_release(
      PaySelectionFragmentModule instance, PaySelectionFragment fragment) {
    return Preconditions.checkNotNull(
        instance.providePaymentTransactionData$app_production_release(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
