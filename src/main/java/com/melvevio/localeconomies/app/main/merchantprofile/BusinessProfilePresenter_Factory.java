/*
 * Builds BusinessProfilePresenter instances for Dagger from ten dependency providers. The
 * constructor only stores the providers. Each get() call runs provideInstance, which resolves
 * every provider and passes the values to the presenter constructor in a fixed order. create wraps
 * a set of providers into a factory. newBusinessProfilePresenter skips providers entirely and
 * takes values that are already resolved. The factory caches nothing, so whether two presenters
 * share a dependency depends only on how each bound provider is scoped.
 */
package com.melvevio.localeconomies.app.main.merchantprofile;

import com.melvevio.localeconomies.app.common.data.storage.AccountsStorage;
import com.melvevio.localeconomies.app.common.data.storage.CommunityUtil;
import com.melvevio.localeconomies.app.common.data.storage.CurrentUserState;
import com.melvevio.localeconomies.app.common.db.BusinessesDataBase;
import com.melvevio.localeconomies.app.common.location.RxLocationHelper;
import com.melvevio.localeconomies.app.common.network.apis.MerchantProfileApi;
import com.melvevio.localeconomies.app.common.presenter.PresentersStateCache;
import com.melvevio.localeconomies.app.common.repository.campaign.CampaignRepository;
import com.melvevio.localeconomies.app.common.rewards.cashback.CashbackManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class BusinessProfilePresenter_Factory implements Factory<BusinessProfilePresenter> {
  /**
   * Supplies the plain String passed as the presenter's first constructor argument, the business
   * account id.
   */
  private final Provider<String> businessAccountIdProvider;

  private final Provider<MerchantProfileApi> merchantProfileApiProvider;

  private final Provider<AccountsStorage> accountsStorageProvider;

  private final Provider<CurrentUserState> currentUserStateProvider;

  private final Provider<RxLocationHelper> rxLocationHelperProvider;

  private final Provider<PresentersStateCache> presentersStateCacheProvider;

  private final Provider<BusinessesDataBase> businessesDataBaseProvider;

  private final Provider<CommunityUtil> communityUtilProvider;

  private final Provider<CashbackManager> cashbackManagerProvider;

  private final Provider<CampaignRepository> campaignRepositoryProvider;

  /**
   * No provider is called here, so resolving dependencies is deferred until get() and may happen
   * once per presenter built.
   */
  public BusinessProfilePresenter_Factory(
      Provider<String> businessAccountIdProvider,
      Provider<MerchantProfileApi> merchantProfileApiProvider,
      Provider<AccountsStorage> accountsStorageProvider,
      Provider<CurrentUserState> currentUserStateProvider,
      Provider<RxLocationHelper> rxLocationHelperProvider,
      Provider<PresentersStateCache> presentersStateCacheProvider,
      Provider<BusinessesDataBase> businessesDataBaseProvider,
      Provider<CommunityUtil> communityUtilProvider,
      Provider<CashbackManager> cashbackManagerProvider,
      Provider<CampaignRepository> campaignRepositoryProvider) {
    this.businessAccountIdProvider = businessAccountIdProvider;
    this.merchantProfileApiProvider = merchantProfileApiProvider;
    this.accountsStorageProvider = accountsStorageProvider;
    this.currentUserStateProvider = currentUserStateProvider;
    this.rxLocationHelperProvider = rxLocationHelperProvider;
    this.presentersStateCacheProvider = presentersStateCacheProvider;
    this.businessesDataBaseProvider = businessesDataBaseProvider;
    this.communityUtilProvider = communityUtilProvider;
    this.cashbackManagerProvider = cashbackManagerProvider;
    this.campaignRepositoryProvider = campaignRepositoryProvider;
  }

  @Override
  public BusinessProfilePresenter get() {
    // Delegates to the static helper so that get() and outside callers share one construction
    // path.
    return provideInstance(
        businessAccountIdProvider,
        merchantProfileApiProvider,
        accountsStorageProvider,
        currentUserStateProvider,
        rxLocationHelperProvider,
        presentersStateCacheProvider,
        businessesDataBaseProvider,
        communityUtilProvider,
        cashbackManagerProvider,
        campaignRepositoryProvider);
  }

  /**
   * Calls get() on every provider exactly once, in parameter order, each time it runs. If one
   * provider throws, the later providers are never asked and no presenter is created. For example,
   * calling get() on the factory twice calls each provider twice, and unscoped providers then hand
   * the two presenters different instances.
   */
  public static BusinessProfilePresenter provideInstance(
      Provider<String> businessAccountIdProvider,
      Provider<MerchantProfileApi> merchantProfileApiProvider,
      Provider<AccountsStorage> accountsStorageProvider,
      Provider<CurrentUserState> currentUserStateProvider,
      Provider<RxLocationHelper> rxLocationHelperProvider,
      Provider<PresentersStateCache> presentersStateCacheProvider,
      Provider<BusinessesDataBase> businessesDataBaseProvider,
      Provider<CommunityUtil> communityUtilProvider,
      Provider<CashbackManager> cashbackManagerProvider,
      Provider<CampaignRepository> campaignRepositoryProvider) {
    return new BusinessProfilePresenter(
        businessAccountIdProvider.get(),
        merchantProfileApiProvider.get(),
        accountsStorageProvider.get(),
        currentUserStateProvider.get(),
        rxLocationHelperProvider.get(),
        presentersStateCacheProvider.get(),
        businessesDataBaseProvider.get(),
        communityUtilProvider.get(),
        cashbackManagerProvider.get(),
        campaignRepositoryProvider.get());
  }

  /**
   * Static counterpart of the constructor. It only stores the providers and resolves nothing until
   * get() is called.
   */
  public static BusinessProfilePresenter_Factory create(
      Provider<String> businessAccountIdProvider,
      Provider<MerchantProfileApi> merchantProfileApiProvider,
      Provider<AccountsStorage> accountsStorageProvider,
      Provider<CurrentUserState> currentUserStateProvider,
      Provider<RxLocationHelper> rxLocationHelperProvider,
      Provider<PresentersStateCache> presentersStateCacheProvider,
      Provider<BusinessesDataBase> businessesDataBaseProvider,
      Provider<CommunityUtil> communityUtilProvider,
      Provider<CashbackManager> cashbackManagerProvider,
      Provider<CampaignRepository> campaignRepositoryProvider) {
    return new BusinessProfilePresenter_Factory(
        businessAccountIdProvider,
        merchantProfileApiProvider,
        accountsStorageProvider,
        currentUserStateProvider,
        rxLocationHelperProvider,
        presentersStateCacheProvider,
        businessesDataBaseProvider,
        communityUtilProvider,
        cashbackManagerProvider,
        campaignRepositoryProvider);
  }

  /**
   * Intended for callers that already hold the dependency values. It calls the same constructor
   * directly, with no provider lookups, and passes any null argument straight through to the
   * presenter.
   */
  public static BusinessProfilePresenter newBusinessProfilePresenter(
      String businessAccountId,
      MerchantProfileApi merchantProfileApi,
      AccountsStorage accountsStorage,
      CurrentUserState currentUserState,
      RxLocationHelper rxLocationHelper,
      PresentersStateCache presentersStateCache,
      BusinessesDataBase businessesDataBase,
      CommunityUtil communityUtil,
      CashbackManager cashbackManager,
      CampaignRepository campaignRepository) {
    return new BusinessProfilePresenter(
        businessAccountId,
        merchantProfileApi,
        accountsStorage,
        currentUserState,
        rxLocationHelper,
        presentersStateCache,
        businessesDataBase,
        communityUtil,
        cashbackManager,
        campaignRepository);
  }
}
