package com.melvevio.localeconomies.app.injection.components;
import android.app.Application;
import com.melvevio.localeconomies.app.common.bootstrapping.v2.BootstrappingDataProvider_Factory;
import com.melvevio.localeconomies.app.common.bootstrapping.v2.BootstrappingManagerImpl;
import com.melvevio.localeconomies.app.common.data.storage.AccountsStorageImpl;
import com.melvevio.localeconomies.app.common.data.storage.CampaignStorageImpl_Factory;
import com.melvevio.localeconomies.app.common.data.storage.CampaignsSharedPrefsStorageImpl;
import com.melvevio.localeconomies.app.common.data.storage.CommunitiesStorageImpl;
import com.melvevio.localeconomies.app.common.data.storage.CryptoStorageImpl_Factory;
import com.melvevio.localeconomies.app.common.data.storage.CurrentUserStateImpl_Factory;
import com.melvevio.localeconomies.app.common.data.storage.InboxDataStoreImpl;
import com.melvevio.localeconomies.app.common.db.room.BusinessesRoomDataBase;
import com.melvevio.localeconomies.app.common.eventtracking.EventTrackingManager;
import com.melvevio.localeconomies.app.common.eventtracking.enrichments.CommunityAndBalanceEnrichment_Factory;
import com.melvevio.localeconomies.app.common.eventtracking.enrichments.CreditCardEnrichment_Factory;
import com.melvevio.localeconomies.app.common.eventtracking.services.AppsFlyerService_Factory;
import com.melvevio.localeconomies.app.common.eventtracking.services.BranchService_Factory;
import com.melvevio.localeconomies.app.common.eventtracking.services.FacebookAnalyticsService_Factory;
import com.melvevio.localeconomies.app.common.eventtracking.services.FirebaseEventTrackerService_Factory;
import com.melvevio.localeconomies.app.common.eventtracking.services.MixPanelService_Factory;
import com.melvevio.localeconomies.app.common.language.LanguageChooser;
import com.melvevio.localeconomies.app.common.language.LanguageChooserImplementation_Factory;
import com.melvevio.localeconomies.app.common.network.apis.BootstrappingApi_Factory;
import com.melvevio.localeconomies.app.common.network.error.mappers.CommunityServerErrorsMapper_Factory;
import com.melvevio.localeconomies.app.common.network.error.mappers.GeneralErrorsMapper_Factory;
import com.melvevio.localeconomies.app.common.network.services.AndroidIdDeviceIdentity;
import com.melvevio.localeconomies.app.common.network.services.crypto.CryptoServiceImpl_Factory;
import com.melvevio.localeconomies.app.common.notification.NotificationStorage;
import com.melvevio.localeconomies.app.common.push.firebase.FirebasePushNotificationProvider;
import com.melvevio.localeconomies.app.common.remoteconfigs.FirebaseRemoteConfigProvider;
import com.melvevio.localeconomies.app.common.remoteconfigs.MixpanelTweaksProvider;
import com.melvevio.localeconomies.app.common.repository.campaign.CampaignBusinessesInteractor_Factory;
import com.melvevio.localeconomies.app.common.repository.campaign.CampaignRepositoryImpl_Factory;
import com.melvevio.localeconomies.app.common.repository.crypto.CryptoRepositoryImpl_Factory;
import com.melvevio.localeconomies.app.common.repository.inbox.InboxRepositoryImpl;
import com.melvevio.localeconomies.app.common.repository.kyc.KycDataManager;
import com.melvevio.localeconomies.app.common.repository.kyc.KycRepositoryImpl_Factory;
import com.melvevio.localeconomies.app.common.repository.notification.NotificationRepository;
import com.melvevio.localeconomies.app.injection.modules.ActivitiesModule_AddCreditCardActivity;
import com.melvevio.localeconomies.app.injection.modules.ActivitiesModule_BusinessProfileActivity;
import com.melvevio.localeconomies.app.injection.modules.ActivitiesModule_BusinessSearchMapActivity;
import com.melvevio.localeconomies.app.injection.modules.ActivitiesModule_CampaignsActivity;
import com.melvevio.localeconomies.app.injection.modules.ActivitiesModule_DeeplinkActivity;
import com.melvevio.localeconomies.app.injection.modules.ActivitiesModule_GetMoreCoinsActivity;
import com.melvevio.localeconomies.app.injection.modules.ActivitiesModule_JoinCCFlowActivity;
import com.melvevio.localeconomies.app.injection.modules.ActivitiesModule_KycFlowActivity;
import com.melvevio.localeconomies.app.injection.modules.ActivitiesModule_KycRequiredActivity;
import com.melvevio.localeconomies.app.injection.modules.ActivitiesModule_KycVerifyIdentityActivity;
import com.melvevio.localeconomies.app.injection.modules.ActivitiesModule_MainActivity;
import com.melvevio.localeconomies.app.injection.modules.ActivitiesModule_MoneyInAmountActivity;
import com.melvevio.localeconomies.app.injection.modules.ActivitiesModule_MoneyInReceiptActivity;
import com.melvevio.localeconomies.app.injection.modules.ActivitiesModule_OnBoardingActivity;
import com.melvevio.localeconomies.app.injection.modules.ActivitiesModule_PaymentSettingsActivity;
import com.melvevio.localeconomies.app.injection.modules.AppProvidesModule;
import com.melvevio.localeconomies.app.injection.modules.AppProvidesModule_MainThreadLooperFactory;
import com.melvevio.localeconomies.app.injection.modules.CommunityServerNetworkingModule;
import com.melvevio.localeconomies.app.injection.modules.FragmentsModule_AboutSettingsFragment;
import com.melvevio.localeconomies.app.injection.modules.FragmentsModule_AccountAlreadyExistDialog;
import com.melvevio.localeconomies.app.injection.modules.FragmentsModule_AccountInfoFragment;
import com.melvevio.localeconomies.app.injection.modules.FragmentsModule_AccountSettingsFragment;
import com.melvevio.localeconomies.app.injection.modules.FragmentsModule_AccountTabFragment;
import com.melvevio.localeconomies.app.injection.modules.FragmentsModule_AddPINCodeDialog;
import com.melvevio.localeconomies.app.injection.modules.FragmentsModule_AutoJoinFragment;
import com.melvevio.localeconomies.app.injection.modules.FragmentsModule_BootstrapLoadingFragment;
import com.melvevio.localeconomies.app.injection.modules.FragmentsModule_BootstrappingErrorDialog;
import com.melvevio.localeconomies.app.injection.modules.FragmentsModule_BusinessSearchFragment;
import com.melvevio.localeconomies.app.injection.modules.FragmentsModule_CampaignClaimRewardDialog;
import com.melvevio.localeconomies.app.injection.modules.FragmentsModule_CampaignsFragment;
import com.melvevio.localeconomies.app.injection.modules.FragmentsModule_ColuContainerFragment;
import com.melvevio.localeconomies.app.injection.modules.FragmentsModule_CommunitySelectionFragment;
import com.melvevio.localeconomies.app.injection.modules.FragmentsModule_CryptoChartFragment;
import com.melvevio.localeconomies.app.injection.modules.FragmentsModule_CurrencyChooserDialog;
import com.melvevio.localeconomies.app.injection.modules.FragmentsModule_CurrencyChooserDialogV2;
import com.melvevio.localeconomies.app.injection.modules.FragmentsModule_DoubleButtonDialog;
import com.melvevio.localeconomies.app.injection.modules.FragmentsModule_ForceCityRewardsJoinDialog;
import com.melvevio.localeconomies.app.injection.modules.FragmentsModule_GetCityRewardsFragment;
import com.melvevio.localeconomies.app.injection.modules.FragmentsModule_GetMoreCoinsFragment;
import com.melvevio.localeconomies.app.injection.modules.FragmentsModule_HelpCenterSettingsFragment;
import com.melvevio.localeconomies.app.injection.modules.FragmentsModule_InviteFriendsDialog;
import com.melvevio.localeconomies.app.injection.modules.FragmentsModule_InviteFriendsDialogCampaignPOC;
import com.melvevio.localeconomies.app.injection.modules.FragmentsModule_JoinCampaignDialog;
import com.melvevio.localeconomies.app.injection.modules.FragmentsModule_JoinCommunityErrorDialog;
import com.melvevio.localeconomies.app.injection.modules.FragmentsModule_KycRequiredFragment;
import com.melvevio.localeconomies.app.injection.modules.FragmentsModule_KycStatusFragment;
import com.melvevio.localeconomies.app.injection.modules.FragmentsModule_KycVerifyIdentityFragment;
import com.melvevio.localeconomies.app.injection.modules.FragmentsModule_LocationPermissionFragment;
import com.melvevio.localeconomies.app.injection.modules.FragmentsModule_LoginEmailFragment;
import com.melvevio.localeconomies.app.injection.modules.FragmentsModule_LoginPhoneVerificationFragment;
import com.melvevio.localeconomies.app.injection.modules.FragmentsModule_NoConnectionRegisterDialog;
import com.melvevio.localeconomies.app.injection.modules.FragmentsModule_OnBoardingFragment;
import com.melvevio.localeconomies.app.injection.modules.FragmentsModule_PayAmountFragmentV1;
import com.melvevio.localeconomies.app.injection.modules.FragmentsModule_PayAmountFragmentV2;
import com.melvevio.localeconomies.app.injection.modules.FragmentsModule_PayAmountFragmentV3;
import com.melvevio.localeconomies.app.injection.modules.FragmentsModule_PayAnimationFragmentV1;
import com.melvevio.localeconomies.app.injection.modules.FragmentsModule_PayConfirmationFragmentV1;
import com.melvevio.localeconomies.app.injection.modules.NetworkServicesModule;
import com.melvevio.localeconomies.app.injection.modules.NetworkingModule;
import com.melvevio.localeconomies.app.injection.modules.ReceiversModule_MixPanelNotificationReceiver;
import com.melvevio.localeconomies.app.injection.modules.ServicesModule_ColuFirebaseMessagingService;
import com.melvevio.localeconomies.app.injection.modules.ServicesModule_NotifyJobService;
import com.melvevio.localeconomies.app.onboarding.newuser.NewUserLogicHolder;

