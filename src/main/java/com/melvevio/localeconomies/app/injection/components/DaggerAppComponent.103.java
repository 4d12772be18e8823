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
 * Holds one subcomponent builder provider per fragment or dialog type that supports injection. A
 * fragment is routed to its provider by the class key in the map, not by field order.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<FragmentsModule_JoinCommunityErrorDialog.JoinCommunityErrorDialogSubcomponent.Builder> joinCommunityErrorDialogSubcomponentBuilderProvider;

  private Provider<FragmentsModule_AboutSettingsFragment.AboutSettingsFragmentSubcomponent.Builder> aboutSettingsFragmentSubcomponentBuilderProvider;

  private Provider<FragmentsModule_AccountAlreadyExistDialog.AccountAlreadyExistDialogSubcomponent.Builder> accountAlreadyExistDialogSubcomponentBuilderProvider;

  /**
   * Held under FragmentsModule_CryptoChartFragment, but the builder is the AccountCryptoFragment
   * one. The map key AccountCryptoFragment.class decides which fragment uses it.
   */
  private Provider<FragmentsModule_CryptoChartFragment.AccountCryptoFragmentSubcomponent.Builder> accountCryptoFragmentSubcomponentBuilderProvider;

  /**
   * Held under FragmentsModule_AccountInfoFragment, but serves AccountFiatFragment, since that
   * class is its key in the fragment map.
   */
  private Provider<FragmentsModule_AccountInfoFragment.AccountFiatFragmentSubcomponent.Builder> accountFiatFragmentSubcomponentBuilderProvider;

  /**
   * Held under FragmentsModule_AccountTabFragment, but serves AccountFragment through its key in
   * the fragment map.
   */
  private Provider<FragmentsModule_AccountTabFragment.AccountFragmentSubcomponent.Builder> accountFragmentSubcomponentBuilderProvider;

  private Provider<FragmentsModule_AccountSettingsFragment.AccountSettingsFragmentSubcomponent.Builder> accountSettingsFragmentSubcomponentBuilderProvider;

  private Provider<FragmentsModule_AddPINCodeDialog.AddPINCodeDialogSubcomponent.Builder> addPINCodeDialogSubcomponentBuilderProvider;

  private Provider<FragmentsModule_AutoJoinFragment.AutoJoinFragmentSubcomponent.Builder> autoJoinFragmentSubcomponentBuilderProvider;

  private Provider<FragmentsModule_BootstrapLoadingFragment.BootstrapLoadingFragmentSubcomponent.Builder> bootstrapLoadingFragmentSubcomponentBuilderProvider;

  private Provider<FragmentsModule_BootstrappingErrorDialog.BootstrappingErrorDialogSubcomponent.Builder> bootstrappingErrorDialogSubcomponentBuilderProvider;

  private Provider<FragmentsModule_BusinessSearchFragment.BusinessSearchFragmentSubcomponent.Builder> businessSearchFragmentSubcomponentBuilderProvider;

  private Provider<FragmentsModule_CampaignClaimRewardDialog.CampaignClaimRewardDialogSubcomponent.Builder> campaignClaimRewardDialogSubcomponentBuilderProvider;

  private Provider<FragmentsModule_CampaignsFragment.CampaignsFragmentSubcomponent.Builder> campaignsFragmentSubcomponentBuilderProvider;

  /**
   * Held under FragmentsModule_GetCityRewardsFragment, but serves CityRewardsWelcomeDialog, since
   * that class is its key in the fragment map.
   */
  private Provider<FragmentsModule_GetCityRewardsFragment.CityRewardsWelcomeDialogSubcomponent.Builder> cityRewardsWelcomeDialogSubcomponentBuilderProvider;

  private Provider<FragmentsModule_ColuContainerFragment.ColuContainerFragmentSubcomponent.Builder> coluContainerFragmentSubcomponentBuilderProvider;

  private Provider<FragmentsModule_CommunitySelectionFragment.CommunitySelectionFragmentSubcomponent.Builder> communitySelectionFragmentSubcomponentBuilderProvider;

  private Provider<FragmentsModule_CurrencyChooserDialog.CurrencyChooserDialogSubcomponent.Builder> currencyChooserDialogSubcomponentBuilderProvider;

  /**
   * Separate from the plain CurrencyChooserDialog provider above. CurrencyChooserDialog and
   * CurrencyChooserDialogV2 are distinct map keys, each with its own builder.
   */
  private Provider<FragmentsModule_CurrencyChooserDialogV2.CurrencyChooserDialogV2Subcomponent.Builder> currencyChooserDialogV2SubcomponentBuilderProvider;

  private Provider<FragmentsModule_DoubleButtonDialog.DoubleButtonDialogSubcomponent.Builder> doubleButtonDialogSubcomponentBuilderProvider;

  private Provider<FragmentsModule_ForceCityRewardsJoinDialog.ForceCityRewardsJoinDialogSubcomponent.Builder> forceCityRewardsJoinDialogSubcomponentBuilderProvider;

  private Provider<FragmentsModule_GetMoreCoinsFragment.GetMoreCoinsFragmentSubcomponent.Builder> getMoreCoinsFragmentSubcomponentBuilderProvider;

  private Provider<FragmentsModule_HelpCenterSettingsFragment.HelpCenterSettingsFragmentSubcomponent.Builder> helpCenterSettingsFragmentSubcomponentBuilderProvider;

  /**
   * Separate from the InviteFriendsDialog provider below. The two dialog classes are distinct map
   * keys and must not share a builder.
   */
  private Provider<FragmentsModule_InviteFriendsDialogCampaignPOC.InviteFriendsDialogCampaignPOCSubcomponent.Builder> inviteFriendsDialogCampaignPOCSubcomponentBuilderProvider;

  private Provider<FragmentsModule_InviteFriendsDialog.InviteFriendsDialogSubcomponent.Builder> inviteFriendsDialogSubcomponentBuilderProvider;

  private Provider<FragmentsModule_JoinCampaignDialog.JoinCampaignDialogSubcomponent.Builder> joinCampaignDialogSubcomponentBuilderProvider;

  /**
   * Member injector for JoinCommunityErrorDialog. It is an inner, non-static class so it can read
   * the enclosing component's provider fields when it builds the fragment map below.
   */
  private final class JoinCommunityErrorDialogSubcomponentImpl implements FragmentsModule_JoinCommunityErrorDialog.JoinCommunityErrorDialogSubcomponent {

    /**
     * Builds a fresh map on every call, reading the outer provider fields at that moment. Every
     * field listed must therefore be assigned before any dialog is injected through this
     * subcomponent. The map lists which child fragment classes the dialog can inject, and it
     * includes JoinCommunityErrorDialog itself.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf(
        ) {
      // The size hint of 60 matches the 60 put calls below. Add or remove an entry and this number
      // should change with it. The map is keyed by Class, so the v1, v2 and v3 PayAmountFragment,
      // PaySelectionFragment and PayTransactionFragment classes are separate keys even though
      // their simple names match. Each is paired with its own provider field, told apart by the 2
      // and 3 suffixes. Swapping a suffix would send that fragment to the wrong subcomponent with
      // no compile error. Each value goes through a raw (Provider) cast because Java generics are
      // invariant: a Provider of a specific Builder is not a Provider of AndroidInjector.Factory<?
      // extends Fragment>. The cast also removes the compiler's check that each builder can act as
      // that factory.
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(60)
          .put(CommunitySelectionFragment.class, (Provider) communitySelectionFragmentSubcomponentBuilderProvider)
          .put(WalletFragment.class, (Provider) walletFragmentSubcomponentBuilderProvider)
          .put(LocationPermissionFragment.class, (Provider) locationPermissionFragmentSubcomponentBuilderProvider)
          .put(PinCodeFragment.class, (Provider) pinCodeFragmentSubcomponentBuilderProvider)
          .put(JoinCommunityErrorDialog.class, (Provider) joinCommunityErrorDialogSubcomponentBuilderProvider)
          .put(TermsAndPrivacyPolicyFragment.class, (Provider) termsAndPrivacyPolicyFragmentSubcomponentBuilderProvider)
          .put(AccountFragment.class, (Provider) accountFragmentSubcomponentBuilderProvider)
          .put(AccountFiatFragment.class, (Provider) accountFiatFragmentSubcomponentBuilderProvider)
          .put(AccountCryptoFragment.class, (Provider) accountCryptoFragmentSubcomponentBuilderProvider)
          .put(KYCRequiredFragment.class, (Provider) kYCRequiredFragmentSubcomponentBuilderProvider)
          .put(KYCStatusFragment.class, (Provider) kYCStatusFragmentSubcomponentBuilderProvider)
          .put(KYCVerifyIdentityFragment.class, (Provider) kYCVerifyIdentityFragmentSubcomponentBuilderProvider)
          .put(OnBoardingFragment.class, (Provider) onBoardingFragmentSubcomponentBuilderProvider)
          .put(RegisterUserDetailsFragment.class, (Provider) registerUserDetailsFragmentSubcomponentBuilderProvider)
          .put(SocialRegisterFragment.class, (Provider) socialRegisterFragmentSubcomponentBuilderProvider)
          .put(RegisterPhoneNumberFragment.class, (Provider) registerPhoneNumberFragmentSubcomponentBuilderProvider)
          .put(RegisterPasswordFragment.class, (Provider) registerPasswordFragmentSubcomponentBuilderProvider)
          .put(RegisterPhoneVerificationFragment.class, (Provider) registerPhoneVerificationFragmentSubcomponentBuilderProvider)
          .put(LoginPhoneVerificationFragment.class, (Provider) loginPhoneVerificationFragmentSubcomponentBuilderProvider)
          .put(LoginEmailFragment.class, (Provider) loginEmailFragmentSubcomponentBuilderProvider)
          .put(AutoJoinFragment.class, (Provider) autoJoinFragmentSubcomponentBuilderProvider)
          .put(PayDestinationFragment.class, (Provider) payDestinationFragmentSubcomponentBuilderProvider)
          .put(com.melvevio.localeconomies.app.pay.paymentflow.v2.amount.PayAmountFragment.class, (Provider) payAmountFragmentSubcomponentBuilderProvider)
          .put(com.melvevio.localeconomies.app.pay.paymentflow.v2.selection.PaySelectionFragment.class, (Provider) paySelectionFragmentSubcomponentBuilderProvider)
          .put(com.melvevio.localeconomies.app.pay.paymentflow.v2.transaction.PayTransactionFragment.class, (Provider) payTransactionFragmentSubcomponentBuilderProvider)
          .put(com.melvevio.localeconomies.app.pay.paymentflow.v1.amount.PayAmountFragment.class, (Provider) payAmountFragmentSubcomponentBuilderProvider2)
          .put(PayConfirmationFragment.class, (Provider) payConfirmationFragmentSubcomponentBuilderProvider)
          .put(PayAnimationFragment.class, (Provider) payAnimationFragmentSubcomponentBuilderProvider)
          .put(ColuContainerFragment.class, (Provider) coluContainerFragmentSubcomponentBuilderProvider)
          .put(InviteFriendsDialog.class, (Provider) inviteFriendsDialogSubcomponentBuilderProvider)
          .put(DoubleButtonDialog.class, (Provider) doubleButtonDialogSubcomponentBuilderProvider)
          .put(SingleButtonDialog.class, (Provider) singleButtonDialogSubcomponentBuilderProvider)
          .put(BootstrappingErrorDialog.class, (Provider) bootstrappingErrorDialogSubcomponentBuilderProvider)
          .put(AccountAlreadyExistDialog.class, (Provider) accountAlreadyExistDialogSubcomponentBuilderProvider)
          .put(UpgradeRequiredDialog.class, (Provider) upgradeRequiredDialogSubcomponentBuilderProvider)
          .put(WrongCredentialsDialog.class, (Provider) wrongCredentialsDialogSubcomponentBuilderProvider)
          .put(SeamlessPayConfirmationDialog.class, (Provider) seamlessPayConfirmationDialogSubcomponentBuilderProvider)
          .put(AddPINCodeDialog.class, (Provider) addPINCodeDialogSubcomponentBuilderProvider)
          .put(NoConnectionRegisterDialog.class, (Provider) noConnectionRegisterDialogSubcomponentBuilderProvider)
          .put(ReferralSuccessDialog.class, (Provider) referralSuccessDialogSubcomponentBuilderProvider)
          .put(BusinessSearchFragment.class, (Provider) businessSearchFragmentSubcomponentBuilderProvider)
          .put(CurrencyChooserDialog.class, (Provider) currencyChooserDialogSubcomponentBuilderProvider)
          .put(CurrencyChooserDialogV2.class, (Provider) currencyChooserDialogV2SubcomponentBuilderProvider)
          .put(InviteFriendsDialogCampaignPOC.class, (Provider) inviteFriendsDialogCampaignPOCSubcomponentBuilderProvider)
          .put(PromotionalEmailDialog.class, (Provider) promotionalEmailDialogSubcomponentBuilderProvider)
          .put(RootSettingsFragment.class, (Provider) rootSettingsFragmentSubcomponentBuilderProvider)
          .put(AccountSettingsFragment.class, (Provider) accountSettingsFragmentSubcomponentBuilderProvider)
          .put(PaymentSettingsFragment.class, (Provider) paymentSettingsFragmentSubcomponentBuilderProvider)
          .put(HelpCenterSettingsFragment.class, (Provider) helpCenterSettingsFragmentSubcomponentBuilderProvider)
          .put(AboutSettingsFragment.class, (Provider) aboutSettingsFragmentSubcomponentBuilderProvider)
          .put(GetMoreCoinsFragment.class, (Provider) getMoreCoinsFragmentSubcomponentBuilderProvider)
          .put(CityRewardsWelcomeDialog.class, (Provider) cityRewardsWelcomeDialogSubcomponentBuilderProvider)
          .put(CampaignsFragment.class, (Provider) campaignsFragmentSubcomponentBuilderProvider)
          .put(CampaignClaimRewardDialog.class, (Provider) campaignClaimRewardDialogSubcomponentBuilderProvider)
          .put(ForceCityRewardsJoinDialog.class, (Provider) forceCityRewardsJoinDialogSubcomponentBuilderProvider)
          .put(JoinCampaignDialog.class, (Provider) joinCampaignDialogSubcomponentBuilderProvider)
          .put(PayAmountFragment.class, (Provider) payAmountFragmentSubcomponentBuilderProvider3)
          .put(PaySelectionFragment.class, (Provider) paySelectionFragmentSubcomponentBuilderProvider2)
          .put(PayTransactionFragment.class, (Provider) payTransactionFragmentSubcomponentBuilderProvider2)
          .put(BootstrapLoadingFragment.class, (Provider) bootstrapLoadingFragmentSubcomponentBuilderProvider)
          .build();
    }

    /**
     * A new DispatchingAndroidInjector, and a new map, is created for every injection. Nothing is
     * cached between dialogs.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      // The injector looks up a child fragment by its exact class among the map's keys. A fragment
      // class that is not a key, including a subclass of one that is, gets no factory from this
      // injector and its injection fails.
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Entry point the subcomponent exposes for this dialog type. It only accepts a
     * JoinCommunityErrorDialog.
     */
    @Override
    public void inject(JoinCommunityErrorDialog dialog) {
      // Delegates so that the member-setting steps live in one place.
      injectJoinCommunityErrorDialog(dialog);
    }

    /**
     * Performs the member injection for one dialog instance. It runs once per inject call, so
     * injecting the same dialog twice replaces its child fragment injector with a new one.
     */
    private JoinCommunityErrorDialog injectJoinCommunityErrorDialog(
        JoinCommunityErrorDialog instance) {
      // Sets the dialog's child fragment injector, so fragments hosted inside the dialog are
      // injected from the map above rather than from the dialog's own members. This is the only
      // member set here.
      DaggerAppCompatDialogFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      // The returned instance is the same object passed in. The caller in inject ignores it.
      return instance;
    }
  }
}
