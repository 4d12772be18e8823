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
import dagger.internal.MapBuilder;
import java.util.Map;

import javax.inject.Provider;

/**
 * Top-level component that holds one builder provider per fragment or dialog subcomponent. Nested
 * subcomponents read these fields directly, so every injector they create shares the same
 * providers.
 */
public final class DaggerAppComponent implements AppComponent {

  /**
   * Each field's value is copied into a new map each time the map below is built. Reassigning a
   * field later changes only maps built after that point.
   */
  private Provider<FragmentsModule_ColuContainerFragment.ColuContainerFragmentSubcomponent.Builder>
      coluContainerFragmentSubcomponentBuilderProvider;

  /**
   * Despite the module's name, this builder is the one registered for AccountCryptoFragment in the
   * map below.
   */
  private Provider<FragmentsModule_CryptoChartFragment.AccountCryptoFragmentSubcomponent.Builder>
      accountCryptoFragmentSubcomponentBuilderProvider;

  /**
   * Despite the module's name, this builder is the one registered for AccountFiatFragment in the
   * map below.
   */
  private Provider<FragmentsModule_AccountInfoFragment.AccountFiatFragmentSubcomponent.Builder>
      accountFiatFragmentSubcomponentBuilderProvider;

  /**
   * Registered for AccountFragment. The fiat and crypto account fragments each have their own
   * separate entry.
   */
  private Provider<FragmentsModule_AccountTabFragment.AccountFragmentSubcomponent.Builder>
      accountFragmentSubcomponentBuilderProvider;

  private Provider
          <FragmentsModule_AccountSettingsFragment.AccountSettingsFragmentSubcomponent.Builder>
      accountSettingsFragmentSubcomponentBuilderProvider;

  private Provider
          <FragmentsModule_AboutSettingsFragment.AboutSettingsFragmentSubcomponent.Builder>
      aboutSettingsFragmentSubcomponentBuilderProvider;

  private Provider<FragmentsModule_CampaignsFragment.CampaignsFragmentSubcomponent.Builder>
      campaignsFragmentSubcomponentBuilderProvider;

  private Provider<FragmentsModule_CommunitySelectionFragment.CommunitySelectionFragmentSubcomponent.Builder>
      communitySelectionFragmentSubcomponentBuilderProvider;

  private Provider<FragmentsModule_AutoJoinFragment.AutoJoinFragmentSubcomponent.Builder>
      autoJoinFragmentSubcomponentBuilderProvider;

  private Provider
          <FragmentsModule_BusinessSearchFragment.BusinessSearchFragmentSubcomponent.Builder>
      businessSearchFragmentSubcomponentBuilderProvider;

  private Provider<FragmentsModule_BootstrapLoadingFragment.BootstrapLoadingFragmentSubcomponent.Builder>
      bootstrapLoadingFragmentSubcomponentBuilderProvider;

  private Provider<FragmentsModule_GetMoreCoinsFragment.GetMoreCoinsFragmentSubcomponent.Builder>
      getMoreCoinsFragmentSubcomponentBuilderProvider;

  /**
   * Despite the module's name, this builder is the one registered for CityRewardsWelcomeDialog in
   * the map below.
   */
  private Provider<FragmentsModule_GetCityRewardsFragment.CityRewardsWelcomeDialogSubcomponent.Builder>
      cityRewardsWelcomeDialogSubcomponentBuilderProvider;

  private Provider
          <FragmentsModule_ForceCityRewardsJoinDialog.ForceCityRewardsJoinDialogSubcomponent.Builder>
      forceCityRewardsJoinDialogSubcomponentBuilderProvider;

  private Provider
          <FragmentsModule_AccountAlreadyExistDialog.AccountAlreadyExistDialogSubcomponent.Builder>
      accountAlreadyExistDialogSubcomponentBuilderProvider;

  private Provider<FragmentsModule_AddPINCodeDialog.AddPINCodeDialogSubcomponent.Builder>
      addPINCodeDialogSubcomponentBuilderProvider;

