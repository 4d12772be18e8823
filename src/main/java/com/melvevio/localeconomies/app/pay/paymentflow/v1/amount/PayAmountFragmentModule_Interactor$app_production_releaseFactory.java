/*
 * Supplies PayAmountInteractor by handing a PayAmountInteractorImpl to the module's interactor
 * method and returning what that method gives back. The path runs get, then provideInstance, then
 * proxyInteractor, and each call fetches an implementation from the provider and asks the module
 * again. The module instance is fixed at construction and shared by every call.
 */
package com.melvevio.localeconomies.app.pay.paymentflow.v1.amount;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} for the {@link PayAmountInteractor} of a
 * {@link PayAmountFragmentModule}
 */
public final class PayAmountFragmentModule_Interactor$app_production_releaseFactory implements Factory<PayAmountInteractor> {
  /**
   * This module's provides method decides which object answers for the PayAmountInteractor
   * interface.
   */
  private final PayAmountFragmentModule module;

  private final Provider<PayAmountInteractorImpl> interactorProvider;

  public PayAmountFragmentModule_Interactor$app_production_releaseFactory(PayAmountFragmentModule module,
      Provider<PayAmountInteractorImpl> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public PayAmountInteractor get() {
    return provideInstance(module, interactorProvider);
  }

  public static PayAmountInteractor provideInstance(PayAmountFragmentModule module,
      Provider<PayAmountInteractorImpl> interactorProvider) {
    // The implementation is resolved before the module method is called, so building it must
    // succeed even if the module ignores it.
    return proxyInteractor$app_production_release(module, interactorProvider.get());
  }

  public static PayAmountFragmentModule_Interactor$app_production_releaseFactory create(
      PayAmountFragmentModule module, Provider<PayAmountInteractorImpl> interactorProvider) {
    return new PayAmountFragmentModule_Interactor$app_production_releaseFactory(module, interactorProvider);
  }

  /**
   * Proxies {@link PayAmountFragmentModule#interactor$app_production_release(PayAmountInteractorImpl)}.
   */
  public static PayAmountInteractor proxyInteractor$app_production_release(PayAmountFragmentModule instance,
      PayAmountInteractorImpl interactor) {
    // If the module method returns null, checkNotNull throws a NullPointerException carrying the
    // quoted message. Callers of get therefore never see null for this binding.
    return Preconditions.checkNotNull(instance.interactor$app_production_release(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
