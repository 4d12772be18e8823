/*
 * Dagger factory for the Looper that RegisterPhoneVerificationFragmentModule provides. Each get()
 * calls the module's provideBackgroundThreadLooper again. Preconditions.checkNotNull rejects a
 * null result by throwing with the given message, so null never reaches the code being injected.
 */
package com.melvevio.localeconomies.app.onboarding.register.verification;

import android.os.Looper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RegisterPhoneVerificationFragmentModule_ProvideBackgroundThreadLooperFactory implements Factory<Looper> {
  private final RegisterPhoneVerificationFragmentModule module;

  public RegisterPhoneVerificationFragmentModule_ProvideBackgroundThreadLooperFactory(
      RegisterPhoneVerificationFragmentModule module) {
    this.module = module;
  }

  @Override
  public Looper get() {
    return provideInstance(module);
  }

  /**
   * Static so that code holding only the module can obtain the Looper without creating a factory.
   */
  public static Looper provideInstance(RegisterPhoneVerificationFragmentModule module) {
    return proxyProvideBackgroundThreadLooper(module);
  }

  public static RegisterPhoneVerificationFragmentModule_ProvideBackgroundThreadLooperFactory create(
      RegisterPhoneVerificationFragmentModule module) {
    return new RegisterPhoneVerificationFragmentModule_ProvideBackgroundThreadLooperFactory(module);
  }

  public static Looper proxyProvideBackgroundThreadLooper(
      RegisterPhoneVerificationFragmentModule instance) {
    return Preconditions.checkNotNull(instance.provideBackgroundThreadLooper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
