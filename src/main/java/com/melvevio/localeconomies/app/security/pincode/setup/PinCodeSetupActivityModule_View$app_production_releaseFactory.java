/*
 * Binds the pin-code setup activity as the MvpView that receives PinCodeSetupUiState. It feeds the
 * same kind of activity provider through the module's view$app_production_release method, so the
 * activity itself can end up as the view.
 */
package com.melvevio.localeconomies.app.security.pincode.setup;

import com.melvevio.localeconomies.app.common.presenter.v4.MvpView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PinCodeSetupActivityModule_View$app_production_releaseFactory implements Factory<MvpView<PinCodeSetupUiState>> {
  private final PinCodeSetupActivityModule module;

  private final Provider<PinCodeSetupActivity> activityProvider;

  public PinCodeSetupActivityModule_View$app_production_releaseFactory(
      PinCodeSetupActivityModule module, Provider<PinCodeSetupActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public MvpView<PinCodeSetupUiState> get() {
    return provideInstance(module, activityProvider);
  }

  public static MvpView<PinCodeSetupUiState> provideInstance(PinCodeSetupActivityModule module,
      Provider<PinCodeSetupActivity> activityProvider) {
    // The activity is resolved anew on each call; the provider decides whether that is the same
    // instance.
    return proxyView$app_production_release(module, activityProvider.get());
  }

  public static PinCodeSetupActivityModule_View$app_production_releaseFactory create(
      PinCodeSetupActivityModule module, Provider<PinCodeSetupActivity> activityProvider) {
    return new PinCodeSetupActivityModule_View$app_production_releaseFactory(module, activityProvider);
  }

  public static MvpView<PinCodeSetupUiState> proxyView$app_production_release(
      PinCodeSetupActivityModule instance, PinCodeSetupActivity component) {
    // Throws a NullPointerException with this message if the module hands back null instead of a
    // view.
    return Preconditions.checkNotNull(instance.view$app_production_release(component), "Cannot return null from a non-@Nullable @Provides method");
  }
}
