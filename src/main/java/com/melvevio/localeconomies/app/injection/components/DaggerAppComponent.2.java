package com.melvevio.localeconomies.app.injection.components;

import android.content.SharedPreferences;

import com.appsflyer.AppsFlyerLib;
import com.melvevio.localeconomies.app.ColuApplication;
import com.melvevio.localeconomies.app.common.billing.BillingManager;
import com.melvevio.localeconomies.app.common.billing.ZoozBillingManagerImpl_Factory;
import com.melvevio.localeconomies.app.common.data.storage.CampaignDataStore;
import com.melvevio.localeconomies.app.common.data.storage.CampaignStorage;
import com.melvevio.localeconomies.app.common.data.storage.CryptoStorage;
import com.melvevio.localeconomies.app.common.data.storage.CurrentUserState;
import com.melvevio.localeconomies.app.common.data.storage.SecuritySharedPrefsStorage;
import com.melvevio.localeconomies.app.common.data.storage.SessionTokenStoreImpl;
import com.melvevio.localeconomies.app.common.data.storage.SharedPrefManager;
import com.melvevio.localeconomies.app.common.db.BusinessesDataBase;
import com.melvevio.localeconomies.app.common.db.room.BusinessesDao;
import com.melvevio.localeconomies.app.common.db.room.ColuRoomDB;
import com.melvevio.localeconomies.app.common.db.room.RatesDao;
import com.melvevio.localeconomies.app.common.eventtracking.TrackerConfig;
import com.melvevio.localeconomies.app.common.eventtracking.enrichments.PermissionsEnrichment_Factory;
import com.melvevio.localeconomies.app.common.eventtracking.enrichments.ReferralEnrichment_Factory;
import com.melvevio.localeconomies.app.common.eventtracking.enrichments.SecurityEnrichment_Factory;
import com.melvevio.localeconomies.app.common.eventtracking.enrichments.UserIdentityEnrichment_Factory;
import com.melvevio.localeconomies.app.common.location.LocationProvider;
import com.melvevio.localeconomies.app.common.location.ReactiveLocationHelper_Factory;
import com.melvevio.localeconomies.app.common.location.ReactiveLocationLibProvider_Factory;
import com.melvevio.localeconomies.app.common.location.RxLocationHelper;
import com.melvevio.localeconomies.app.common.network.apis.PushPayloadApi_Factory;
import com.melvevio.localeconomies.app.common.network.error.mappers.ZoozErrorsMapper_Factory;
import com.melvevio.localeconomies.app.common.network.interceptors.ColuNetworkProgressInterceptor;
import com.melvevio.localeconomies.app.common.permission.PermissionsHelper_Factory;
import com.melvevio.localeconomies.app.common.presenter.PresentersStateCache;
import com.melvevio.localeconomies.app.common.push.PushManager;
import com.melvevio.localeconomies.app.common.push.PushManagerImpl_Factory;
import com.melvevio.localeconomies.app.common.push.socketio.SocketIOPushNotificationProvider;
import com.melvevio.localeconomies.app.common.repository.campaign.CampaignRepository;
import com.melvevio.localeconomies.app.common.repository.crypto.CryptoRepository;
import com.melvevio.localeconomies.app.common.utils.SessionController;
import com.melvevio.localeconomies.app.common.zooz.ZoozPaymentStorage;
import com.melvevio.localeconomies.app.common.zooz.ZoozPaymentStorageImpl_Factory;
import com.melvevio.localeconomies.app.injection.modules.ActivitiesModule_PayFlowActivity;
import com.melvevio.localeconomies.app.injection.modules.ActivitiesModule_PinCodeLockActivity;
import com.melvevio.localeconomies.app.injection.modules.ActivitiesModule_PinCodeSetupActivity;
import com.melvevio.localeconomies.app.injection.modules.AnalyticsModule_ProvideBranchFactory;
import com.melvevio.localeconomies.app.injection.modules.AnalyticsModule_ProvideEventEnrichmentsFactory;
import com.melvevio.localeconomies.app.injection.modules.AnalyticsModule_ProvideTrackerServicesFactory;
import com.melvevio.localeconomies.app.injection.modules.CommunityServerNetworkingModule_ProvideCommunityCallAdapterFactory$app_production_releaseFactory;
import com.melvevio.localeconomies.app.injection.modules.CommunityServerNetworkingModule_ProvideMainOkHttpClient$app_production_releaseFactory;
import com.melvevio.localeconomies.app.injection.modules.CommunityServerNetworkingModule_ProvideMainRetrofitFactory;
import com.melvevio.localeconomies.app.injection.modules.CommunityServerNetworkingModule_ProvideMainRxRetrofit$app_production_releaseFactory;
import com.melvevio.localeconomies.app.injection.modules.CommunityServerNetworkingModule_ProvidesCommunityServerRetrofitBulder$app_production_releaseFactory;
import com.melvevio.localeconomies.app.injection.modules.FragmentsModule_AboutFragment;
import com.melvevio.localeconomies.app.injection.modules.FragmentsModule_PayAnimationFragmentV2;
import com.melvevio.localeconomies.app.injection.modules.FragmentsModule_PayConfirmationFragmentV2;
import com.melvevio.localeconomies.app.injection.modules.FragmentsModule_PayDestinationFragment;
import com.melvevio.localeconomies.app.injection.modules.FragmentsModule_PaySelectionFragmentV3;
import com.melvevio.localeconomies.app.injection.modules.FragmentsModule_PayTransactionFragmentV3;
import com.melvevio.localeconomies.app.injection.modules.FragmentsModule_PaymentSettingsFragment;
import com.melvevio.localeconomies.app.injection.modules.FragmentsModule_PinCodeFragment;
import com.melvevio.localeconomies.app.injection.modules.FragmentsModule_PromotionalEmailDialog;
import com.melvevio.localeconomies.app.injection.modules.FragmentsModule_ReferralSuccessDialog;
import com.melvevio.localeconomies.app.injection.modules.FragmentsModule_RegisterPasswordFragment;
import com.melvevio.localeconomies.app.injection.modules.FragmentsModule_RegisterPhoneNumberFragment;
import com.melvevio.localeconomies.app.injection.modules.FragmentsModule_RegisterPhoneVerificationFragment;
import com.melvevio.localeconomies.app.injection.modules.FragmentsModule_RegisterUserDetailsFragment;
import com.melvevio.localeconomies.app.injection.modules.FragmentsModule_RootSettingsFragment;
import com.melvevio.localeconomies.app.injection.modules.FragmentsModule_SeamlessPayConfirmationDialog;
import com.melvevio.localeconomies.app.injection.modules.FragmentsModule_SingleButtonDialog;
import com.melvevio.localeconomies.app.injection.modules.FragmentsModule_SocialRegisterFragment;
import com.melvevio.localeconomies.app.injection.modules.FragmentsModule_UpgradeRequiredDialog;
import com.melvevio.localeconomies.app.injection.modules.FragmentsModule_WalletFragment;
import com.melvevio.localeconomies.app.injection.modules.FragmentsModule_WrongCredentialsDialog;
import com.melvevio.localeconomies.app.injection.modules.NetworkServicesModule_ProvideAccountsRxService$app_production_releaseFactory;
import com.melvevio.localeconomies.app.injection.modules.NetworkServicesModule_ProvideAccountsService$app_production_releaseFactory;
import com.melvevio.localeconomies.app.injection.modules.NetworkServicesModule_ProvideBillingService$app_production_releaseFactory;
import com.melvevio.localeconomies.app.injection.modules.NetworkServicesModule_ProvideCampaignsService$app_production_releaseFactory;
import com.melvevio.localeconomies.app.injection.modules.NetworkServicesModule_ProvideCommunitiesRxServiceFactory;
import com.melvevio.localeconomies.app.injection.modules.NetworkServicesModule_ProvideCommunitiesService$app_production_releaseFactory;
import com.melvevio.localeconomies.app.injection.modules.NetworkServicesModule_ProvideCryptoService$app_production_releaseFactory;
import com.melvevio.localeconomies.app.injection.modules.NetworkServicesModule_ProvideCryptoServiceInternal$app_production_releaseFactory;
import com.melvevio.localeconomies.app.injection.modules.NetworkServicesModule_ProvideInboxService$app_production_releaseFactory;
import com.melvevio.localeconomies.app.injection.modules.NetworkServicesModule_ProvideKYCRxService$app_production_releaseFactory;
import com.melvevio.localeconomies.app.injection.modules.NetworkServicesModule_ProvideRetroUsersService$app_production_releaseFactory;
import com.melvevio.localeconomies.app.injection.modules.NetworkServicesModule_ProvideStubRetroUsersService$app_production_releaseFactory;
import com.melvevio.localeconomies.app.injection.modules.NetworkServicesModule_ProvidesUserRxService$app_production_releaseFactory;
import com.melvevio.localeconomies.app.injection.modules.NetworkingModule_ProvidesBaseOkHttpClientBuilderFactory;
import com.melvevio.localeconomies.app.injection.modules.NetworkingModule_ProvidesColuNetworkInterceptorFactory;
import com.melvevio.localeconomies.app.injection.modules.NetworkingModule_ProvidesColuNetworkLogInterceptorFactory;
import com.melvevio.localeconomies.app.injection.modules.NetworkingModule_ProvidesNetworkBehaviourFactory;
import com.melvevio.localeconomies.app.injection.modules.StatelessCommonUtilsModule;
import com.melvevio.localeconomies.app.injection.modules.StatelessCommonUtilsModule_ProvideDatePatternFactory;
import com.melvevio.localeconomies.app.injection.modules.StatelessCommonUtilsModule_ProvideTelephonyManagerFactory;
import com.melvevio.localeconomies.app.injection.modules.ZoozNetworkingModule_ProvideZoozCallAdapterFactory$app_production_releaseFactory;
import com.melvevio.localeconomies.app.injection.modules.ZoozNetworkingModule_ProvideZoozService$app_production_releaseFactory;
import com.melvevio.localeconomies.app.injection.modules.ZoozNetworkingModule_ProvidesZoozRetrofit$app_production_releaseFactory;
import com.melvevio.localeconomies.app.injection.modules.ZoozNetworkingModule_ProvidesZoozRetrofitBulder$app_production_releaseFactory;
import com.melvevio.localeconomies.app.main.wallet.WalletMessagesFlag;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;

