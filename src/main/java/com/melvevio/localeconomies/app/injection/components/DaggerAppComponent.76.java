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
import com.melvevio.localeconomies.app.common.network.apis.RetroUsersApi;
import com.melvevio.localeconomies.app.common.network.apis.RetroUsersApi_Factory;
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
import com.melvevio.localeconomies.app.injection.modules.FragmentsModule_LoginEmailFragment;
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
import com.melvevio.localeconomies.app.pay.search.PayDestinationFragment;
import com.melvevio.localeconomies.app.search.BusinessSearchFragment;
import com.melvevio.localeconomies.app.security.pincode.AddPINCodeDialog;
import com.melvevio.localeconomies.app.security.pincode.PinCodeFragment;
import com.melvevio.localeconomies.app.ui.get.more.coins.GetMoreCoinsFragment;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;
import java.util.Map;

import javax.inject.Provider;

/**
 * Component that supplies a per-fragment injector factory for every fragment or dialog class
 * listed in the map below. Each field holds a Provider of a subcomponent builder rather than a
 * builder, so a fresh builder can be obtained on each injection.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Fields are declared without initial values, so each must be assigned before the map below is
   * built. Otherwise the map would store a null provider for that fragment class.
   */
  private Provider<FragmentsModule_BootstrapLoadingFragment.BootstrapLoadingFragmentSubcomponent.Builder> bootstrapLoadingFragmentSubcomponentBuilderProvider;

  private Provider<FragmentsModule_CommunitySelectionFragment.CommunitySelectionFragmentSubcomponent.Builder>
      communitySelectionFragmentSubcomponentBuilderProvider;

  private Provider<FragmentsModule_JoinCommunityErrorDialog.JoinCommunityErrorDialogSubcomponent.Builder>
      joinCommunityErrorDialogSubcomponentBuilderProvider;

  private Provider<FragmentsModule_AboutSettingsFragment.AboutSettingsFragmentSubcomponent.Builder>
      aboutSettingsFragmentSubcomponentBuilderProvider;

  private Provider<FragmentsModule_AccountSettingsFragment.AccountSettingsFragmentSubcomponent.Builder>
      accountSettingsFragmentSubcomponentBuilderProvider;

  private Provider<FragmentsModule_HelpCenterSettingsFragment.HelpCenterSettingsFragmentSubcomponent.Builder>
      helpCenterSettingsFragmentSubcomponentBuilderProvider;

  /**
   * The module is named after an account tab, but the subcomponent it declares is the
   * AccountFragment one. The map key is AccountFragment.class, so lookups go by the fragment
   * class, not the module name.
   */
  private Provider<FragmentsModule_AccountTabFragment.AccountFragmentSubcomponent.Builder>
      accountFragmentSubcomponentBuilderProvider;

  /**
   * Module name and subcomponent differ here as well: this builder is registered under
   * AccountFiatFragment.class.
   */
  private Provider<FragmentsModule_AccountInfoFragment.AccountFiatFragmentSubcomponent.Builder>
      accountFiatFragmentSubcomponentBuilderProvider;

  /**
   * Registered under AccountCryptoFragment.class, even though the module is named after a crypto
   * chart.
   */
  private Provider<FragmentsModule_CryptoChartFragment.AccountCryptoFragmentSubcomponent.Builder>
      accountCryptoFragmentSubcomponentBuilderProvider;

  private Provider<FragmentsModule_AutoJoinFragment.AutoJoinFragmentSubcomponent.Builder>
      autoJoinFragmentSubcomponentBuilderProvider;

  private Provider<FragmentsModule_ColuContainerFragment.ColuContainerFragmentSubcomponent.Builder>
      coluContainerFragmentSubcomponentBuilderProvider;

  private Provider<FragmentsModule_InviteFriendsDialog.InviteFriendsDialogSubcomponent.Builder>
      inviteFriendsDialogSubcomponentBuilderProvider;

  private Provider<FragmentsModule_DoubleButtonDialog.DoubleButtonDialogSubcomponent.Builder>
      doubleButtonDialogSubcomponentBuilderProvider;

  private Provider<FragmentsModule_BootstrappingErrorDialog.BootstrappingErrorDialogSubcomponent.Builder>
      bootstrappingErrorDialogSubcomponentBuilderProvider;

  private Provider<FragmentsModule_AccountAlreadyExistDialog.AccountAlreadyExistDialogSubcomponent.Builder>
      accountAlreadyExistDialogSubcomponentBuilderProvider;

  private Provider<FragmentsModule_AddPINCodeDialog.AddPINCodeDialogSubcomponent.Builder>
      addPINCodeDialogSubcomponentBuilderProvider;

  private Provider<FragmentsModule_BusinessSearchFragment.BusinessSearchFragmentSubcomponent.Builder>
      businessSearchFragmentSubcomponentBuilderProvider;

  private Provider<FragmentsModule_CurrencyChooserDialog.CurrencyChooserDialogSubcomponent.Builder>
      currencyChooserDialogSubcomponentBuilderProvider;

  private Provider<FragmentsModule_CurrencyChooserDialogV2.CurrencyChooserDialogV2Subcomponent.Builder>
      currencyChooserDialogV2SubcomponentBuilderProvider;

  private Provider<FragmentsModule_InviteFriendsDialogCampaignPOC.InviteFriendsDialogCampaignPOCSubcomponent.Builder>
      inviteFriendsDialogCampaignPOCSubcomponentBuilderProvider;

  private Provider<FragmentsModule_GetMoreCoinsFragment.GetMoreCoinsFragmentSubcomponent.Builder>
      getMoreCoinsFragmentSubcomponentBuilderProvider;

  /**
   * The GetCityRewardsFragment module declares the CityRewardsWelcomeDialog subcomponent. The map
   * key is CityRewardsWelcomeDialog.class, so this builder is never chosen for a class named after
   * the module.
   */
  private Provider<FragmentsModule_GetCityRewardsFragment.CityRewardsWelcomeDialogSubcomponent.Builder>
      cityRewardsWelcomeDialogSubcomponentBuilderProvider;

  private Provider<FragmentsModule_CampaignsFragment.CampaignsFragmentSubcomponent.Builder>
      campaignsFragmentSubcomponentBuilderProvider;

  private Provider<FragmentsModule_CampaignClaimRewardDialog.CampaignClaimRewardDialogSubcomponent.Builder>
      campaignClaimRewardDialogSubcomponentBuilderProvider;

  private Provider<FragmentsModule_ForceCityRewardsJoinDialog.ForceCityRewardsJoinDialogSubcomponent.Builder>
      forceCityRewardsJoinDialogSubcomponentBuilderProvider;

  private Provider<FragmentsModule_JoinCampaignDialog.JoinCampaignDialogSubcomponent.Builder>
      joinCampaignDialogSubcomponentBuilderProvider;

  /**
   * Inner, non-static class, so the map and factory methods below read the enclosing component's
   * provider fields directly. They therefore see whatever those fields hold at call time.
   */
  private final class LoginEmailFragmentSubcomponentImpl
      implements FragmentsModule_LoginEmailFragment.LoginEmailFragmentSubcomponent {

    @Override
    public void inject(LoginEmailFragment instance) {}

    /**
     * Maps each concrete fragment class to the provider of its injector factory.
     * DispatchingAndroidInjector looks a fragment up by its exact runtime class. A subclass that
     * is not listed here finds no factory, even when its parent class is listed, and inject then
     * fails for it.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      // The 60 passed here matches the 60 put calls below and only sizes the map up front. Keep it
      // in step when entries are added or removed. Every key is a distinct class. The three
      // PayAmountFragment, two PaySelectionFragment and two PayTransactionFragment entries come
      // from different packages, so they are separate keys and have to be written with fully
      // qualified names. The numeric suffixes on the providers do not follow the package versions.
      // For example, the v2 PayAmountFragment uses payAmountFragmentSubcomponentBuilderProvider,
      // v1 uses ...Provider2 and v3 uses ...Provider3. For selection and transaction, v2 uses the
      // unsuffixed provider and v3 uses ...Provider2. Swapping two of these would inject one
      // flow's fragment through another flow's subcomponent, with no compile error wherever the
      // builder types line up.
      return MapBuilder.<Class<? extends Fragment>,
              Provider<AndroidInjector.Factory<? extends Fragment>>>
          newMapBuilder(60)
              .put(CommunitySelectionFragment.class, communitySelectionFragmentSubcomponentBuilderProvider)
              .put(WalletFragment.class, walletFragmentSubcomponentBuilderProvider)
              .put(LocationPermissionFragment.class, locationPermissionFragmentSubcomponentBuilderProvider)
              .put(PinCodeFragment.class, pinCodeFragmentSubcomponentBuilderProvider)
              .put(JoinCommunityErrorDialog.class, joinCommunityErrorDialogSubcomponentBuilderProvider)
              .put(TermsAndPrivacyPolicyFragment.class, termsAndPrivacyPolicyFragmentSubcomponentBuilderProvider)
              .put(AccountFragment.class, accountFragmentSubcomponentBuilderProvider)
              .put(AccountFiatFragment.class, accountFiatFragmentSubcomponentBuilderProvider)
              .put(AccountCryptoFragment.class, accountCryptoFragmentSubcomponentBuilderProvider)
              .put(KYCRequiredFragment.class, kYCRequiredFragmentSubcomponentBuilderProvider)
              .put(KYCStatusFragment.class, kYCStatusFragmentSubcomponentBuilderProvider)
              .put(KYCVerifyIdentityFragment.class, kYCVerifyIdentityFragmentSubcomponentBuilderProvider)
              .put(OnBoardingFragment.class, onBoardingFragmentSubcomponentBuilderProvider)
              .put(RegisterUserDetailsFragment.class, registerUserDetailsFragmentSubcomponentBuilderProvider)
              .put(SocialRegisterFragment.class, socialRegisterFragmentSubcomponentBuilderProvider)
              .put(RegisterPhoneNumberFragment.class, registerPhoneNumberFragmentSubcomponentBuilderProvider)
              .put(RegisterPasswordFragment.class, registerPasswordFragmentSubcomponentBuilderProvider)
              .put(RegisterPhoneVerificationFragment.class, registerPhoneVerificationFragmentSubcomponentBuilderProvider)
              .put(LoginPhoneVerificationFragment.class, loginPhoneVerificationFragmentSubcomponentBuilderProvider)
              .put(LoginEmailFragment.class, loginEmailFragmentSubcomponentBuilderProvider)
              .put(AutoJoinFragment.class, autoJoinFragmentSubcomponentBuilderProvider)
              .put(PayDestinationFragment.class, payDestinationFragmentSubcomponentBuilderProvider)
              .put(
                  com.melvevio.localeconomies.app.pay.paymentflow.v2.amount.PayAmountFragment.class,
                  payAmountFragmentSubcomponentBuilderProvider)
              .put(
                  com.melvevio.localeconomies.app.pay.paymentflow.v2.selection.PaySelectionFragment.class,
                  paySelectionFragmentSubcomponentBuilderProvider)
              .put(
                  com.melvevio.localeconomies.app.pay.paymentflow.v2.transaction.PayTransactionFragment.class,
                  payTransactionFragmentSubcomponentBuilderProvider)
              .put(
                  com.melvevio.localeconomies.app.pay.paymentflow.v1.amount.PayAmountFragment.class,
                  payAmountFragmentSubcomponentBuilderProvider2)
              .put(PayConfirmationFragment.class, payConfirmationFragmentSubcomponentBuilderProvider)
              .put(PayAnimationFragment.class, payAnimationFragmentSubcomponentBuilderProvider)
              .put(ColuContainerFragment.class, coluContainerFragmentSubcomponentBuilderProvider)
              .put(InviteFriendsDialog.class, inviteFriendsDialogSubcomponentBuilderProvider)
              .put(DoubleButtonDialog.class, doubleButtonDialogSubcomponentBuilderProvider)
              .put(SingleButtonDialog.class, singleButtonDialogSubcomponentBuilderProvider)
              .put(BootstrappingErrorDialog.class, bootstrappingErrorDialogSubcomponentBuilderProvider)
              .put(AccountAlreadyExistDialog.class, accountAlreadyExistDialogSubcomponentBuilderProvider)
              .put(UpgradeRequiredDialog.class, upgradeRequiredDialogSubcomponentBuilderProvider)
              .put(WrongCredentialsDialog.class, wrongCredentialsDialogSubcomponentBuilderProvider)
              .put(SeamlessPayConfirmationDialog.class, seamlessPayConfirmationDialogSubcomponentBuilderProvider)
              .put(AddPINCodeDialog.class, addPINCodeDialogSubcomponentBuilderProvider)
              .put(NoConnectionRegisterDialog.class, noConnectionRegisterDialogSubcomponentBuilderProvider)
              .put(ReferralSuccessDialog.class, referralSuccessDialogSubcomponentBuilderProvider)
              .put(BusinessSearchFragment.class, businessSearchFragmentSubcomponentBuilderProvider)
              .put(CurrencyChooserDialog.class, currencyChooserDialogSubcomponentBuilderProvider)
              .put(CurrencyChooserDialogV2.class, currencyChooserDialogV2SubcomponentBuilderProvider)
              .put(
                  InviteFriendsDialogCampaignPOC.class,
                  inviteFriendsDialogCampaignPOCSubcomponentBuilderProvider)
              .put(PromotionalEmailDialog.class, promotionalEmailDialogSubcomponentBuilderProvider)
              .put(RootSettingsFragment.class, rootSettingsFragmentSubcomponentBuilderProvider)
              .put(AccountSettingsFragment.class, accountSettingsFragmentSubcomponentBuilderProvider)
              .put(PaymentSettingsFragment.class, paymentSettingsFragmentSubcomponentBuilderProvider)
              .put(HelpCenterSettingsFragment.class, helpCenterSettingsFragmentSubcomponentBuilderProvider)
              .put(AboutSettingsFragment.class, aboutSettingsFragmentSubcomponentBuilderProvider)
              .put(GetMoreCoinsFragment.class, getMoreCoinsFragmentSubcomponentBuilderProvider)
              .put(CityRewardsWelcomeDialog.class, cityRewardsWelcomeDialogSubcomponentBuilderProvider)
              .put(CampaignsFragment.class, campaignsFragmentSubcomponentBuilderProvider)
              .put(CampaignClaimRewardDialog.class, campaignClaimRewardDialogSubcomponentBuilderProvider)
              .put(ForceCityRewardsJoinDialog.class, forceCityRewardsJoinDialogSubcomponentBuilderProvider)
              .put(JoinCampaignDialog.class, joinCampaignDialogSubcomponentBuilderProvider)
              .put(
                  com.melvevio.localeconomies.app.pay.paymentflow.v3.amount.PayAmountFragment.class,
                  payAmountFragmentSubcomponentBuilderProvider3)
              .put(
                  com.melvevio.localeconomies.app.pay.paymentflow.v3.selection.PaySelectionFragment.class,
                  paySelectionFragmentSubcomponentBuilderProvider2)
              .put(
                  com.melvevio.localeconomies.app.pay.paymentflow.v3.transaction.PayTransactionFragment.class,
                  payTransactionFragmentSubcomponentBuilderProvider2)
              .put(
                  BootstrapLoadingFragment.class,
                  bootstrapLoadingFragmentSubcomponentBuilderProvider)
              .build();
    }

    /**
     * Builds a new injector, and through the call below a new map, on every invocation. Nothing is
     * cached here, so callers that need the same instance must keep it themselves.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Returns a new RetroUsersApi on every call, wrapping whatever getRetroUsersService yields at
     * that moment. No instance is shared between calls at this level.
     */
    private RetroUsersApi getRetroUsersApi() {
      return RetroUsersApi_Factory.newRetroUsersApi(getRetroUsersService());
    }
  }
}
