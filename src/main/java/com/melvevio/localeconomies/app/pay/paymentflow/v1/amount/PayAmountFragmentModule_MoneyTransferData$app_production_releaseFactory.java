/*
 * Supplies MoneyTransferData by passing a PayAmountFragment to the module's moneyTransferData
 * method. get forwards to provideInstance, which resolves the fragment from its provider, and that
 * goes to the proxy, which calls the module. The module is fixed at construction. The fragment is
 * looked up on every get, so the result follows whatever fragment the provider currently yields.
 */
package com.melvevio.localeconomies.app.pay.paymentflow.v1.amount;

import com.melvevio.localeconomies.app.common.data.models.v2.MoneyTransferData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} for the {@link MoneyTransferData} of a
 * {@link PayAmountFragmentModule}
 */
public final class PayAmountFragmentModule_MoneyTransferData$app_production_releaseFactory implements Factory<MoneyTransferData> {
  private final PayAmountFragmentModule module;

  /**
   * The transfer data is derived from this fragment, so the fragment must be available whenever
   * this binding is requested.
   */
  private final Provider<PayAmountFragment> fragmentProvider;

  public PayAmountFragmentModule_MoneyTransferData$app_production_releaseFactory(PayAmountFragmentModule module,
      Provider<PayAmountFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public MoneyTransferData get() {
    return provideInstance(module, fragmentProvider);
  }

  public static MoneyTransferData provideInstance(PayAmountFragmentModule module,
      Provider<PayAmountFragment> fragmentProvider) {
    // No caching happens here. Two get calls invoke the module method twice, and whether they
    // return the same object is up to the module.
    return proxyMoneyTransferData$app_production_release(module, fragmentProvider.get());
  }

  public static PayAmountFragmentModule_MoneyTransferData$app_production_releaseFactory create(
      PayAmountFragmentModule module, Provider<PayAmountFragment> fragmentProvider) {
    return new PayAmountFragmentModule_MoneyTransferData$app_production_releaseFactory(module, fragmentProvider);
  }

  /**
   * Proxies {@link PayAmountFragmentModule#moneyTransferData$app_production_release(PayAmountFragment)}.
   */
  public static MoneyTransferData proxyMoneyTransferData$app_production_release(
      PayAmountFragmentModule instance, PayAmountFragment fragment) {
    // A null return from the module method raises a NullPointerException with the quoted message
    // instead of passing null downstream.
    return Preconditions.checkNotNull(instance.moneyTransferData$app_production_release(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
