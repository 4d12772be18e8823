package com.melvevio.localeconomies.app.injection.components;
import android.app.Application;
import com.melvevio.localeconomies.app.ColuApplication;
import com.melvevio.localeconomies.app.common.bootstrapping.v2.BootstrappingManagerImpl;
import com.melvevio.localeconomies.app.common.data.storage.AccountsStorageImpl;
import com.melvevio.localeconomies.app.common.data.storage.CampaignsSharedPrefsStorageImpl;
import com.melvevio.localeconomies.app.common.data.storage.CommunityUtil;
import com.melvevio.localeconomies.app.common.data.storage.CurrentUserState;
import com.melvevio.localeconomies.app.common.data.storage.SharedPrefManager;
import com.melvevio.localeconomies.app.common.db.BusinessesDataBase;
import com.melvevio.localeconomies.app.common.emptystate.CommunitySelectionFragment;
import com.melvevio.localeconomies.app.common.emptystate.CommunitySelectionPresenter;
import com.melvevio.localeconomies.app.common.fragment.BaseFragment_MembersInjector;
import com.melvevio.localeconomies.app.common.imageloader.ImageLoadingUtil;
import com.melvevio.localeconomies.app.common.language.LanguageChooser;
import com.melvevio.localeconomies.app.common.location.RxLocationHelper;
import com.melvevio.localeconomies.app.common.network.apis.EmptyStateApi_Factory;
import com.melvevio.localeconomies.app.common.network.apis.TransactionsApi;
import com.melvevio.localeconomies.app.common.network.apis.WalletApi;
import com.melvevio.localeconomies.app.common.network.apis.WalletApi_Factory;
import com.melvevio.localeconomies.app.common.presenter.PresentersStateCache;
import com.melvevio.localeconomies.app.common.presenter.v4.BasePresenter;
import com.melvevio.localeconomies.app.common.push.PushManager;
import com.melvevio.localeconomies.app.common.remoteconfigs.FirebaseRemoteConfigProvider;
import com.melvevio.localeconomies.app.common.remoteconfigs.MixpanelTweaksProvider;
import com.melvevio.localeconomies.app.common.repository.campaign.CampaignRepository;
import com.melvevio.localeconomies.app.common.repository.crypto.CryptoRepository;
import com.melvevio.localeconomies.app.common.repository.inbox.InboxCampaignInteractorImpl;
import com.melvevio.localeconomies.app.common.repository.inbox.InboxRepositoryImpl;
import com.melvevio.localeconomies.app.common.repository.kyc.KycDataManager;
import com.melvevio.localeconomies.app.common.repository.notification.NotificationRepository;
import com.melvevio.localeconomies.app.common.rewards.cashback.CashbackManager;
import com.melvevio.localeconomies.app.common.utils.SchedulerProvider;
import com.melvevio.localeconomies.app.common.zooz.ZoozPaymentStorage;
import com.melvevio.localeconomies.app.injection.modules.AppProvidesModule;
import com.melvevio.localeconomies.app.injection.modules.AppProvidesModule_ProvideinitImageLoaderUtilFactory;
import com.melvevio.localeconomies.app.injection.modules.FragmentsModule_CommunitySelectionFragment;
import com.melvevio.localeconomies.app.injection.modules.FragmentsModule_WalletFragment;
import com.melvevio.localeconomies.app.kyc.verifyIdentity.KYCUserDetailsValidator;
import com.melvevio.localeconomies.app.main.wallet.WalletAction;
import com.melvevio.localeconomies.app.main.wallet.WalletFragment;
import com.melvevio.localeconomies.app.main.wallet.WalletFragmentModule;
import com.melvevio.localeconomies.app.main.wallet.WalletFragmentModule_ProvidePresenterFactory;
import com.melvevio.localeconomies.app.main.wallet.WalletFragment_MembersInjector;
import com.melvevio.localeconomies.app.main.wallet.WalletMessagesFlag;
import com.melvevio.localeconomies.app.main.wallet.WalletPresenter;
import com.melvevio.localeconomies.app.main.wallet.WalletPresenter_Factory;
import com.melvevio.localeconomies.app.main.wallet.WalletUiState;
import com.melvevio.localeconomies.app.main.wallet.feed.FeedAdapterController;
import com.melvevio.localeconomies.app.main.wallet.feed.FeedManager;
import com.melvevio.localeconomies.app.main.wallet.feed.FeedManager_Factory;
import com.melvevio.localeconomies.app.main.wallet.feed.PromotionsResolver;
import com.melvevio.localeconomies.app.main.wallet.feed.RecentMerchantsEmitter;
import com.melvevio.localeconomies.app.main.wallet.feed.RecentMerchantsEmitter_Factory;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import javax.inject.Provider;