  private Provider
          <FragmentsModule_BootstrappingErrorDialog.BootstrappingErrorDialogSubcomponent.Builder>
      bootstrappingErrorDialogSubcomponentBuilderProvider;

  private Provider
          <FragmentsModule_CampaignClaimRewardDialog.CampaignClaimRewardDialogSubcomponent.Builder>
      campaignClaimRewardDialogSubcomponentBuilderProvider;

  private Provider<FragmentsModule_CurrencyChooserDialog.CurrencyChooserDialogSubcomponent.Builder>
      currencyChooserDialogSubcomponentBuilderProvider;

  /**
   * CurrencyChooserDialog and CurrencyChooserDialogV2 are different classes, so each needs its own
   * builder and map entry. Registering one does not cover the other.
   */
  private Provider
          <FragmentsModule_CurrencyChooserDialogV2.CurrencyChooserDialogV2Subcomponent.Builder>
      currencyChooserDialogV2SubcomponentBuilderProvider;

  private Provider<FragmentsModule_DoubleButtonDialog.DoubleButtonDialogSubcomponent.Builder>
      doubleButtonDialogSubcomponentBuilderProvider;

  private Provider
          <FragmentsModule_HelpCenterSettingsFragment.HelpCenterSettingsFragmentSubcomponent.Builder>
      helpCenterSettingsFragmentSubcomponentBuilderProvider;

  /**
   * Kept separate from the InviteFriendsDialog builder because each dialog class is its own map
   * key.
   */
  private Provider
          <FragmentsModule_InviteFriendsDialogCampaignPOC.InviteFriendsDialogCampaignPOCSubcomponent.Builder>
      inviteFriendsDialogCampaignPOCSubcomponentBuilderProvider;

  private Provider<FragmentsModule_InviteFriendsDialog.InviteFriendsDialogSubcomponent.Builder>
      inviteFriendsDialogSubcomponentBuilderProvider;

  private Provider<FragmentsModule_JoinCampaignDialog.JoinCampaignDialogSubcomponent.Builder>
      joinCampaignDialogSubcomponentBuilderProvider;

  private Provider
          <FragmentsModule_JoinCommunityErrorDialog.JoinCommunityErrorDialogSubcomponent.Builder>
      joinCommunityErrorDialogSubcomponentBuilderProvider;

