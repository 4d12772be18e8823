package com.melvevio.localeconomies.app.injection.components;

import android.app.Application;
import android.telephony.TelephonyManager;
import com.melvevio.localeconomies.app.common.data.storage.AccountsStorageImpl;
import com.melvevio.localeconomies.app.common.data.storage.AccountsStorageImpl_Factory;
import com.melvevio.localeconomies.app.common.data.storage.CurrentUserStateImpl_Factory;
import com.melvevio.localeconomies.app.common.data.storage.SecuritySharedPrefsStorage_Factory;
import com.melvevio.localeconomies.app.common.data.storage.SessionTokenStoreImpl_Factory;
import com.melvevio.localeconomies.app.common.data.storage.SharedPrefManager_Factory;
import com.melvevio.localeconomies.app.common.eventtracking.EventTrackingManager;
import com.melvevio.localeconomies.app.common.eventtracking.EventTrackingManager_Factory;
import com.melvevio.localeconomies.app.common.eventtracking.enrichments.CommunityAndBalanceEnrichment_Factory;
import com.melvevio.localeconomies.app.common.eventtracking.enrichments.CreditCardEnrichment_Factory;
import com.melvevio.localeconomies.app.common.eventtracking.enrichments.DeviceClassEnrichment_Factory;
import com.melvevio.localeconomies.app.common.eventtracking.enrichments.PermissionsEnrichment_Factory;
import com.melvevio.localeconomies.app.common.eventtracking.enrichments.ReferralEnrichment_Factory;
import com.melvevio.localeconomies.app.common.eventtracking.enrichments.SecurityEnrichment_Factory;
import com.melvevio.localeconomies.app.common.eventtracking.enrichments.TimestampEnrichment_Factory;
import com.melvevio.localeconomies.app.common.eventtracking.enrichments.UserIdentityEnrichment_Factory;
import com.melvevio.localeconomies.app.common.eventtracking.services.AppsFlyerService_Factory;
import com.melvevio.localeconomies.app.common.eventtracking.services.BranchService_Factory;
import com.melvevio.localeconomies.app.common.eventtracking.services.CrashlyticsService_Factory;
import com.melvevio.localeconomies.app.common.eventtracking.services.FacebookAnalyticsService_Factory;
import com.melvevio.localeconomies.app.common.eventtracking.services.FirebaseEventTrackerService_Factory;
import com.melvevio.localeconomies.app.common.eventtracking.services.MixPanelService_Factory;
import com.melvevio.localeconomies.app.common.network.services.TransactionsService;
import com.melvevio.localeconomies.app.common.permission.PermissionsHelper_Factory;
import com.melvevio.localeconomies.app.common.zooz.ZoozPaymentStorageImpl_Factory;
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
import com.melvevio.localeconomies.app.injection.modules.ActivitiesModule_PayFlowActivity;
import com.melvevio.localeconomies.app.injection.modules.ActivitiesModule_PaymentSettingsActivity;
import com.melvevio.localeconomies.app.injection.modules.ActivitiesModule_PinCodeLockActivity;
import com.melvevio.localeconomies.app.injection.modules.ActivitiesModule_PinCodeSetupActivity;
import com.melvevio.localeconomies.app.injection.modules.AnalyticsModule_ProvideAppsFlyerLibFactory;
import com.melvevio.localeconomies.app.injection.modules.AnalyticsModule_ProvideBranchFactory;
import com.melvevio.localeconomies.app.injection.modules.AnalyticsModule_ProvideEventEnrichmentsFactory;
import com.melvevio.localeconomies.app.injection.modules.AnalyticsModule_ProvideFirebaseAnalyticsFactory;
import com.melvevio.localeconomies.app.injection.modules.AnalyticsModule_ProvideFirstRefererFactory;
import com.melvevio.localeconomies.app.injection.modules.AnalyticsModule_ProvideLastRefererFactory;
import com.melvevio.localeconomies.app.injection.modules.AnalyticsModule_ProvideTrackerConfigFactory;
import com.melvevio.localeconomies.app.injection.modules.AnalyticsModule_ProvideTrackerServicesFactory;
import com.melvevio.localeconomies.app.injection.modules.FragmentsModule_AboutFragment;
import com.melvevio.localeconomies.app.injection.modules.FragmentsModule_AccountAlreadyExistDialog;
import com.melvevio.localeconomies.app.injection.modules.FragmentsModule_AccountInfoFragment;
import com.melvevio.localeconomies.app.injection.modules.FragmentsModule_AccountSettingsFragment;
import com.melvevio.localeconomies.app.injection.modules.FragmentsModule_AccountTabFragment;
import com.melvevio.localeconomies.app.injection.modules.FragmentsModule_AddPINCodeDialog;
import com.melvevio.localeconomies.app.injection.modules.FragmentsModule_AutoJoinFragment;
import com.melvevio.localeconomies.app.injection.modules.FragmentsModule_BootstrappingErrorDialog;
import com.melvevio.localeconomies.app.injection.modules.FragmentsModule_BusinessSearchFragment;
import com.melvevio.localeconomies.app.injection.modules.FragmentsModule_ColuContainerFragment;
import com.melvevio.localeconomies.app.injection.modules.FragmentsModule_CommunitySelectionFragment;
import com.melvevio.localeconomies.app.injection.modules.FragmentsModule_CryptoChartFragment;
import com.melvevio.localeconomies.app.injection.modules.FragmentsModule_CurrencyChooserDialog;
import com.melvevio.localeconomies.app.injection.modules.FragmentsModule_CurrencyChooserDialogV2;
import com.melvevio.localeconomies.app.injection.modules.FragmentsModule_DoubleButtonDialog;
import com.melvevio.localeconomies.app.injection.modules.FragmentsModule_InviteFriendsDialog;
import com.melvevio.localeconomies.app.injection.modules.FragmentsModule_InviteFriendsDialogCampaignPOC;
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
import com.melvevio.localeconomies.app.injection.modules.FragmentsModule_PayAnimationFragmentV1;
import com.melvevio.localeconomies.app.injection.modules.FragmentsModule_PayAnimationFragmentV2;
import com.melvevio.localeconomies.app.injection.modules.FragmentsModule_PayConfirmationFragmentV1;
import com.melvevio.localeconomies.app.injection.modules.FragmentsModule_PayConfirmationFragmentV2;
import com.melvevio.localeconomies.app.injection.modules.FragmentsModule_PayDestinationFragment;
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
import com.melvevio.localeconomies.app.injection.modules.NetworkServicesModule;
import com.melvevio.localeconomies.app.injection.modules.NetworkServicesModule_ProvideTransactionsService$app_production_releaseFactory;
import com.melvevio.localeconomies.app.injection.modules.NetworkingModule;
import com.melvevio.localeconomies.app.injection.modules.NetworkingModule_ProvidesNetworkBehaviourFactory;
import com.melvevio.localeconomies.app.injection.modules.ReceiversModule_MixPanelNotificationReceiver;
import com.melvevio.localeconomies.app.injection.modules.ServicesModule_ColuFirebaseMessagingService;
import com.melvevio.localeconomies.app.injection.modules.ServicesModule_NotifyJobService;
import com.melvevio.localeconomies.app.injection.modules.StatelessCommonUtilsModule;
import com.melvevio.localeconomies.app.injection.modules.StatelessCommonUtilsModule_ProvideTelephonyManagerFactory;
import com.melvevio.localeconomies.app.onboarding.newuser.NewUserLogicHolder_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