/**
 * Holds the app-wide providers. The subcomponent classes are inner, not static, so they reach
 * these fields through DaggerAppComponent.this instead of copying them.
 */
public final class DaggerAppComponent implements AppComponent {
  private AppProvidesModule appProvidesModule;
  private Provider<LanguageChooser> languageManagerProvider;
  private Provider<Application> applicationProvider;
  private Provider<WalletMessagesFlag> walletMessagesFlagProvider;
  private Provider<InboxRepositoryImpl> inboxRepositoryImplProvider;
  private Provider<SharedPrefManager> sharedPrefManagerProvider;
  private Provider<NotificationRepository> notificationRepositoryProvider;
  private Provider<CurrentUserState> provideCurrentUserStateProvider;
  private Provider<BusinessesDataBase> provideBusinessesDataBaseProvider;
  private Provider<RxLocationHelper> provideRxLocationHelperProvider;
  private Provider<CryptoRepository> provideCryptoRepositoryProvider;
  private Provider<ZoozPaymentStorage> provideZoozPaymentStorageProvider;
  private Provider<FirebaseRemoteConfigProvider> firebaseRemoteConfigProvider;
  private Provider<AccountsStorageImpl> accountsStorageImplProvider;
  private Provider<KycDataManager> kycDataManagerProvider;
  private Provider<CampaignsSharedPrefsStorageImpl> campaignsSharedPrefsStorageImplProvider;
  private Provider<CampaignRepository> provideCampaignRepositoryProvider;
  private Provider<MixpanelTweaksProvider> mixpanelTweaksProvider;
  private Provider<PushManager> providePushManagerProvider;
  private Provider<ColuApplication> seedInstanceProvider;
  private Provider<PresentersStateCache> presentersStateCacheProvider;