  /**
   * Non-static inner class, so it reads the enclosing component's provider fields without copying
   * them. Its map also contains AccountSettingsFragment itself, so fragments shown from this scope
   * resolve through the same table as the parent.
   */
  private final class AccountSettingsFragmentSubcomponentImpl
      implements FragmentsModule_AccountSettingsFragment.AccountSettingsFragmentSubcomponent {

    // Maps each fragment class to the builder provider of its injector subcomponent.
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      // The 60 passed here matches the number of put calls below. When a fragment is added or
      // removed, change both together so the size hint stays accurate. Keys are Class objects, so
      // the three PayAmountFragment, PaySelectionFragment and PayTransactionFragment classes in
      // different packages are separate entries. The v1 and v2 classes are written fully
      // qualified; the unqualified ones near the end are the v3 imports, wired to the providers
      // suffixed 2 and 3. Mixing these up sends a fragment to another version's builder. The raw
      // (Provider) casts are needed because Provider<X.Builder> is not assignable to
      // Provider<AndroidInjector.Factory<? extends Fragment>> under Java's invariant generics. The
      // cast drops the compile-time check that each builder is a factory for the fragment it is
      // keyed to, so a wrong pairing compiles and only fails when that fragment is injected. The
      // order of the put calls does not affect lookup.
      return MapBuilder
          .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
              newMapBuilder(60)
          .put(CommunitySelectionFragment.class,
              (Provider) communitySelectionFragmentSubcomponentBuilderProvider)
          .put(WalletFragment.class, (Provider) walletFragmentSubcomponentBuilderProvider)
          .put(LocationPermissionFragment.class,
              (Provider) locationPermissionFragmentSubcomponentBuilderProvider)
          .put(PinCodeFragment.class, (Provider) pinCodeFragmentSubcomponentBuilderProvider)
          .put(JoinCommunityErrorDialog.class,
              (Provider) joinCommunityErrorDialogSubcomponentBuilderProvider)
          .put(TermsAndPrivacyPolicyFragment.class,
              (Provider) termsAndPrivacyPolicyFragmentSubcomponentBuilderProvider)
          .put(AccountFragment.class, (Provider) accountFragmentSubcomponentBuilderProvider)
          .put(AccountFiatFragment.class, (Provider) accountFiatFragmentSubcomponentBuilderProvider)
          .put(AccountCryptoFragment.class,
              (Provider) accountCryptoFragmentSubcomponentBuilderProvider)
          .put(KYCRequiredFragment.class, (Provider) kYCRequiredFragmentSubcomponentBuilderProvider)
          .put(KYCStatusFragment.class, (Provider) kYCStatusFragmentSubcomponentBuilderProvider)
          .put(KYCVerifyIdentityFragment.class,
              (Provider) kYCVerifyIdentityFragmentSubcomponentBuilderProvider)
          .put(OnBoardingFragment.class, (Provider) onBoardingFragmentSubcomponentBuilderProvider)
          .put(RegisterUserDetailsFragment.class,
              (Provider) registerUserDetailsFragmentSubcomponentBuilderProvider)
          .put(SocialRegisterFragment.class,
              (Provider) socialRegisterFragmentSubcomponentBuilderProvider)
          .put(RegisterPhoneNumberFragment.class,
              (Provider) registerPhoneNumberFragmentSubcomponentBuilderProvider)
          .put(RegisterPasswordFragment.class,
              (Provider) registerPasswordFragmentSubcomponentBuilderProvider)
          .put(RegisterPhoneVerificationFragment.class,
              (Provider) registerPhoneVerificationFragmentSubcomponentBuilderProvider)
          .put(LoginPhoneVerificationFragment.class,
              (Provider) loginPhoneVerificationFragmentSubcomponentBuilderProvider)
          .put(LoginEmailFragment.class, (Provider) loginEmailFragmentSubcomponentBuilderProvider)
          .put(AutoJoinFragment.class, (Provider) autoJoinFragmentSubcomponentBuilderProvider)
          .put(PayDestinationFragment.class,
              (Provider) payDestinationFragmentSubcomponentBuilderProvider)
          .put(
              com.melvevio.localeconomies.app.pay.paymentflow.v2.amount.PayAmountFragment.class,
              (Provider) payAmountFragmentSubcomponentBuilderProvider)
          .put(
              com.melvevio.localeconomies.app.pay.paymentflow.v2.selection.PaySelectionFragment.class,
              (Provider) paySelectionFragmentSubcomponentBuilderProvider)
          .put(
              com.melvevio.localeconomies.app.pay.paymentflow.v2.transaction.PayTransactionFragment.class,
              (Provider) payTransactionFragmentSubcomponentBuilderProvider)
          .put(
              com.melvevio.localeconomies.app.pay.paymentflow.v1.amount.PayAmountFragment.class,
              (Provider) payAmountFragmentSubcomponentBuilderProvider2)
          .put(PayConfirmationFragment.class,
              (Provider) payConfirmationFragmentSubcomponentBuilderProvider)
          .put(PayAnimationFragment.class, (Provider) payAnimationFragmentSubcomponentBuilderProvider)
          .put(ColuContainerFragment.class,
              (Provider) coluContainerFragmentSubcomponentBuilderProvider)
          .put(InviteFriendsDialog.class, (Provider) inviteFriendsDialogSubcomponentBuilderProvider)
          .put(DoubleButtonDialog.class, (Provider) doubleButtonDialogSubcomponentBuilderProvider)
          .put(SingleButtonDialog.class, (Provider) singleButtonDialogSubcomponentBuilderProvider)
          .put(BootstrappingErrorDialog.class,
              (Provider) bootstrappingErrorDialogSubcomponentBuilderProvider)
          .put(AccountAlreadyExistDialog.class,
              (Provider) accountAlreadyExistDialogSubcomponentBuilderProvider)
          .put(UpgradeRequiredDialog.class, (Provider) upgradeRequiredDialogSubcomponentBuilderProvider)
          .put(WrongCredentialsDialog.class, (Provider) wrongCredentialsDialogSubcomponentBuilderProvider)
          .put(SeamlessPayConfirmationDialog.class,
              (Provider) seamlessPayConfirmationDialogSubcomponentBuilderProvider)
          .put(AddPINCodeDialog.class, (Provider) addPINCodeDialogSubcomponentBuilderProvider)
          .put(NoConnectionRegisterDialog.class,
              (Provider) noConnectionRegisterDialogSubcomponentBuilderProvider)
          .put(ReferralSuccessDialog.class,
              (Provider) referralSuccessDialogSubcomponentBuilderProvider)
          .put(BusinessSearchFragment.class, (Provider) businessSearchFragmentSubcomponentBuilderProvider)
          .put(CurrencyChooserDialog.class, (Provider) currencyChooserDialogSubcomponentBuilderProvider)
          .put(CurrencyChooserDialogV2.class,
              (Provider) currencyChooserDialogV2SubcomponentBuilderProvider)
          .put(InviteFriendsDialogCampaignPOC.class,
              (Provider) inviteFriendsDialogCampaignPOCSubcomponentBuilderProvider)
          .put(PromotionalEmailDialog.class,
              (Provider) promotionalEmailDialogSubcomponentBuilderProvider)
          .put(RootSettingsFragment.class, (Provider) rootSettingsFragmentSubcomponentBuilderProvider)
          .put(AccountSettingsFragment.class,
              (Provider) accountSettingsFragmentSubcomponentBuilderProvider)
          .put(PaymentSettingsFragment.class,
              (Provider) paymentSettingsFragmentSubcomponentBuilderProvider)
          .put(HelpCenterSettingsFragment.class,
              (Provider) helpCenterSettingsFragmentSubcomponentBuilderProvider)
          .put(AboutSettingsFragment.class, (Provider) aboutSettingsFragmentSubcomponentBuilderProvider)
          .put(GetMoreCoinsFragment.class, (Provider) getMoreCoinsFragmentSubcomponentBuilderProvider)
          .put(CityRewardsWelcomeDialog.class,
              (Provider) cityRewardsWelcomeDialogSubcomponentBuilderProvider)
          .put(CampaignsFragment.class, (Provider) campaignsFragmentSubcomponentBuilderProvider)
          .put(CampaignClaimRewardDialog.class,
              (Provider) campaignClaimRewardDialogSubcomponentBuilderProvider)
          .put(ForceCityRewardsJoinDialog.class,
              (Provider) forceCityRewardsJoinDialogSubcomponentBuilderProvider)
          .put(JoinCampaignDialog.class, (Provider) joinCampaignDialogSubcomponentBuilderProvider)
          .put(PayAmountFragment.class,
              (Provider) payAmountFragmentSubcomponentBuilderProvider3)
          .put(PaySelectionFragment.class,
              (Provider) paySelectionFragmentSubcomponentBuilderProvider2)
          .put(
              PayTransactionFragment.class,
              (Provider) payTransactionFragmentSubcomponentBuilderProvider2)
          .put(BootstrapLoadingFragment.class,
              (Provider) bootstrapLoadingFragmentSubcomponentBuilderProvider)
          .build();
    }

    /**
     * Each call builds a fresh map and a fresh dispatching injector. Every result still dispatches
     * to the same outer provider fields. DispatchingAndroidInjector looks up a fragment by its
     * exact runtime class. A fragment whose class is not a key, including a subclass of a key,
     * makes inject throw IllegalArgumentException instead of falling back to a parent class.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      // Any fragment shown in this scope that calls AndroidSupportInjection or similar must have
      // an entry in this map. Otherwise injection throws at runtime even though the code compiles.
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }
  }

}
