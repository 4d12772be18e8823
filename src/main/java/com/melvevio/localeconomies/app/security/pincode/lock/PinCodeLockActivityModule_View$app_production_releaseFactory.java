/*
 * Supplies the lock screen's view under the type MvpView of PinCodeLockUiState. get takes a
 * PinCodeLockActivity from its provider and passes it to the module's view$app_production_release
 * method, whose result is returned. create builds the factory, and the static methods let callers
 * run the same steps directly.
 */
package com.melvevio.localeconomies.app.security.pincode.lock;

import com.melvevio.localeconomies.app.common.presenter.v4.MvpView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PinCodeLockActivityModule_View$app_production_releaseFactory implements Factory<MvpView<PinCodeLockUiState>> {
  private final PinCodeLockActivityModule module;

  private final Provider<PinCodeLockActivity> activityProvider;

  public PinCodeLockActivityModule_View$app_production_releaseFactory(
      PinCodeLockActivityModule module, Provider<PinCodeLockActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public MvpView<PinCodeLockUiState> get() {
    // The activity provider is queried again on each call.
    return provideInstance(module, activityProvider);
  }

  public static MvpView<PinCodeLockUiState> provideInstance(PinCodeLockActivityModule module,
      Provider<PinCodeLockActivity> activityProvider) {
    return proxyView$app_production_release(module, activityProvider.get());
  }

  public static PinCodeLockActivityModule_View$app_production_releaseFactory create(
      PinCodeLockActivityModule module, Provider<PinCodeLockActivity> activityProvider) {
    return new PinCodeLockActivityModule_View$app_production_releaseFactory(module, activityProvider);
  }

  public static MvpView<PinCodeLockUiState> proxyView$app_production_release(
      PinCodeLockActivityModule instance, PinCodeLockActivity activity) {
    // If the module method returns null, checkNotNull throws a NullPointerException with this
    // message, so null is never injected.
    return Preconditions.checkNotNull(instance.view$app_production_release(activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