  /**
   * Builds the object graph for one WalletFragment. Each getter below creates a fresh object on
   * every call, so two injections never share a FeedManager, presenter or adapter.
   */
  private final class WalletFragmentSubcomponentImpl
      implements FragmentsModule_WalletFragment.WalletFragmentSubcomponent {
    private WalletFragmentModule walletFragmentModule;

    /**
     * Scoped to this subcomponent only: each WalletFragmentSubcomponentImpl wraps its own
     * SingleCheck, so the image loader is reused within one injection but not across fragments.
     */
    private Provider<ImageLoadingUtil> provideinitImageLoaderUtilProvider;

    private WalletFragmentSubcomponentImpl(WalletFragmentSubcomponentBuilder builder) {
      initialize(builder);
    }

    private CashbackManager getCashbackManager() {
      return new CashbackManager(DaggerAppComponent.this.applicationProvider.get());
    }

    /**
     * Calls getPromotionsApi() on its own, so the adapter and the PromotionsResolver inside the
     * presenter's FeedManager each get their own promotions API.
     */
    private FeedAdapterController getFeedAdapterController() {
      return new FeedAdapterController(
        DaggerAppComponent.this.languageManagerProvider.get(),
        provideinitImageLoaderUtilProvider.get(),
        DaggerAppComponent.this.presentersStateCacheProvider.get(),
        DaggerAppComponent.this.provideCurrentUserStateProvider.get(),
        getPromotionsApi(),
        DaggerAppComponent.this.provideBusinessesDataBaseProvider.get(),
        DaggerAppComponent.this.firebaseRemoteConfigProvider.get(),
        getCashbackManager());
    }

    private TransactionsApi getTransactionsApi() {
      return new TransactionsApi(getAccountsService(), getAccountsRxService());
    }

    /**
     * getTransactionsApi() and getAccountsService() are each called here and again elsewhere, so
     * the WalletApi gets a TransactionsApi built just for it.
     */
    private WalletApi getWalletApi() {
      return WalletApi_Factory.newWalletApi(getTransactionsApi(), getAccountsService());
    }

    private RecentMerchantsEmitter getRecentMerchantsEmitter() {
      return RecentMerchantsEmitter_Factory.newRecentMerchantsEmitter(
        DaggerAppComponent.this.provideCurrentUserStateProvider.get(),
        DaggerAppComponent.this.accountsStorageImplProvider.get(),
        DaggerAppComponent.this.provideBusinessesDataBaseProvider.get(),
        getWalletApi(),
        new CommunityUtil());
    }

    private PromotionsResolver getPromotionsResolver() {
      return new PromotionsResolver(
        DaggerAppComponent.this.provideBusinessesDataBaseProvider.get(),
        DaggerAppComponent.this.provideCurrentUserStateProvider.get(),
        getPromotionsApi());
    }

    private FeedManager getFeedManager() {
      return FeedManager_Factory.newFeedManager(
        DaggerAppComponent.this.provideCurrentUserStateProvider.get(),
        DaggerAppComponent.this.provideRxLocationHelperProvider.get(),
        DaggerAppComponent.this.provideBusinessesDataBaseProvider.get(),
        getRecentMerchantsEmitter(),
        DaggerAppComponent.this.provideCampaignRepositoryProvider.get(),
        getPromotionsResolver());
    }

    private KYCUserDetailsValidator getKYCUserDetailsValidator() {
      return new KYCUserDetailsValidator(
        DaggerAppComponent.this.provideCurrentUserStateProvider.get(),
        DaggerAppComponent.this.kycDataManagerProvider.get(),
        DaggerAppComponent.this.provideZoozPaymentStorageProvider.get());
    }

    private InboxCampaignInteractorImpl getInboxCampaignInteractorImpl() {
      return new InboxCampaignInteractorImpl(
        DaggerAppComponent.this.provideCampaignRepositoryProvider.get(),
        DaggerAppComponent.this.inboxRepositoryImplProvider.get(),
        DaggerAppComponent.this.provideCurrentUserStateProvider.get(),
        DaggerAppComponent.this.campaignsSharedPrefsStorageImplProvider.get());
    }

    /**
     * Arguments are passed by position and must stay in the factory's parameter order. A new
     * SchedulerProvider is created for each presenter.
     */
    private WalletPresenter getWalletPresenter() {
      return WalletPresenter_Factory.newWalletPresenter(
        DaggerAppComponent.this.provideCurrentUserStateProvider.get(),
        DaggerAppComponent.this.accountsStorageImplProvider.get(),
        DaggerAppComponent.this.notificationRepositoryProvider.get(),
        getFeedManager(),
        DaggerAppComponent.this.provideCampaignRepositoryProvider.get(),
        getAccountsRxService(),
        getKYCUserDetailsValidator(),
        DaggerAppComponent.this.firebaseRemoteConfigProvider.get(),
        DaggerAppComponent.this.provideCryptoRepositoryProvider.get(),
        DaggerAppComponent.this.sharedPrefManagerProvider.get(),
        new SchedulerProvider(),
        DaggerAppComponent.this.inboxRepositoryImplProvider.get(),
        getInboxCampaignInteractorImpl(),
        DaggerAppComponent.this.walletMessagesFlagProvider.get());
    }

    /**
     * The module method receives the concrete WalletPresenter and hands it back as the generic
     * BasePresenter type that the fragment field expects.
     */
    private BasePresenter<WalletAction, WalletUiState> getBasePresenterOfWalletActionAndWalletUiState() {
      return WalletFragmentModule_ProvidePresenterFactory.proxyProvidePresenter(walletFragmentModule, getWalletPresenter());
    }

    private void initialize(final WalletFragmentSubcomponentBuilder builder) {
      // Reads the outer appProvidesModule and applicationProvider, so the outer component must
      // finish its own setup before any subcomponent is built. SingleCheck calls the factory once,
      // on the first get(), and returns that instance from then on.
      this.provideinitImageLoaderUtilProvider = SingleCheck.provider(AppProvidesModule_ProvideinitImageLoaderUtilFactory.create(DaggerAppComponent.this.appProvidesModule, DaggerAppComponent.this.applicationProvider));
      // Copied from the builder, which has already filled in a default module when none was given.
      this.walletFragmentModule = builder.walletFragmentModule;
    }

    @Override
    public void inject(WalletFragment fragment) {
      injectWalletFragment(fragment);
    }

    /**
     * Base class fields are set first (the child fragment injector from DaggerFragment, then
     * BaseFragment's push manager), then WalletFragment's own fields. Each get* call here produces
     * a new object at injection time.
     */
    private WalletFragment injectWalletFragment(WalletFragment instance) {
      DaggerFragment_MembersInjector.injectChildFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      BaseFragment_MembersInjector.injectMPushManager(
          instance, DaggerAppComponent.this.providePushManagerProvider.get());
      WalletFragment_MembersInjector.injectMFeedAdapter(instance, getFeedAdapterController());
      // Building the presenter pulls in the whole chain: FeedManager, RecentMerchantsEmitter,
      // WalletApi and the KYC validator are all created during this single call.
      WalletFragment_MembersInjector.injectMWalletPresenter(
          instance, getBasePresenterOfWalletActionAndWalletUiState());
      WalletFragment_MembersInjector.injectMCampaignRepository(
          instance, DaggerAppComponent.this.provideCampaignRepositoryProvider.get());
      WalletFragment_MembersInjector.injectMInboxRepository(
          instance, DaggerAppComponent.this.inboxRepositoryImplProvider.get());
      WalletFragment_MembersInjector.injectMMixpanelTweaksProvider(
          instance, DaggerAppComponent.this.mixpanelTweaksProvider.get());
      return instance;
    }
  }

