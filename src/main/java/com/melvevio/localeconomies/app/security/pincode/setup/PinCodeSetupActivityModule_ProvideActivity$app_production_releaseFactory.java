/*
 * Exposes the PinCodeSetupActivity to the graph as a plain android.app.Activity, so bindings that
 * only need an Activity can receive the pin-code setup screen. get() goes through provideInstance,
 * which resolves the activity from activityProvider and hands it to the module's
 * provideActivity$app_production_release via the static proxy.
 */
package com.melvevio.localeconomies.app.security.pincode.setup;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PinCodeSetupActivityModule_ProvideActivity$app_production_releaseFactory implements Factory<Activity> {
  private final PinCodeSetupActivityModule module;

  private final Provider<PinCodeSetupActivity> activityProvider;

  public PinCodeSetupActivityModule_ProvideActivity$app_production_releaseFactory(
      PinCodeSetupActivityModule module, Provider<PinCodeSetupActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Activity get() {
    return provideInstance(module, activityProvider);
  }

  public static Activity provideInstance(PinCodeSetupActivityModule module,
      Provider<PinCodeSetupActivity> activityProvider) {
    return proxyProvideActivity$app_production_release(module, activityProvider.get());
  }

  public static PinCodeSetupActivityModule_ProvideActivity$app_production_releaseFactory create(
      PinCodeSetupActivityModule module, Provider<PinCodeSetupActivity> activityProvider) {
    return new PinCodeSetupActivityModule_ProvideActivity$app_production_releaseFactory(module, activityProvider);
  }

  public static Activity proxyProvideActivity$app_production_release(
      PinCodeSetupActivityModule instance, PinCodeSetupActivity component) {
    // A null result from the module raises a NullPointerException carrying this message rather
    // than injecting null.
    return Preconditions.checkNotNull(instance.provideActivity$app_production_release(component), "Cannot return null from a non-@Nullable @Provides method");
  }
}
