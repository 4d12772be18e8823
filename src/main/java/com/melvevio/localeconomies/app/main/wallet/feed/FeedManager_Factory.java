/*
 * Supplies FeedManager instances to Dagger from six providers: current user state, the location
 * helper, the businesses database, the recent merchants emitter, the campaign repository and the
 * promotions resolver. get() hands the stored providers to provideInstance, which resolves each
 * one and calls FeedManager's package-private constructor. Because that constructor is not public,
 * this factory must stay in the same package. create builds a factory from providers, and
 * newFeedManager builds an instance from ready values.
 */
package com.melvevio.localeconomies.app.main.wallet.feed;

import com.melvevio.localeconomies.app.common.data.storage.CurrentUserState;
import com.melvevio.localeconomies.app.common.db.BusinessesDataBase;
import com.melvevio.localeconomies.app.common.location.RxLocationHelper;
import com.melvevio.localeconomies.app.common.repository.campaign.CampaignRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedManager_Factory implements Factory<FeedManager> {
  private final Provider<CurrentUserState> currentUserStateProvider;

  private final Provider<RxLocationHelper> rxLocationHelperProvider;

  private final Provider<BusinessesDataBase> businessesDataBaseProvider;

  /**
   * The emitter comes from a provider, so whether managers share one RecentMerchantsEmitter
   * depends on how that provider is scoped.
   */
  private final Provider<RecentMerchantsEmitter> recentMerchantsEmitterProvider;

  private final Provider<CampaignRepository> campaignRepositoryProvider;

  private final Provider<PromotionsResolver> promotionsResolverProvider;

  /**
   * Only stores the providers; nothing is resolved until get().
   */
  public FeedManager_Factory(
      Provider<CurrentUserState> currentUserStateProvider,
      Provider<RxLocationHelper> rxLocationHelperProvider,
      Provider<BusinessesDataBase> businessesDataBaseProvider,
      Provider<RecentMerchantsEmitter> recentMerchantsEmitterProvider,
      Provider<CampaignRepository> campaignRepositoryProvider,
      Provider<PromotionsResolver> promotionsResolverProvider) {
    this.currentUserStateProvider = currentUserStateProvider;
    this.rxLocationHelperProvider = rxLocationHelperProvider;
    this.businessesDataBaseProvider = businessesDataBaseProvider;
    this.recentMerchantsEmitterProvider = recentMerchantsEmitterProvider;
    this.campaignRepositoryProvider = campaignRepositoryProvider;
    this.promotionsResolverProvider = promotionsResolverProvider;
  }

  @Override
  public FeedManager get() {
    // Every call returns a new FeedManager with its own CompositeDisposable, so cancel on one
    // instance does not affect loads started through another.
    return provideInstance(currentUserStateProvider, rxLocationHelperProvider, businessesDataBaseProvider, recentMerchantsEmitterProvider, campaignRepositoryProvider, promotionsResolverProvider);
  }

  public static FeedManager provideInstance(
      Provider<CurrentUserState> currentUserStateProvider,
      Provider<RxLocationHelper> rxLocationHelperProvider,
      Provider<BusinessesDataBase> businessesDataBaseProvider,
      Provider<RecentMerchantsEmitter> recentMerchantsEmitterProvider,
      Provider<CampaignRepository> campaignRepositoryProvider,
      Provider<PromotionsResolver> promotionsResolverProvider) {
    // Arguments follow the constructor's parameter order exactly; each provider is called once per
    // instance.
    return new FeedManager(currentUserStateProvider.get(), rxLocationHelperProvider.get(), businessesDataBaseProvider.get(), recentMerchantsEmitterProvider.get(), campaignRepositoryProvider.get(), promotionsResolverProvider.get());
  }

  public static FeedManager_Factory create(Provider<CurrentUserState> currentUserStateProvider,
      Provider<RxLocationHelper> rxLocationHelperProvider,
      Provider<BusinessesDataBase> businessesDataBaseProvider,
      Provider<RecentMerchantsEmitter> recentMerchantsEmitterProvider,
      Provider<CampaignRepository> campaignRepositoryProvider,
      Provider<PromotionsResolver> promotionsResolverProvider) {
    // The providers are stored unchecked; a null one fails with a NullPointerException only when
    // get() calls it.
    return new FeedManager_Factory(currentUserStateProvider, rxLocationHelperProvider, businessesDataBaseProvider, recentMerchantsEmitterProvider, campaignRepositoryProvider, promotionsResolverProvider);
  }

  public static FeedManager newFeedManager(CurrentUserState currentUserState,
      RxLocationHelper rxLocationHelper, BusinessesDataBase businessesDataBase,
      RecentMerchantsEmitter recentMerchantsEmitter, CampaignRepository campaignRepository,
      PromotionsResolver promotionsResolver) {
    // Direct construction from ready values, in the same order as provideInstance, with no
    // provider involved.
    return new FeedManager(currentUserState, rxLocationHelper, businessesDataBase, recentMerchantsEmitter, campaignRepository, promotionsResolver);
  }
}
