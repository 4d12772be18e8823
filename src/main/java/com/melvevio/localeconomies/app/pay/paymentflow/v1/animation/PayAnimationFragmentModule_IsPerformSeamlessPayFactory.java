/*
 * Supplies the boolean that decides whether the pay animation flow pays seamlessly, as a Dagger
 * Factory. get() pulls the current PayAnimationFragment from its provider and hands it to the
 * module's isPerformSeamlessPay, so the value is read again on every call rather than stored here.
 */
package com.melvevio.localeconomies.app.pay.paymentflow.v1.animation;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PayAnimationFragmentModule_IsPerformSeamlessPayFactory implements Factory<Boolean> {
  private final PayAnimationFragmentModule module;

  private final Provider<PayAnimationFragment> fragmentProvider;

  public PayAnimationFragmentModule_IsPerformSeamlessPayFactory(PayAnimationFragmentModule module,
      Provider<PayAnimationFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Boolean get() {
    return provideInstance(module, fragmentProvider);
  }

  public static Boolean provideInstance(PayAnimationFragmentModule module,
      Provider<PayAnimationFragment> fragmentProvider) {
    return proxyIsPerformSeamlessPay(module, fragmentProvider.get());
  }

  public static PayAnimationFragmentModule_IsPerformSeamlessPayFactory create(
      PayAnimationFragmentModule module,
      Provider<PayAnimationFragment> fragmentProvider) {
    return new PayAnimationFragmentModule_IsPerformSeamlessPayFactory(module, fragmentProvider);
  }

  /**
   * The module returns a primitive boolean, which provideInstance autoboxes to Boolean, so this
   * path has no null check.
   */
  public static boolean proxyIsPerformSeamlessPay(PayAnimationFragmentModule instance,
      PayAnimationFragment fragment) {
    return instance.isPerformSeamlessPay(fragment);
  }
}
