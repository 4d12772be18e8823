/*
 * Supplies BusinessSearchMapPresenter instances from ten providers. get delegates to
 * provideInstance, which reads every provider and calls the presenter constructor, so each get
 * builds a new presenter. Any reuse has to come from the scope the caller applies. create wraps
 * providers into a factory. newBusinessSearchMapPresenter takes ready values and skips the
 * providers entirely.
 */
package com.melvevio.localeconomies.app.search.map;

import com.melvevio.localeconomies.app.common.data.storage.BusinessStorage;
import com.melvevio.localeconomies.app.common.db.BusinessesDataBase;
import com.melvevio.localeconomies.app.common.location.RxLocationHelper;
import com.melvevio.localeconomies.app.common.presenter.PresentersStateCache;
import com.melvevio.localeconomies.app.common.repository.campaign.CampaignRepository;
import com.google.android.gms.maps.model.LatLng;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BusinessSearchMapPresenter_Factory implements Factory<BusinessSearchMapPresenter> {
    private final Provider<PresentersStateCache> presentersStateCacheProvider;
    /**
     * Four providers have the type Provider<String>: community id, query, category and campaign
     * id. The compiler cannot tell them apart, so passing them in the wrong order still compiles
     * but hands the presenter the wrong values.
     */
    private final Provider<String> communityIdProvider;
    private final Provider<String> queryProvider;
    private final Provider<String> categoryProvider;
    private final Provider<BusinessStorage.BusinessSorting> sortingProvider;
    private final Provider<BusinessesDataBase> businessesDataBaseProvider;
    private final Provider<RxLocationHelper> rxLocationHelperProvider;
    private final Provider<LatLng> userLatLngProvider;
    private final Provider<CampaignRepository> campaignRepositoryProvider;
    private final Provider<String> campaignIdProvider;

    /**
     * Only stores the providers. No provider is read until get or provideInstance runs.
     */
    public BusinessSearchMapPresenter_Factory(Provider<PresentersStateCache> presentersStateCacheProvider, Provider<String> communityIdProvider, Provider<String> queryProvider, Provider<String> categoryProvider, Provider<BusinessStorage.BusinessSorting> sortingProvider, Provider<BusinessesDataBase> businessesDataBaseProvider, Provider<RxLocationHelper> rxLocationHelperProvider, Provider<LatLng> userLatLngProvider, Provider<CampaignRepository> campaignRepositoryProvider, Provider<String> campaignIdProvider) {
        this.presentersStateCacheProvider = presentersStateCacheProvider;
        this.communityIdProvider = communityIdProvider;
        this.queryProvider = queryProvider;
        this.categoryProvider = categoryProvider;
        this.sortingProvider = sortingProvider;
        this.businessesDataBaseProvider = businessesDataBaseProvider;
        this.rxLocationHelperProvider = rxLocationHelperProvider;
        this.userLatLngProvider = userLatLngProvider;
        this.campaignRepositoryProvider = campaignRepositoryProvider;
        this.campaignIdProvider = campaignIdProvider;
    }

    /**
     * Each call reads all ten providers again, so values that change between calls reach each new
     * presenter.
     */
    @Override
    public BusinessSearchMapPresenter get() {
        return provideInstance(presentersStateCacheProvider, communityIdProvider, queryProvider, categoryProvider, sortingProvider, businessesDataBaseProvider, rxLocationHelperProvider, userLatLngProvider, campaignRepositoryProvider, campaignIdProvider);
    }

    /**
     * The arguments must follow the presenter constructor's order: state cache, community id,
     * query, category, sorting, database, location helper, position, campaign repository, campaign
     * id. For example, swapping queryProvider and categoryProvider would make the presenter search
     * by category text.
     */
    public static BusinessSearchMapPresenter provideInstance(Provider<PresentersStateCache> presentersStateCacheProvider, Provider<String> communityIdProvider, Provider<String> queryProvider, Provider<String> categoryProvider, Provider<BusinessStorage.BusinessSorting> sortingProvider, Provider<BusinessesDataBase> businessesDataBaseProvider, Provider<RxLocationHelper> rxLocationHelperProvider, Provider<LatLng> userLatLngProvider, Provider<CampaignRepository> campaignRepositoryProvider, Provider<String> campaignIdProvider) {
        return new BusinessSearchMapPresenter(presentersStateCacheProvider.get(), communityIdProvider.get(), queryProvider.get(), categoryProvider.get(), sortingProvider.get(), businessesDataBaseProvider.get(), rxLocationHelperProvider.get(), userLatLngProvider.get(), campaignRepositoryProvider.get(), campaignIdProvider.get());
    }

    /**
     * Builds a factory without reading any provider. The providers are read later, on each get.
     */
    public static BusinessSearchMapPresenter_Factory create(Provider<PresentersStateCache> presentersStateCacheProvider, Provider<String> communityIdProvider, Provider<String> queryProvider, Provider<String> categoryProvider, Provider<BusinessStorage.BusinessSorting> sortingProvider, Provider<BusinessesDataBase> businessesDataBaseProvider, Provider<RxLocationHelper> rxLocationHelperProvider, Provider<LatLng> userLatLngProvider, Provider<CampaignRepository> campaignRepositoryProvider, Provider<String> campaignIdProvider) {
        return new BusinessSearchMapPresenter_Factory(presentersStateCacheProvider, communityIdProvider, queryProvider, categoryProvider, sortingProvider, businessesDataBaseProvider, rxLocationHelperProvider, userLatLngProvider, campaignRepositoryProvider, campaignIdProvider);
    }

    /**
     * Takes already resolved values, so no provider is involved and the caller must pass them in
     * the same constructor order.
     */
    public static BusinessSearchMapPresenter newBusinessSearchMapPresenter(PresentersStateCache presentersStateCache, String communityId, String query, String category, BusinessStorage.BusinessSorting sorting, BusinessesDataBase businessesDataBase, RxLocationHelper rxLocationHelper, LatLng userLatLng, CampaignRepository campaignRepository, String campaignId) {
        return new BusinessSearchMapPresenter(presentersStateCache, communityId, query, category, sorting, businessesDataBase, rxLocationHelper, userLatLng, campaignRepository, campaignId);
    }
}
