/*
 * Supplies MoneyTransferData on demand. get takes the fragment from its provider and calls the
 * module's provideMoneyTransferData. The static provideInstance and proxyProvideMoneyTransferData
 * follow the same path without needing a factory instance, and create is a shortcut for the
 * constructor. Nothing is cached, so each get reads the fragment's arguments again.
 */
package com.melvevio.localeconomies.app.pay.search;

import com.melvevio.localeconomies.app.common.data.models.v2.MoneyTransferData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PayDestinationFragmentModule_ProvideMoneyTransferDataFactory implements Factory<MoneyTransferData> {
  private final PayDestinationFragmentModule module;

  private final Provider<PayDestinationFragment> payDestinationFragmentProvider;

  public PayDestinationFragmentModule_ProvideMoneyTransferDataFactory(PayDestinationFragmentModule module, Provider<PayDestinationFragment> payDestinationFragmentProvider) {
    this.module = module;
    this.payDestinationFragmentProvider = payDestinationFragmentProvider;
  }

  @Override
  public MoneyTransferData get() {
    return provideInstance(module, payDestinationFragmentProvider);
  }

  public static MoneyTransferData provideInstance(PayDestinationFragmentModule module, Provider<PayDestinationFragment> payDestinationFragmentProvider) {
    return proxyProvideMoneyTransferData(module, payDestinationFragmentProvider.get());
  }

  public static PayDestinationFragmentModule_ProvideMoneyTransferDataFactory create(PayDestinationFragmentModule module, Provider<PayDestinationFragment> payDestinationFragmentProvider) {
    return new PayDestinationFragmentModule_ProvideMoneyTransferDataFactory(module, payDestinationFragmentProvider);
  }

  public static MoneyTransferData proxyProvideMoneyTransferData(PayDestinationFragmentModule instance, PayDestinationFragment payDestinationFragment) {
    // A null result, for example when the arguments lack the key, throws a NullPointerException
    // with this message instead of being returned.
    return Preconditions.checkNotNull(instance.provideMoneyTransferData(payDestinationFragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
