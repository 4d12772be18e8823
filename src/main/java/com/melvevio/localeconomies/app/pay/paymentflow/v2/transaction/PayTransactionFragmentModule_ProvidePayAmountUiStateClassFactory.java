/*
 * Supplies the PayTransactionUiState class object to Dagger by calling the module's
 * providePayAmountUiStateClass method. The get, provideInstance and proxy methods form one chain
 * that ends in that call, and create wraps a module in a new factory. The presenter's constructor
 * takes a Class<PayTransactionUiState> argument of this type.
 */
package com.melvevio.localeconomies.app.pay.paymentflow.v2.transaction;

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

  public static Class<PayTransactionUiState> provideInstance(
      PayTransactionFragmentModule module) {
    return proxyProvidePayAmountUiStateClass(module);
  }

  public static PayTransactionFragmentModule_ProvidePayAmountUiStateClassFactory create(
      PayTransactionFragmentModule module) {
    return new PayTransactionFragmentModule_ProvidePayAmountUiStateClassFactory(module);
  }

  public static Class<PayTransactionUiState> proxyProvidePayAmountUiStateClass(
      PayTransactionFragmentModule instance) {
    // Dagger's checkNotNull throws a NullPointerException with this message when the module
    // returns null, so a null class never reaches a consumer.
    return Preconditions.checkNotNull(
        instance.providePayAmountUiStateClass(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
