/*
 * Supplies a CreditCard for the pay selection screen by handing the current PaySelectionFragment
 * to PaySelectionFragmentModule's provideCreditCard method. Each get() fetches the fragment from
 * its provider and asks the module again, so this class caches nothing.
 */
package com.melvevio.localeconomies.app.pay.paymentflow.v2.selection;

import com.melvevio.localeconomies.app.common.appmodel.CreditCard;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaySelectionFragmentModule_ProvideCreditCard$app_production_releaseFactory implements Factory<CreditCard> {
  private final PaySelectionFragmentModule module;

  private final Provider<PaySelectionFragment> fragmentProvider;

  public PaySelectionFragmentModule_ProvideCreditCard$app_production_releaseFactory(
      PaySelectionFragmentModule module, Provider<PaySelectionFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public CreditCard get() {
    // Goes through the static provideInstance so that callers holding only the module and provider
    // get the same path without building a factory.
    return provideInstance(module, fragmentProvider);
  }

  public static CreditCard provideInstance(PaySelectionFragmentModule module,
      Provider<PaySelectionFragment> fragmentProvider) {
    return proxyProvideCreditCard$app_production_release(module, fragmentProvider.get());
  }

  public static PaySelectionFragmentModule_ProvideCreditCard$app_production_releaseFactory create(
      PaySelectionFragmentModule module, Provider<PaySelectionFragment> fragmentProvider) {
    return new PaySelectionFragmentModule_ProvideCreditCard$app_production_releaseFactory(module, fragmentProvider);
  }

  /**
   * The module's result is returned exactly as given, with no check of its own.
   */
  public static CreditCard proxyProvideCreditCard$app_production_release(
      PaySelectionFragmentModule instance, PaySelectionFragment fragment) {
    return instance.provideCreditCard$app_production_release(fragment);
  }
}
