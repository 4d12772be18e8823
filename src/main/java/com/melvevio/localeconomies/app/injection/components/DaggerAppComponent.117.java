package com.melvevio.localeconomies.app.injection.components;

import androidx.fragment.app.Fragment;
import com.melvevio.localeconomies.app.campaigns.view.CampaignsFragment;
import com.melvevio.localeconomies.app.common.bootstrapping.v2.bootstrap_loading.BootstrapLoadingFragment;
import com.melvevio.localeconomies.app.common.colu.container.fragment.ColuContainerFragment;
import com.melvevio.localeconomies.app.common.dialog.v2.BootstrappingErrorDialog;
import com.melvevio.localeconomies.app.common.dialog.v2.DoubleButtonDialog;
import com.melvevio.localeconomies.app.common.dialog.v2.NoConnectionRegisterDialog;
import com.melvevio.localeconomies.app.common.dialog.v2.SingleButtonDialog;
import com.melvevio.localeconomies.app.common.emptystate.CommunitySelectionFragment;
import com.melvevio.localeconomies.app.common.emptystate.JoinCommunityErrorDialog;
import com.melvevio.localeconomies.app.common.upgraderequired.UpgradeRequiredDialog;
import com.melvevio.localeconomies.app.injection.modules.ActivitiesModule_GetMoreCoinsActivity;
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
import com.melvevio.localeconomies.app.joinflow.ForceCityRewardsJoinDialog;
import com.melvevio.localeconomies.app.kyc.requiredDialog.KYCRequiredFragment;
import com.melvevio.localeconomies.app.kyc.status.KYCStatusFragment;
import com.melvevio.localeconomies.app.kyc.verifyIdentity.KYCVerifyIdentityFragment;
import com.melvevio.localeconomies.app.main.settings.about.AboutSettingsFragment;
import com.melvevio.localeconomies.app.main.settings.about.TermsAndPrivacyPolicyFragment;
import com.melvevio.localeconomies.app.main.settings.account.AccountSettingsFragment;
import com.melvevio.localeconomies.app.main.settings.help.HelpCenterSettingsFragment;
import com.melvevio.localeconomies.app.main.settings.payment.PaymentSettingsFragment;
import com.melvevio.localeconomies.app.main.settings.root.RootSettingsFragment;
import com.melvevio.localeconomies.app.main.wallet.CampaignClaimRewardDialog;
import com.melvevio.localeconomies.app.main.wallet.PromotionalEmailDialog;
import com.melvevio.localeconomies.app.main.wallet.WalletFragment;
import com.melvevio.localeconomies.app.main.wallet.account.AccountFragment;
import com.melvevio.localeconomies.app.main.wallet.account.crypto.AccountCryptoFragment;
import com.melvevio.localeconomies.app.main.wallet.account.fiat.AccountFiatFragment;
import com.melvevio.localeconomies.app.main.wallet.feed.widgets.CityRewardsWelcomeDialog;
import com.melvevio.localeconomies.app.main.wallet.inbox.dialogs.referral.invite.InviteFriendsDialog;
import com.melvevio.localeconomies.app.main.wallet.inbox.dialogs.referral.invite.poc.InviteFriendsDialogCampaignPOC;
import com.melvevio.localeconomies.app.main.wallet.inbox.dialogs.referral.success.ReferralSuccessDialog;
import com.melvevio.localeconomies.app.main.wallet.joinCampaign.JoinCampaignDialog;
import com.melvevio.localeconomies.app.onboarding.login.email.LoginEmailFragment;
import com.melvevio.localeconomies.app.onboarding.login.email.WrongCredentialsDialog;
import com.melvevio.localeconomies.app.onboarding.login.verification.LoginPhoneVerificationFragment;
import com.melvevio.localeconomies.app.onboarding.onboarding.OnBoardingFragment;
import com.melvevio.localeconomies.app.onboarding.register.autojoin.AutoJoinFragment;
import com.melvevio.localeconomies.app.onboarding.register.email.AccountAlreadyExistDialog;
import com.melvevio.localeconomies.app.onboarding.register.facebook.SocialRegisterFragment;
import com.melvevio.localeconomies.app.onboarding.register.location.LocationPermissionFragment;
import com.melvevio.localeconomies.app.onboarding.register.password.RegisterPasswordFragment;
import com.melvevio.localeconomies.app.onboarding.register.phone.RegisterPhoneNumberFragment;
import com.melvevio.localeconomies.app.onboarding.register.user_details.RegisterUserDetailsFragment;
import com.melvevio.localeconomies.app.onboarding.register.verification.RegisterPhoneVerificationFragment;
import com.melvevio.localeconomies.app.pay.currencychooser.CurrencyChooserDialog;
import com.melvevio.localeconomies.app.pay.currencychooser.CurrencyChooserDialogV2;
import com.melvevio.localeconomies.app.pay.paymentflow.v1.animation.PayAnimationFragment;
import com.melvevio.localeconomies.app.pay.paymentflow.v1.confirmation.PayConfirmationFragment;
import com.melvevio.localeconomies.app.pay.paymentflow.v1.confirmation.SeamlessPayConfirmationDialog;
import com.melvevio.localeconomies.app.pay.paymentflow.v3.amount.PayAmountFragment;
import com.melvevio.localeconomies.app.pay.paymentflow.v3.selection.PaySelectionFragment;
import com.melvevio.localeconomies.app.pay.paymentflow.v3.transaction.PayTransactionFragment;
import com.melvevio.localeconomies.app.pay.search.PayDestinationFragment;
import com.melvevio.localeconomies.app.search.BusinessSearchFragment;
import com.melvevio.localeconomies.app.security.pincode.AddPINCodeDialog;
import com.melvevio.localeconomies.app.security.pincode.PinCodeFragment;
import com.melvevio.localeconomies.app.ui.get.more.coins.GetMoreCoinsActivity;
import com.melvevio.localeconomies.app.ui.get.more.coins.GetMoreCoinsFragment;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;
import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * The raw and unchecked warnings come from the Provider casts inside the fragment injector map,
 * where each builder provider is stored under a wider generic type.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerAppComponent implements AppComponent {
  // Every builder provider below is declared without an initializer and is null until assigned.
  // The fragment map reads these fields each time it is built, so assignment must happen before
  // the first injection.
  private Provider<FragmentsModule_AboutSettingsFragment.AboutSettingsFragmentSubcomponent.Builder> aboutSettingsFragmentSubcomponentBuilderProvider;

  private Provider<FragmentsModule_AccountAlreadyExistDialog.AccountAlreadyExistDialogSubcomponent.Builder> accountAlreadyExistDialogSubcomponentBuilderProvider;

  // This module's subcomponent builds the injector for AccountCryptoFragment, not a class named
  // after the module. The fragment map pairs them by the AccountCryptoFragment key.
  private Provider<FragmentsModule_CryptoChartFragment.AccountCryptoFragmentSubcomponent.Builder> accountCryptoFragmentSubcomponentBuilderProvider;

  // This module's subcomponent serves AccountFiatFragment. The fragment map registers it under
  // that class.
  private Provider<FragmentsModule_AccountInfoFragment.AccountFiatFragmentSubcomponent.Builder> accountFiatFragmentSubcomponentBuilderProvider;

  // This module's subcomponent serves AccountFragment. The fragment map registers it under that
  // class.
  private Provider<FragmentsModule_AccountTabFragment.AccountFragmentSubcomponent.Builder> accountFragmentSubcomponentBuilderProvider;

  private Provider<FragmentsModule_AccountSettingsFragment.AccountSettingsFragmentSubcomponent.Builder> accountSettingsFragmentSubcomponentBuilderProvider;

  private Provider<FragmentsModule_AddPINCodeDialog.AddPINCodeDialogSubcomponent.Builder> addPINCodeDialogSubcomponentBuilderProvider;

  private Provider<FragmentsModule_AutoJoinFragment.AutoJoinFragmentSubcomponent.Builder> autoJoinFragmentSubcomponentBuilderProvider;

  private Provider<FragmentsModule_BootstrapLoadingFragment.BootstrapLoadingFragmentSubcomponent.Builder> bootstrapLoadingFragmentSubcomponentBuilderProvider;

  private Provider<FragmentsModule_BootstrappingErrorDialog.BootstrappingErrorDialogSubcomponent.Builder> bootstrappingErrorDialogSubcomponentBuilderProvider;

  private Provider<FragmentsModule_BusinessSearchFragment.BusinessSearchFragmentSubcomponent.Builder> businessSearchFragmentSubcomponentBuilderProvider;

  private Provider<FragmentsModule_CampaignClaimRewardDialog.CampaignClaimRewardDialogSubcomponent.Builder> campaignClaimRewardDialogSubcomponentBuilderProvider;

  private Provider<FragmentsModule_CampaignsFragment.CampaignsFragmentSubcomponent.Builder> campaignsFragmentSubcomponentBuilderProvider;

  // This module's subcomponent serves CityRewardsWelcomeDialog. The fragment map registers it
  // under that dialog class, not under any class named after the module.
  private Provider<FragmentsModule_GetCityRewardsFragment.CityRewardsWelcomeDialogSubcomponent.Builder> cityRewardsWelcomeDialogSubcomponentBuilderProvider;

  private Provider<FragmentsModule_ColuContainerFragment.ColuContainerFragmentSubcomponent.Builder> coluContainerFragmentSubcomponentBuilderProvider;

  private Provider<FragmentsModule_CommunitySelectionFragment.CommunitySelectionFragmentSubcomponent.Builder> communitySelectionFragmentSubcomponentBuilderProvider;

  private Provider<FragmentsModule_CurrencyChooserDialog.CurrencyChooserDialogSubcomponent.Builder> currencyChooserDialogSubcomponentBuilderProvider;

  // Kept separate from the CurrencyChooserDialog provider because CurrencyChooserDialog and
  // CurrencyChooserDialogV2 are distinct map keys. Each must resolve to its own builder.
  private Provider<FragmentsModule_CurrencyChooserDialogV2.CurrencyChooserDialogV2Subcomponent.Builder> currencyChooserDialogV2SubcomponentBuilderProvider;

  private Provider<FragmentsModule_DoubleButtonDialog.DoubleButtonDialogSubcomponent.Builder> doubleButtonDialogSubcomponentBuilderProvider;

  private Provider<FragmentsModule_ForceCityRewardsJoinDialog.ForceCityRewardsJoinDialogSubcomponent.Builder> forceCityRewardsJoinDialogSubcomponentBuilderProvider;

  private Provider<FragmentsModule_GetMoreCoinsFragment.GetMoreCoinsFragmentSubcomponent.Builder> getMoreCoinsFragmentSubcomponentBuilderProvider;

  private Provider<FragmentsModule_HelpCenterSettingsFragment.HelpCenterSettingsFragmentSubcomponent.Builder> helpCenterSettingsFragmentSubcomponentBuilderProvider;

  // The POC invite dialog has its own key and builder, apart from InviteFriendsDialog. Injecting
  // one never uses the other's subcomponent.
  private Provider<FragmentsModule_InviteFriendsDialogCampaignPOC.InviteFriendsDialogCampaignPOCSubcomponent.Builder> inviteFriendsDialogCampaignPOCSubcomponentBuilderProvider;

  private Provider<FragmentsModule_InviteFriendsDialog.InviteFriendsDialogSubcomponent.Builder> inviteFriendsDialogSubcomponentBuilderProvider;

  private Provider<FragmentsModule_JoinCampaignDialog.JoinCampaignDialogSubcomponent.Builder> joinCampaignDialogSubcomponentBuilderProvider;

  private Provider<FragmentsModule_JoinCommunityErrorDialog.JoinCommunityErrorDialogSubcomponent.Builder> joinCommunityErrorDialogSubcomponentBuilderProvider;

  // Activity subcomponent whose fragment injectors are drawn from the enclosing component's
  // builder providers. Because it is an inner class, it always needs a live DaggerAppComponent and
  // reads those fields through DaggerAppComponent.this.
  private final class GetMoreCoinsActivitySubcomponentImpl implements ActivitiesModule_GetMoreCoinsActivity.GetMoreCoinsActivitySubcomponent {
    @Override
    public void inject(GetMoreCoinsActivity activity) {
      // All member injection for the activity goes through injectGetMoreCoinsActivity, so this
      // entry point stays a single delegating call.
      injectGetMoreCoinsActivity(activity);
    }

    /**
     * Builds a new map on every call and reads the outer provider fields at that moment. Every
     * field listed must already hold its provider by then. A field that is still null would be
     * stored in the map as a null provider, and the failure would surface only when that fragment
     * class is looked up.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf(
        ) {
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(60).put(CommunitySelectionFragment.class, (Provider) DaggerAppComponent.this.communitySelectionFragmentSubcomponentBuilderProvider).put(WalletFragment.class, (Provider) DaggerAppComponent.this.walletFragmentSubcomponentBuilderProvider).put(LocationPermissionFragment.class, (Provider) DaggerAppComponent.this.locationPermissionFragmentSubcomponentBuilderProvider).put(PinCodeFragment.class, (Provider) DaggerAppComponent.this.pinCodeFragmentSubcomponentBuilderProvider).put(JoinCommunityErrorDialog.class, (Provider) DaggerAppComponent.this.joinCommunityErrorDialogSubcomponentBuilderProvider).put(TermsAndPrivacyPolicyFragment.class, (Provider) DaggerAppComponent.this.termsAndPrivacyPolicyFragmentSubcomponentBuilderProvider).put(AccountFragment.class, (Provider) DaggerAppComponent.this.accountFragmentSubcomponentBuilderProvider).put(AccountFiatFragment.class, (Provider) DaggerAppComponent.this.accountFiatFragmentSubcomponentBuilderProvider).put(AccountCryptoFragment.class, (Provider) DaggerAppComponent.this.accountCryptoFragmentSubcomponentBuilderProvider).put(KYCRequiredFragment.class, (Provider) DaggerAppComponent.this.kYCRequiredFragmentSubcomponentBuilderProvider).put(KYCStatusFragment.class, (Provider) DaggerAppComponent.this.kYCStatusFragmentSubcomponentBuilderProvider).put(KYCVerifyIdentityFragment.class, (Provider) DaggerAppComponent.this.kYCVerifyIdentityFragmentSubcomponentBuilderProvider).put(OnBoardingFragment.class, (Provider) DaggerAppComponent.this.onBoardingFragmentSubcomponentBuilderProvider).put(RegisterUserDetailsFragment.class, (Provider) DaggerAppComponent.this.registerUserDetailsFragmentSubcomponentBuilderProvider).put(SocialRegisterFragment.class, (Provider) DaggerAppComponent.this.socialRegisterFragmentSubcomponentBuilderProvider).put(RegisterPhoneNumberFragment.class, (Provider) DaggerAppComponent.this.registerPhoneNumberFragmentSubcomponentBuilderProvider).put(RegisterPasswordFragment.class, (Provider) DaggerAppComponent.this.registerPasswordFragmentSubcomponentBuilderProvider).put(RegisterPhoneVerificationFragment.class, (Provider) DaggerAppComponent.this.registerPhoneVerificationFragmentSubcomponentBuilderProvider).put(LoginPhoneVerificationFragment.class, (Provider) DaggerAppComponent.this.loginPhoneVerificationFragmentSubcomponentBuilderProvider).put(LoginEmailFragment.class, (Provider) DaggerAppComponent.this.loginEmailFragmentSubcomponentBuilderProvider).put(AutoJoinFragment.class, (Provider) DaggerAppComponent.this.autoJoinFragmentSubcomponentBuilderProvider).put(PayDestinationFragment.class, (Provider) DaggerAppComponent.this.payDestinationFragmentSubcomponentBuilderProvider).put(com.melvevio.localeconomies.app.pay.paymentflow.v2.amount.PayAmountFragment.class, (Provider) DaggerAppComponent.this.payAmountFragmentSubcomponentBuilderProvider).put(com.melvevio.localeconomies.app.pay.paymentflow.v2.selection.PaySelectionFragment.class, (Provider) DaggerAppComponent.this.paySelectionFragmentSubcomponentBuilderProvider).put(com.melvevio.localeconomies.app.pay.paymentflow.v2.transaction.PayTransactionFragment.class, (Provider) DaggerAppComponent.this.payTransactionFragmentSubcomponentBuilderProvider).put(com.melvevio.localeconomies.app.pay.paymentflow.v1.amount.PayAmountFragment.class, (Provider) DaggerAppComponent.this.payAmountFragmentSubcomponentBuilderProvider2).put(PayConfirmationFragment.class, (Provider) DaggerAppComponent.this.payConfirmationFragmentSubcomponentBuilderProvider).put(PayAnimationFragment.class, (Provider) DaggerAppComponent.this.payAnimationFragmentSubcomponentBuilderProvider).put(ColuContainerFragment.class, (Provider) DaggerAppComponent.this.coluContainerFragmentSubcomponentBuilderProvider).put(InviteFriendsDialog.class, (Provider) DaggerAppComponent.this.inviteFriendsDialogSubcomponentBuilderProvider).put(DoubleButtonDialog.class, (Provider) DaggerAppComponent.this.doubleButtonDialogSubcomponentBuilderProvider).put(SingleButtonDialog.class, (Provider) DaggerAppComponent.this.singleButtonDialogSubcomponentBuilderProvider).put(BootstrappingErrorDialog.class, (Provider) DaggerAppComponent.this.bootstrappingErrorDialogSubcomponentBuilderProvider).put(AccountAlreadyExistDialog.class, (Provider) DaggerAppComponent.this.accountAlreadyExistDialogSubcomponentBuilderProvider).put(UpgradeRequiredDialog.class, (Provider) DaggerAppComponent.this.upgradeRequiredDialogSubcomponentBuilderProvider).put(WrongCredentialsDialog.class, (Provider) DaggerAppComponent.this.wrongCredentialsDialogSubcomponentBuilderProvider).put(SeamlessPayConfirmationDialog.class, (Provider) DaggerAppComponent.this.seamlessPayConfirmationDialogSubcomponentBuilderProvider).put(AddPINCodeDialog.class, (Provider) DaggerAppComponent.this.addPINCodeDialogSubcomponentBuilderProvider).put(NoConnectionRegisterDialog.class, (Provider) DaggerAppComponent.this.noConnectionRegisterDialogSubcomponentBuilderProvider).put(ReferralSuccessDialog.class, (Provider) DaggerAppComponent.this.referralSuccessDialogSubcomponentBuilderProvider).put(BusinessSearchFragment.class, (Provider) DaggerAppComponent.this.businessSearchFragmentSubcomponentBuilderProvider).put(CurrencyChooserDialog.class, (Provider) DaggerAppComponent.this.currencyChooserDialogSubcomponentBuilderProvider).put(CurrencyChooserDialogV2.class, (Provider) DaggerAppComponent.this.currencyChooserDialogV2SubcomponentBuilderProvider).put(InviteFriendsDialogCampaignPOC.class, (Provider) DaggerAppComponent.this.inviteFriendsDialogCampaignPOCSubcomponentBuilderProvider).put(PromotionalEmailDialog.class, (Provider) DaggerAppComponent.this.promotionalEmailDialogSubcomponentBuilderProvider).put(RootSettingsFragment.class, (Provider) DaggerAppComponent.this.rootSettingsFragmentSubcomponentBuilderProvider).put(AccountSettingsFragment.class, (Provider) DaggerAppComponent.this.accountSettingsFragmentSubcomponentBuilderProvider).put(PaymentSettingsFragment.class, (Provider) DaggerAppComponent.this.paymentSettingsFragmentSubcomponentBuilderProvider).put(HelpCenterSettingsFragment.class, (Provider) DaggerAppComponent.this.helpCenterSettingsFragmentSubcomponentBuilderProvider).put(AboutSettingsFragment.class, (Provider) DaggerAppComponent.this.aboutSettingsFragmentSubcomponentBuilderProvider).put(GetMoreCoinsFragment.class, (Provider) DaggerAppComponent.this.getMoreCoinsFragmentSubcomponentBuilderProvider).put(CityRewardsWelcomeDialog.class, (Provider) DaggerAppComponent.this.cityRewardsWelcomeDialogSubcomponentBuilderProvider).put(CampaignsFragment.class, (Provider) DaggerAppComponent.this.campaignsFragmentSubcomponentBuilderProvider).put(CampaignClaimRewardDialog.class, (Provider) DaggerAppComponent.this.campaignClaimRewardDialogSubcomponentBuilderProvider).put(ForceCityRewardsJoinDialog.class, (Provider) DaggerAppComponent.this.forceCityRewardsJoinDialogSubcomponentBuilderProvider).put(JoinCampaignDialog.class, (Provider) DaggerAppComponent.this.joinCampaignDialogSubcomponentBuilderProvider).put(PayAmountFragment.class, (Provider) DaggerAppComponent.this.payAmountFragmentSubcomponentBuilderProvider3).put(PaySelectionFragment.class, (Provider) DaggerAppComponent.this.paySelectionFragmentSubcomponentBuilderProvider2).put(PayTransactionFragment.class, (Provider) DaggerAppComponent.this.payTransactionFragmentSubcomponentBuilderProvider2).put(BootstrapLoadingFragment.class, (Provider) DaggerAppComponent.this.bootstrapLoadingFragmentSubcomponentBuilderProvider).build();
    }

    /**
     * Each call wraps a freshly built map in a new DispatchingAndroidInjector. Two injections
     * therefore never share an injector instance, though they do share the underlying providers.
     * Only androidx Fragment types can be dispatched through this injector.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * The framework android.app.Fragment injector is backed by an empty map. Any platform fragment
     * sent through it finds no factory, so only androidx fragments receive injection under this
     * activity.
     */
    private DispatchingAndroidInjector<android.app.Fragment> getDispatchingAndroidInjectorOfFragment2(
        ) {
      // An empty map rather than null keeps DispatchingAndroidInjector's lookup well defined. A
      // lookup simply finds no entry instead of dereferencing a missing map.
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.<Class<? extends android.app.Fragment>, Provider<AndroidInjector.Factory<? extends android.app.Fragment>>>emptyMap());
    }
  }
}
