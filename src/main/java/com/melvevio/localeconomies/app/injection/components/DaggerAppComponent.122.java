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
import com.melvevio.localeconomies.app.injection.modules.ActivitiesModule_KycRequiredActivity;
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
import com.melvevio.localeconomies.app.kyc.requiredDialog.KYCRequiredActivity;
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
import com.melvevio.localeconomies.app.ui.get.more.coins.GetMoreCoinsFragment;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;
import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * Root component. Every fragment subcomponent builder is held here once as a provider, and each
 * activity subcomponent's fragment injector draws from these shared providers.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * These fields are not final and have no initializer, so each stays null until written. A
   * fragment map built before that would hold null providers.
   */
  private Provider<FragmentsModule_CommunitySelectionFragment.CommunitySelectionFragmentSubcomponent.Builder> communitySelectionFragmentSubcomponentBuilderProvider;

  private Provider<FragmentsModule_JoinCommunityErrorDialog.JoinCommunityErrorDialogSubcomponent.Builder> joinCommunityErrorDialogSubcomponentBuilderProvider;

  /**
   * The module's name does not tell which fragment this serves. The key at line 155 maps it to
   * AccountFragment.
   */
  private Provider<FragmentsModule_AccountTabFragment.AccountFragmentSubcomponent.Builder> accountFragmentSubcomponentBuilderProvider;

  /**
   * Paired with AccountFiatFragment at line 155, despite the module name.
   */
  private Provider<FragmentsModule_AccountInfoFragment.AccountFiatFragmentSubcomponent.Builder> accountFiatFragmentSubcomponentBuilderProvider;

  /**
   * Paired with AccountCryptoFragment at line 155, despite the module name.
   */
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

  private Provider<FragmentsModule_CurrencyChooserDialogV2.CurrencyChooserDialogV2Subcomponent.Builder> currencyChooserDialogV2SubcomponentBuilderProvider;

  private Provider<FragmentsModule_InviteFriendsDialogCampaignPOC.InviteFriendsDialogCampaignPOCSubcomponent.Builder> inviteFriendsDialogCampaignPOCSubcomponentBuilderProvider;

  private Provider<FragmentsModule_AccountSettingsFragment.AccountSettingsFragmentSubcomponent.Builder> accountSettingsFragmentSubcomponentBuilderProvider;

  private Provider<FragmentsModule_HelpCenterSettingsFragment.HelpCenterSettingsFragmentSubcomponent.Builder> helpCenterSettingsFragmentSubcomponentBuilderProvider;

  private Provider<FragmentsModule_AboutSettingsFragment.AboutSettingsFragmentSubcomponent.Builder> aboutSettingsFragmentSubcomponentBuilderProvider;

  private Provider<FragmentsModule_GetMoreCoinsFragment.GetMoreCoinsFragmentSubcomponent.Builder> getMoreCoinsFragmentSubcomponentBuilderProvider;

  /**
   * Serves CityRewardsWelcomeDialog, not a fragment named after the module. Change the key and
   * this field together.
   */
  private Provider<FragmentsModule_GetCityRewardsFragment.CityRewardsWelcomeDialogSubcomponent.Builder> cityRewardsWelcomeDialogSubcomponentBuilderProvider;

  private Provider<FragmentsModule_CampaignsFragment.CampaignsFragmentSubcomponent.Builder> campaignsFragmentSubcomponentBuilderProvider;

  private Provider<FragmentsModule_CampaignClaimRewardDialog.CampaignClaimRewardDialogSubcomponent.Builder> campaignClaimRewardDialogSubcomponentBuilderProvider;

  private Provider<FragmentsModule_ForceCityRewardsJoinDialog.ForceCityRewardsJoinDialogSubcomponent.Builder> forceCityRewardsJoinDialogSubcomponentBuilderProvider;

  private Provider<FragmentsModule_JoinCampaignDialog.JoinCampaignDialogSubcomponent.Builder> joinCampaignDialogSubcomponentBuilderProvider;

  private Provider<FragmentsModule_BootstrapLoadingFragment.BootstrapLoadingFragmentSubcomponent.Builder> bootstrapLoadingFragmentSubcomponentBuilderProvider;

  /**
   * Inner, non-static class, so it reads the outer component's builder providers directly. Every
   * fragment in the app-wide set can be injected while hosted by this activity.
   */
  private final class KYCRequiredActivitySubcomponentImpl implements ActivitiesModule_KycRequiredActivity.KYCRequiredActivitySubcomponent {

    /**
     * Each call builds a new map. Nothing is cached between calls.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      // The size hint of 60 matches the 60 entries below. Keep the two in step when adding or
      // removing a fragment. Keys are exact Class objects, and lookup uses the fragment's runtime
      // class. A subclass of a listed fragment therefore finds no entry and cannot be injected
      // through this map. Three PayAmountFragment classes are keyed separately here: the fully
      // qualified v2 and v1 ones, and the imported v3 one. The same holds for PaySelectionFragment
      // and PayTransactionFragment in v2 and v3. Their providers pair as follows: v2 to the
      // unsuffixed field, v1 to suffix 2 and v3 to suffix 3 for amount; v2 to unsuffixed and v3 to
      // suffix 2 for selection and transaction. Swapping a pair hands a fragment a builder made
      // for a different class. The unqualified names resolve through the imports, so moving an
      // import changes which version a key means.
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(60).put(CommunitySelectionFragment.class, communitySelectionFragmentSubcomponentBuilderProvider).put(WalletFragment.class, walletFragmentSubcomponentBuilderProvider).put(LocationPermissionFragment.class, locationPermissionFragmentSubcomponentBuilderProvider).put(PinCodeFragment.class, pinCodeFragmentSubcomponentBuilderProvider).put(JoinCommunityErrorDialog.class, joinCommunityErrorDialogSubcomponentBuilderProvider).put(TermsAndPrivacyPolicyFragment.class, termsAndPrivacyPolicyFragmentSubcomponentBuilderProvider).put(AccountFragment.class, accountFragmentSubcomponentBuilderProvider).put(AccountFiatFragment.class, accountFiatFragmentSubcomponentBuilderProvider).put(AccountCryptoFragment.class, accountCryptoFragmentSubcomponentBuilderProvider).put(KYCRequiredFragment.class, kYCRequiredFragmentSubcomponentBuilderProvider).put(KYCStatusFragment.class, kYCStatusFragmentSubcomponentBuilderProvider).put(KYCVerifyIdentityFragment.class, kYCVerifyIdentityFragmentSubcomponentBuilderProvider).put(OnBoardingFragment.class, onBoardingFragmentSubcomponentBuilderProvider).put(RegisterUserDetailsFragment.class, registerUserDetailsFragmentSubcomponentBuilderProvider).put(SocialRegisterFragment.class, socialRegisterFragmentSubcomponentBuilderProvider).put(RegisterPhoneNumberFragment.class, registerPhoneNumberFragmentSubcomponentBuilderProvider).put(RegisterPasswordFragment.class, registerPasswordFragmentSubcomponentBuilderProvider).put(RegisterPhoneVerificationFragment.class, registerPhoneVerificationFragmentSubcomponentBuilderProvider).put(LoginPhoneVerificationFragment.class, loginPhoneVerificationFragmentSubcomponentBuilderProvider).put(LoginEmailFragment.class, loginEmailFragmentSubcomponentBuilderProvider).put(AutoJoinFragment.class, autoJoinFragmentSubcomponentBuilderProvider).put(PayDestinationFragment.class, payDestinationFragmentSubcomponentBuilderProvider).put(com.melvevio.localeconomies.app.pay.paymentflow.v2.amount.PayAmountFragment.class, payAmountFragmentSubcomponentBuilderProvider).put(com.melvevio.localeconomies.app.pay.paymentflow.v2.selection.PaySelectionFragment.class, paySelectionFragmentSubcomponentBuilderProvider).put(com.melvevio.localeconomies.app.pay.paymentflow.v2.transaction.PayTransactionFragment.class, payTransactionFragmentSubcomponentBuilderProvider).put(com.melvevio.localeconomies.app.pay.paymentflow.v1.amount.PayAmountFragment.class, payAmountFragmentSubcomponentBuilderProvider2).put(PayConfirmationFragment.class, payConfirmationFragmentSubcomponentBuilderProvider).put(PayAnimationFragment.class, payAnimationFragmentSubcomponentBuilderProvider).put(ColuContainerFragment.class, coluContainerFragmentSubcomponentBuilderProvider).put(InviteFriendsDialog.class, inviteFriendsDialogSubcomponentBuilderProvider).put(DoubleButtonDialog.class, doubleButtonDialogSubcomponentBuilderProvider).put(SingleButtonDialog.class, singleButtonDialogSubcomponentBuilderProvider).put(BootstrappingErrorDialog.class, bootstrappingErrorDialogSubcomponentBuilderProvider).put(AccountAlreadyExistDialog.class, accountAlreadyExistDialogSubcomponentBuilderProvider).put(UpgradeRequiredDialog.class, upgradeRequiredDialogSubcomponentBuilderProvider).put(WrongCredentialsDialog.class, wrongCredentialsDialogSubcomponentBuilderProvider).put(SeamlessPayConfirmationDialog.class, seamlessPayConfirmationDialogSubcomponentBuilderProvider).put(AddPINCodeDialog.class, addPINCodeDialogSubcomponentBuilderProvider).put(NoConnectionRegisterDialog.class, noConnectionRegisterDialogSubcomponentBuilderProvider).put(ReferralSuccessDialog.class, referralSuccessDialogSubcomponentBuilderProvider).put(BusinessSearchFragment.class, businessSearchFragmentSubcomponentBuilderProvider).put(CurrencyChooserDialog.class, currencyChooserDialogSubcomponentBuilderProvider).put(CurrencyChooserDialogV2.class, currencyChooserDialogV2SubcomponentBuilderProvider).put(InviteFriendsDialogCampaignPOC.class, inviteFriendsDialogCampaignPOCSubcomponentBuilderProvider).put(PromotionalEmailDialog.class, promotionalEmailDialogSubcomponentBuilderProvider).put(RootSettingsFragment.class, rootSettingsFragmentSubcomponentBuilderProvider).put(AccountSettingsFragment.class, accountSettingsFragmentSubcomponentBuilderProvider).put(PaymentSettingsFragment.class, paymentSettingsFragmentSubcomponentBuilderProvider).put(HelpCenterSettingsFragment.class, helpCenterSettingsFragmentSubcomponentBuilderProvider).put(AboutSettingsFragment.class, aboutSettingsFragmentSubcomponentBuilderProvider).put(GetMoreCoinsFragment.class, getMoreCoinsFragmentSubcomponentBuilderProvider).put(CityRewardsWelcomeDialog.class, cityRewardsWelcomeDialogSubcomponentBuilderProvider).put(CampaignsFragment.class, campaignsFragmentSubcomponentBuilderProvider).put(CampaignClaimRewardDialog.class, campaignClaimRewardDialogSubcomponentBuilderProvider).put(ForceCityRewardsJoinDialog.class, forceCityRewardsJoinDialogSubcomponentBuilderProvider).put(JoinCampaignDialog.class, joinCampaignDialogSubcomponentBuilderProvider).put(PayAmountFragment.class, payAmountFragmentSubcomponentBuilderProvider3).put(PaySelectionFragment.class, paySelectionFragmentSubcomponentBuilderProvider2).put(PayTransactionFragment.class, payTransactionFragmentSubcomponentBuilderProvider2).put(BootstrapLoadingFragment.class, bootstrapLoadingFragmentSubcomponentBuilderProvider).build();
    }

    /**
     * Injector for androidx fragments. It is rebuilt with a fresh map on every call, so two calls
     * never share an instance.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment(
        ) {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Injector for framework android.app.Fragment. Its map is always empty, so no framework
     * fragment hosted by this activity can be injected through it. Only androidx fragments are
     * registered.
     */
    private DispatchingAndroidInjector<android.app.Fragment> getDispatchingAndroidInjectorOfFragment2(
        ) {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.<Class<? extends android.app.Fragment>, javax.inject.Provider<AndroidInjector.Factory<? extends android.app.Fragment>>>emptyMap());
    }

    /**
     * Entry point for the activity itself. Its fragments are injected later through the two
     * dispatching injectors above.
     */
    @Override
    public void inject(KYCRequiredActivity activity) {
      injectKYCRequiredActivity(activity);
    }
  }
}
