/*
 * Dagger factory for the card. On each get() it asks the fragment provider for the fragment, then
 * calls the module's provideCreditCard with it. Unlike the transaction-data factory, it returns
 * the result without a null check, so a bundle lacking the card key hands on null.
 */
package com.melvevio.localeconomies.app.pay.paymentflow.v3.transaction;

import com.melvevio.localeconomies.app.common.appmodel.CreditCard;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PayTransactionFragmentModule_ProvideCreditCardFactory implements Factory<CreditCard> {
  private final PayTransactionFragmentModule module;

  private final Provider<PayTransactionFragment> fragmentProvider;

  public PayTransactionFragmentModule_ProvideCreditCardFactory(PayTransactionFragmentModule module,
      Provider<PayTransactionFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public CreditCard get() {
    return provideInstance(module, fragmentProvider);
  }

  public static CreditCard provideInstance(PayTransactionFragmentModule module,
      Provider<PayTransactionFragment> fragmentProvider) {
    // The fragment is looked up again on every call rather than held, so the card comes from the
    // arguments of whichever fragment the provider returns at that moment.
    return proxyProvideCreditCard(module, fragmentProvider.get());
  }

  public static PayTransactionFragmentModule_ProvideCreditCardFactory create(
      PayTransactionFragmentModule module, Provider<PayTransactionFragment> fragmentProvider) {
    return new PayTransactionFragmentModule_ProvideCreditCardFactory(module, fragmentProvider);
  }

  public static CreditCard proxyProvideCreditCard(PayTransactionFragmentModule instance,
      PayTransactionFragment fragment) {
    return instance.provideCreditCard(fragment);
  }
}
