/*
 * Supplies the CreditCard used by the pay flow by handing the current PayAnimationFragment to the
 * module's provideCreditCard, as a Dagger Factory. get() and provideInstance fetch the fragment
 * from its provider on every call. create builds the factory from the same two inputs as the
 * constructor.
 */
package com.melvevio.localeconomies.app.pay.paymentflow.v1.animation;

import com.melvevio.localeconomies.app.common.appmodel.CreditCard;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PayAnimationFragmentModule_ProvideCreditCardFactory implements Factory<CreditCard> {
  private final PayAnimationFragmentModule module;

  private final Provider<PayAnimationFragment> fragmentProvider;

  public PayAnimationFragmentModule_ProvideCreditCardFactory(PayAnimationFragmentModule module,
      Provider<PayAnimationFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public CreditCard get() {
    return provideInstance(module, fragmentProvider);
  }

  public static CreditCard provideInstance(PayAnimationFragmentModule module,
      Provider<PayAnimationFragment> fragmentProvider) {
    return proxyProvideCreditCard(module, fragmentProvider.get());
  }

  public static PayAnimationFragmentModule_ProvideCreditCardFactory create(
      PayAnimationFragmentModule module,
      Provider<PayAnimationFragment> fragmentProvider) {
    return new PayAnimationFragmentModule_ProvideCreditCardFactory(module, fragmentProvider);
  }

  /**
   * The module's result is returned as is with no null check, so a null CreditCard can reach
   * whoever injects it.
   */
  public static CreditCard proxyProvideCreditCard(PayAnimationFragmentModule instance,
      PayAnimationFragment fragment) {
    return instance.provideCreditCard(fragment);
  }
}
