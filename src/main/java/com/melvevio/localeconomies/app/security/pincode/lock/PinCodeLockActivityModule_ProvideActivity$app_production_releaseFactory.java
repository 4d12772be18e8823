/*
 * Supplies an Activity for the lock screen. get takes a PinCodeLockActivity from its provider and
 * passes it to the module's provideActivity$app_production_release method, which picks the value
 * returned. create builds the factory, and the static methods run the same steps without an
 * instance.
 */
package com.melvevio.localeconomies.app.security.pincode.lock;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PinCodeLockActivityModule_ProvideActivity$app_production_releaseFactory implements Factory<Activity> {
  private final PinCodeLockActivityModule module;

  private final Provider<PinCodeLockActivity> activityProvider;

  public PinCodeLockActivityModule_ProvideActivity$app_production_releaseFactory(
      PinCodeLockActivityModule module, Provider<PinCodeLockActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public Activity get() {
    // A fresh value is taken from the activity provider on each call.
    return provideInstance(module, activityProvider);
  }

  public static Activity provideInstance(PinCodeLockActivityModule module,
      Provider<PinCodeLockActivity> activityProvider) {
    return proxyProvideActivity$app_production_release(module, activityProvider.get());
  }

  public static PinCodeLockActivityModule_ProvideActivity$app_production_releaseFactory create(
      PinCodeLockActivityModule module, Provider<PinCodeLockActivity> activityProvider) {
    return new PinCodeLockActivityModule_ProvideActivity$app_production_releaseFactory(module, activityProvider);
  }

  public static Activity proxyProvideActivity$app_production_release(
      PinCodeLockActivityModule instance, PinCodeLockActivity activity) {
    // If the module method returns null, a NullPointerException is thrown with this message rather
    // than injecting null.
    return Preconditions.checkNotNull(instance.provideActivity$app_production_release(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
