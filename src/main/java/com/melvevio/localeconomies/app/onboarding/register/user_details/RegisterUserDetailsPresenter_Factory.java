/*
 * Dagger factory that builds RegisterUserDetailsPresenter from three providers: the UI-state
 * class, the presenters state cache and the users API. get() reads each provider at call time and
 * calls the package-private constructor, so each call returns a new presenter. The static methods
 * let callers build one from providers or from plain instances.
 */
package com.melvevio.localeconomies.app.onboarding.register.user_details;

import com.melvevio.localeconomies.app.common.network.apis.RetroUsersApi;
import com.melvevio.localeconomies.app.common.presenter.PresentersStateCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterUserDetailsPresenter_Factory implements Factory<RegisterUserDetailsPresenter> {
  private final Provider<Class<RegisterUserDetailsUiState>> clazzOfUiStateProvider;

  private final Provider<PresentersStateCache> presentersStateCacheProvider;

  private final Provider<RetroUsersApi> retroUsersApiProvider;

  public RegisterUserDetailsPresenter_Factory(
      Provider<Class<RegisterUserDetailsUiState>> clazzOfUiStateProvider,
      Provider<PresentersStateCache> presentersStateCacheProvider,
      Provider<RetroUsersApi> retroUsersApiProvider) {
    this.clazzOfUiStateProvider = clazzOfUiStateProvider;
    this.presentersStateCacheProvider = presentersStateCacheProvider;
    this.retroUsersApiProvider = retroUsersApiProvider;
  }

  @Override
  public RegisterUserDetailsPresenter get() {
    // Providers are resolved here, not when the factory is created.
    return provideInstance(clazzOfUiStateProvider, presentersStateCacheProvider, retroUsersApiProvider);
  }

  public static RegisterUserDetailsPresenter provideInstance(
      Provider<Class<RegisterUserDetailsUiState>> clazzOfUiStateProvider,
      Provider<PresentersStateCache> presentersStateCacheProvider,
      Provider<RetroUsersApi> retroUsersApiProvider) {
    // Argument order must match the constructor: UI-state class, state cache, then API.
    return new RegisterUserDetailsPresenter(clazzOfUiStateProvider.get(), presentersStateCacheProvider.get(), retroUsersApiProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved until get() is called.
   */
  public static RegisterUserDetailsPresenter_Factory create(
      Provider<Class<RegisterUserDetailsUiState>> clazzOfUiStateProvider,
      Provider<PresentersStateCache> presentersStateCacheProvider,
      Provider<RetroUsersApi> retroUsersApiProvider) {
    return new RegisterUserDetailsPresenter_Factory(clazzOfUiStateProvider, presentersStateCacheProvider, retroUsersApiProvider);
  }

  /**
   * Takes already-resolved values and bypasses the providers entirely.
   */
  public static RegisterUserDetailsPresenter newRegisterUserDetailsPresenter(
      Class<RegisterUserDetailsUiState> clazzOfUiState, PresentersStateCache presentersStateCache,
      RetroUsersApi retroUsersApi) {
    return new RegisterUserDetailsPresenter(clazzOfUiState, presentersStateCache, retroUsersApi);
  }
}
