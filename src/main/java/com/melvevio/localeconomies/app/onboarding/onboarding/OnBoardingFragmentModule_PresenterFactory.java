/*
 * Adapts OnBoardingFragmentModule.presenter to the Factory interface, so consumers asking for
 * BasePresenter<OnBoardingAction, OnBoardingUiState> receive an OnBoardingPresenter. Each get
 * first resolves the presenter provider and then passes the result through the module method.
 */
package com.melvevio.localeconomies.app.onboarding.onboarding;

import com.melvevio.localeconomies.app.common.presenter.v4.BasePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OnBoardingFragmentModule_PresenterFactory
    implements Factory<BasePresenter<OnBoardingAction, OnBoardingUiState>> {
  private final OnBoardingFragmentModule module;

  private final Provider<OnBoardingPresenter> presenterProvider;

  public OnBoardingFragmentModule_PresenterFactory(
      OnBoardingFragmentModule module, Provider<OnBoardingPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public BasePresenter<OnBoardingAction, OnBoardingUiState> get() {
    return provideInstance(module, presenterProvider);
  }

  public static BasePresenter<OnBoardingAction, OnBoardingUiState> provideInstance(
      OnBoardingFragmentModule module, Provider<OnBoardingPresenter> presenterProvider) {
    // The presenter provider runs on every call. Whether the same instance comes back depends on
    // how that provider is scoped.
    return proxyPresenter(module, presenterProvider.get());
  }

  public static OnBoardingFragmentModule_PresenterFactory create(
      OnBoardingFragmentModule module, Provider<OnBoardingPresenter> presenterProvider) {
    return new OnBoardingFragmentModule_PresenterFactory(module, presenterProvider);
  }

  public static BasePresenter<OnBoardingAction, OnBoardingUiState> proxyPresenter(
      OnBoardingFragmentModule instance, OnBoardingPresenter presenter) {
    // A null from the module method raises a NullPointerException with this message rather than
    // returning null.
    return Preconditions.checkNotNull(
        instance.presenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
