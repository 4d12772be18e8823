/*
 * Dagger factory exposing the module's UI state class binding as a Provider. Each get() calls
 * provideClazzOfUiState on the held module and fails fast if the result is null.
 */
package com.melvevio.localeconomies.app.onboarding.register.user_details;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RegisterUserDetailsFragmentModule_ProvideClazzOfUiStateFactory implements Factory<Class<RegisterUserDetailsUiState>> {
  private final RegisterUserDetailsFragmentModule module;

  public RegisterUserDetailsFragmentModule_ProvideClazzOfUiStateFactory(
      RegisterUserDetailsFragmentModule module) {
    this.module = module;
  }

  @Override
  public Class<RegisterUserDetailsUiState> get() {
    // No value is cached; the module method runs on every call and returns the same class literal.
    return provideInstance(module);
  }

  public static Class<RegisterUserDetailsUiState> provideInstance(
      RegisterUserDetailsFragmentModule module) {
    return proxyProvideClazzOfUiState(module);
  }

  public static RegisterUserDetailsFragmentModule_ProvideClazzOfUiStateFactory create(
      RegisterUserDetailsFragmentModule module) {
    return new RegisterUserDetailsFragmentModule_ProvideClazzOfUiStateFactory(module);
  }

  public static Class<RegisterUserDetailsUiState> proxyProvideClazzOfUiState(
      RegisterUserDetailsFragmentModule instance) {
    // Throws a NullPointerException with this message if the module method returns null.
    return Preconditions.checkNotNull(instance.provideClazzOfUiState(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
