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
import com.melvevio.localeconomies.app.injection.modules.FragmentsModule_WrongCredentialsDialog;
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
import com.melvevio.localeconomies.app.ui.get.more.coins.GetMoreCoinsFragment;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;
import dagger.internal.MapBuilder;
import java.util.Map;

import javax.inject.Provider;

/**
 * This holds one provider of a subcomponent builder per fragment or dialog type. A builder is
 * created only when the provider is asked for it during injection.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * These providers are the values in each dispatcher map. A fragment type is injectable only if
   * its provider is both declared here and put into the map.
   */
  private Provider<FragmentsModule_AboutSettingsFragment.AboutSettingsFragmentSubcomponent.Builder> aboutSettingsFragmentSubcomponentBuilderProvider;
  private Provider<FragmentsModule_AccountAlreadyExistDialog.AccountAlreadyExistDialogSubcomponent.Builder> accountAlreadyExistDialogSubcomponentBuilderProvider;
  /**
   * The module name and the subcomponent name differ here and in several fields below.
   * CryptoChartFragment builds for AccountCryptoFragment, AccountInfoFragment for
   * AccountFiatFragment, AccountTabFragment for AccountFragment, and GetCityRewardsFragment for
   * CityRewardsWelcomeDialog. The key that matters is the fragment class used in the map, not the
   * module name.
   */
  private Provider<FragmentsModule_CryptoChartFragment.AccountCryptoFragmentSubcomponent.Builder> accountCryptoFragmentSubcomponentBuilderProvider;
  private Provider<FragmentsModule_AccountInfoFragment.AccountFiatFragmentSubcomponent.Builder> accountFiatFragmentSubcomponentBuilderProvider;
  private Provider<FragmentsModule_AccountTabFragment.AccountFragmentSubcomponent.Builder> accountFragmentSubcomponentBuilderProvider;
  private Provider<FragmentsModule_AccountSettingsFragment.AccountSettingsFragmentSubcomponent.Builder> accountSettingsFragmentSubcomponentBuilderProvider;
  private Provider<FragmentsModule_AddPINCodeDialog.AddPINCodeDialogSubcomponent.Builder> addPINCodeDialogSubcomponentBuilderProvider;
  private Provider<FragmentsModule_AutoJoinFragment.AutoJoinFragmentSubcomponent.Builder> autoJoinFragmentSubcomponentBuilderProvider;
  private Provider<FragmentsModule_BootstrapLoadingFragment.BootstrapLoadingFragmentSubcomponent.Builder> bootstrapLoadingFragmentSubcomponentBuilderProvider;
  private Provider<FragmentsModule_BootstrappingErrorDialog.BootstrappingErrorDialogSubcomponent.Builder> bootstrappingErrorDialogSubcomponentBuilderProvider;
  private Provider<FragmentsModule_BusinessSearchFragment.BusinessSearchFragmentSubcomponent.Builder> businessSearchFragmentSubcomponentBuilderProvider;
  private Provider<FragmentsModule_CampaignClaimRewardDialog.CampaignClaimRewardDialogSubcomponent.Builder> campaignClaimRewardDialogSubcomponentBuilderProvider;
  private Provider<FragmentsModule_CampaignsFragment.CampaignsFragmentSubcomponent.Builder> campaignsFragmentSubcomponentBuilderProvider;
  private Provider<FragmentsModule_GetCityRewardsFragment.CityRewardsWelcomeDialogSubcomponent.Builder> cityRewardsWelcomeDialogSubcomponentBuilderProvider;
  private Provider<FragmentsModule_ColuContainerFragment.ColuContainerFragmentSubcomponent.Builder> coluContainerFragmentSubcomponentBuilderProvider;
  private Provider<FragmentsModule_CommunitySelectionFragment.CommunitySelectionFragmentSubcomponent.Builder> communitySelectionFragmentSubcomponentBuilderProvider;
  private Provider<FragmentsModule_CurrencyChooserDialog.CurrencyChooserDialogSubcomponent.Builder> currencyChooserDialogSubcomponentBuilderProvider;
  private Provider<FragmentsModule_CurrencyChooserDialogV2.CurrencyChooserDialogV2Subcomponent.Builder> currencyChooserDialogV2SubcomponentBuilderProvider;
  private Provider<FragmentsModule_DoubleButtonDialog.DoubleButtonDialogSubcomponent.Builder> doubleButtonDialogSubcomponentBuilderProvider;
  private Provider<FragmentsModule_ForceCityRewardsJoinDialog.ForceCityRewardsJoinDialogSubcomponent.Builder> forceCityRewardsJoinDialogSubcomponentBuilderProvider;
  private Provider<FragmentsModule_GetMoreCoinsFragment.GetMoreCoinsFragmentSubcomponent.Builder> getMoreCoinsFragmentSubcomponentBuilderProvider;
  private Provider<FragmentsModule_HelpCenterSettingsFragment.HelpCenterSettingsFragmentSubcomponent.Builder> helpCenterSettingsFragmentSubcomponentBuilderProvider;
  private Provider<FragmentsModule_InviteFriendsDialogCampaignPOC.InviteFriendsDialogCampaignPOCSubcomponent.Builder> inviteFriendsDialogCampaignPOCSubcomponentBuilderProvider;
  private Provider<FragmentsModule_InviteFriendsDialog.InviteFriendsDialogSubcomponent.Builder> inviteFriendsDialogSubcomponentBuilderProvider;
  private Provider<FragmentsModule_JoinCampaignDialog.JoinCampaignDialogSubcomponent.Builder> joinCampaignDialogSubcomponentBuilderProvider;
  private Provider<FragmentsModule_JoinCommunityErrorDialog.JoinCommunityErrorDialogSubcomponent.Builder> joinCommunityErrorDialogSubcomponentBuilderProvider;

  /**
   * This is a non-static inner class on purpose. It reads the enclosing component's provider
   * fields directly, so it shares those builders with the component, and each instance keeps a
   * reference to its DaggerAppComponent.
   */
  private final class WrongCredentialsDialogSubcomponentImpl
      implements FragmentsModule_WrongCredentialsDialog.WrongCredentialsDialogSubcomponent {

    // Maps each fragment class to the builder of its own subcomponent.
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      // Three different PayAmountFragment classes are keys here, from the v1, v2 and v3 packages,
      // so two of them must stay fully qualified. The provider suffix does not follow the package
      // version: v2 uses the unsuffixed provider, v1 uses Provider2 and the imported v3 class uses
      // Provider3. PaySelectionFragment and PayTransactionFragment follow the same pattern, with
      // v2 unsuffixed and v3 using Provider2. Swapping a suffix would inject a fragment through
      // another version's subcomponent. The map holds 60 entries, which matches the size passed to
      // newMapBuilder. Keep that number in step when adding or removing a put.
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(60).put(CommunitySelectionFragment.class, communitySelectionFragmentSubcomponentBuilderProvider).put(WalletFragment.class, walletFragmentSubcomponentBuilderProvider).put(LocationPermissionFragment.class, locationPermissionFragmentSubcomponentBuilderProvider).put(PinCodeFragment.class, pinCodeFragmentSubcomponentBuilderProvider).put(JoinCommunityErrorDialog.class, joinCommunityErrorDialogSubcomponentBuilderProvider).put(TermsAndPrivacyPolicyFragment.class, termsAndPrivacyPolicyFragmentSubcomponentBuilderProvider).put(AccountFragment.class, accountFragmentSubcomponentBuilderProvider).put(AccountFiatFragment.class, accountFiatFragmentSubcomponentBuilderProvider).put(AccountCryptoFragment.class, accountCryptoFragmentSubcomponentBuilderProvider).put(KYCRequiredFragment.class, kYCRequiredFragmentSubcomponentBuilderProvider).put(KYCStatusFragment.class, kYCStatusFragmentSubcomponentBuilderProvider).put(KYCVerifyIdentityFragment.class, kYCVerifyIdentityFragmentSubcomponentBuilderProvider).put(OnBoardingFragment.class, onBoardingFragmentSubcomponentBuilderProvider).put(RegisterUserDetailsFragment.class, registerUserDetailsFragmentSubcomponentBuilderProvider).put(SocialRegisterFragment.class, socialRegisterFragmentSubcomponentBuilderProvider).put(RegisterPhoneNumberFragment.class, registerPhoneNumberFragmentSubcomponentBuilderProvider).put(RegisterPasswordFragment.class, registerPasswordFragmentSubcomponentBuilderProvider).put(RegisterPhoneVerificationFragment.class, registerPhoneVerificationFragmentSubcomponentBuilderProvider).put(LoginPhoneVerificationFragment.class, loginPhoneVerificationFragmentSubcomponentBuilderProvider).put(LoginEmailFragment.class, loginEmailFragmentSubcomponentBuilderProvider).put(AutoJoinFragment.class, autoJoinFragmentSubcomponentBuilderProvider).put(PayDestinationFragment.class, payDestinationFragmentSubcomponentBuilderProvider).put(com.melvevio.localeconomies.app.pay.paymentflow.v2.amount.PayAmountFragment.class, payAmountFragmentSubcomponentBuilderProvider).put(com.melvevio.localeconomies.app.pay.paymentflow.v2.selection.PaySelectionFragment.class, paySelectionFragmentSubcomponentBuilderProvider).put(com.melvevio.localeconomies.app.pay.paymentflow.v2.transaction.PayTransactionFragment.class, payTransactionFragmentSubcomponentBuilderProvider).put(com.melvevio.localeconomies.app.pay.paymentflow.v1.amount.PayAmountFragment.class, payAmountFragmentSubcomponentBuilderProvider2).put(PayConfirmationFragment.class, payConfirmationFragmentSubcomponentBuilderProvider).put(PayAnimationFragment.class, payAnimationFragmentSubcomponentBuilderProvider).put(ColuContainerFragment.class, coluContainerFragmentSubcomponentBuilderProvider).put(InviteFriendsDialog.class, inviteFriendsDialogSubcomponentBuilderProvider).put(DoubleButtonDialog.class, doubleButtonDialogSubcomponentBuilderProvider).put(SingleButtonDialog.class, singleButtonDialogSubcomponentBuilderProvider).put(BootstrappingErrorDialog.class, bootstrappingErrorDialogSubcomponentBuilderProvider).put(AccountAlreadyExistDialog.class, accountAlreadyExistDialogSubcomponentBuilderProvider).put(UpgradeRequiredDialog.class, upgradeRequiredDialogSubcomponentBuilderProvider).put(WrongCredentialsDialog.class, wrongCredentialsDialogSubcomponentBuilderProvider).put(SeamlessPayConfirmationDialog.class, seamlessPayConfirmationDialogSubcomponentBuilderProvider).put(AddPINCodeDialog.class, addPINCodeDialogSubcomponentBuilderProvider).put(NoConnectionRegisterDialog.class, noConnectionRegisterDialogSubcomponentBuilderProvider).put(ReferralSuccessDialog.class, referralSuccessDialogSubcomponentBuilderProvider).put(BusinessSearchFragment.class, businessSearchFragmentSubcomponentBuilderProvider).put(CurrencyChooserDialog.class, currencyChooserDialogSubcomponentBuilderProvider).put(CurrencyChooserDialogV2.class, currencyChooserDialogV2SubcomponentBuilderProvider).put(InviteFriendsDialogCampaignPOC.class, inviteFriendsDialogCampaignPOCSubcomponentBuilderProvider).put(PromotionalEmailDialog.class, promotionalEmailDialogSubcomponentBuilderProvider).put(RootSettingsFragment.class, rootSettingsFragmentSubcomponentBuilderProvider).put(AccountSettingsFragment.class, accountSettingsFragmentSubcomponentBuilderProvider).put(PaymentSettingsFragment.class, paymentSettingsFragmentSubcomponentBuilderProvider).put(HelpCenterSettingsFragment.class, helpCenterSettingsFragmentSubcomponentBuilderProvider).put(AboutSettingsFragment.class, aboutSettingsFragmentSubcomponentBuilderProvider).put(GetMoreCoinsFragment.class, getMoreCoinsFragmentSubcomponentBuilderProvider).put(CityRewardsWelcomeDialog.class, cityRewardsWelcomeDialogSubcomponentBuilderProvider).put(CampaignsFragment.class, campaignsFragmentSubcomponentBuilderProvider).put(CampaignClaimRewardDialog.class, campaignClaimRewardDialogSubcomponentBuilderProvider).put(ForceCityRewardsJoinDialog.class, forceCityRewardsJoinDialogSubcomponentBuilderProvider).put(JoinCampaignDialog.class, joinCampaignDialogSubcomponentBuilderProvider).put(PayAmountFragment.class, payAmountFragmentSubcomponentBuilderProvider3).put(PaySelectionFragment.class, paySelectionFragmentSubcomponentBuilderProvider2).put(PayTransactionFragment.class, payTransactionFragmentSubcomponentBuilderProvider2).put(BootstrapLoadingFragment.class, bootstrapLoadingFragmentSubcomponentBuilderProvider).build();
    }

    /**
     * Each call builds a fresh map and a fresh dispatcher. Nothing is cached between injections,
     * so the providers are read when inject runs. Every provider field referenced in the map must
     * already be assigned by then, or a null provider ends up in the map.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      // The dispatcher owns no state beyond the map it is given. Injecting two dialogs gives each
      // one a separate dispatcher over the same providers.
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * This is the entry point used when the WrongCredentialsDialog is attached. Calling it again
     * replaces the child injector with a newly built one.
     */
    @Override
    public void inject(WrongCredentialsDialog dialog) {
      // The instance returned by the helper is ignored. The caller's object is modified in place.
      injectWrongCredentialsDialog(dialog);
    }

    /**
     * The same instance is returned so that further member injection steps could be chained on it.
     * No new object is created.
     */
    private WrongCredentialsDialog injectWrongCredentialsDialog(WrongCredentialsDialog instance) {
      // Setting the child fragment injector is the only work done here. Fragments nested inside
      // this dialog get their members through this dispatcher when they ask their parent for an
      // injector. The dialog's own fields get nothing from this subcomponent.
      DaggerAppCompatDialogFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      // On return, childFragmentInjector is set. Anything that runs before inject, for example a
      // child fragment attached earlier, would see it unset.
      return instance;
    }
  }
}
