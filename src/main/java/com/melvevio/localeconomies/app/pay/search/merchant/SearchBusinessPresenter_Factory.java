/*
 * Builds SearchBusinessPresenter objects for Dagger's Factory interface from four providers: the
 * presenter state cache, the current user state, the businesses database and the location helper.
 * The constructor only stores the providers. get() hands them to the static provideInstance, which
 * resolves each one and calls the presenter constructor with a new instance every time. create()
 * is a static route to the same factory, and newSearchBusinessPresenter skips providers and takes
 * values that are already resolved.
 */
package com.melvevio.localeconomies.app.pay.search.merchant;

import com.melvevio.localeconomies.app.common.data.storage.CurrentUserState;
import com.melvevio.localeconomies.app.common.db.BusinessesDataBase;
import com.melvevio.localeconomies.app.common.location.RxLocationHelper;
import com.melvevio.localeconomies.app.common.presenter.PresentersStateCache;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchBusinessPresenter_Factory implements Factory<SearchBusinessPresenter> {
  private final Provider<PresentersStateCache> presentersStateCacheProvider;

  private final Provider<CurrentUserState> currentUserStateProvider;

  private final Provider<BusinessesDataBase> businessesDataBaseProvider;

  private final Provider<RxLocationHelper> locationHelperProvider;

  public SearchBusinessPresenter_Factory(
      Provider<PresentersStateCache> presentersStateCacheProvider,
      Provider<CurrentUserState> currentUserStateProvider,
      Provider<BusinessesDataBase> businessesDataBaseProvider,
      Provider<RxLocationHelper> locationHelperProvider) {
    this.presentersStateCacheProvider = presentersStateCacheProvider;
    this.currentUserStateProvider = currentUserStateProvider;
    this.businessesDataBaseProvider = businessesDataBaseProvider;
    this.locationHelperProvider = locationHelperProvider;
  }

  @Override
  public SearchBusinessPresenter get() {
    // Delegates to the static method so that per-instance and static callers build the presenter
    // the same way.
    return provideInstance(
        presentersStateCacheProvider,
        currentUserStateProvider,
        businessesDataBaseProvider,
        locationHelperProvider);
  }

  public static SearchBusinessPresenter provideInstance(
      Provider<PresentersStateCache> presentersStateCacheProvider,
      Provider<CurrentUserState> currentUserStateProvider,
      Provider<BusinessesDataBase> businessesDataBaseProvider,
      Provider<RxLocationHelper> locationHelperProvider) {
    // Each provider's get() runs on every call, in the constructor's argument order. Whether the
    // four dependencies are shared between presenters therefore depends on the providers, not on
    // this factory.
    return new SearchBusinessPresenter(
        presentersStateCacheProvider.get(),
        currentUserStateProvider.get(),
        businessesDataBaseProvider.get(),
        locationHelperProvider.get());
  }

  public static SearchBusinessPresenter_Factory create(
      Provider<PresentersStateCache> presentersStateCacheProvider,
      Provider<CurrentUserState> currentUserStateProvider,
      Provider<BusinessesDataBase> businessesDataBaseProvider,
      Provider<RxLocationHelper> locationHelperProvider) {
    return new SearchBusinessPresenter_Factory(
        presentersStateCacheProvider,
        currentUserStateProvider,
        businessesDataBaseProvider,
        locationHelperProvider);
  }

  public static SearchBusinessPresenter newSearchBusinessPresenter(
      PresentersStateCache presentersStateCache,
      CurrentUserState currentUserState,
      BusinessesDataBase businessesDataBase,
      RxLocationHelper locationHelper) {
    // Takes the same four dependencies in the same order as provideInstance.
    return new SearchBusinessPresenter(
        presentersStateCache, currentUserState, businessesDataBase, locationHelper);
  }
}
