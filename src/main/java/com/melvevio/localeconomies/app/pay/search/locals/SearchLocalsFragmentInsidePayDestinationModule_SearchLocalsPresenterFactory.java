/*
 * Supplies SearchLocalsPresenter instances by calling the module's searchLocalsPresenter method.
 * get resolves the state cache, current user state and PayFlowApi providers once each.
 * proxySearchLocalsPresenter then calls the module method and rejects a null result. The factory
 * keeps no instance, so each get builds a new presenter.
 */
package com.melvevio.localeconomies.app.pay.search.locals;

import com.melvevio.localeconomies.app.common.data.storage.CurrentUserState;
import com.melvevio.localeconomies.app.common.network.apis.PayFlowApi;
import com.melvevio.localeconomies.app.common.presenter.PresentersStateCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchLocalsFragmentInsidePayDestinationModule_SearchLocalsPresenterFactory
    implements Factory<SearchLocalsPresenter> {
  /**
   * The presenter is built by an instance method of the module, so the factory needs a module
   * object to call it on.
   */
  private final SearchLocalsFragmentInsidePayDestinationModule module;

  private final Provider<PresentersStateCache> presentersStateCacheProvider;

  private final Provider<CurrentUserState> currentUserStateProvider;

  private final Provider<PayFlowApi> payFlowApiProvider;

  /**
   * Only stores its arguments; no provider is read here.
   */
  public SearchLocalsFragmentInsidePayDestinationModule_SearchLocalsPresenterFactory(
      SearchLocalsFragmentInsidePayDestinationModule module,
      Provider<PresentersStateCache> presentersStateCacheProvider,
      Provider<CurrentUserState> currentUserStateProvider,
      Provider<PayFlowApi> payFlowApiProvider) {
    this.module = module;
    this.presentersStateCacheProvider = presentersStateCacheProvider;
    this.currentUserStateProvider = currentUserStateProvider;
    this.payFlowApiProvider = payFlowApiProvider;
  }

  @Override
  public SearchLocalsPresenter get() {
    // Each call resolves the three providers again and builds a new presenter.
    return provideInstance(
        module, presentersStateCacheProvider, currentUserStateProvider, payFlowApiProvider);
  }

  public static SearchLocalsPresenter provideInstance(
      SearchLocalsFragmentInsidePayDestinationModule module,
      Provider<PresentersStateCache> presentersStateCacheProvider,
      Provider<CurrentUserState> currentUserStateProvider,
      Provider<PayFlowApi> payFlowApiProvider) {
    return proxySearchLocalsPresenter(
        module,
        presentersStateCacheProvider.get(),
        currentUserStateProvider.get(),
        payFlowApiProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the arguments in the same order.
   */
  public static SearchLocalsFragmentInsidePayDestinationModule_SearchLocalsPresenterFactory create(
      SearchLocalsFragmentInsidePayDestinationModule module,
      Provider<PresentersStateCache> presentersStateCacheProvider,
      Provider<CurrentUserState> currentUserStateProvider,
      Provider<PayFlowApi> payFlowApiProvider) {
    return new SearchLocalsFragmentInsidePayDestinationModule_SearchLocalsPresenterFactory(
        module, presentersStateCacheProvider, currentUserStateProvider, payFlowApiProvider);
  }

  public static SearchLocalsPresenter proxySearchLocalsPresenter(
      SearchLocalsFragmentInsidePayDestinationModule instance,
      PresentersStateCache presentersStateCache,
      CurrentUserState currentUserState,
      PayFlowApi payFlowApi) {
    // If the module method returns null, this throws NullPointerException with the message below,
    // because the provision is not marked @Nullable.
    return Preconditions.checkNotNull(
        instance.searchLocalsPresenter(presentersStateCache, currentUserState, payFlowApi),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