  /**
   * Collects the seed fragment and an optional module before the subcomponent is built.
   */
  private final class WalletFragmentSubcomponentBuilder
      extends FragmentsModule_WalletFragment.WalletFragmentSubcomponent.Builder {
    private WalletFragmentModule walletFragmentModule;

    private WalletFragment seedInstance;

    @Override
    public FragmentsModule_WalletFragment.WalletFragmentSubcomponent build() {
      // The module is optional; a default WalletFragmentModule is created when none was supplied.
      if (walletFragmentModule == null) {
        this.walletFragmentModule = new WalletFragmentModule();
      }
      // The fragment instance is required. build() fails with IllegalStateException if
      // seedInstance() was never called.
      if (seedInstance == null) {
        throw new IllegalStateException(WalletFragment.class.getCanonicalName() + " must be set");
      }
      return new WalletFragmentSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(WalletFragment instance) {
      // A null fragment is rejected immediately (checkNotNull throws NullPointerException) instead
      // of failing later in build().
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Builds the object graph for one CommunitySelectionFragment. Its providers are kept per
   * instance, so image loading and the presenter are not shared with the wallet subcomponent.
   */
  private final class CommunitySelectionFragmentSubcomponentImpl
      implements FragmentsModule_CommunitySelectionFragment.CommunitySelectionFragmentSubcomponent {
    private Provider<CommunitySelectionFragment> seedInstanceProvider;

    private EmptyStateApi_Factory emptyStateApiProvider;

    private Provider<CommunitySelectionPresenter> provideCommunitySelectionPresenterProvider;

    private Provider<BootstrappingManagerImpl> provideBootstrappingManagerProvider;

    private Provider<ImageLoadingUtil> provideinitImageLoaderUtilProvider;

    /**
     * Supplies a boxed Boolean flag for whether the screen is shown as the initial settings
     * screen.
     */
    private Provider<Boolean> provideIsInitialSettingsScreenProvider;

    private CommunitySelectionFragmentSubcomponentImpl(
        CommunitySelectionFragmentSubcomponentBuilder builder) {

      initialize(builder);
    }

  }
}
