/*
 * Dagger factory that turns the module's presenter binding into a Provider. Each get() asks the
 * presenter provider for a RegisterUserDetailsPresenter, passes it through the module's presenter
 * method, and checks the result is not null before returning it as a BasePresenter.
 */
package com.melvevio.localeconomies.app.onboarding.register.user_details;

import com.melvevio.localeconomies.app.common.presenter.v1.BasePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RegisterUserDetailsFragmentModule_PresenterFactory implements Factory<BasePresenter<RegisterUserDetailsAction, RegisterUserDetailsUiState>> {
  private final RegisterUserDetailsFragmentModule module;

  private final Provider<RegisterUserDetailsPresenter> presenterProvider;

  public RegisterUserDetailsFragmentModule_PresenterFactory(
      RegisterUserDetailsFragmentModule module,
      Provider<RegisterUserDetailsPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public BasePresenter<RegisterUserDetailsAction, RegisterUserDetailsUiState> get() {
    // This class keeps no cached instance; each call asks the presenter provider again, so whether
    // one presenter is shared depends on that provider's scope.
    return provideInstance(module, presenterProvider);
  }

  public static BasePresenter<RegisterUserDetailsAction, RegisterUserDetailsUiState> provideInstance(
      RegisterUserDetailsFragmentModule module,
      Provider<RegisterUserDetailsPresenter> presenterProvider) {
    // The presenter is fetched first and then handed to the module method, which returns it
    // unchanged as the generic type.
    return proxyPresenter(module, presenterProvider.get());
  }

  public static RegisterUserDetailsFragmentModule_PresenterFactory create(
      RegisterUserDetailsFragmentModule module,
      Provider<RegisterUserDetailsPresenter> presenterProvider) {
    return new RegisterUserDetailsFragmentModule_PresenterFactory(module, presenterProvider);
  }

  public static BasePresenter<RegisterUserDetailsAction, RegisterUserDetailsUiState> proxyPresenter(
      RegisterUserDetailsFragmentModule instance, RegisterUserDetailsPresenter presenter) {
    // A null from the module method throws a NullPointerException with this message instead of
    // injecting null.
    return Preconditions.checkNotNull(instance.presenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
