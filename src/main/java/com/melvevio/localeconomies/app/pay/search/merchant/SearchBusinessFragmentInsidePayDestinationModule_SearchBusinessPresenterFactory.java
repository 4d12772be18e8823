/*
 * Implements Dagger's Factory for the module's presenter binding. It holds the module and one
 * Provider per constructor dependency, and turns them into a SearchBusinessPresenter on demand.
 * get() goes through provideInstance, which pulls one value from each provider, and then through
 * proxySearchBusinessPresenter, which calls the module method and rejects a null result. create is
 * the static entry point that builds the factory from the same arguments.
 */
package com.melvevio.localeconomies.app.pay.search.merchant;

import com.melvevio.localeconomies.app.common.data.storage.CurrentUserState;
import com.melvevio.localeconomies.app.common.db.BusinessesDataBase;
import com.melvevio.localeconomies.app.common.location.RxLocationHelper;
import com.melvevio.localeconomies.app.common.presenter.PresentersStateCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchBusinessFragmentInsidePayDestinationModule_SearchBusinessPresenterFactory
        implements Factory<SearchBusinessPresenter> {
    private final SearchBusinessFragmentInsidePayDestinationModule module;

    private final Provider<PresentersStateCache> presentersStateCacheProvider;

    private final Provider<CurrentUserState> currentUserStateProvider;

    private final Provider<BusinessesDataBase> businessesDataBaseProvider;

    private final Provider<RxLocationHelper> locationHelperProvider;

    public SearchBusinessFragmentInsidePayDestinationModule_SearchBusinessPresenterFactory(
            SearchBusinessFragmentInsidePayDestinationModule module,
            Provider<PresentersStateCache> presentersStateCacheProvider,
            Provider<CurrentUserState> currentUserStateProvider,
            Provider<BusinessesDataBase> businessesDataBaseProvider,
            Provider<RxLocationHelper> locationHelperProvider) {
        this.module = module;
        this.presentersStateCacheProvider = presentersStateCacheProvider;
        this.currentUserStateProvider = currentUserStateProvider;
        this.businessesDataBaseProvider = businessesDataBaseProvider;
        this.locationHelperProvider = locationHelperProvider;
    }

    @Override
    public SearchBusinessPresenter get() {
        // Each call resolves every provider afresh and calls the module method again; the factory
        // itself keeps no instance.
        return provideInstance(
                module,
                presentersStateCacheProvider,
                currentUserStateProvider,
                businessesDataBaseProvider,
                locationHelperProvider);
    }

    public static SearchBusinessPresenter provideInstance(
            SearchBusinessFragmentInsidePayDestinationModule module,
            Provider<PresentersStateCache> presentersStateCacheProvider,
            Provider<CurrentUserState> currentUserStateProvider,
            Provider<BusinessesDataBase> businessesDataBaseProvider,
            Provider<RxLocationHelper> locationHelperProvider) {
        // Providers are resolved in constructor order (state cache, current user, database,
        // location helper), so their own creation follows that order.
        return proxySearchBusinessPresenter(
                module,
                presentersStateCacheProvider.get(),
                currentUserStateProvider.get(),
                businessesDataBaseProvider.get(),
                locationHelperProvider.get());
    }

    /**
     * Static construction entry that takes the same module and providers as the constructor and
     * adds no checks.
     */
    public static SearchBusinessFragmentInsidePayDestinationModule_SearchBusinessPresenterFactory
            create(
                    SearchBusinessFragmentInsidePayDestinationModule module,
                    Provider<PresentersStateCache> presentersStateCacheProvider,
                    Provider<CurrentUserState> currentUserStateProvider,
                    Provider<BusinessesDataBase> businessesDataBaseProvider,
                    Provider<RxLocationHelper> locationHelperProvider) {
        return new SearchBusinessFragmentInsidePayDestinationModule_SearchBusinessPresenterFactory(
                module,
                presentersStateCacheProvider,
                currentUserStateProvider,
                businessesDataBaseProvider,
                locationHelperProvider);
    }

    /**
     * Takes already-resolved values, so a caller that holds the dependencies directly can skip the
     * providers.
     */
    public static SearchBusinessPresenter proxySearchBusinessPresenter(
            SearchBusinessFragmentInsidePayDestinationModule instance,
            PresentersStateCache presentersStateCache,
            CurrentUserState currentUserState,
            BusinessesDataBase businessesDataBase,
            RxLocationHelper locationHelper) {
        // A null from the module method fails here with a NullPointerException carrying this
        // message, rather than reaching the fragment's field.
        return Preconditions.checkNotNull(
                instance.searchBusinessPresenter(
                        presentersStateCache, currentUserState, businessesDataBase, locationHelper),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
