/*
 * Supplies the background-thread Looper by calling the module's provideBackgroundThreadLooper on
 * every get, keeping no instance in this class, and rejects a null result.
 */
package com.melvevio.localeconomies.app.onboarding.login.verification;

import android.os.Looper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoginPhoneVerificationFragmentModule_ProvideBackgroundThreadLooperFactory implements Factory<Looper> {
  private final LoginPhoneVerificationFragmentModule module;

  public LoginPhoneVerificationFragmentModule_ProvideBackgroundThreadLooperFactory(
      LoginPhoneVerificationFragmentModule module) {
    this.module = module;
  }

  @Override
  public Looper get() {
    // get and the static provideInstance both reach the module through the same proxy method.
    return provideInstance(module);
  }

  public static Looper provideInstance(LoginPhoneVerificationFragmentModule module) {
    return proxyProvideBackgroundThreadLooper(module);
  }

  public static LoginPhoneVerificationFragmentModule_ProvideBackgroundThreadLooperFactory create(
      LoginPhoneVerificationFragmentModule module) {
    return new LoginPhoneVerificationFragmentModule_ProvideBackgroundThreadLooperFactory(module);
  }

  public static Looper proxyProvideBackgroundThreadLooper(
      LoginPhoneVerificationFragmentModule instance) {
    // checkNotNull throws NullPointerException with this message if the module returns null, so
    // callers of get never receive null.
    return Preconditions.checkNotNull(
        instance.provideBackgroundThreadLooper(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
