/*
 * Dagger Factory for the module's provider method. get, provideInstance and
 * proxyProvideClazzOfUiState all end in a call to module.provideClazzOfUiState(), wrapped in a
 * null check because that method is not marked @Nullable. The static create and proxy methods let
 * other Dagger code build the factory or call the provider without an instance of its own.
 */
package com.melvevio.localeconomies.app.onboarding.register.phone;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RegisterPhoneNumberFragmentModule_ProvideClazzOfUiStateFactory implements Factory<Class<RegisterPhoneNumberUiState>> {
  private final RegisterPhoneNumberFragmentModule module;

  public RegisterPhoneNumberFragmentModule_ProvideClazzOfUiStateFactory(
      RegisterPhoneNumberFragmentModule module) {
    this.module = module;
  }

  @Override
  public Class<RegisterPhoneNumberUiState> get() {
    return provideInstance(module);
  }

  public static Class<RegisterPhoneNumberUiState> provideInstance(
      RegisterPhoneNumberFragmentModule module) {
    return proxyProvideClazzOfUiState(module);
  }

  public static RegisterPhoneNumberFragmentModule_ProvideClazzOfUiStateFactory create(
      RegisterPhoneNumberFragmentModule module) {
    return new RegisterPhoneNumberFragmentModule_ProvideClazzOfUiStateFactory(module);
  }

  public static Class<RegisterPhoneNumberUiState> proxyProvideClazzOfUiState(
      RegisterPhoneNumberFragmentModule instance) {
    // Dagger's checkNotNull throws a NullPointerException with this message if the provider method
    // returns null.
    return Preconditions.checkNotNull(
        instance.provideClazzOfUiState(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
