/*
 * Supplies the lock screen's presenter under the type BasePresenter of PinCodeLockAction and
 * PinCodeLockUiState. get takes a PinCodeLockPresenter from its provider and passes it to the
 * module's presenter$app_production_release method, whose result is what gets injected. The static
 * methods let callers run the same steps without building a factory.
 */
package com.melvevio.localeconomies.app.security.pincode.lock;

import com.melvevio.localeconomies.app.common.presenter.v4.BasePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PinCodeLockActivityModule_Presenter$app_production_releaseFactory implements Factory<BasePresenter<PinCodeLockAction, PinCodeLockUiState>> {
  private final PinCodeLockActivityModule module;

  private final Provider<PinCodeLockPresenter> presenterProvider;

  public PinCodeLockActivityModule_Presenter$app_production_releaseFactory(
      PinCodeLockActivityModule module,
      Provider<PinCodeLockPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public BasePresenter<PinCodeLockAction, PinCodeLockUiState> get() {
    // Each call asks the provider again, so whether presenters are shared depends on how that
    // provider is scoped.
    return provideInstance(module, presenterProvider);
  }

  public static BasePresenter<PinCodeLockAction, PinCodeLockUiState> provideInstance(
      PinCodeLockActivityModule module,
      Provider<PinCodeLockPresenter> presenterProvider) {
    return proxyPresenter$app_production_release(module, presenterProvider.get());
  }

  public static PinCodeLockActivityModule_Presenter$app_production_releaseFactory create(
      PinCodeLockActivityModule module,
      Provider<PinCodeLockPresenter> presenterProvider) {
    return new PinCodeLockActivityModule_Presenter$app_production_releaseFactory(module, presenterProvider);
  }

  public static BasePresenter<PinCodeLockAction, PinCodeLockUiState> proxyPresenter$app_production_release(
      PinCodeLockActivityModule instance, PinCodeLockPresenter presenter) {
    // If the module method returns null, checkNotNull throws a NullPointerException with this
    // message, so null is never injected.
    return Preconditions.checkNotNull(instance.presenter$app_production_release(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
