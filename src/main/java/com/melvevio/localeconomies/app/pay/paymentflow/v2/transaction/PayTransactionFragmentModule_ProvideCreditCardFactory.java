/*
 * Supplies a CreditCard for injection by handing the fragment from the provider to the module's
 * provideCreditCard. The constructor and create only store the module and provider. Each get call
 * fetches the fragment again and rereads its arguments, with no caching. proxyProvideCreditCard is
 * the static path that calls the module directly with a fragment already in hand.
 */
package com.melvevio.localeconomies.app.pay.paymentflow.v2.transaction;

import com.melvevio.localeconomies.app.common.appmodel.CreditCard;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PayTransactionFragmentModule_ProvideCreditCardFactory implements Factory<CreditCard> {
  private final PayTransactionFragmentModule module;

  private final Provider<PayTransactionFragment> fragmentProvider;

  public PayTransactionFragmentModule_ProvideCreditCardFactory(
      PayTransactionFragmentModule module,
      Provider<PayTransactionFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public CreditCard get() {
    return provideInstance(module, fragmentProvider);
  }

  public static CreditCard provideInstance(
      PayTransactionFragmentModule module,
      Provider<PayTransactionFragment> fragmentProvider) {
    // The fragment is resolved at call time, so the card reflects whatever arguments the fragment
    // holds when get runs.
    return proxyProvideCreditCard(module, fragmentProvider.get());
  }

  public static PayTransactionFragmentModule_ProvideCreditCardFactory create(
      PayTransactionFragmentModule module,
      Provider<PayTransactionFragment> fragmentProvider) {
    return new PayTransactionFragmentModule_ProvideCreditCardFactory(module, fragmentProvider);
  }

  public static CreditCard proxyProvideCreditCard(
      PayTransactionFragmentModule instance,
      PayTransactionFragment fragment) {
    return instance.provideCreditCard(fragment);
  }
}
