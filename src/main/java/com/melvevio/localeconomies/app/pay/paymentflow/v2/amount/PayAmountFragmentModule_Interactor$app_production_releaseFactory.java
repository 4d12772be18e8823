/*
 * Supplies the PayAmountInteractor binding. PayAmountFragmentModule's
 * interactor$app_production_release method turns a PayAmountInteractorImpl into the interface
 * type. get delegates to provideInstance, which resolves the implementation from its provider and
 * passes it with the module to the proxy method. The proxy method rejects a null module result, so
 * get never returns null.
 */
package com.melvevio.localeconomies.app.pay.paymentflow.v2.amount;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PayAmountFragmentModule_Interactor$app_production_releaseFactory implements Factory<PayAmountInteractor> {
  private final PayAmountFragmentModule module;

  private final Provider<PayAmountInteractorImpl> interactorProvider;

  public PayAmountFragmentModule_Interactor$app_production_releaseFactory(
      PayAmountFragmentModule module,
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
    // The implementation is fetched on every call. Whether that yields a new or a shared instance
    // depends on how the provider is scoped.
    return proxyInteractor$app_production_release(module, interactorProvider.get());
  }

  public static PayAmountFragmentModule_Interactor$app_production_releaseFactory create(
      PayAmountFragmentModule module,
      Provider<PayAmountInteractorImpl> interactorProvider) {
    return new PayAmountFragmentModule_Interactor$app_production_releaseFactory(module, interactorProvider);
  }

  public static PayAmountInteractor proxyInteractor$app_production_release(
      PayAmountFragmentModule instance,
      PayAmountInteractorImpl interactor) {
    // checkNotNull throws NullPointerException with this message if the module method returns
    // null.
    return Preconditions.checkNotNull(instance.interactor$app_production_release(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
