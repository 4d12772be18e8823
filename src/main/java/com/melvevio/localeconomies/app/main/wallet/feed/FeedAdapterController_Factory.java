/*
 * Builds FeedAdapterController instances for Dagger from eight providers covering language choice,
 * image loading, presenter state caching, current user state, the promotions API, the businesses
 * database, remote configuration and cashback. The constructor only stores the providers. get()
 * passes them to the static provideInstance, which resolves each one and calls the controller's
 * constructor. create wraps a set of providers into a new factory, while newFeedAdapterController
 * builds a controller from values the caller already holds.
 */
package com.melvevio.localeconomies.app.main.wallet.feed;

import com.melvevio.localeconomies.app.common.data.storage.CurrentUserState;
import com.melvevio.localeconomies.app.common.db.BusinessesDataBase;
import com.melvevio.localeconomies.app.common.imageloader.ImageLoadingUtil;
import com.melvevio.localeconomies.app.common.language.LanguageChooser;
import com.melvevio.localeconomies.app.common.network.apis.PromotionsApi;
import com.melvevio.localeconomies.app.common.presenter.PresentersStateCache;
import com.melvevio.localeconomies.app.common.remoteconfigs.RemoteConfigProvider;
import com.melvevio.localeconomies.app.common.rewards.cashback.CashbackManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedAdapterController_Factory implements Factory<FeedAdapterController> {
  /**
   * Providers are held rather than instances, so each get() obtains whatever fresh or shared value
   * each provider decides to return.
   */
  private final Provider<LanguageChooser> languageChooserProvider;

  private final Provider<ImageLoadingUtil> imageLoadingUtilProvider;

  private final Provider<PresentersStateCache> presentersStateCacheProvider;

  private final Provider<CurrentUserState> currentUserStateProvider;

  private final Provider<PromotionsApi> promotionsApiProvider;

  private final Provider<BusinessesDataBase> businessesDataBaseProvider;

  private final Provider<RemoteConfigProvider> remoteConfigProvider;

  private final Provider<CashbackManager> cashbackManagerProvider;

  /**
   * Storing the providers calls none of them, so no dependency is created until get() runs.
   */
  public FeedAdapterController_Factory(
      Provider<LanguageChooser> languageChooserProvider,
      Provider<ImageLoadingUtil> imageLoadingUtilProvider,
      Provider<PresentersStateCache> presentersStateCacheProvider,
      Provider<CurrentUserState> currentUserStateProvider,
      Provider<PromotionsApi> promotionsApiProvider,
      Provider<BusinessesDataBase> businessesDataBaseProvider,
      Provider<RemoteConfigProvider> remoteConfigProvider,
      Provider<CashbackManager> cashbackManagerProvider) {
    this.languageChooserProvider = languageChooserProvider;
    this.imageLoadingUtilProvider = imageLoadingUtilProvider;
    this.presentersStateCacheProvider = presentersStateCacheProvider;
    this.currentUserStateProvider = currentUserStateProvider;
    this.promotionsApiProvider = promotionsApiProvider;
    this.businessesDataBaseProvider = businessesDataBaseProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.cashbackManagerProvider = cashbackManagerProvider;
  }

  @Override
  public FeedAdapterController get() {
    // Each get() resolves all eight providers again and returns a new controller; this factory
    // keeps no instance, so any sharing depends on what the individual providers return.
    return provideInstance(languageChooserProvider, imageLoadingUtilProvider, presentersStateCacheProvider, currentUserStateProvider, promotionsApiProvider, businessesDataBaseProvider, remoteConfigProvider, cashbackManagerProvider);
  }

  public static FeedAdapterController provideInstance(
      Provider<LanguageChooser> languageChooserProvider,
      Provider<ImageLoadingUtil> imageLoadingUtilProvider,
      Provider<PresentersStateCache> presentersStateCacheProvider,
      Provider<CurrentUserState> currentUserStateProvider,
      Provider<PromotionsApi> promotionsApiProvider,
      Provider<BusinessesDataBase> businessesDataBaseProvider,
      Provider<RemoteConfigProvider> remoteConfigProvider,
      Provider<CashbackManager> cashbackManagerProvider) {
    // Arguments are resolved left to right in the constructor's parameter order; all eight types
    // differ, so a swapped pair would fail to compile rather than silently misroute a dependency.
    return new FeedAdapterController(languageChooserProvider.get(), imageLoadingUtilProvider.get(), presentersStateCacheProvider.get(), currentUserStateProvider.get(), promotionsApiProvider.get(), businessesDataBaseProvider.get(), remoteConfigProvider.get(), cashbackManagerProvider.get());
  }

  public static FeedAdapterController_Factory create(
      Provider<LanguageChooser> languageChooserProvider,
      Provider<ImageLoadingUtil> imageLoadingUtilProvider,
      Provider<PresentersStateCache> presentersStateCacheProvider,
      Provider<CurrentUserState> currentUserStateProvider,
      Provider<PromotionsApi> promotionsApiProvider,
      Provider<BusinessesDataBase> businessesDataBaseProvider,
      Provider<RemoteConfigProvider> remoteConfigProvider,
      Provider<CashbackManager> cashbackManagerProvider) {
    // The providers are stored unchecked; a null provider surfaces as a NullPointerException only
    // when get() later calls it.
    return new FeedAdapterController_Factory(languageChooserProvider, imageLoadingUtilProvider, presentersStateCacheProvider, currentUserStateProvider, promotionsApiProvider, businessesDataBaseProvider, remoteConfigProvider, cashbackManagerProvider);
  }

  public static FeedAdapterController newFeedAdapterController(
      LanguageChooser languageChooser, ImageLoadingUtil imageLoadingUtil,
      PresentersStateCache presentersStateCache, CurrentUserState currentUserState,
      PromotionsApi promotionsApi, BusinessesDataBase businessesDataBase,
      RemoteConfigProvider remoteConfigProvider, CashbackManager cashbackManager) {
    // Bypasses providers entirely: the caller supplies ready instances, which go straight to the
    // constructor in the same order as provideInstance.
    return new FeedAdapterController(languageChooser, imageLoadingUtil, presentersStateCache, currentUserState, promotionsApi, businessesDataBase, remoteConfigProvider, cashbackManager);
  }
}
