/*
 * Supplies the Class<PayAnimationUiState> value that PayAnimationPresenter's constructor receives
 * as uiStateClass and forwards to BasePresenter, as a Dagger Factory with no input but the module.
 */
package com.melvevio.localeconomies.app.pay.paymentflow.v1.animation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PayAnimationFragmentModule_ProvidePayAmountUiStateClassFactory implements Factory<Class<PayAnimationUiState>> {
  private final PayAnimationFragmentModule module;

  public PayAnimationFragmentModule_ProvidePayAmountUiStateClassFactory(
      PayAnimationFragmentModule module) {
    this.module = module;
  }

  @Override
  public Class<PayAnimationUiState> get() {
    return provideInstance(module);
  }

  public static Class<PayAnimationUiState> provideInstance(PayAnimationFragmentModule module) {
    return proxyProvidePayAmountUiStateClass(module);
  }

  public static PayAnimationFragmentModule_ProvidePayAmountUiStateClassFactory create(
      PayAnimationFragmentModule module) {
    return new PayAnimationFragmentModule_ProvidePayAmountUiStateClassFactory(module);
  }

  /**
   * No provider is needed because the module method takes no arguments; a null result throws
   * rather than being returned.
   */
  public static Class<PayAnimationUiState> proxyProvidePayAmountUiStateClass(
      PayAnimationFragmentModule instance) {
    return Preconditions.checkNotNull(instance.providePayAmountUiStateClass(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
