/*
 * Supplies a CreditCard for injection by asking PaySelectionFragmentModule to derive it from a
 * PaySelectionFragment. get() resolves the fragment provider once per call and passes the
 * fragment, together with the stored module, through a static proxy to the module's
 * provideCreditCard method.
 */
package com.melvevio.localeconomies.app.pay.paymentflow.v3.selection;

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
    return provideInstance(module, fragmentProvider);
  }

  public static CreditCard provideInstance(PaySelectionFragmentModule module,
      Provider<PaySelectionFragment> fragmentProvider) {
    // The fragment is resolved at call time, not when the factory is built, so the card reflects
    // the fragment the provider returns at that moment.
    return proxyProvideCreditCard$app_production_release(module, fragmentProvider.get());
  }

  public static PaySelectionFragmentModule_ProvideCreditCard$app_production_releaseFactory create(
      PaySelectionFragmentModule module, Provider<PaySelectionFragment> fragmentProvider) {
    return new PaySelectionFragmentModule_ProvideCreditCard$app_production_releaseFactory(module, fragmentProvider);
  }

  public static CreditCard proxyProvideCreditCard$app_production_release(
      PaySelectionFragmentModule instance, PaySelectionFragment fragment) {
    // The module's result is returned as is, with no null check, so the caller receives whatever
    // the module produces.
    return instance.provideCreditCard$app_production_release(fragment);
  }
}