/**
 * Root of the dependency graph that implements AppComponent. Every field is assigned once in
 * initialize from a Builder. A binding wrapped in DoubleCheck yields a single instance for the
 * lifetime of this component, so an application that keeps one component gets one such instance
 * per process. A binding without DoubleCheck builds a fresh object on every get().
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Memoised wrapper around the seed instance. Many bindings receive the Application through this
   * provider rather than holding the object directly.
   */
  private Provider<Application> applicationProvider;

  /**
   * Kept as a raw factory, not a DoubleCheck provider, so each enrichment that depends on it gets
   * a new CommunityAndBalanceEnrichment. Its state lives in the scoped current-user and accounts
   * providers it reads from.
   */
  private CommunityAndBalanceEnrichment_Factory communityAndBalanceEnrichmentProvider;

  private CreditCardEnrichment_Factory creditCardEnrichmentProvider;

  private AppsFlyerService_Factory appsFlyerServiceProvider;

  private FacebookAnalyticsService_Factory facebookAnalyticsServiceProvider;

  private BranchService_Factory branchServiceProvider;

  private FirebaseEventTrackerService_Factory firebaseEventTrackerServiceProvider;

  private CurrentUserStateImpl_Factory currentUserStateImplProvider;

  /**
   * Scoped, so every consumer of AccountsStorageImpl in this graph shares one instance and
   * therefore one view of stored accounts.
   */
  private Provider<AccountsStorageImpl> accountsStorageImplProvider;

  /**
   * Scoped, so all callers get the same EventTrackingManager. Replacing DoubleCheck here would
   * give each injection site its own manager.
   */
  private Provider<EventTrackingManager> eventTrackingManagerProvider;

  /**
   * Subcomponent builder providers hand out a new builder on every get(). A builder collects
   * per-screen seed data before build(), so sharing one across two screens would mix their inputs.
   */
  private Provider<FragmentsModule_CommunitySelectionFragment.CommunitySelectionFragmentSubcomponent.Builder> communitySelectionFragmentSubcomponentBuilderProvider;

  private Provider<FragmentsModule_AccountSettingsFragment.AccountSettingsFragmentSubcomponent.Builder> accountSettingsFragmentSubcomponentBuilderProvider;

  private Provider<FragmentsModule_InviteFriendsDialogCampaignPOC.InviteFriendsDialogCampaignPOCSubcomponent.Builder> inviteFriendsDialogCampaignPOCSubcomponentBuilderProvider;

  private Provider<FragmentsModule_AccountTabFragment.AccountFragmentSubcomponent.Builder> accountFragmentSubcomponentBuilderProvider;

  private Provider<FragmentsModule_AccountInfoFragment.AccountFiatFragmentSubcomponent.Builder> accountFiatFragmentSubcomponentBuilderProvider;

  private Provider<FragmentsModule_CryptoChartFragment.AccountCryptoFragmentSubcomponent.Builder> accountCryptoFragmentSubcomponentBuilderProvider;

  private Provider<FragmentsModule_AutoJoinFragment.AutoJoinFragmentSubcomponent.Builder> autoJoinFragmentSubcomponentBuilderProvider;

  private Provider<FragmentsModule_ColuContainerFragment.ColuContainerFragmentSubcomponent.Builder> coluContainerFragmentSubcomponentBuilderProvider;

  private Provider<FragmentsModule_InviteFriendsDialog.InviteFriendsDialogSubcomponent.Builder> inviteFriendsDialogSubcomponentBuilderProvider;

  private Provider<FragmentsModule_DoubleButtonDialog.DoubleButtonDialogSubcomponent.Builder> doubleButtonDialogSubcomponentBuilderProvider;

  private Provider<FragmentsModule_BootstrappingErrorDialog.BootstrappingErrorDialogSubcomponent.Builder> bootstrappingErrorDialogSubcomponentBuilderProvider;

  private Provider<FragmentsModule_AccountAlreadyExistDialog.AccountAlreadyExistDialogSubcomponent.Builder> accountAlreadyExistDialogSubcomponentBuilderProvider;

  private Provider<FragmentsModule_AddPINCodeDialog.AddPINCodeDialogSubcomponent.Builder> addPINCodeDialogSubcomponentBuilderProvider;

  private Provider<FragmentsModule_BusinessSearchFragment.BusinessSearchFragmentSubcomponent.Builder> businessSearchFragmentSubcomponentBuilderProvider;

  private Provider<FragmentsModule_CurrencyChooserDialog.CurrencyChooserDialogSubcomponent.Builder> currencyChooserDialogSubcomponentBuilderProvider;

  private Provider<ActivitiesModule_AddCreditCardActivity.AddCreditCardActivitySubcomponent.Builder> addCreditCardActivitySubcomponentBuilderProvider;

  private Provider<ActivitiesModule_PaymentSettingsActivity.CreditCardSettingsActivitySubcomponent.Builder> creditCardSettingsActivitySubcomponentBuilderProvider;

  private Provider<ActivitiesModule_BusinessSearchMapActivity.BusinessSearchMapActivitySubcomponent.Builder> businessSearchMapActivitySubcomponentBuilderProvider;

  private Provider<ActivitiesModule_GetMoreCoinsActivity.GetMoreCoinsActivitySubcomponent.Builder> getMoreCoinsActivitySubcomponentBuilderProvider;

  private Provider<ActivitiesModule_DeeplinkActivity.DeepLinkActivitySubcomponent.Builder> deepLinkActivitySubcomponentBuilderProvider;

  private Provider<ActivitiesModule_CampaignsActivity.CampaignsActivitySubcomponent.Builder> campaignsActivitySubcomponentBuilderProvider;

  private Provider<FragmentsModule_CurrencyChooserDialogV2.CurrencyChooserDialogV2Subcomponent.Builder> currencyChooserDialogV2SubcomponentBuilderProvider;

  private Provider<ServicesModule_ColuFirebaseMessagingService.ColuFirebaseMessagingServiceSubcomponent.Builder> coluFirebaseMessagingServiceSubcomponentBuilderProvider;

  /**
   * Module instances come from the Builder and are held for the getters below, which call the
   * module methods directly instead of going through a provider field.
   */
  private NetworkingModule networkingModule;

  private StatelessCommonUtilsModule statelessCommonUtilsModule;

  private NetworkServicesModule networkServicesModule;

  /**
   * Not memoised: each call asks the module for a TelephonyManager using the single Application
   * from applicationProvider.
   */
  private TelephonyManager getTelephonyManager() {
    return StatelessCommonUtilsModule_ProvideTelephonyManagerFactory.proxyProvideTelephonyManager(
        statelessCommonUtilsModule, applicationProvider.get());
  }

  /**
   * Builds a TransactionsService on every call. The network behaviour comes fresh from
   * networkingModule each time, and the Retrofit instance comes from getMainRxRetrofitRetrofit().
   * A caller that needs one shared service must keep the returned object itself.
   */
  private TransactionsService getTransactionsService() {
    return NetworkServicesModule_ProvideTransactionsService$app_production_releaseFactory
        .proxyProvideTransactionsService$app_production_release(
            networkServicesModule,
            NetworkingModule_ProvidesNetworkBehaviourFactory.proxyProvidesNetworkBehaviour(
                networkingModule),
            getMainRxRetrofitRetrofit());
  }

  /**
   * Wires every provider field from the builder. Order matters: each Factory.create(...) captures
   * the current value of the provider fields passed to it. A field read before it is assigned
   * would be captured as null and would fail only later, on first get(). For example,
   * sharedPrefManagerProvider must be set before newUserLogicHolderProvider,
   * currentUserStateImplProvider, securitySharedPrefsStorageProvider, the payment storage provider
   * and sessionTokenStoreImplProvider. provideBranchProvider must be set before both referer
   * providers and branchServiceProvider.
   */
  private void initialize(final Builder builder) {
    // Activity, receiver and service subcomponent builders come first because they depend on no
    // other field. They can be moved anywhere in this method without changing the wiring.
    this.mainActivitySubcomponentBuilderProvider =
        new Provider<ActivitiesModule_MainActivity.MainActivitySubcomponent.Builder>() {
          @Override
          public ActivitiesModule_MainActivity.MainActivitySubcomponent.Builder get() {
            return new MainActivitySubcomponentBuilder();
          }
        };
    this.onBoardingActivitySubcomponentBuilderProvider =
        new Provider<ActivitiesModule_OnBoardingActivity.OnBoardingActivitySubcomponent.Builder>() {
          @Override
          public ActivitiesModule_OnBoardingActivity.OnBoardingActivitySubcomponent.Builder get() {
            return new OnBoardingActivitySubcomponentBuilder();
          }
        };
    this.pinCodeSetupActivitySubcomponentBuilderProvider =
        new Provider<ActivitiesModule_PinCodeSetupActivity.PinCodeSetupActivitySubcomponent.Builder>() {
          @Override
          public ActivitiesModule_PinCodeSetupActivity.PinCodeSetupActivitySubcomponent.Builder get() {
            return new PinCodeSetupActivitySubcomponentBuilder();
          }
        };
    this.pinCodeLockActivitySubcomponentBuilderProvider =
        new Provider<ActivitiesModule_PinCodeLockActivity.PinCodeLockActivitySubcomponent.Builder>() {
          @Override
          public ActivitiesModule_PinCodeLockActivity.PinCodeLockActivitySubcomponent.Builder get() {
            return new PinCodeLockActivitySubcomponentBuilder();
          }
        };
    this.moneyInAmountActivitySubcomponentBuilderProvider =
        new Provider<ActivitiesModule_MoneyInAmountActivity.MoneyInAmountActivitySubcomponent.Builder>() {
          @Override
          public ActivitiesModule_MoneyInAmountActivity.MoneyInAmountActivitySubcomponent.Builder get() {
            return new MoneyInAmountActivitySubcomponentBuilder();
          }
        };
    this.moneyInReceiptActivitySubcomponentBuilderProvider =
        new Provider<ActivitiesModule_MoneyInReceiptActivity.MoneyInReceiptActivitySubcomponent.Builder>() {
          @Override
          public ActivitiesModule_MoneyInReceiptActivity.MoneyInReceiptActivitySubcomponent.Builder get() {
            return new MoneyInReceiptActivitySubcomponentBuilder();
          }
        };
    this.addCreditCardActivitySubcomponentBuilderProvider =
        new Provider<ActivitiesModule_AddCreditCardActivity.AddCreditCardActivitySubcomponent.Builder>() {
          @Override
          public ActivitiesModule_AddCreditCardActivity.AddCreditCardActivitySubcomponent.Builder get() {
            return new AddCreditCardActivitySubcomponentBuilder();
          }
        };
    this.creditCardSettingsActivitySubcomponentBuilderProvider =
        new Provider<ActivitiesModule_PaymentSettingsActivity.CreditCardSettingsActivitySubcomponent.Builder>() {
          @Override
          public ActivitiesModule_PaymentSettingsActivity.CreditCardSettingsActivitySubcomponent.Builder get() {
            return new CreditCardSettingsActivitySubcomponentBuilder();
          }
        };
    this.newBusinessProfileActivitySubcomponentBuilderProvider =
        new Provider<ActivitiesModule_BusinessProfileActivity.NewBusinessProfileActivitySubcomponent.Builder>() {
          @Override
          public ActivitiesModule_BusinessProfileActivity.NewBusinessProfileActivitySubcomponent.Builder get() {
            return new NewBusinessProfileActivitySubcomponentBuilder();
          }
        };
    this.payFlowActivitySubcomponentBuilderProvider =
        new Provider<ActivitiesModule_PayFlowActivity.PayFlowActivitySubcomponent.Builder>() {
          @Override
          public ActivitiesModule_PayFlowActivity.PayFlowActivitySubcomponent.Builder get() {
            return new PayFlowActivitySubcomponentBuilder();
          }
        };
    this.businessSearchMapActivitySubcomponentBuilderProvider =
        new Provider<ActivitiesModule_BusinessSearchMapActivity.BusinessSearchMapActivitySubcomponent.Builder>() {
          @Override
          public ActivitiesModule_BusinessSearchMapActivity.BusinessSearchMapActivitySubcomponent.Builder get() {
            return new BusinessSearchMapActivitySubcomponentBuilder();
          }
        };
    this.kYCRequiredActivitySubcomponentBuilderProvider =
        new Provider<ActivitiesModule_KycRequiredActivity.KYCRequiredActivitySubcomponent.Builder>() {
          @Override
          public ActivitiesModule_KycRequiredActivity.KYCRequiredActivitySubcomponent.Builder get() {
            return new KYCRequiredActivitySubcomponentBuilder();
          }
        };
    this.kYCVerifyIdentityActivitySubcomponentBuilderProvider =
        new Provider<ActivitiesModule_KycVerifyIdentityActivity.KYCVerifyIdentityActivitySubcomponent.Builder>() {
          @Override
          public ActivitiesModule_KycVerifyIdentityActivity.KYCVerifyIdentityActivitySubcomponent.Builder get() {
            return new KYCVerifyIdentityActivitySubcomponentBuilder();
          }
        };
    this.kYCFlowActivitySubcomponentBuilderProvider =
        new Provider<ActivitiesModule_KycFlowActivity.KYCFlowActivitySubcomponent.Builder>() {
          @Override
          public ActivitiesModule_KycFlowActivity.KYCFlowActivitySubcomponent.Builder get() {
            return new KYCFlowActivitySubcomponentBuilder();
          }
        };
    this.getMoreCoinsActivitySubcomponentBuilderProvider =
        new Provider<ActivitiesModule_GetMoreCoinsActivity.GetMoreCoinsActivitySubcomponent.Builder>() {
          @Override
          public ActivitiesModule_GetMoreCoinsActivity.GetMoreCoinsActivitySubcomponent.Builder get() {
            return new GetMoreCoinsActivitySubcomponentBuilder();
          }
        };
    this.deepLinkActivitySubcomponentBuilderProvider =
        new Provider<ActivitiesModule_DeeplinkActivity.DeepLinkActivitySubcomponent.Builder>() {
          @Override
          public ActivitiesModule_DeeplinkActivity.DeepLinkActivitySubcomponent.Builder get() {
            return new DeepLinkActivitySubcomponentBuilder();
          }
        };
    this.joinCCFlowActivitySubcomponentBuilderProvider =
        new Provider<ActivitiesModule_JoinCCFlowActivity.JoinCCFlowActivitySubcomponent.Builder>() {
          @Override
          public ActivitiesModule_JoinCCFlowActivity.JoinCCFlowActivitySubcomponent.Builder get() {
            return new JoinCCFlowActivitySubcomponentBuilder();
          }
        };
    this.campaignsActivitySubcomponentBuilderProvider =
        new Provider<ActivitiesModule_CampaignsActivity.CampaignsActivitySubcomponent.Builder>() {
          @Override
          public ActivitiesModule_CampaignsActivity.CampaignsActivitySubcomponent.Builder get() {
            return new CampaignsActivitySubcomponentBuilder();
          }
        };
    this.mixPanelNotificationReceiverSubcomponentBuilderProvider =
        new Provider<ReceiversModule_MixPanelNotificationReceiver.MixPanelNotificationReceiverSubcomponent.Builder>() {
          @Override
          public ReceiversModule_MixPanelNotificationReceiver.MixPanelNotificationReceiverSubcomponent.Builder get() {
            return new MixPanelNotificationReceiverSubcomponentBuilder();
          }
        };
    this.coluFirebaseMessagingServiceSubcomponentBuilderProvider =
        new Provider<ServicesModule_ColuFirebaseMessagingService.ColuFirebaseMessagingServiceSubcomponent.Builder>() {
          @Override
          public ServicesModule_ColuFirebaseMessagingService.ColuFirebaseMessagingServiceSubcomponent.Builder get() {
            return new ColuFirebaseMessagingServiceSubcomponentBuilder();
          }
        };
    this.notifyJobServiceSubcomponentBuilderProvider =
        new Provider<ServicesModule_NotifyJobService.NotifyJobServiceSubcomponent.Builder>() {
          @Override
          public ServicesModule_NotifyJobService.NotifyJobServiceSubcomponent.Builder get() {
            return new NotifyJobServiceSubcomponentBuilder();
          }
        };
    // The seed instance is the Application handed to the Builder. Dagger's InstanceFactory rejects
    // a null instance, so a missing seed fails here at construction rather than at first
    // injection.
    this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
    // Wrapping an instance provider in DoubleCheck adds memoisation to a value that is already
    // fixed. Both this provider and seedInstanceProvider deliver the same Application object.
    this.applicationProvider = DoubleCheck.provider(seedInstanceProvider);
    // The raw cast lets the Application provider be passed where the factory declares a
    // differently parameterised Provider. The cast is unchecked, so the object it delivers must
    // still be usable as the type the factory expects. Scoped, so every storage class built on it
    // shares one SharedPrefManager.
    this.sharedPrefManagerProvider =
        DoubleCheck.provider(SharedPrefManager_Factory.create((Provider) applicationProvider));
    // Depends on sharedPrefManagerProvider, which must already be assigned above.
    this.newUserLogicHolderProvider =
        DoubleCheck.provider(NewUserLogicHolder_Factory.create(sharedPrefManagerProvider));
    // EventTrackingManager is created lazily on first get() and receives the single
    // NewUserLogicHolder. Because both are scoped, the manager and any other holder consumer see
    // the same new-user state.
    this.eventTrackingManagerProvider =
        DoubleCheck.provider(EventTrackingManager_Factory.create(newUserLogicHolderProvider));
    // The unscoped factory is kept in its own field and then wrapped on the next line. Every
    // consumer in this method uses the scoped wrapper, so all of them share one current-user
    // state.
    this.currentUserStateImplProvider = CurrentUserStateImpl_Factory.create(sharedPrefManagerProvider);
    // Consumers below, such as the community, identity and tracker-config bindings, must take this
    // field and not currentUserStateImplProvider. Otherwise they would get a separate, unshared
    // instance.
    this.provideCurrentUserStateProvider = DoubleCheck.provider(currentUserStateImplProvider);
    // This factory takes no arguments, so its position in the method is free. It still has to
    // precede communityAndBalanceEnrichmentProvider, which captures it.
    this.accountsStorageImplProvider = DoubleCheck.provider(AccountsStorageImpl_Factory.create());
    // Unscoped enrichment: a new object per get(), reading from the shared user state and accounts
    // storage. The raw cast on accountsStorageImplProvider is unchecked, as with the Application
    // casts.
    this.communityAndBalanceEnrichmentProvider =
        CommunityAndBalanceEnrichment_Factory.create(
            provideCurrentUserStateProvider, (Provider) accountsStorageImplProvider);
    // Unscoped. It reads identity through the shared current-user state, so a fresh enrichment
    // instance still sees the same user.
    this.userIdentityEnrichmentProvider =
        UserIdentityEnrichment_Factory.create(provideCurrentUserStateProvider);
    // Not memoised: each get() calls the module's Branch provide method with the Application. The
    // referer providers and BranchService all capture this same provider object.
    this.provideBranchProvider =
        AnalyticsModule_ProvideBranchFactory.create(
            builder.analyticsModule, (Provider) applicationProvider);
    // Scoped, so the last referer is fetched once through Branch and then reused. It must be
    // assigned before referralEnrichmentProvider, which captures it.
    this.provideLastRefererProvider =
        DoubleCheck.provider(
            AnalyticsModule_ProvideLastRefererFactory.create(
                builder.analyticsModule, provideBranchProvider));
    // Unscoped enrichment over the single memoised last referer.
    this.referralEnrichmentProvider =
        ReferralEnrichment_Factory.create(provideLastRefererProvider);
    // Unscoped; each PermissionsEnrichment built below gets a new PermissionsHelper over the same
    // Application.
    this.permissionsHelperProvider = PermissionsHelper_Factory.create((Provider) applicationProvider);
    this.permissionsEnrichmentProvider =
        PermissionsEnrichment_Factory.create(permissionsHelperProvider);
    // Scoped storage over the shared SharedPrefManager. It must precede
    // securityEnrichmentProvider, which captures it.
    this.securitySharedPrefsStorageProvider =
        DoubleCheck.provider(SecuritySharedPrefsStorage_Factory.create(sharedPrefManagerProvider));
    // The raw cast lets the scoped storage provider be passed as whatever Provider type the
    // factory declares. The cast is unchecked at this point.
    this.securityEnrichmentProvider =
        SecurityEnrichment_Factory.create((Provider) securitySharedPrefsStorageProvider);
    // Same pattern as current-user state: the unscoped factory is wrapped on the next line, and
    // only the scoped wrapper is handed on.
    this.zoozPaymentStorageImplProvider = ZoozPaymentStorageImpl_Factory.create(sharedPrefManagerProvider);
    this.provideZoozPaymentStorageProvider = DoubleCheck.provider(zoozPaymentStorageImplProvider);
    // Captures the scoped payment storage, so card data read here matches what other users of that
    // storage wrote.
    this.creditCardEnrichmentProvider =
        CreditCardEnrichment_Factory.create(provideZoozPaymentStorageProvider);
    // Collects eight enrichment sources into the module's enrichment binding. Timestamp and
    // device-class enrichments have no dependencies and are created inline. The binding itself is
    // unscoped; it is consumed by the memoised tracker config below.
    this.provideEventEnrichmentsProvider =
        AnalyticsModule_ProvideEventEnrichmentsFactory.create(
            builder.analyticsModule,
            communityAndBalanceEnrichmentProvider,
            userIdentityEnrichmentProvider,
            referralEnrichmentProvider,
            permissionsEnrichmentProvider,
            TimestampEnrichment_Factory.create(),
            DeviceClassEnrichment_Factory.create(),
            securityEnrichmentProvider,
            creditCardEnrichmentProvider);
    // Scoped separately from the last referer. First and last referer are two bindings, each
    // resolved once through the same Branch provider.
    this.provideFirstRefererProvider =
        DoubleCheck.provider(
            AnalyticsModule_ProvideFirstRefererFactory.create(
                builder.analyticsModule, provideBranchProvider));
    // Unscoped; each MixPanelService gets the single Application and the memoised first referer.
    this.mixPanelServiceProvider =
        MixPanelService_Factory.create((Provider) applicationProvider, provideFirstRefererProvider);
    // Receives seedInstanceProvider instead of applicationProvider. Both deliver the same
    // Application object, so the choice does not change what the module sees. Scoped, so the
    // library object is created once.
    this.provideAppsFlyerLibProvider =
        DoubleCheck.provider(
            AnalyticsModule_ProvideAppsFlyerLibFactory.create(
                builder.analyticsModule, seedInstanceProvider));
    // Unscoped service wrapper. It shares the scoped AppsFlyer library object and the scoped
    // NewUserLogicHolder with the rest of the graph.
    this.appsFlyerServiceProvider =
        AppsFlyerService_Factory.create(
            (Provider) applicationProvider, provideAppsFlyerLibProvider, newUserLogicHolderProvider);
    // Depends only on the Application; unscoped.
    this.facebookAnalyticsServiceProvider =
        FacebookAnalyticsService_Factory.create((Provider) applicationProvider);
    // Shares provideBranchProvider with the referer bindings. Since that provider is not memoised,
    // this service and the referer lookups may each obtain the Branch object separately.
    this.branchServiceProvider = BranchService_Factory.create(provideBranchProvider);
    // Scoped, so the FirebaseAnalytics handle is obtained from the module once per component.
    this.provideFirebaseAnalyticsProvider =
        DoubleCheck.provider(
            AnalyticsModule_ProvideFirebaseAnalyticsFactory.create(
                builder.analyticsModule, (Provider) applicationProvider));
    // Must follow provideFirebaseAnalyticsProvider, which it captures.
    this.firebaseEventTrackerServiceProvider =
        FirebaseEventTrackerService_Factory.create(provideFirebaseAnalyticsProvider);
    // Gathers the six tracker services into the module's service binding. CrashlyticsService has
    // no dependencies and is created inline. Adding a service means adding its provider before
    // this line and a parameter to the module method.
    this.provideTrackerServicesProvider =
        AnalyticsModule_ProvideTrackerServicesFactory.create(
            builder.analyticsModule,
            mixPanelServiceProvider,
            appsFlyerServiceProvider,
            facebookAnalyticsServiceProvider,
            CrashlyticsService_Factory.create(),
            branchServiceProvider,
            firebaseEventTrackerServiceProvider);
    // Scoped: the tracker config is built once, on first get(), from the shared user state, the
    // enrichment binding and the service binding. It must be the last analytics binding assigned,
    // because it captures all three.
    this.provideTrackerConfigProvider =
        DoubleCheck.provider(
            AnalyticsModule_ProvideTrackerConfigFactory.create(
                builder.analyticsModule,
                provideCurrentUserStateProvider,
                provideEventEnrichmentsProvider,
                provideTrackerServicesProvider));
    // Scoped session-token store over the shared SharedPrefManager. One token store per component
    // keeps reads and writes consistent across callers.
    this.sessionTokenStoreImplProvider =
        DoubleCheck.provider(SessionTokenStoreImpl_Factory.create(sharedPrefManagerProvider));
    // Fragment and dialog subcomponent builders follow. As with the activity ones, each get()
    // returns a new builder, and none of them captures other fields, so their order among
    // themselves is free.
    this.communitySelectionFragmentSubcomponentBuilderProvider =
        new Provider<FragmentsModule_CommunitySelectionFragment.CommunitySelectionFragmentSubcomponent.Builder>() {
          @Override
          public FragmentsModule_CommunitySelectionFragment.CommunitySelectionFragmentSubcomponent.Builder get() {
            return new CommunitySelectionFragmentSubcomponentBuilder();
          }
        };
    this.walletFragmentSubcomponentBuilderProvider =
        new Provider<FragmentsModule_WalletFragment.WalletFragmentSubcomponent.Builder>() {
          @Override
          public FragmentsModule_WalletFragment.WalletFragmentSubcomponent.Builder get() {
            return new WalletFragmentSubcomponentBuilder();
          }
        };
    this.locationPermissionFragmentSubcomponentBuilderProvider =
        new Provider<FragmentsModule_LocationPermissionFragment.LocationPermissionFragmentSubcomponent.Builder>() {
          @Override
          public FragmentsModule_LocationPermissionFragment.LocationPermissionFragmentSubcomponent.Builder get() {
            return new LocationPermissionFragmentSubcomponentBuilder();
          }
        };
    this.pinCodeFragmentSubcomponentBuilderProvider =
        new Provider<FragmentsModule_PinCodeFragment.PinCodeFragmentSubcomponent.Builder>() {
          @Override
          public FragmentsModule_PinCodeFragment.PinCodeFragmentSubcomponent.Builder get() {
            return new PinCodeFragmentSubcomponentBuilder();
          }
        };
    this.joinCommunityErrorDialogSubcomponentBuilderProvider =
        new Provider<FragmentsModule_JoinCommunityErrorDialog.JoinCommunityErrorDialogSubcomponent.Builder>() {
          @Override
          public FragmentsModule_JoinCommunityErrorDialog.JoinCommunityErrorDialogSubcomponent.Builder get() {
            return new JoinCommunityErrorDialogSubcomponentBuilder();
          }
        };
    this.termsAndPrivacyPolicyFragmentSubcomponentBuilderProvider =
        new Provider<FragmentsModule_AboutFragment.TermsAndPrivacyPolicyFragmentSubcomponent.Builder>() {
          @Override
          public FragmentsModule_AboutFragment.TermsAndPrivacyPolicyFragmentSubcomponent.Builder get() {
            return new TermsAndPrivacyPolicyFragmentSubcomponentBuilder();
          }
        };
    this.accountFragmentSubcomponentBuilderProvider =
        new Provider<FragmentsModule_AccountTabFragment.AccountFragmentSubcomponent.Builder>() {
          @Override
          public FragmentsModule_AccountTabFragment.AccountFragmentSubcomponent.Builder get() {
            return new AccountFragmentSubcomponentBuilder();
          }
        };
    this.accountFiatFragmentSubcomponentBuilderProvider =
        new Provider<FragmentsModule_AccountInfoFragment.AccountFiatFragmentSubcomponent.Builder>() {
          @Override
          public FragmentsModule_AccountInfoFragment.AccountFiatFragmentSubcomponent.Builder get() {
            return new AccountFiatFragmentSubcomponentBuilder();
          }
        };
    this.accountCryptoFragmentSubcomponentBuilderProvider =
        new Provider<FragmentsModule_CryptoChartFragment.AccountCryptoFragmentSubcomponent.Builder>() {
          @Override
          public FragmentsModule_CryptoChartFragment.AccountCryptoFragmentSubcomponent.Builder get() {
            return new AccountCryptoFragmentSubcomponentBuilder();
          }
        };
    this.kYCRequiredFragmentSubcomponentBuilderProvider =
        new Provider<FragmentsModule_KycRequiredFragment.KYCRequiredFragmentSubcomponent.Builder>() {
          @Override
          public FragmentsModule_KycRequiredFragment.KYCRequiredFragmentSubcomponent.Builder get() {
            return new KYCRequiredFragmentSubcomponentBuilder();
          }
        };
    this.kYCStatusFragmentSubcomponentBuilderProvider =
        new Provider<FragmentsModule_KycStatusFragment.KYCStatusFragmentSubcomponent.Builder>() {
          @Override
          public FragmentsModule_KycStatusFragment.KYCStatusFragmentSubcomponent.Builder get() {
            return new KYCStatusFragmentSubcomponentBuilder();
          }
        };
    this.kYCVerifyIdentityFragmentSubcomponentBuilderProvider =
        new Provider<FragmentsModule_KycVerifyIdentityFragment.KYCVerifyIdentityFragmentSubcomponent.Builder>() {
          @Override
          public FragmentsModule_KycVerifyIdentityFragment.KYCVerifyIdentityFragmentSubcomponent.Builder get() {
            return new KYCVerifyIdentityFragmentSubcomponentBuilder();
          }
        };
    this.onBoardingFragmentSubcomponentBuilderProvider =
        new Provider<FragmentsModule_OnBoardingFragment.OnBoardingFragmentSubcomponent.Builder>() {
          @Override
          public FragmentsModule_OnBoardingFragment.OnBoardingFragmentSubcomponent.Builder get() {
            return new OnBoardingFragmentSubcomponentBuilder();
          }
        };
    this.registerUserDetailsFragmentSubcomponentBuilderProvider =
        new Provider<FragmentsModule_RegisterUserDetailsFragment.RegisterUserDetailsFragmentSubcomponent.Builder>() {
          @Override
          public FragmentsModule_RegisterUserDetailsFragment.RegisterUserDetailsFragmentSubcomponent.Builder get() {
            return new RegisterUserDetailsFragmentSubcomponentBuilder();
          }
        };
    this.socialRegisterFragmentSubcomponentBuilderProvider =
        new Provider<FragmentsModule_SocialRegisterFragment.SocialRegisterFragmentSubcomponent.Builder>() {
          @Override
          public FragmentsModule_SocialRegisterFragment.SocialRegisterFragmentSubcomponent.Builder get() {
            return new SocialRegisterFragmentSubcomponentBuilder();
          }
        };
    this.registerPhoneNumberFragmentSubcomponentBuilderProvider =
        new Provider<FragmentsModule_RegisterPhoneNumberFragment.RegisterPhoneNumberFragmentSubcomponent.Builder>() {
          @Override
          public FragmentsModule_RegisterPhoneNumberFragment.RegisterPhoneNumberFragmentSubcomponent.Builder get() {
            return new RegisterPhoneNumberFragmentSubcomponentBuilder();
          }
        };
    this.registerPasswordFragmentSubcomponentBuilderProvider =
        new Provider<FragmentsModule_RegisterPasswordFragment.RegisterPasswordFragmentSubcomponent.Builder>() {
          @Override
          public FragmentsModule_RegisterPasswordFragment.RegisterPasswordFragmentSubcomponent.Builder get() {
            return new RegisterPasswordFragmentSubcomponentBuilder();
          }
        };
    this.registerPhoneVerificationFragmentSubcomponentBuilderProvider =
        new Provider<FragmentsModule_RegisterPhoneVerificationFragment.RegisterPhoneVerificationFragmentSubcomponent.Builder>() {
          @Override
          public FragmentsModule_RegisterPhoneVerificationFragment.RegisterPhoneVerificationFragmentSubcomponent.Builder get() {
            return new RegisterPhoneVerificationFragmentSubcomponentBuilder();
          }
        };
    this.loginPhoneVerificationFragmentSubcomponentBuilderProvider =
        new Provider<FragmentsModule_LoginPhoneVerificationFragment.LoginPhoneVerificationFragmentSubcomponent.Builder>() {
          @Override
          public FragmentsModule_LoginPhoneVerificationFragment.LoginPhoneVerificationFragmentSubcomponent.Builder get() {
            return new LoginPhoneVerificationFragmentSubcomponentBuilder();
          }
        };
    this.loginEmailFragmentSubcomponentBuilderProvider =
        new Provider<FragmentsModule_LoginEmailFragment.LoginEmailFragmentSubcomponent.Builder>() {
          @Override
          public FragmentsModule_LoginEmailFragment.LoginEmailFragmentSubcomponent.Builder get() {
            return new LoginEmailFragmentSubcomponentBuilder();
          }
        };
    this.autoJoinFragmentSubcomponentBuilderProvider =
        new Provider<FragmentsModule_AutoJoinFragment.AutoJoinFragmentSubcomponent.Builder>() {
          @Override
          public FragmentsModule_AutoJoinFragment.AutoJoinFragmentSubcomponent.Builder get() {
            return new AutoJoinFragmentSubcomponentBuilder();
          }
        };
    this.payDestinationFragmentSubcomponentBuilderProvider =
        new Provider<FragmentsModule_PayDestinationFragment.PayDestinationFragmentSubcomponent.Builder>() {
          @Override
          public FragmentsModule_PayDestinationFragment.PayDestinationFragmentSubcomponent.Builder get() {
            return new PayDestinationFragmentSubcomponentBuilder();
          }
        };
    // The PayAmountFragmentV2 module's subcomponent has the same simple name as the V1 one at line
    // 616. The field without a suffix holds the V2 binding, and the builder class carries the
    // FM_PAFV2_ prefix to keep the two apart.
    this.payAmountFragmentSubcomponentBuilderProvider =
        new Provider<FragmentsModule_PayAmountFragmentV2.PayAmountFragmentSubcomponent.Builder>() {
          @Override
          public FragmentsModule_PayAmountFragmentV2.PayAmountFragmentSubcomponent.Builder get() {
            return new FM_PAFV2_PayAmountFragmentSubcomponentBuilder();
          }
        };
    // The builder class is prefixed FM_PCFV2_ after FragmentsModule_PayConfirmationFragmentV2. The
    // V1 confirmation binding at line 623 uses a different subcomponent type and needs no prefix.
    this.paySelectionFragmentSubcomponentBuilderProvider =
        new Provider<FragmentsModule_PayConfirmationFragmentV2.PaySelectionFragmentSubcomponent.Builder>() {
          @Override
          public FragmentsModule_PayConfirmationFragmentV2.PaySelectionFragmentSubcomponent.Builder get() {
            return new FM_PCFV2_PaySelectionFragmentSubcomponentBuilder();
          }
        };
    // PayAnimationFragmentV2 abbreviates to the same FM_PAFV2_ prefix as PayAmountFragmentV2. The
    // two builders stay distinct only because their subcomponent names differ: PayTransaction
    // versus PayAmount.
    this.payTransactionFragmentSubcomponentBuilderProvider =
        new Provider<FragmentsModule_PayAnimationFragmentV2.PayTransactionFragmentSubcomponent.Builder>() {
          @Override
          public FragmentsModule_PayAnimationFragmentV2.PayTransactionFragmentSubcomponent.Builder get() {
            return new FM_PAFV2_PayTransactionFragmentSubcomponentBuilder();
          }
        };
    // The suffix 2 marks the V1 binding, since payAmountFragmentSubcomponentBuilderProvider
    // already holds the V2 one. The two fields must not be swapped, or V1 screens would be
    // injected through the V2 subcomponent.
    this.payAmountFragmentSubcomponentBuilderProvider2 =
        new Provider<FragmentsModule_PayAmountFragmentV1.PayAmountFragmentSubcomponent.Builder>() {
          @Override
          public FragmentsModule_PayAmountFragmentV1.PayAmountFragmentSubcomponent.Builder get() {
            return new FM_PAFV1_PayAmountFragmentSubcomponentBuilder();
          }
        };
    // V1 confirmation screen. It stays bound alongside the V2 selection screen above, so both
    // payment flows can be injected from the same component.
    this.payConfirmationFragmentSubcomponentBuilderProvider =
        new Provider<FragmentsModule_PayConfirmationFragmentV1.PayConfirmationFragmentSubcomponent.Builder>() {
          @Override
          public FragmentsModule_PayConfirmationFragmentV1.PayConfirmationFragmentSubcomponent.Builder get() {
            return new PayConfirmationFragmentSubcomponentBuilder();
          }
        };
    this.payAnimationFragmentSubcomponentBuilderProvider =
        new Provider<FragmentsModule_PayAnimationFragmentV1.PayAnimationFragmentSubcomponent.Builder>() {
          @Override
          public FragmentsModule_PayAnimationFragmentV1.PayAnimationFragmentSubcomponent.Builder get() {
            return new PayAnimationFragmentSubcomponentBuilder();
          }
        };
    this.coluContainerFragmentSubcomponentBuilderProvider =
        new Provider<FragmentsModule_ColuContainerFragment.ColuContainerFragmentSubcomponent.Builder>() {
          @Override
          public FragmentsModule_ColuContainerFragment.ColuContainerFragmentSubcomponent.Builder get() {
            return new ColuContainerFragmentSubcomponentBuilder();
          }
        };
    this.inviteFriendsDialogSubcomponentBuilderProvider =
        new Provider<FragmentsModule_InviteFriendsDialog.InviteFriendsDialogSubcomponent.Builder>() {
          @Override
          public FragmentsModule_InviteFriendsDialog.InviteFriendsDialogSubcomponent.Builder get() {
            return new InviteFriendsDialogSubcomponentBuilder();
          }
        };
    this.doubleButtonDialogSubcomponentBuilderProvider =
        new Provider<FragmentsModule_DoubleButtonDialog.DoubleButtonDialogSubcomponent.Builder>() {
          @Override
          public FragmentsModule_DoubleButtonDialog.DoubleButtonDialogSubcomponent.Builder get() {
            return new DoubleButtonDialogSubcomponentBuilder();
          }
        };
    this.singleButtonDialogSubcomponentBuilderProvider =
        new Provider<FragmentsModule_SingleButtonDialog.SingleButtonDialogSubcomponent.Builder>() {
          @Override
          public FragmentsModule_SingleButtonDialog.SingleButtonDialogSubcomponent.Builder get() {
            return new SingleButtonDialogSubcomponentBuilder();
          }
        };
    this.bootstrappingErrorDialogSubcomponentBuilderProvider =
        new Provider<FragmentsModule_BootstrappingErrorDialog.BootstrappingErrorDialogSubcomponent.Builder>() {
          @Override
          public FragmentsModule_BootstrappingErrorDialog.BootstrappingErrorDialogSubcomponent.Builder get() {
            return new BootstrappingErrorDialogSubcomponentBuilder();
          }
        };
    this.accountAlreadyExistDialogSubcomponentBuilderProvider =
        new Provider<FragmentsModule_AccountAlreadyExistDialog.AccountAlreadyExistDialogSubcomponent.Builder>() {
          @Override
          public FragmentsModule_AccountAlreadyExistDialog.AccountAlreadyExistDialogSubcomponent.Builder get() {
            return new AccountAlreadyExistDialogSubcomponentBuilder();
          }
        };
    this.upgradeRequiredDialogSubcomponentBuilderProvider =
        new Provider<FragmentsModule_UpgradeRequiredDialog.UpgradeRequiredDialogSubcomponent.Builder>() {
          @Override
          public FragmentsModule_UpgradeRequiredDialog.UpgradeRequiredDialogSubcomponent.Builder get() {
            return new UpgradeRequiredDialogSubcomponentBuilder();
          }
        };
    this.wrongCredentialsDialogSubcomponentBuilderProvider =
        new Provider<FragmentsModule_WrongCredentialsDialog.WrongCredentialsDialogSubcomponent.Builder>() {
          @Override
          public FragmentsModule_WrongCredentialsDialog.WrongCredentialsDialogSubcomponent.Builder get() {
            return new WrongCredentialsDialogSubcomponentBuilder();
          }
        };
    this.seamlessPayConfirmationDialogSubcomponentBuilderProvider =
        new Provider<FragmentsModule_SeamlessPayConfirmationDialog.SeamlessPayConfirmationDialogSubcomponent.Builder>() {
          @Override
          public FragmentsModule_SeamlessPayConfirmationDialog.SeamlessPayConfirmationDialogSubcomponent.Builder get() {
            return new SeamlessPayConfirmationDialogSubcomponentBuilder();
          }
        };
    this.addPINCodeDialogSubcomponentBuilderProvider =
        new Provider<FragmentsModule_AddPINCodeDialog.AddPINCodeDialogSubcomponent.Builder>() {
          @Override
          public FragmentsModule_AddPINCodeDialog.AddPINCodeDialogSubcomponent.Builder get() {
            return new AddPINCodeDialogSubcomponentBuilder();
          }
        };
    this.noConnectionRegisterDialogSubcomponentBuilderProvider =
        new Provider<FragmentsModule_NoConnectionRegisterDialog.NoConnectionRegisterDialogSubcomponent.Builder>() {
          @Override
          public FragmentsModule_NoConnectionRegisterDialog.NoConnectionRegisterDialogSubcomponent.Builder get() {
            return new NoConnectionRegisterDialogSubcomponentBuilder();
          }
        };
    this.referralSuccessDialogSubcomponentBuilderProvider =
        new Provider<FragmentsModule_ReferralSuccessDialog.ReferralSuccessDialogSubcomponent.Builder>() {
          @Override
          public FragmentsModule_ReferralSuccessDialog.ReferralSuccessDialogSubcomponent.Builder get() {
            return new ReferralSuccessDialogSubcomponentBuilder();
          }
        };
    this.businessSearchFragmentSubcomponentBuilderProvider =
        new Provider<FragmentsModule_BusinessSearchFragment.BusinessSearchFragmentSubcomponent.Builder>() {
          @Override
          public FragmentsModule_BusinessSearchFragment.BusinessSearchFragmentSubcomponent.Builder get() {
            return new BusinessSearchFragmentSubcomponentBuilder();
          }
        };
    this.currencyChooserDialogSubcomponentBuilderProvider =
        new Provider<FragmentsModule_CurrencyChooserDialog.CurrencyChooserDialogSubcomponent.Builder>() {
          @Override
          public FragmentsModule_CurrencyChooserDialog.CurrencyChooserDialogSubcomponent.Builder get() {
            return new CurrencyChooserDialogSubcomponentBuilder();
          }
        };
    this.currencyChooserDialogV2SubcomponentBuilderProvider =
        new Provider<FragmentsModule_CurrencyChooserDialogV2.CurrencyChooserDialogV2Subcomponent.Builder>() {
          @Override
          public FragmentsModule_CurrencyChooserDialogV2.CurrencyChooserDialogV2Subcomponent.Builder get() {
            return new CurrencyChooserDialogV2SubcomponentBuilder();
          }
        };
    this.inviteFriendsDialogCampaignPOCSubcomponentBuilderProvider =
        new Provider<FragmentsModule_InviteFriendsDialogCampaignPOC.InviteFriendsDialogCampaignPOCSubcomponent.Builder>() {
          @Override
          public FragmentsModule_InviteFriendsDialogCampaignPOC.InviteFriendsDialogCampaignPOCSubcomponent.Builder get() {
            return new InviteFriendsDialogCampaignPOCSubcomponentBuilder();
          }
        };
    this.promotionalEmailDialogSubcomponentBuilderProvider =
        new Provider<FragmentsModule_PromotionalEmailDialog.PromotionalEmailDialogSubcomponent.Builder>() {
          @Override
          public FragmentsModule_PromotionalEmailDialog.PromotionalEmailDialogSubcomponent.Builder get() {
            return new PromotionalEmailDialogSubcomponentBuilder();
          }
        };
    this.rootSettingsFragmentSubcomponentBuilderProvider =
        new Provider<FragmentsModule_RootSettingsFragment.RootSettingsFragmentSubcomponent.Builder>() {
          @Override
          public FragmentsModule_RootSettingsFragment.RootSettingsFragmentSubcomponent.Builder get() {
            return new RootSettingsFragmentSubcomponentBuilder();
          }
        };
    this.accountSettingsFragmentSubcomponentBuilderProvider =
        new Provider<FragmentsModule_AccountSettingsFragment.AccountSettingsFragmentSubcomponent.Builder>() {
          @Override
          public FragmentsModule_AccountSettingsFragment.AccountSettingsFragmentSubcomponent.Builder get() {
            return new AccountSettingsFragmentSubcomponentBuilder();
          }
        };
  }

}