import javax.inject.Provider;

/**
 * Application-wide implementation of AppComponent. Every field is non-final and starts as null, so
 * each must be assigned before anything reads it. Reading one too early fails with a
 * NullPointerException, not a missing-binding error. A field typed Provider<...> can hold any
 * provider, including a caching wrapper. A field typed as a concrete _Factory class can hold only
 * that factory.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<Application> applicationProvider;

  private Provider<MixpanelTweaksProvider> mixpanelTweaksProvider;

  private Provider<FirebaseRemoteConfigProvider> firebaseRemoteConfigProvider;

  /**
   * Each ...SubcomponentBuilderProvider field holds the builder for one activity, fragment,
   * dialog, service or receiver subcomponent. The subcomponent type is nested inside the module
   * class named in the field type. The field is named after the nested subcomponent, not after the
   * module, so search by both names when tracing a binding.
   */
  private Provider<FragmentsModule_LoginPhoneVerificationFragment.LoginPhoneVerificationFragmentSubcomponent.Builder>
      loginPhoneVerificationFragmentSubcomponentBuilderProvider;

  private Provider<FragmentsModule_LoginEmailFragment.LoginEmailFragmentSubcomponent.Builder>
      loginEmailFragmentSubcomponentBuilderProvider;

  private Provider<FragmentsModule_OnBoardingFragment.OnBoardingFragmentSubcomponent.Builder>
      onBoardingFragmentSubcomponentBuilderProvider;

  private Provider<FragmentsModule_JoinCommunityErrorDialog.JoinCommunityErrorDialogSubcomponent.Builder>
      joinCommunityErrorDialogSubcomponentBuilderProvider;

  /**
   * Held as its concrete factory type rather than Provider, like the other _Factory fields here.
   * To give this binding a cached or scoped provider, first widen the field to Provider<...>,
   * because a wrapper is not a CommunityServerErrorsMapper_Factory.
   */
  private CommunityServerErrorsMapper_Factory communityServerErrorsMapperProvider;

  private GeneralErrorsMapper_Factory generalErrorsMapperProvider;

  private Provider<NotificationStorage> notificationStorageProvider;

  private Provider<FirebasePushNotificationProvider> firebasePushNotificationProvider;

  private Provider<AccountsStorageImpl> accountsStorageImplProvider;

  /**
   * Concrete factory, so the same rule applies: a caching wrapper does not fit this field without
   * changing its type.
   */
  private CurrentUserStateImpl_Factory currentUserStateImplProvider;

  private Provider<BootstrappingManagerImpl> bootstrappingManagerImplProvider;

  private AppsFlyerService_Factory appsFlyerServiceProvider;

  private BranchService_Factory branchServiceProvider;

  private FacebookAnalyticsService_Factory facebookAnalyticsServiceProvider;

  private MixPanelService_Factory mixPanelServiceProvider;

  private FirebaseEventTrackerService_Factory firebaseEventTrackerServiceProvider;

  private Provider<EventTrackingManager> eventTrackingManagerProvider;

  private Provider<AndroidIdDeviceIdentity> androidIdDeviceIdentityProvider;

  /**
   * Main-thread Looper binding from AppProvidesModule, held as its concrete factory class rather
   * than as Provider<Looper>.
   */
  private AppProvidesModule_MainThreadLooperFactory mainThreadLooperProvider;

  private Provider<FragmentsModule_BootstrapLoadingFragment.BootstrapLoadingFragmentSubcomponent.Builder>
      bootstrapLoadingFragmentSubcomponentBuilderProvider;

  private Provider<ActivitiesModule_CampaignsActivity.CampaignsActivitySubcomponent.Builder>
      campaignsActivitySubcomponentBuilderProvider;

  private Provider<ActivitiesModule_MoneyInAmountActivity.MoneyInAmountActivitySubcomponent.Builder>
      moneyInAmountActivitySubcomponentBuilderProvider;

  private Provider<KycDataManager> kycDataManagerProvider;

  private Provider<ActivitiesModule_MainActivity.MainActivitySubcomponent.Builder>
      mainActivitySubcomponentBuilderProvider;

  /**
   * The field name follows the nested CreditCardSettingsActivitySubcomponent, not the enclosing
   * ActivitiesModule_PaymentSettingsActivity module.
   */
  private Provider<ActivitiesModule_PaymentSettingsActivity.CreditCardSettingsActivitySubcomponent.Builder>
      creditCardSettingsActivitySubcomponentBuilderProvider;

  private Provider<ActivitiesModule_JoinCCFlowActivity.JoinCCFlowActivitySubcomponent.Builder>
      joinCCFlowActivitySubcomponentBuilderProvider;

  private Provider<ActivitiesModule_AddCreditCardActivity.AddCreditCardActivitySubcomponent.Builder>
      addCreditCardActivitySubcomponentBuilderProvider;

  private Provider<ActivitiesModule_BusinessSearchMapActivity.BusinessSearchMapActivitySubcomponent.Builder>
      businessSearchMapActivitySubcomponentBuilderProvider;

  private Provider<ActivitiesModule_OnBoardingActivity.OnBoardingActivitySubcomponent.Builder>
      onBoardingActivitySubcomponentBuilderProvider;

  private Provider<ServicesModule_NotifyJobService.NotifyJobServiceSubcomponent.Builder>
      notifyJobServiceSubcomponentBuilderProvider;

  private Provider<ServicesModule_ColuFirebaseMessagingService.ColuFirebaseMessagingServiceSubcomponent.Builder>
      coluFirebaseMessagingServiceSubcomponentBuilderProvider;

  private Provider<ActivitiesModule_DeeplinkActivity.DeepLinkActivitySubcomponent.Builder>
      deepLinkActivitySubcomponentBuilderProvider;

  private Provider<ReceiversModule_MixPanelNotificationReceiver.MixPanelNotificationReceiverSubcomponent.Builder>
      mixPanelNotificationReceiverSubcomponentBuilderProvider;

  private Provider<FragmentsModule_ColuContainerFragment.ColuContainerFragmentSubcomponent.Builder>
      coluContainerFragmentSubcomponentBuilderProvider;

  private Provider<FragmentsModule_AutoJoinFragment.AutoJoinFragmentSubcomponent.Builder>
      autoJoinFragmentSubcomponentBuilderProvider;

  private Provider<FragmentsModule_CommunitySelectionFragment.CommunitySelectionFragmentSubcomponent.Builder>
      communitySelectionFragmentSubcomponentBuilderProvider;

  /**
   * All three PayAmountFragmentSubcomponent builders share one nested type name under different
   * modules, so their fields need numeric suffixes to stay distinct. The suffixes do not track the
   * module version: no suffix is V2, suffix 2 is V1, and suffix 3 is V3.
   */
  private Provider<FragmentsModule_PayAmountFragmentV2.PayAmountFragmentSubcomponent.Builder>
      payAmountFragmentSubcomponentBuilderProvider;

  /**
   * Builder for the V1 module, despite the suffix 2.
   */
  private Provider<FragmentsModule_PayAmountFragmentV1.PayAmountFragmentSubcomponent.Builder>
      payAmountFragmentSubcomponentBuilderProvider2;

  /**
   * Builder for the V3 module; here the suffix and version happen to match.
   */
  private Provider<FragmentsModule_PayAmountFragmentV3.PayAmountFragmentSubcomponent.Builder>
      payAmountFragmentSubcomponentBuilderProvider3;

  private CryptoServiceImpl_Factory cryptoServiceImplProvider;

  private KycRepositoryImpl_Factory kycRepositoryImplProvider;

  private CampaignStorageImpl_Factory campaignStorageImplProvider;

  private Provider<CampaignsSharedPrefsStorageImpl> campaignsSharedPrefsStorageImplProvider;

  private CryptoStorageImpl_Factory cryptoStorageImplProvider;

  private Provider<BusinessesRoomDataBase> businessesRoomDataBaseProvider;

  private CampaignRepositoryImpl_Factory campaignRepositoryImplProvider;

  private CampaignBusinessesInteractor_Factory campaignBusinessesInteractorProvider;

  private CryptoRepositoryImpl_Factory cryptoRepositoryImplProvider;

  private Provider<InboxRepositoryImpl> inboxRepositoryImplProvider;

  private Provider<NotificationRepository> notificationRepositoryProvider;

  private Provider<FragmentsModule_NoConnectionRegisterDialog.NoConnectionRegisterDialogSubcomponent.Builder>
      noConnectionRegisterDialogSubcomponentBuilderProvider;

  private Provider<FragmentsModule_BootstrappingErrorDialog.BootstrappingErrorDialogSubcomponent.Builder>
      bootstrappingErrorDialogSubcomponentBuilderProvider;

  private Provider<FragmentsModule_ForceCityRewardsJoinDialog.ForceCityRewardsJoinDialogSubcomponent.Builder>
      forceCityRewardsJoinDialogSubcomponentBuilderProvider;

  /**
   * The field name follows the nested CityRewardsWelcomeDialogSubcomponent, not the enclosing
   * FragmentsModule_GetCityRewardsFragment module.
   */
  private Provider<FragmentsModule_GetCityRewardsFragment.CityRewardsWelcomeDialogSubcomponent.Builder>
      cityRewardsWelcomeDialogSubcomponentBuilderProvider;

  private Provider<FragmentsModule_JoinCampaignDialog.JoinCampaignDialogSubcomponent.Builder>
      joinCampaignDialogSubcomponentBuilderProvider;

  private Provider<FragmentsModule_InviteFriendsDialogCampaignPOC.InviteFriendsDialogCampaignPOCSubcomponent.Builder>
      inviteFriendsDialogCampaignPOCSubcomponentBuilderProvider;

  private Provider<FragmentsModule_CampaignClaimRewardDialog.CampaignClaimRewardDialogSubcomponent.Builder>
      campaignClaimRewardDialogSubcomponentBuilderProvider;

  private Provider<FragmentsModule_CurrencyChooserDialog.CurrencyChooserDialogSubcomponent.Builder>
      currencyChooserDialogSubcomponentBuilderProvider;

  private Provider<FragmentsModule_AddPINCodeDialog.AddPINCodeDialogSubcomponent.Builder>
      addPINCodeDialogSubcomponentBuilderProvider;

  private Provider<FragmentsModule_DoubleButtonDialog.DoubleButtonDialogSubcomponent.Builder>
      doubleButtonDialogSubcomponentBuilderProvider;

  private Provider<FragmentsModule_InviteFriendsDialog.InviteFriendsDialogSubcomponent.Builder>
      inviteFriendsDialogSubcomponentBuilderProvider;

  private Provider<FragmentsModule_CurrencyChooserDialogV2.CurrencyChooserDialogV2Subcomponent.Builder>
      currencyChooserDialogV2SubcomponentBuilderProvider;

  private Provider<FragmentsModule_AccountAlreadyExistDialog.AccountAlreadyExistDialogSubcomponent.Builder>
      accountAlreadyExistDialogSubcomponentBuilderProvider;

  /**
   * The field name follows the nested AccountCryptoFragmentSubcomponent, not the enclosing
   * FragmentsModule_CryptoChartFragment module.
   */
  private Provider<FragmentsModule_CryptoChartFragment.AccountCryptoFragmentSubcomponent.Builder>
      accountCryptoFragmentSubcomponentBuilderProvider;

  /**
   * The field name follows the nested AccountFiatFragmentSubcomponent, not the enclosing
   * FragmentsModule_AccountInfoFragment module.
   */
  private Provider<FragmentsModule_AccountInfoFragment.AccountFiatFragmentSubcomponent.Builder>
      accountFiatFragmentSubcomponentBuilderProvider;

  /**
   * The field name follows the nested AccountFragmentSubcomponent, not the enclosing
   * FragmentsModule_AccountTabFragment module.
   */
  private Provider<FragmentsModule_AccountTabFragment.AccountFragmentSubcomponent.Builder>
      accountFragmentSubcomponentBuilderProvider;

  private Provider<FragmentsModule_BusinessSearchFragment.BusinessSearchFragmentSubcomponent.Builder>
      businessSearchFragmentSubcomponentBuilderProvider;

  private Provider<FragmentsModule_AboutSettingsFragment.AboutSettingsFragmentSubcomponent.Builder>
      aboutSettingsFragmentSubcomponentBuilderProvider;

  private Provider<FragmentsModule_AccountSettingsFragment.AccountSettingsFragmentSubcomponent.Builder>
      accountSettingsFragmentSubcomponentBuilderProvider;

  private Provider<FragmentsModule_HelpCenterSettingsFragment.HelpCenterSettingsFragmentSubcomponent.Builder>
      helpCenterSettingsFragmentSubcomponentBuilderProvider;

  private Provider<FragmentsModule_LocationPermissionFragment.LocationPermissionFragmentSubcomponent.Builder>
      locationPermissionFragmentSubcomponentBuilderProvider;

  private Provider<FragmentsModule_CampaignsFragment.CampaignsFragmentSubcomponent.Builder>
      campaignsFragmentSubcomponentBuilderProvider;

  private Provider<FragmentsModule_PayConfirmationFragmentV1.PayConfirmationFragmentSubcomponent.Builder>
      payConfirmationFragmentSubcomponentBuilderProvider;

  private Provider<FragmentsModule_PayAnimationFragmentV1.PayAnimationFragmentSubcomponent.Builder>
      payAnimationFragmentSubcomponentBuilderProvider;

  /**
   * These three KYC fragment fields start with a lowercase k followed by YC, matching the KYC
   * prefix of their subcomponent types rather than the Kyc spelling of their modules.
   */
  private Provider<FragmentsModule_KycStatusFragment.KYCStatusFragmentSubcomponent.Builder>
      kYCStatusFragmentSubcomponentBuilderProvider;

  private Provider<FragmentsModule_KycRequiredFragment.KYCRequiredFragmentSubcomponent.Builder>
      kYCRequiredFragmentSubcomponentBuilderProvider;

  private Provider<FragmentsModule_KycVerifyIdentityFragment.KYCVerifyIdentityFragmentSubcomponent.Builder>
      kYCVerifyIdentityFragmentSubcomponentBuilderProvider;

  /**
   * The KYC activity fields use the same KYC naming as the subcomponent types, not the Kyc
   * spelling of ActivitiesModule_Kyc....
   */
  private Provider<ActivitiesModule_KycVerifyIdentityActivity.KYCVerifyIdentityActivitySubcomponent.Builder>
      kYCVerifyIdentityActivitySubcomponentBuilderProvider;

  private Provider<ActivitiesModule_KycRequiredActivity.KYCRequiredActivitySubcomponent.Builder>
      kYCRequiredActivitySubcomponentBuilderProvider;

  private Provider<ActivitiesModule_KycFlowActivity.KYCFlowActivitySubcomponent.Builder>
      kYCFlowActivitySubcomponentBuilderProvider;

  private Provider<InboxDataStoreImpl> inboxDataStoreImplProvider;

  private Provider<FragmentsModule_GetMoreCoinsFragment.GetMoreCoinsFragmentSubcomponent.Builder>
      getMoreCoinsFragmentSubcomponentBuilderProvider;

  private Provider<ActivitiesModule_GetMoreCoinsActivity.GetMoreCoinsActivitySubcomponent.Builder>
      getMoreCoinsActivitySubcomponentBuilderProvider;

  private Provider<ActivitiesModule_MoneyInReceiptActivity.MoneyInReceiptActivitySubcomponent.Builder>
      moneyInReceiptActivitySubcomponentBuilderProvider;

  /**
   * The field name follows the nested NewBusinessProfileActivitySubcomponent, not the enclosing
   * ActivitiesModule_BusinessProfileActivity module.
   */
  private Provider<ActivitiesModule_BusinessProfileActivity.NewBusinessProfileActivitySubcomponent.Builder>
      newBusinessProfileActivitySubcomponentBuilderProvider;

  /**
   * These four fields hold module objects rather than providers. They are the only fields here
   * typed as neither Provider nor a _Factory, and, like the rest, they are null until assigned.
   */
  private AppProvidesModule appProvidesModule;

  private CommunityServerNetworkingModule communityServerNetworkingModule;

  private NetworkingModule networkingModule;

  private NetworkServicesModule networkServicesModule;

  /**
   * Concrete factories for the bootstrapping API and data provider, so the same widening rule
   * applies before any caching wrapper can be used for them.
   */
  private BootstrappingApi_Factory bootstrappingApiProvider;

  private BootstrappingDataProvider_Factory bootstrappingDataProvider;

  private Provider<CommunitiesStorageImpl> communitiesStorageImplProvider;

  /**
   * Typed to the implementation's concrete factory, while the field below is typed to the
   * LanguageChooser interface. They are two separate fields, so changing one binding leaves the
   * other untouched.
   */
  private LanguageChooserImplementation_Factory languageChooserImplementationProvider;

  /**
   * The name says language manager, but the type is LanguageChooser; go by the type when tracing
   * where it is used.
   */
  private Provider<LanguageChooser> languageManagerProvider;

  /**
   * Both enrichment bindings are held as concrete factory classes, not as Provider<...>.
   */
  private CreditCardEnrichment_Factory creditCardEnrichmentProvider;

  private CommunityAndBalanceEnrichment_Factory communityAndBalanceEnrichmentProvider;

  private Provider<NewUserLogicHolder> newUserLogicHolderProvider;
}
