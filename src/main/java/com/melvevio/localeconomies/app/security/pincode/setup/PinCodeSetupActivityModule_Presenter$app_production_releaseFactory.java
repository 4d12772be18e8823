/*
 * Supplies the pin-code setup screen's presenter to the dependency graph, typed as a BasePresenter
 * over PinCodeSetupAction and PinCodeSetupUiState. get() delegates to the static provideInstance.
 * That method takes a PinCodeSetupPresenter from presenterProvider and passes it to the module's
 * presenter$app_production_release through the static proxy. Nothing is cached, so every get()
 * asks the provider and the module again.
 */
package com.melvevio.localeconomies.app.security.pincode.setup;

import com.melvevio.localeconomies.app.common.presenter.v4.BasePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PinCodeSetupActivityModule_Presenter$app_production_releaseFactory implements Factory<BasePresenter<PinCodeSetupAction, PinCodeSetupUiState>> {
  private final PinCodeSetupActivityModule module;

  private final Provider<PinCodeSetupPresenter> presenterProvider;

  public PinCodeSetupActivityModule_Presenter$app_production_releaseFactory(
      PinCodeSetupActivityModule module, Provider<PinCodeSetupPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public BasePresenter<PinCodeSetupAction, PinCodeSetupUiState> get() {
    return provideInstance(module, presenterProvider);
  }

  public static BasePresenter<PinCodeSetupAction, PinCodeSetupUiState> provideInstance(
      PinCodeSetupActivityModule module,
      Provider<PinCodeSetupPresenter> presenterProvider) {
    return proxyPresenter$app_production_release(module, presenterProvider.get());
  }

  /**
   * Only stores the module and provider; no presenter is resolved until get() runs.
   */
  public static PinCodeSetupActivityModule_Presenter$app_production_releaseFactory create(
      PinCodeSetupActivityModule module,
      Provider<PinCodeSetupPresenter> presenterProvider) {
    return new PinCodeSetupActivityModule_Presenter$app_production_releaseFactory(module, presenterProvider);
  }

  public static BasePresenter<PinCodeSetupAction, PinCodeSetupUiState> proxyPresenter$app_production_release(
      PinCodeSetupActivityModule instance, PinCodeSetupPresenter component) {
    // checkNotNull throws a NullPointerException with this message if the module returns null, so
    // a missing presenter fails at injection instead of later inside the activity.
    return Preconditions.checkNotNull(instance.presenter$app_production_release(component), "Cannot return null from a non-@Nullable @Provides method");
  }
}
