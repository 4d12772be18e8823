/*
 * Supplies the PayAmountInteractor binding: each get asks the provider for a
 * PayAmountInteractorImpl and passes it to
 * PayAmountFragmentModule.interactor$app_production_release, whose return value becomes the
 * interactor.
 */
package com.melvevio.localeconomies.app.pay.paymentflow.v3.amount;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PayAmountFragmentModule_Interactor$app_production_releaseFactory
        implements Factory<PayAmountInteractor> {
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

    public static PayAmountInteractor provideInstance(
            PayAmountFragmentModule module, Provider<PayAmountInteractorImpl> interactorProvider) {
        // The impl provider is asked on every call, so a new impl is built each time unless its
        // binding is scoped.
        return proxyInteractor$app_production_release(module, interactorProvider.get());
    }

    public static PayAmountFragmentModule_Interactor$app_production_releaseFactory create(
            PayAmountFragmentModule module,
            Provider<PayAmountInteractorImpl> interactorProvider) {
        return new PayAmountFragmentModule_Interactor$app_production_releaseFactory(
                module, interactorProvider);
    }

    /**
     * checkNotNull turns a null from the module method into a NullPointerException carrying the
     * given message, so a null binding fails here instead of at the first use of the interactor.
     */
    public static PayAmountInteractor proxyInteractor$app_production_release(
            PayAmountFragmentModule instance,
            PayAmountInteractorImpl impl) {
        return Preconditions.checkNotNull(
                instance.interactor$app_production_release(impl),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
