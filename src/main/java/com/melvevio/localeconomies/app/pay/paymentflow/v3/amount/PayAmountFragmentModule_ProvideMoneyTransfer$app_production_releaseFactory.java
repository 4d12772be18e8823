/*
 * Supplies PaymentTransactionData by taking the current PayAmountFragment from its provider and
 * handing it to PayAmountFragmentModule.provideMoneyTransfer$app_production_release; the module
 * method decides what to read from the fragment. The fragment provider must therefore be able to
 * return a fragment whenever get is called.
 */
package com.melvevio.localeconomies.app.pay.paymentflow.v3.amount;

import com.melvevio.localeconomies.app.pay.paymentflow.PaymentTransactionData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PayAmountFragmentModule_ProvideMoneyTransfer$app_production_releaseFactory
        implements Factory<PaymentTransactionData> {
    private final PayAmountFragmentModule module;
    private final Provider<PayAmountFragment> fragmentProvider;

    public PayAmountFragmentModule_ProvideMoneyTransfer$app_production_releaseFactory(
            PayAmountFragmentModule module, Provider<PayAmountFragment> fragmentProvider) {
        this.module = module;
        this.fragmentProvider = fragmentProvider;
    }

    @Override
    public PaymentTransactionData get() {
        return provideInstance(module, fragmentProvider);
    }

    public static PaymentTransactionData provideInstance(
            PayAmountFragmentModule module, Provider<PayAmountFragment> fragmentProvider) {
        // Obtains the fragment before calling the module, so a failing fragment provider stops the
        // call before the module method runs.
        return proxyProvideMoneyTransfer$app_production_release(module, fragmentProvider.get());
    }

    public static PayAmountFragmentModule_ProvideMoneyTransfer$app_production_releaseFactory create(
            PayAmountFragmentModule module, Provider<PayAmountFragment> fragmentProvider) {
        return new PayAmountFragmentModule_ProvideMoneyTransfer$app_production_releaseFactory(
                module, fragmentProvider);
    }

    /**
     * A null returned by the module method is reported here as a NullPointerException with the
     * given message rather than passed on.
     */
    public static PaymentTransactionData proxyProvideMoneyTransfer$app_production_release(
            PayAmountFragmentModule instance, PayAmountFragment fragment) {
        return Preconditions.checkNotNull(
                instance.provideMoneyTransfer$app_production_release(fragment),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
