/*
 * Supplies PaymentTransactionData by passing the current PayAmountFragment to the module's
 * provideMoneyTransfer$app_production_release method. The transaction data is therefore derived
 * from whichever fragment fragmentProvider yields. get runs provideInstance, which resolves the
 * fragment and calls the proxy method. The proxy method null-checks the module result before
 * returning it.
 */
package com.melvevio.localeconomies.app.pay.paymentflow.v2.amount;

import com.melvevio.localeconomies.app.pay.paymentflow.PaymentTransactionData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PayAmountFragmentModule_ProvideMoneyTransfer$app_production_releaseFactory implements Factory<PaymentTransactionData> {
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

  public static PaymentTransactionData provideInstance(PayAmountFragmentModule module,
      Provider<PayAmountFragment> fragmentProvider) {
    // The fragment is resolved on each call, so the data reflects the fragment available at that
    // moment.
    return proxyProvideMoneyTransfer$app_production_release(module, fragmentProvider.get());
  }

  public static PayAmountFragmentModule_ProvideMoneyTransfer$app_production_releaseFactory create(
      PayAmountFragmentModule module, Provider<PayAmountFragment> fragmentProvider) {
    return new PayAmountFragmentModule_ProvideMoneyTransfer$app_production_releaseFactory(module, fragmentProvider);
  }

  public static PaymentTransactionData proxyProvideMoneyTransfer$app_production_release(
      PayAmountFragmentModule instance, PayAmountFragment fragment) {
    // If the module returns null, checkNotNull throws NullPointerException with this message
    // instead of passing null downstream.
    return Preconditions.checkNotNull(instance.provideMoneyTransfer$app_production_release(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
