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
import com.melvevio.localeconomies.app.injection.modules.FragmentsModule_SeamlessPayConfirmationDialog;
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
import dagger.internal.MapBuilder;
import java.util.Map;

import javax.inject.Provider;

/**
 * The provider fields are not final, so each one must be assigned before any subcomponent builds
 * its fragment map from them. Reading one earlier puts a null provider into the map.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Used in the map for AccountFragment even though the module is named AccountTabFragment. The
   * map key, not the module name, decides which fragment this builder serves.
   */
  private Provider<FragmentsModule_AccountTabFragment.AccountFragmentSubcomponent.Builder>
      accountFragmentSubcomponentBuilderProvider;

  private Provider<FragmentsModule_AboutSettingsFragment.AboutSettingsFragmentSubcomponent.Builder>
      aboutSettingsFragmentSubcomponentBuilderProvider;

  private Provider<
          FragmentsModule_AccountAlreadyExistDialog.AccountAlreadyExistDialogSubcomponent.Builder>
      accountAlreadyExistDialogSubcomponentBuilderProvider;

  /**
   * Bound to AccountCryptoFragment in the map, despite the CryptoChartFragment module name.
   */
  private Provider<FragmentsModule_CryptoChartFragment.AccountCryptoFragmentSubcomponent.Builder>
      accountCryptoFragmentSubcomponentBuilderProvider;

  /**
   * Bound to AccountFiatFragment in the map, despite the AccountInfoFragment module name.
   */
  private Provider<FragmentsModule_AccountInfoFragment.AccountFiatFragmentSubcomponent.Builder>
      accountFiatFragmentSubcomponentBuilderProvider;

  private Provider<FragmentsModule_AccountSettingsFragment.AccountSettingsFragmentSubcomponent.Builder>
      accountSettingsFragmentSubcomponentBuilderProvider;

  private Provider<FragmentsModule_AddPINCodeDialog.AddPINCodeDialogSubcomponent.Builder>
      addPINCodeDialogSubcomponentBuilderProvider;

  private Provider<FragmentsModule_AutoJoinFragment.AutoJoinFragmentSubcomponent.Builder>
      autoJoinFragmentSubcomponentBuilderProvider;

  private Provider<
          FragmentsModule_BootstrapLoadingFragment.BootstrapLoadingFragmentSubcomponent.Builder>
      bootstrapLoadingFragmentSubcomponentBuilderProvider;

  private Provider<
          FragmentsModule_BootstrappingErrorDialog.BootstrappingErrorDialogSubcomponent.Builder>
      bootstrappingErrorDialogSubcomponentBuilderProvider;

  private Provider<
          FragmentsModule_BusinessSearchFragment.BusinessSearchFragmentSubcomponent.Builder>
      businessSearchFragmentSubcomponentBuilderProvider;

  private Provider<
          FragmentsModule_CampaignClaimRewardDialog.CampaignClaimRewardDialogSubcomponent.Builder>
      campaignClaimRewardDialogSubcomponentBuilderProvider;

  private Provider<FragmentsModule_CampaignsFragment.CampaignsFragmentSubcomponent.Builder>
      campaignsFragmentSubcomponentBuilderProvider;

  /**
   * Bound to CityRewardsWelcomeDialog in the map, despite the GetCityRewardsFragment module name.
   */
  private Provider<
          FragmentsModule_GetCityRewardsFragment.CityRewardsWelcomeDialogSubcomponent.Builder>
      cityRewardsWelcomeDialogSubcomponentBuilderProvider;

  private Provider<
          FragmentsModule_ColuContainerFragment.ColuContainerFragmentSubcomponent.Builder>
      coluContainerFragmentSubcomponentBuilderProvider;

  private Provider<
          FragmentsModule_CommunitySelectionFragment.CommunitySelectionFragmentSubcomponent.Builder>
      communitySelectionFragmentSubcomponentBuilderProvider;

  private Provider<
          FragmentsModule_CurrencyChooserDialog.CurrencyChooserDialogSubcomponent.Builder>
      currencyChooserDialogSubcomponentBuilderProvider;

  /**
   * Kept separate from the CurrencyChooserDialog provider because CurrencyChooserDialogV2 is its
   * own map key. Removing it leaves that dialog without an injector.
   */
  private Provider<
      FragmentsModule_CurrencyChooserDialogV2.CurrencyChooserDialogV2Subcomponent.Builder>
      currencyChooserDialogV2SubcomponentBuilderProvider;

  private Provider<FragmentsModule_DoubleButtonDialog.DoubleButtonDialogSubcomponent.Builder>
      doubleButtonDialogSubcomponentBuilderProvider;

  private Provider<
          FragmentsModule_ForceCityRewardsJoinDialog.ForceCityRewardsJoinDialogSubcomponent.Builder>
      forceCityRewardsJoinDialogSubcomponentBuilderProvider;

  private Provider<FragmentsModule_GetMoreCoinsFragment.GetMoreCoinsFragmentSubcomponent.Builder>
      getMoreCoinsFragmentSubcomponentBuilderProvider;

  /**
   * Used for HelpCenterSettingsFragment; the settings fragments each need an entry like this to be
   * injectable.
   */
  private Provider<FragmentsModule_HelpCenterSettingsFragment.HelpCenterSettingsFragmentSubcomponent.Builder>
      helpCenterSettingsFragmentSubcomponentBuilderProvider;

  private Provider<
          FragmentsModule_InviteFriendsDialogCampaignPOC
              .InviteFriendsDialogCampaignPOCSubcomponent.Builder>
      inviteFriendsDialogCampaignPOCSubcomponentBuilderProvider;

  private Provider<FragmentsModule_InviteFriendsDialog.InviteFriendsDialogSubcomponent.Builder>
      inviteFriendsDialogSubcomponentBuilderProvider;

  private Provider<FragmentsModule_JoinCampaignDialog.JoinCampaignDialogSubcomponent.Builder>
      joinCampaignDialogSubcomponentBuilderProvider;

  /**
   * Paired with JoinCommunityErrorDialog in the map; dialogs are looked up the same way as
   * fragments, by their class.
   */
  private Provider<
          FragmentsModule_JoinCommunityErrorDialog.JoinCommunityErrorDialogSubcomponent.Builder>
      joinCommunityErrorDialogSubcomponentBuilderProvider;

  /**
   * Non-static inner class, so the fragment map can read the outer component's provider fields
   * directly. Every dialog injected through this subcomponent therefore shares the component's
   * builder providers rather than holding its own copies.
   */
  private final class SeamlessPayConfirmationDialogSubcomponentImpl
      implements FragmentsModule_SeamlessPayConfirmationDialog.SeamlessPayConfirmationDialogSubcomponent {
    /**
     * Maps each fragment class this component can inject to the provider of its subcomponent
     * builder. The providers are only stored here; Provider.get runs when a fragment of that class
     * is actually injected. The map is rebuilt on every call, so it always reflects the outer
     * component's current provider fields.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      // The 60 passed to newMapBuilder is a size hint, and it matches the 60 put calls below.
      // Adding or removing an entry without updating it only costs a resize, not correctness. Keys
      // are Class objects, so the v1, v2 and v3 payment fragments that share a simple name are
      // separate entries. That is why their providers carry the 2 and 3 suffixes. Each Fragment
      // class should appear only once. Both PayAmountFragment entries in v2 and v3 must point at
      // different providers, as shown.
      return MapBuilder
          .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
              newMapBuilder(60)
          .put(CommunitySelectionFragment.class, communitySelectionFragmentSubcomponentBuilderProvider)
          .put(WalletFragment.class, walletFragmentSubcomponentBuilderProvider)
          .put(LocationPermissionFragment.class, locationPermissionFragmentSubcomponentBuilderProvider)
          .put(PinCodeFragment.class, pinCodeFragmentSubcomponentBuilderProvider)
          .put(JoinCommunityErrorDialog.class, joinCommunityErrorDialogSubcomponentBuilderProvider)
          .put(TermsAndPrivacyPolicyFragment.class,
              termsAndPrivacyPolicyFragmentSubcomponentBuilderProvider)
          .put(AccountFragment.class, accountFragmentSubcomponentBuilderProvider)
          .put(AccountFiatFragment.class, accountFiatFragmentSubcomponentBuilderProvider)
          .put(AccountCryptoFragment.class, accountCryptoFragmentSubcomponentBuilderProvider)
          .put(KYCRequiredFragment.class, kYCRequiredFragmentSubcomponentBuilderProvider)
          .put(KYCStatusFragment.class, kYCStatusFragmentSubcomponentBuilderProvider)
          .put(KYCVerifyIdentityFragment.class, kYCVerifyIdentityFragmentSubcomponentBuilderProvider)
          .put(OnBoardingFragment.class, onBoardingFragmentSubcomponentBuilderProvider)
          .put(RegisterUserDetailsFragment.class,
              registerUserDetailsFragmentSubcomponentBuilderProvider)
          .put(SocialRegisterFragment.class, socialRegisterFragmentSubcomponentBuilderProvider)
          .put(RegisterPhoneNumberFragment.class,
              registerPhoneNumberFragmentSubcomponentBuilderProvider)
          .put(RegisterPasswordFragment.class, registerPasswordFragmentSubcomponentBuilderProvider)
          .put(RegisterPhoneVerificationFragment.class,
              registerPhoneVerificationFragmentSubcomponentBuilderProvider)
          .put(LoginPhoneVerificationFragment.class,
              loginPhoneVerificationFragmentSubcomponentBuilderProvider)
          .put(LoginEmailFragment.class, loginEmailFragmentSubcomponentBuilderProvider)
          .put(AutoJoinFragment.class, autoJoinFragmentSubcomponentBuilderProvider)
          .put(PayDestinationFragment.class, payDestinationFragmentSubcomponentBuilderProvider)
          // Older payment flow versions share simple names with the imported v3 classes.
          .put(com.melvevio.localeconomies.app.pay.paymentflow.v2.amount.PayAmountFragment.class,
              payAmountFragmentSubcomponentBuilderProvider)
          .put(com.melvevio.localeconomies.app.pay.paymentflow.v2.selection.PaySelectionFragment.class,
              paySelectionFragmentSubcomponentBuilderProvider)
          .put(com.melvevio.localeconomies.app.pay.paymentflow.v2.transaction.PayTransactionFragment.class,
              payTransactionFragmentSubcomponentBuilderProvider)
          .put(com.melvevio.localeconomies.app.pay.paymentflow.v1.amount.PayAmountFragment.class,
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
          .put(SeamlessPayConfirmationDialog.class,
              seamlessPayConfirmationDialogSubcomponentBuilderProvider)
          .put(AddPINCodeDialog.class, addPINCodeDialogSubcomponentBuilderProvider)
          .put(NoConnectionRegisterDialog.class,
              noConnectionRegisterDialogSubcomponentBuilderProvider)
          .put(ReferralSuccessDialog.class, referralSuccessDialogSubcomponentBuilderProvider)
          .put(BusinessSearchFragment.class, businessSearchFragmentSubcomponentBuilderProvider)
          .put(CurrencyChooserDialog.class, currencyChooserDialogSubcomponentBuilderProvider)
          .put(CurrencyChooserDialogV2.class, currencyChooserDialogV2SubcomponentBuilderProvider)
          .put(InviteFriendsDialogCampaignPOC.class,
              inviteFriendsDialogCampaignPOCSubcomponentBuilderProvider)
          .put(PromotionalEmailDialog.class, promotionalEmailDialogSubcomponentBuilderProvider)
          .put(RootSettingsFragment.class, rootSettingsFragmentSubcomponentBuilderProvider)
          .put(AccountSettingsFragment.class, accountSettingsFragmentSubcomponentBuilderProvider)
          .put(PaymentSettingsFragment.class, paymentSettingsFragmentSubcomponentBuilderProvider)
          .put(HelpCenterSettingsFragment.class,
              helpCenterSettingsFragmentSubcomponentBuilderProvider)
          .put(AboutSettingsFragment.class, aboutSettingsFragmentSubcomponentBuilderProvider)
          .put(GetMoreCoinsFragment.class, getMoreCoinsFragmentSubcomponentBuilderProvider)
          .put(CityRewardsWelcomeDialog.class, cityRewardsWelcomeDialogSubcomponentBuilderProvider)
          .put(CampaignsFragment.class, campaignsFragmentSubcomponentBuilderProvider)
          .put(CampaignClaimRewardDialog.class, campaignClaimRewardDialogSubcomponentBuilderProvider)
          .put(ForceCityRewardsJoinDialog.class,
              forceCityRewardsJoinDialogSubcomponentBuilderProvider)
          .put(JoinCampaignDialog.class, joinCampaignDialogSubcomponentBuilderProvider)
          .put(PayAmountFragment.class, payAmountFragmentSubcomponentBuilderProvider3)
          .put(PaySelectionFragment.class, paySelectionFragmentSubcomponentBuilderProvider2)
          .put(PayTransactionFragment.class, payTransactionFragmentSubcomponentBuilderProvider2)
          .put(BootstrapLoadingFragment.class, bootstrapLoadingFragmentSubcomponentBuilderProvider)
          .build();
    }

    /**
     * A new DispatchingAndroidInjector is created per call, wrapping a freshly built map. Callers
     * that need the same instance twice must keep the result.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      // The returned injector looks a fragment up by its exact runtime class. A subclass of a
      // listed fragment, or any fragment missing from the map, makes inject throw
      // IllegalArgumentException instead of falling back to a parent class.
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Entry point used when a SeamlessPayConfirmationDialog is injected through this subcomponent.
     * All the work is delegated to the member-injection helper.
     */
    @Override
    public void inject(SeamlessPayConfirmationDialog seamlessPayConfirmationDialog) {
      injectSeamlessPayConfirmationDialog(seamlessPayConfirmationDialog);
    }

  }
}
