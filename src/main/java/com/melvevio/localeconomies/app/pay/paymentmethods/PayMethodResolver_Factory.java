/*
 * Builds PayMethodResolver instances for Dagger, each wrapped around one
 * UserPaymentOptionsInterpreter taken from the stored provider. get resolves the provider again on
 * every call, so whether two resolvers share an interpreter depends on that provider's scope.
 */
package com.melvevio.localeconomies.app.pay.paymentmethods;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PayMethodResolver_Factory implements Factory<PayMethodResolver> {
  private final Provider<UserPaymentOptionsInterpreter> interpreterProvider;

  public PayMethodResolver_Factory(
      Provider<UserPaymentOptionsInterpreter> interpreterProvider) {
    this.interpreterProvider = interpreterProvider;
  }

  @Override
  public PayMethodResolver get() {
    return provideInstance(interpreterProvider);
  }

  public static PayMethodResolver provideInstance(
      Provider<UserPaymentOptionsInterpreter> interpreterProvider) {
    return new PayMethodResolver(interpreterProvider.get());
  }

  public static PayMethodResolver_Factory create(
      Provider<UserPaymentOptionsInterpreter> interpreterProvider) {
    return new PayMethodResolver_Factory(interpreterProvider);
  }

  /**
   * Skips the provider and wraps an interpreter the caller already holds.
   */
  public static PayMethodResolver newPayMethodResolver(UserPaymentOptionsInterpreter interpreter) {
    return new PayMethodResolver(interpreter);
  }
}
