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
import com.melvevio.localeconomies.app.injection.modules.FragmentsModule_NoConnectionRegisterDialog;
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
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import java.util.Map;

import javax.inject.Provider;

/**
 * Application-level injector. It keeps one Provider of subcomponent builders per injectable
 * fragment or dialog. A fragment or dialog class missing from the map built below has no injector
 * here.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Each field below supplies builders for one fragment's subcomponent. The map method below reads
   * these fields at the moment it is called, not when the map is first used.
   */
  private Provider<FragmentsModule_AboutSettingsFragment.AboutSettingsFragmentSubcomponent.Builder> aboutSettingsFragmentSubcomponentBuilderProvider;

  private Provider<FragmentsModule_AccountAlreadyExistDialog.AccountAlreadyExistDialogSubcomponent.Builder> accountAlreadyExistDialogSubcomponentBuilderProvider;

  /**
   * The module name and the subcomponent differ here: FragmentsModule_AccountTabFragment supplies
   * the builder for AccountFragment. Search by subcomponent name, not by module name, when tracing
   * which fragment a field serves.
   */
  private Provider<FragmentsModule_AccountTabFragment.AccountFragmentSubcomponent.Builder> accountFragmentSubcomponentBuilderProvider;

  private Provider<FragmentsModule_AccountSettingsFragment.AccountSettingsFragmentSubcomponent.Builder> accountSettingsFragmentSubcomponentBuilderProvider;

  private Provider<FragmentsModule_AddPINCodeDialog.AddPINCodeDialogSubcomponent.Builder> addPINCodeDialogSubcomponentBuilderProvider;

  private Provider<FragmentsModule_BootstrapLoadingFragment.BootstrapLoadingFragmentSubcomponent.Builder> bootstrapLoadingFragmentSubcomponentBuilderProvider;

  private Provider<FragmentsModule_BootstrappingErrorDialog.BootstrappingErrorDialogSubcomponent.Builder> bootstrappingErrorDialogSubcomponentBuilderProvider;

  private Provider<FragmentsModule_BusinessSearchFragment.BusinessSearchFragmentSubcomponent.Builder> businessSearchFragmentSubcomponentBuilderProvider;

  private Provider<FragmentsModule_CampaignClaimRewardDialog.CampaignClaimRewardDialogSubcomponent.Builder> campaignClaimRewardDialogSubcomponentBuilderProvider;

  private Provider<FragmentsModule_CampaignsFragment.CampaignsFragmentSubcomponent.Builder> campaignsFragmentSubcomponentBuilderProvider;

  private Provider<FragmentsModule_ColuContainerFragment.ColuContainerFragmentSubcomponent.Builder> coluContainerFragmentSubcomponentBuilderProvider;

  private Provider<FragmentsModule_CommunitySelectionFragment.CommunitySelectionFragmentSubcomponent.Builder> communitySelectionFragmentSubcomponentBuilderProvider;

  /**
   * FragmentsModule_CryptoChartFragment supplies the builder for AccountCryptoFragment, not for a
   * chart class.
   */
  private Provider<FragmentsModule_CryptoChartFragment.AccountCryptoFragmentSubcomponent.Builder> accountCryptoFragmentSubcomponentBuilderProvider;

  /**
   * FragmentsModule_AccountInfoFragment supplies the builder for AccountFiatFragment.
   */
  private Provider<FragmentsModule_AccountInfoFragment.AccountFiatFragmentSubcomponent.Builder> accountFiatFragmentSubcomponentBuilderProvider;

  private Provider<FragmentsModule_CurrencyChooserDialog.CurrencyChooserDialogSubcomponent.Builder> currencyChooserDialogSubcomponentBuilderProvider;

  private Provider<FragmentsModule_CurrencyChooserDialogV2.CurrencyChooserDialogV2Subcomponent.Builder> currencyChooserDialogV2SubcomponentBuilderProvider;

  private Provider<FragmentsModule_DoubleButtonDialog.DoubleButtonDialogSubcomponent.Builder> doubleButtonDialogSubcomponentBuilderProvider;

  /**
   * FragmentsModule_GetCityRewardsFragment supplies the builder for CityRewardsWelcomeDialog, a
   * dialog rather than a fragment of that name.
   */
  private Provider<FragmentsModule_GetCityRewardsFragment.CityRewardsWelcomeDialogSubcomponent.Builder> cityRewardsWelcomeDialogSubcomponentBuilderProvider;

  private Provider<FragmentsModule_ForceCityRewardsJoinDialog.ForceCityRewardsJoinDialogSubcomponent.Builder> forceCityRewardsJoinDialogSubcomponentBuilderProvider;

  private Provider<FragmentsModule_GetMoreCoinsFragment.GetMoreCoinsFragmentSubcomponent.Builder> getMoreCoinsFragmentSubcomponentBuilderProvider;

  private Provider<FragmentsModule_HelpCenterSettingsFragment.HelpCenterSettingsFragmentSubcomponent.Builder> helpCenterSettingsFragmentSubcomponentBuilderProvider;

  private Provider<FragmentsModule_InviteFriendsDialog.InviteFriendsDialogSubcomponent.Builder> inviteFriendsDialogSubcomponentBuilderProvider;

  private Provider<FragmentsModule_InviteFriendsDialogCampaignPOC.InviteFriendsDialogCampaignPOCSubcomponent.Builder> inviteFriendsDialogCampaignPOCSubcomponentBuilderProvider;

  private Provider<FragmentsModule_JoinCampaignDialog.JoinCampaignDialogSubcomponent.Builder> joinCampaignDialogSubcomponentBuilderProvider;

  private Provider<FragmentsModule_JoinCommunityErrorDialog.JoinCommunityErrorDialogSubcomponent.Builder> joinCommunityErrorDialogSubcomponentBuilderProvider;

  private Provider<FragmentsModule_AutoJoinFragment.AutoJoinFragmentSubcomponent.Builder> autoJoinFragmentSubcomponentBuilderProvider;

  /**
   * Builder for the NoConnectionRegisterDialog subcomponent. seedInstance must be called with a
   * non-null dialog before build. Otherwise build fails instead of producing a subcomponent with
   * nothing to inject into.
   */
  private final class NoConnectionRegisterDialogSubcomponentBuilder
      extends FragmentsModule_NoConnectionRegisterDialog.NoConnectionRegisterDialogSubcomponent.Builder {
    /**
     * Stays null until seedInstance succeeds; build checks exactly this field.
     */
    private NoConnectionRegisterDialog seedInstance;

    @Override
    public FragmentsModule_NoConnectionRegisterDialog.NoConnectionRegisterDialogSubcomponent build() {
      // Guards against build being called before seedInstance. A null argument never gets here,
      // because seedInstance rejects it first.
      if (seedInstance == null) {
        // The message names the dialog by canonical class name, e.g. "….NoConnectionRegisterDialog
        // must be set", so the missing seed can be traced to its class.
        throw new IllegalStateException(NoConnectionRegisterDialog.class.getCanonicalName() + " must be set");
      }
      // The subcomponent is built from the builder itself, so it sees the seeded instance. Nothing
      // is reset afterwards, so a second build call reuses the same dialog instance.
      return new NoConnectionRegisterDialogSubcomponentImpl(this);
    }

    /**
     * Called with the fragment or dialog about to be injected, before build.
     */
    @Override
    public void seedInstance(NoConnectionRegisterDialog instance) {
      // Rejects null here with a NullPointerException, so a null seed fails at the call that
      // supplied it, not later in build.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent for AddPINCodeDialog. It is a non-static inner class, so the map method below
   * reads the provider fields of the enclosing DaggerAppComponent instance.
   */
  private final class AddPINCodeDialogSubcomponentImpl
      implements FragmentsModule_AddPINCodeDialog.AddPINCodeDialogSubcomponent {
    /**
     * Nothing from the builder is kept; this subcomponent holds no state of its own.
     */
    private AddPINCodeDialogSubcomponentImpl(AddPINCodeDialogSubcomponentBuilder builder) {
    }

    // Maps each fragment class to the builder provider of its injector subcomponent.
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf(
        ) {
      // The 60 passed to newMapBuilder equals the number of put calls below. It only sizes the map
      // up front, so keep the two in step when a fragment is added or removed. Keys are exact
      // classes. The three PayAmountFragment, the two PaySelectionFragment and the two
      // PayTransactionFragment classes from different paymentflow packages are separate keys, each
      // with its own provider. The unsuffixed provider goes to v2, the "2" suffix to v1 amount and
      // v3 selection and transaction, and "3" to v3 amount, so the suffix number does not match
      // the package version. Each typed provider is cast to raw Provider to fit the map's wildcard
      // value type. As a result, the compiler does not check that the builder placed under a key
      // is the one for that class. A mismatched pair shows up only when that fragment is injected.
      // A fresh map is built on every call.
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(60).put(CommunitySelectionFragment.class, (Provider) communitySelectionFragmentSubcomponentBuilderProvider).put(WalletFragment.class, (Provider) walletFragmentSubcomponentBuilderProvider).put(LocationPermissionFragment.class, (Provider) locationPermissionFragmentSubcomponentBuilderProvider).put(PinCodeFragment.class, (Provider) pinCodeFragmentSubcomponentBuilderProvider).put(JoinCommunityErrorDialog.class, (Provider) joinCommunityErrorDialogSubcomponentBuilderProvider).put(TermsAndPrivacyPolicyFragment.class, (Provider) termsAndPrivacyPolicyFragmentSubcomponentBuilderProvider).put(AccountFragment.class, (Provider) accountFragmentSubcomponentBuilderProvider).put(AccountFiatFragment.class, (Provider) accountFiatFragmentSubcomponentBuilderProvider).put(AccountCryptoFragment.class, (Provider) accountCryptoFragmentSubcomponentBuilderProvider).put(KYCRequiredFragment.class, (Provider) kYCRequiredFragmentSubcomponentBuilderProvider).put(KYCStatusFragment.class, (Provider) kYCStatusFragmentSubcomponentBuilderProvider).put(KYCVerifyIdentityFragment.class, (Provider) kYCVerifyIdentityFragmentSubcomponentBuilderProvider).put(OnBoardingFragment.class, (Provider) onBoardingFragmentSubcomponentBuilderProvider).put(RegisterUserDetailsFragment.class, (Provider) registerUserDetailsFragmentSubcomponentBuilderProvider).put(SocialRegisterFragment.class, (Provider) socialRegisterFragmentSubcomponentBuilderProvider).put(RegisterPhoneNumberFragment.class, (Provider) registerPhoneNumberFragmentSubcomponentBuilderProvider).put(RegisterPasswordFragment.class, (Provider) registerPasswordFragmentSubcomponentBuilderProvider).put(RegisterPhoneVerificationFragment.class, (Provider) registerPhoneVerificationFragmentSubcomponentBuilderProvider).put(LoginPhoneVerificationFragment.class, (Provider) loginPhoneVerificationFragmentSubcomponentBuilderProvider).put(LoginEmailFragment.class, (Provider) loginEmailFragmentSubcomponentBuilderProvider).put(AutoJoinFragment.class, (Provider) autoJoinFragmentSubcomponentBuilderProvider).put(PayDestinationFragment.class, (Provider) payDestinationFragmentSubcomponentBuilderProvider).put(com.melvevio.localeconomies.app.pay.paymentflow.v2.amount.PayAmountFragment.class, (Provider) payAmountFragmentSubcomponentBuilderProvider).put(com.melvevio.localeconomies.app.pay.paymentflow.v2.selection.PaySelectionFragment.class, (Provider) paySelectionFragmentSubcomponentBuilderProvider).put(com.melvevio.localeconomies.app.pay.paymentflow.v2.transaction.PayTransactionFragment.class, (Provider) payTransactionFragmentSubcomponentBuilderProvider).put(com.melvevio.localeconomies.app.pay.paymentflow.v1.amount.PayAmountFragment.class, (Provider) payAmountFragmentSubcomponentBuilderProvider2).put(PayConfirmationFragment.class, (Provider) payConfirmationFragmentSubcomponentBuilderProvider).put(PayAnimationFragment.class, (Provider) payAnimationFragmentSubcomponentBuilderProvider).put(ColuContainerFragment.class, (Provider) coluContainerFragmentSubcomponentBuilderProvider).put(InviteFriendsDialog.class, (Provider) inviteFriendsDialogSubcomponentBuilderProvider).put(DoubleButtonDialog.class, (Provider) doubleButtonDialogSubcomponentBuilderProvider).put(SingleButtonDialog.class, (Provider) singleButtonDialogSubcomponentBuilderProvider).put(BootstrappingErrorDialog.class, (Provider) bootstrappingErrorDialogSubcomponentBuilderProvider).put(AccountAlreadyExistDialog.class, (Provider) accountAlreadyExistDialogSubcomponentBuilderProvider).put(UpgradeRequiredDialog.class, (Provider) upgradeRequiredDialogSubcomponentBuilderProvider).put(WrongCredentialsDialog.class, (Provider) wrongCredentialsDialogSubcomponentBuilderProvider).put(SeamlessPayConfirmationDialog.class, (Provider) seamlessPayConfirmationDialogSubcomponentBuilderProvider).put(AddPINCodeDialog.class, (Provider) addPINCodeDialogSubcomponentBuilderProvider).put(NoConnectionRegisterDialog.class, (Provider) noConnectionRegisterDialogSubcomponentBuilderProvider).put(ReferralSuccessDialog.class, (Provider) referralSuccessDialogSubcomponentBuilderProvider).put(BusinessSearchFragment.class, (Provider) businessSearchFragmentSubcomponentBuilderProvider).put(CurrencyChooserDialog.class, (Provider) currencyChooserDialogSubcomponentBuilderProvider).put(CurrencyChooserDialogV2.class, (Provider) currencyChooserDialogV2SubcomponentBuilderProvider).put(InviteFriendsDialogCampaignPOC.class, (Provider) inviteFriendsDialogCampaignPOCSubcomponentBuilderProvider).put(PromotionalEmailDialog.class, (Provider) promotionalEmailDialogSubcomponentBuilderProvider).put(RootSettingsFragment.class, (Provider) rootSettingsFragmentSubcomponentBuilderProvider).put(AccountSettingsFragment.class, (Provider) accountSettingsFragmentSubcomponentBuilderProvider).put(PaymentSettingsFragment.class, (Provider) paymentSettingsFragmentSubcomponentBuilderProvider).put(HelpCenterSettingsFragment.class, (Provider) helpCenterSettingsFragmentSubcomponentBuilderProvider).put(AboutSettingsFragment.class, (Provider) aboutSettingsFragmentSubcomponentBuilderProvider).put(GetMoreCoinsFragment.class, (Provider) getMoreCoinsFragmentSubcomponentBuilderProvider).put(CityRewardsWelcomeDialog.class, (Provider) cityRewardsWelcomeDialogSubcomponentBuilderProvider).put(CampaignsFragment.class, (Provider) campaignsFragmentSubcomponentBuilderProvider).put(CampaignClaimRewardDialog.class, (Provider) campaignClaimRewardDialogSubcomponentBuilderProvider).put(ForceCityRewardsJoinDialog.class, (Provider) forceCityRewardsJoinDialogSubcomponentBuilderProvider).put(JoinCampaignDialog.class, (Provider) joinCampaignDialogSubcomponentBuilderProvider).put(PayAmountFragment.class, (Provider) payAmountFragmentSubcomponentBuilderProvider3).put(PaySelectionFragment.class, (Provider) paySelectionFragmentSubcomponentBuilderProvider2).put(PayTransactionFragment.class, (Provider) payTransactionFragmentSubcomponentBuilderProvider2).put(BootstrapLoadingFragment.class, (Provider) bootstrapLoadingFragmentSubcomponentBuilderProvider).build();
    }
  }
}