import java.io.File;

import javax.inject.Provider;

/**
 * This component is the application-wide object graph. It keeps one Provider or factory field per
 * binding, plus one builder provider per activity or fragment subcomponent that it can create.
 * Each field is assigned once, during construction, and is not reassigned by anything shown here.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<ColuApplication> seedInstanceProvider;

  private Provider<BillingManager> provideBillingManagerProvider;

  private Provider<Gson> provideGsonProvider;

  private Provider<TrackerConfig> provideTrackerConfigProvider;

  private Provider<LocationProvider> provideLocationProvider;

  private Provider<RxLocationHelper> provideRxLocationHelperProvider;

  private Provider<File> provideCacheDirProvider;

  private Provider<FirebaseAnalytics> provideFirebaseAnalyticsProvider;

  private Provider<AppsFlyerLib> provideAppsFlyerLibProvider;

  /**
   * Some fields are typed by a concrete *_Factory class rather than Provider<T>. Changing what one
   * of them holds means changing the declared type as well, since they cannot take an arbitrary
   * Provider.
   */
  private AnalyticsModule_ProvideTrackerServicesFactory provideTrackerServicesProvider;

  private AnalyticsModule_ProvideEventEnrichmentsFactory provideEventEnrichmentsProvider;

  private AnalyticsModule_ProvideBranchFactory provideBranchProvider;

  /**
   * Both this field and provideFirstRefererProvider are Provider<String>. Only the field name
   * separates them here, so assigning one in place of the other still compiles and would silently
   * swap last and first referrer values.
   */
  private Provider<String> provideLastRefererProvider;

  private Provider<String> provideFirstRefererProvider;

  private Provider<WalletMessagesFlag> walletMessagesFlagProvider;

  private Provider<ColuRoomDB> provideColuRoomDBProvider;

  private Provider<RatesDao> provideRatesDaoProvider;

  private Provider<SessionController> sessionControllerProvider;

  private Provider<BusinessesDataBase> provideBusinessesDataBaseProvider;

  private Provider<BusinessesDao> provideBusinessesDaoProvider;

  /**
   * The $app_production_release part belongs to the factory class names themselves. The field name
   * has to track it when the module method or its class name changes.
   */
  private CommunityServerNetworkingModule_ProvideMainOkHttpClient$app_production_releaseFactory
      provideMainOkHttpClient$app_production_releaseProvider;

  private ZoozNetworkingModule_ProvidesZoozRetrofitBulder$app_production_releaseFactory
      providesZoozRetrofitBulder$app_production_releaseProvider;

  private NetworkingModule_ProvidesBaseOkHttpClientBuilderFactory
      providesBaseOkHttpClientBuilderProvider;

  private NetworkingModule_ProvidesColuNetworkInterceptorFactory
      providesColuNetworkInterceptorProvider;

  private NetworkingModule_ProvidesColuNetworkLogInterceptorFactory
      providesColuNetworkLogInterceptorProvider;

  private Provider<ColuNetworkProgressInterceptor> providesColuNetworkProgressInterceptorProvider;

  private ZoozNetworkingModule_ProvidesZoozRetrofit$app_production_releaseFactory
      providesZoozRetrofit$app_production_releaseProvider;

  private NetworkingModule_ProvidesNetworkBehaviourFactory providesNetworkBehaviourProvider;

  private ZoozNetworkingModule_ProvideZoozCallAdapterFactory$app_production_releaseFactory
      provideZoozCallAdapterFactory$app_production_releaseProvider;

  private ZoozNetworkingModule_ProvideZoozService$app_production_releaseFactory
      provideZoozService$app_production_releaseProvider;

  private Provider<SharedPrefManager> sharedPrefManagerProvider;

  private Provider<SharedPreferences> providePresenterStateCachePreferencesProvider;

  private Provider<PresentersStateCache> presentersStateCacheProvider;

  private CommunityServerNetworkingModule_ProvideCommunityCallAdapterFactory$app_production_releaseFactory
      provideCommunityCallAdapterFactory$app_production_releaseProvider;

  private CommunityServerNetworkingModule_ProvidesCommunityServerRetrofitBulder$app_production_releaseFactory
      providesCommunityServerRetrofitBulder$app_production_releaseProvider;

  private CommunityServerNetworkingModule_ProvideMainRetrofitFactory
      provideMainRetrofitProvider;

  private NetworkServicesModule_ProvideStubRetroUsersService$app_production_releaseFactory
      provideStubRetroUsersService$app_production_releaseProvider;

  private NetworkServicesModule_ProvideAccountsRxService$app_production_releaseFactory
      provideAccountsRxService$app_production_releaseProvider;

  private NetworkServicesModule_ProvideBillingService$app_production_releaseFactory
      provideBillingService$app_production_releaseProvider;

  private ReactiveLocationLibProvider_Factory reactiveLocationLibProvider;

  private ReactiveLocationHelper_Factory reactiveLocationHelperProvider;

  private Provider<CurrentUserState> provideCurrentUserStateProvider;

  private Provider<SessionTokenStoreImpl> sessionTokenStoreImplProvider;

  private CommunityServerNetworkingModule_ProvideMainRxRetrofit$app_production_releaseFactory
      provideMainRxRetrofit$app_production_releaseProvider;

  private Provider<SocketIOPushNotificationProvider> socketIOPushNotificationProvider;

  private Provider<PushManager> providePushManagerProvider;

  private PushManagerImpl_Factory pushManagerImplProvider;

  private ZoozPaymentStorageImpl_Factory zoozPaymentStorageImplProvider;

  private Provider<ZoozPaymentStorage> provideZoozPaymentStorageProvider;

  private NetworkServicesModule_ProvideCommunitiesService$app_production_releaseFactory
      provideCommunitiesService$app_production_releaseProvider;

  private NetworkServicesModule_ProvideInboxService$app_production_releaseFactory
      provideInboxService$app_production_releaseProvider;

  private PushPayloadApi_Factory pushPayloadApiProvider;

  private NetworkServicesModule_ProvidesUserRxService$app_production_releaseFactory
      providesUserRxService$app_production_releaseProvider;

  private ZoozErrorsMapper_Factory zoozErrorsMapperProvider;

  private ZoozBillingManagerImpl_Factory zoozBillingManagerImplProvider;

  private StatelessCommonUtilsModule_ProvideDatePatternFactory provideDatePatternProvider;

  private PermissionsHelper_Factory permissionsHelperProvider;

  private PermissionsEnrichment_Factory permissionsEnrichmentProvider;

  private UserIdentityEnrichment_Factory userIdentityEnrichmentProvider;

  private ReferralEnrichment_Factory referralEnrichmentProvider;

  private SecurityEnrichment_Factory securityEnrichmentProvider;

  private Provider<CampaignStorage> provideCampaignStorageProvider;

  private NetworkServicesModule_ProvideCampaignsService$app_production_releaseFactory
      provideCampaignsService$app_production_releaseProvider;

  private Provider<CampaignDataStore> provideCampaignRuntimeStorageProvider;

  private NetworkServicesModule_ProvideRetroUsersService$app_production_releaseFactory
      provideRetroUsersService$app_production_releaseProvider;

  private Provider<CryptoStorage> provideCryptoStorageProvider;

  private NetworkServicesModule_ProvideCommunitiesRxServiceFactory
      provideCommunitiesRxServiceProvider;

  private NetworkServicesModule_ProvideCryptoService$app_production_releaseFactory
      provideCryptoService$app_production_releaseProvider;

  private NetworkServicesModule_ProvideCryptoServiceInternal$app_production_releaseFactory
      provideCryptoServiceInternal$app_production_releaseProvider;

  private Provider<CryptoRepository> provideCryptoRepositoryProvider;

  private Provider<CampaignRepository> provideCampaignRepositoryProvider;

  private Provider<SecuritySharedPrefsStorage> securitySharedPrefsStorageProvider;

  private NetworkServicesModule_ProvideKYCRxService$app_production_releaseFactory
      provideKYCRxService$app_production_releaseProvider;

  private StatelessCommonUtilsModule_ProvideTelephonyManagerFactory provideTelephonyManagerProvider;

  private NetworkServicesModule_ProvideAccountsService$app_production_releaseFactory
      provideAccountsService$app_production_releaseProvider;

  /**
   * Unlike the modules reached only through their factories, this module is stored as an instance
   * field. That lets its methods be called directly on this object.
   */
  private StatelessCommonUtilsModule statelessCommonUtilsModule;

  /**
   * The fields from here on hold providers of subcomponent builders, not of objects. Each get()
   * yields a new builder for one activity, fragment or dialog type. That type's own bindings live
   * in the subcomponent rather than on this component.
   */
  private Provider<FragmentsModule_RootSettingsFragment.RootSettingsFragmentSubcomponent.Builder>
      rootSettingsFragmentSubcomponentBuilderProvider;

  private Provider<FragmentsModule_WrongCredentialsDialog.WrongCredentialsDialogSubcomponent.Builder>
      wrongCredentialsDialogSubcomponentBuilderProvider;

  private Provider<FragmentsModule_UpgradeRequiredDialog.UpgradeRequiredDialogSubcomponent.Builder>
      upgradeRequiredDialogSubcomponentBuilderProvider;

  /**
   * The name follows the nested TermsAndPrivacyPolicyFragmentSubcomponent, even though the
   * enclosing module type is FragmentsModule_AboutFragment. Search by the module type, not the
   * field name, when tracing this binding.
   */
  private Provider<FragmentsModule_AboutFragment.TermsAndPrivacyPolicyFragmentSubcomponent.Builder>
      termsAndPrivacyPolicyFragmentSubcomponentBuilderProvider;

  private Provider<FragmentsModule_SingleButtonDialog.SingleButtonDialogSubcomponent.Builder>
      singleButtonDialogSubcomponentBuilderProvider;

  private Provider<FragmentsModule_SocialRegisterFragment.SocialRegisterFragmentSubcomponent.Builder>
      socialRegisterFragmentSubcomponentBuilderProvider;

  private Provider<FragmentsModule_RegisterPasswordFragment.RegisterPasswordFragmentSubcomponent.Builder>
      registerPasswordFragmentSubcomponentBuilderProvider;

  private Provider<FragmentsModule_RegisterPhoneVerificationFragment.RegisterPhoneVerificationFragmentSubcomponent.Builder>
      registerPhoneVerificationFragmentSubcomponentBuilderProvider;

  private Provider<FragmentsModule_RegisterPhoneNumberFragment.RegisterPhoneNumberFragmentSubcomponent.Builder>
      registerPhoneNumberFragmentSubcomponentBuilderProvider;

  private Provider<FragmentsModule_RegisterUserDetailsFragment.RegisterUserDetailsFragmentSubcomponent.Builder>
      registerUserDetailsFragmentSubcomponentBuilderProvider;

  private Provider<FragmentsModule_PinCodeFragment.PinCodeFragmentSubcomponent.Builder>
      pinCodeFragmentSubcomponentBuilderProvider;

  private Provider<ActivitiesModule_PinCodeSetupActivity.PinCodeSetupActivitySubcomponent.Builder>
      pinCodeSetupActivitySubcomponentBuilderProvider;

  private Provider<ActivitiesModule_PinCodeLockActivity.PinCodeLockActivitySubcomponent.Builder>
      pinCodeLockActivitySubcomponentBuilderProvider;

  private Provider<FragmentsModule_PaySelectionFragmentV3.PaySelectionFragmentSubcomponent.Builder>
      paySelectionFragmentSubcomponentBuilderProvider2;

  private Provider<FragmentsModule_PayTransactionFragmentV3.PayTransactionFragmentSubcomponent.Builder>
      payTransactionFragmentSubcomponentBuilderProvider2;

  private Provider<FragmentsModule_WalletFragment.WalletFragmentSubcomponent.Builder>
      walletFragmentSubcomponentBuilderProvider;

  /**
   * This field and paySelectionFragmentSubcomponentBuilderProvider2 both hold a nested type named
   * PaySelectionFragmentSubcomponent.Builder. This one sits under
   * FragmentsModule_PayConfirmationFragmentV2, and the other sits under
   * FragmentsModule_PaySelectionFragmentV3. Only the outer module and the trailing 2 tell them
   * apart, so check the outer type before editing either field.
   */
  private Provider<FragmentsModule_PayConfirmationFragmentV2.PaySelectionFragmentSubcomponent.Builder>
      paySelectionFragmentSubcomponentBuilderProvider;

  /**
   * This field pairs with payTransactionFragmentSubcomponentBuilderProvider2 the same way. This
   * one holds FragmentsModule_PayAnimationFragmentV2's PayTransactionFragmentSubcomponent.Builder,
   * and the 2 variant holds FragmentsModule_PayTransactionFragmentV3's. The field name follows the
   * nested subcomponent, not the module it comes from.
   */
  private Provider<FragmentsModule_PayAnimationFragmentV2.PayTransactionFragmentSubcomponent.Builder>
      payTransactionFragmentSubcomponentBuilderProvider;

  private Provider<FragmentsModule_PayDestinationFragment.PayDestinationFragmentSubcomponent.Builder>
      payDestinationFragmentSubcomponentBuilderProvider;

  private Provider<ActivitiesModule_PayFlowActivity.PayFlowActivitySubcomponent.Builder>
      payFlowActivitySubcomponentBuilderProvider;

  private Provider<FragmentsModule_PaymentSettingsFragment.PaymentSettingsFragmentSubcomponent.Builder>
      paymentSettingsFragmentSubcomponentBuilderProvider;

  private Provider<FragmentsModule_PromotionalEmailDialog.PromotionalEmailDialogSubcomponent.Builder>
      promotionalEmailDialogSubcomponentBuilderProvider;

  private Provider<FragmentsModule_ReferralSuccessDialog.ReferralSuccessDialogSubcomponent.Builder>
      referralSuccessDialogSubcomponentBuilderProvider;

  private Provider<FragmentsModule_SeamlessPayConfirmationDialog.SeamlessPayConfirmationDialogSubcomponent.Builder>
      seamlessPayConfirmationDialogSubcomponentBuilderProvider;

  /**
   * Every field below lacks an initializer, so a field stays null until one of these two calls
   * assigns it. initialize runs before initialize2. Any binding that initialize2 builds from a
   * provider set in initialize depends on that order. Moving such a binding across the split, or
   * swapping the calls, would hand it a null provider. The constructor is private, so outside
   * callers can reach an instance only through builder().
   */
  private DaggerAppComponent(Builder builder) {
    initialize(builder);
    initialize2(builder);
  }

  /**
   * This returns the AppComponent.Builder interface, so callers never name the concrete Builder
   * class. Every call returns a fresh Builder, and no builder state is shared between calls.
   */
  public static AppComponent.Builder builder() {
    return new Builder();
  }
}
