/*
 * Obtains the MoneyTransferData for the pay animation flow from the PayAnimationFragment, as a
 * Dagger Factory. get() reads the fragment from its provider, asks the module's
 * provideMoneyTransferData for the data and returns it after a null check. The value it yields is
 * the type that both the PaymentTransactionData factory and PayAnimationPresenter take as input.
 */
package com.melvevio.localeconomies.app.pay.paymentflow.v1.animation;

import com.melvevio.localeconomies.app.common.data.models.v2.MoneyTransferData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PayAnimationFragmentModule_ProvideMoneyTransferDataFactory implements Factory<MoneyTransferData> {
  private final PayAnimationFragmentModule module;

  private final Provider<PayAnimationFragment> fragmentProvider;

  public PayAnimationFragmentModule_ProvideMoneyTransferDataFactory(
      PayAnimationFragmentModule module, Provider<PayAnimationFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public MoneyTransferData get() {
    return provideInstance(module, fragmentProvider);
  }

  public static MoneyTransferData provideInstance(PayAnimationFragmentModule module,
      Provider<PayAnimationFragment> fragmentProvider) {
    return proxyProvideMoneyTransferData(module, fragmentProvider.get());
  }

  public static PayAnimationFragmentModule_ProvideMoneyTransferDataFactory create(
      PayAnimationFragmentModule module,
      Provider<PayAnimationFragment> fragmentProvider) {
    return new PayAnimationFragmentModule_ProvideMoneyTransferDataFactory(module, fragmentProvider);
  }

  public static MoneyTransferData proxyProvideMoneyTransferData(PayAnimationFragmentModule instance,
      PayAnimationFragment fragment) {
    // Null from the module throws here instead of being returned, which matters because
    // PayAnimationPresenter dereferences this data in its constructor to read the TIP amount.
    return Preconditions.checkNotNull(instance.provideMoneyTransferData(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
