/*
 * Builds SearchLocalsPresenter instances from three providers. get passes through provideInstance,
 * which asks each provider once and calls the package-visible constructor, so every get builds a
 * new presenter. create wraps the providers into a factory. newSearchLocalsPresenter builds
 * directly from values that are already resolved.
 */
package com.melvevio.localeconomies.app.pay.search.locals;

import com.melvevio.localeconomies.app.common.data.storage.CurrentUserState;
import com.melvevio.localeconomies.app.common.network.apis.PayFlowApi;
import com.melvevio.localeconomies.app.common.presenter.PresentersStateCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchLocalsPresenter_Factory implements Factory<SearchLocalsPresenter> {
  private final Provider<PresentersStateCache> presentersStateCacheProvider;

  private final Provider<CurrentUserState> currentUserStateProvider;

  private final Provider<PayFlowApi> payFlowApiProvider;

  public SearchLocalsPresenter_Factory(
      Provider<PresentersStateCache> presentersStateCacheProvider,
      Provider<CurrentUserState> currentUserStateProvider,
      Provider<PayFlowApi> payFlowApiProvider) {
    this.presentersStateCacheProvider = presentersStateCacheProvider;
    this.currentUserStateProvider = currentUserStateProvider;
    this.payFlowApiProvider = payFlowApiProvider;
  }

  @Override
  public SearchLocalsPresenter get() {
    // Delegates to the static path so both routes share one construction.
    return provideInstance(presentersStateCacheProvider, currentUserStateProvider, payFlowApiProvider);
  }

  public static SearchLocalsPresenter provideInstance(
      Provider<PresentersStateCache> presentersStateCacheProvider,
      Provider<CurrentUserState> currentUserStateProvider,
      Provider<PayFlowApi> payFlowApiProvider) {
    // The constructor reads the selected community's id at once, so CurrentUserState must already
    // hold a selected community when this runs.
    return new SearchLocalsPresenter(presentersStateCacheProvider.get(), currentUserStateProvider.get(), payFlowApiProvider.get());
  }

  public static SearchLocalsPresenter_Factory create(
      Provider<PresentersStateCache> presentersStateCacheProvider,
      Provider<CurrentUserState> currentUserStateProvider,
      Provider<PayFlowApi> payFlowApiProvider) {
    return new SearchLocalsPresenter_Factory(presentersStateCacheProvider, currentUserStateProvider, payFlowApiProvider);
  }

  public static SearchLocalsPresenter newSearchLocalsPresenter(
      PresentersStateCache presentersStateCache,
      CurrentUserState currentUserState,
      PayFlowApi payFlowApi) {
    // Skips providers entirely; the caller supplies resolved dependencies.
    return new SearchLocalsPresenter(presentersStateCache, currentUserState, payFlowApi);
  }
}
