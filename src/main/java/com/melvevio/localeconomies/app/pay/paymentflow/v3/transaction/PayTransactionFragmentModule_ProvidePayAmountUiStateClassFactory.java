/*
 * Dagger factory for the UI-state class token. It needs nothing but the module, and on every get()
 * it returns whatever the module's providePayAmountUiStateClass yields, which is
 * PayTransactionUiState.class.
 */
package com.melvevio.localeconomies.app.pay.paymentflow.v3.transaction;

import com.melvevio.localeconomies.app.pay.paymentflow.v2.transaction.PayTransactionUiState;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PayTransactionFragmentModule_ProvidePayAmountUiStateClassFactory
    implements Factory<Class<PayTransactionUiState>> {
  private final PayTransactionFragmentModule module;

  public PayTransactionFragmentModule_ProvidePayAmountUiStateClassFactory(
      PayTransactionFragmentModule module) {
    this.module = module;
  }

  @Override
  public Class<PayTransactionUiState> get() {
    return provideInstance(module);
  }

  public static Class<PayTransactionUiState> provideInstance(PayTransactionFragmentModule module) {
    return proxyProvidePayAmountUiStateClass(module);
  }

  public static PayTransactionFragmentModule_ProvidePayAmountUiStateClassFactory create(
      PayTransactionFragmentModule module) {
    return new PayTransactionFragmentModule_ProvidePayAmountUiStateClassFactory(module);
  }

  public static Class<PayTransactionUiState> proxyProvidePayAmountUiStateClass(
      PayTransactionFragmentModule instance) {
    // Dagger's Preconditions.checkNotNull throws a NullPointerException with this message if the
    // module method returns null, so a caller never receives a null class token from this factory.
    return Preconditions.checkNotNull(
        instance.providePayAmountUiStateClass(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
