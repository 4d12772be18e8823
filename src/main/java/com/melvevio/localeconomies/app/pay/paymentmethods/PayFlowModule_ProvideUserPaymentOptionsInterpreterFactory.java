/*
 * Supplies a UserPaymentOptionsInterpreter to Dagger by taking a UserPaymentOptionsInterpreterImpl
 * from its provider and passing it through PayFlowModule's provideUserPaymentOptionsInterpreter
 * method. get calls provideInstance, which resolves the provider and hands the instance to
 * proxyProvideUserPaymentOptionsInterpreter, so each get call does a fresh provider lookup.
 */
package com.melvevio.localeconomies.app.pay.paymentmethods;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PayFlowModule_ProvideUserPaymentOptionsInterpreterFactory implements Factory<UserPaymentOptionsInterpreter> {
  private final PayFlowModule module;

  private final Provider<UserPaymentOptionsInterpreterImpl> interpreterProvider;

  public PayFlowModule_ProvideUserPaymentOptionsInterpreterFactory(PayFlowModule module,
      Provider<UserPaymentOptionsInterpreterImpl> interpreterProvider) {
    this.module = module;
    this.interpreterProvider = interpreterProvider;
  }

  @Override
  public UserPaymentOptionsInterpreter get() {
    return provideInstance(module, interpreterProvider);
  }

  public static UserPaymentOptionsInterpreter provideInstance(PayFlowModule module,
      Provider<UserPaymentOptionsInterpreterImpl> interpreterProvider) {
    return proxyProvideUserPaymentOptionsInterpreter(module, interpreterProvider.get());
  }

  public static PayFlowModule_ProvideUserPaymentOptionsInterpreterFactory create(
      PayFlowModule module,
      Provider<UserPaymentOptionsInterpreterImpl> interpreterProvider) {
    return new PayFlowModule_ProvideUserPaymentOptionsInterpreterFactory(module, interpreterProvider);
  }

  public static UserPaymentOptionsInterpreter proxyProvideUserPaymentOptionsInterpreter(
      PayFlowModule instance, UserPaymentOptionsInterpreterImpl interpreter) {
    // If the module method returns null, this throws a NullPointerException with the given message
    // rather than letting null reach the injection site.
    return Preconditions.checkNotNull(instance.provideUserPaymentOptionsInterpreter(interpreter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
