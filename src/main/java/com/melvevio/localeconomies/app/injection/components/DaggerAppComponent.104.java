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
import com.melvevio.localeconomies.app.injection.modules.FragmentsModule_PinCodeFragment;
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
 * Holds one Provider per fragment or dialog builder. Each provider supplies builders, and each
 * builder is seeded with a single fragment or dialog instance before it is built. The fields are
 * not final, so each must be assigned before the map in PinCodeFragmentSubcomponentImpl reads it.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Providers are looked up by class, so CurrencyChooserDialog and CurrencyChooserDialogV2 keep
   * separate providers and separate map keys.
   */
  private Provider<FragmentsModule_CurrencyChooserDialog.CurrencyChooserDialogSubcomponent.Builder> currencyChooserDialogSubcomponentBuilderProvider;

  private Provider<FragmentsModule_CurrencyChooserDialogV2.CurrencyChooserDialogV2Subcomponent.Builder> currencyChooserDialogV2SubcomponentBuilderProvider;

  /**
   * The InviteFriendsDialogCampaignPOC provider is separate from the one for InviteFriendsDialog,
   * and both classes are registered as their own keys.
   */
  private Provider<FragmentsModule_InviteFriendsDialogCampaignPOC.InviteFriendsDialogCampaignPOCSubcomponent.Builder> inviteFriendsDialogCampaignPOCSubcomponentBuilderProvider;

  private Provider<FragmentsModule_AboutSettingsFragment.AboutSettingsFragmentSubcomponent.Builder> aboutSettingsFragmentSubcomponentBuilderProvider;

  private Provider<FragmentsModule_AccountAlreadyExistDialog.AccountAlreadyExistDialogSubcomponent.Builder> accountAlreadyExistDialogSubcomponentBuilderProvider;

  /**
   * The module class name here differs from the fragment it serves. The nested subcomponent type
   * and the AccountCryptoFragment key in the map decide which fragment this provider injects, not
   * the module name.
   */
  private Provider<FragmentsModule_CryptoChartFragment.AccountCryptoFragmentSubcomponent.Builder> accountCryptoFragmentSubcomponentBuilderProvider;

  /**
   * Paired with the AccountFiatFragment key in the map, even though the module class is named for
   * account info.
   */
  private Provider<FragmentsModule_AccountInfoFragment.AccountFiatFragmentSubcomponent.Builder> accountFiatFragmentSubcomponentBuilderProvider;

  /**
   * Paired with the AccountFragment key in the map, even though the module class is named for the
   * account tab.
   */
  private Provider<FragmentsModule_AccountTabFragment.AccountFragmentSubcomponent.Builder> accountFragmentSubcomponentBuilderProvider;

  private Provider<FragmentsModule_AccountSettingsFragment.AccountSettingsFragmentSubcomponent.Builder> accountSettingsFragmentSubcomponentBuilderProvider;

  private Provider<FragmentsModule_AddPINCodeDialog.AddPINCodeDialogSubcomponent.Builder> addPINCodeDialogSubcomponentBuilderProvider;

  private Provider<FragmentsModule_AutoJoinFragment.AutoJoinFragmentSubcomponent.Builder> autoJoinFragmentSubcomponentBuilderProvider;

  /**
   * The BootstrapLoadingFragment entry is the last put in the map, and its key must stay unique
   * among the 60 classes.
   */
  private Provider<FragmentsModule_BootstrapLoadingFragment.BootstrapLoadingFragmentSubcomponent.Builder> bootstrapLoadingFragmentSubcomponentBuilderProvider;

  private Provider<FragmentsModule_BootstrappingErrorDialog.BootstrappingErrorDialogSubcomponent.Builder> bootstrappingErrorDialogSubcomponentBuilderProvider;

  private Provider<FragmentsModule_BusinessSearchFragment.BusinessSearchFragmentSubcomponent.Builder> businessSearchFragmentSubcomponentBuilderProvider;

  private Provider<FragmentsModule_CampaignClaimRewardDialog.CampaignClaimRewardDialogSubcomponent.Builder> campaignClaimRewardDialogSubcomponentBuilderProvider;

  private Provider<FragmentsModule_CampaignsFragment.CampaignsFragmentSubcomponent.Builder> campaignsFragmentSubcomponentBuilderProvider;

  /**
   * Paired with the CityRewardsWelcomeDialog key in the map, even though the module class is named
   * for a rewards fragment.
   */
  private Provider<FragmentsModule_GetCityRewardsFragment.CityRewardsWelcomeDialogSubcomponent.Builder> cityRewardsWelcomeDialogSubcomponentBuilderProvider;

  private Provider<FragmentsModule_ColuContainerFragment.ColuContainerFragmentSubcomponent.Builder> coluContainerFragmentSubcomponentBuilderProvider;

  private Provider<FragmentsModule_CommunitySelectionFragment.CommunitySelectionFragmentSubcomponent.Builder> communitySelectionFragmentSubcomponentBuilderProvider;

  /**
   * DoubleButtonDialog and SingleButtonDialog are registered under their own keys, each with its
   * own builder provider.
   */
  private Provider<FragmentsModule_DoubleButtonDialog.DoubleButtonDialogSubcomponent.Builder> doubleButtonDialogSubcomponentBuilderProvider;

  private Provider<FragmentsModule_ForceCityRewardsJoinDialog.ForceCityRewardsJoinDialogSubcomponent.Builder> forceCityRewardsJoinDialogSubcomponentBuilderProvider;

  private Provider<FragmentsModule_GetMoreCoinsFragment.GetMoreCoinsFragmentSubcomponent.Builder> getMoreCoinsFragmentSubcomponentBuilderProvider;

  private Provider<FragmentsModule_HelpCenterSettingsFragment.HelpCenterSettingsFragmentSubcomponent.Builder> helpCenterSettingsFragmentSubcomponentBuilderProvider;

  private Provider<FragmentsModule_InviteFriendsDialog.InviteFriendsDialogSubcomponent.Builder> inviteFriendsDialogSubcomponentBuilderProvider;

  private Provider<FragmentsModule_JoinCampaignDialog.JoinCampaignDialogSubcomponent.Builder> joinCampaignDialogSubcomponentBuilderProvider;

  private Provider<FragmentsModule_JoinCommunityErrorDialog.JoinCommunityErrorDialogSubcomponent.Builder> joinCommunityErrorDialogSubcomponentBuilderProvider;

  /**
   * This builder keeps a single mutable seed, so one builder object should serve one dialog at a
   * time. A second seedInstance before build() replaces the first dialog.
   */
  private final class JoinCommunityErrorDialogSubcomponentBuilder extends FragmentsModule_JoinCommunityErrorDialog.JoinCommunityErrorDialogSubcomponent.Builder {
    private JoinCommunityErrorDialog seedInstance;

    /**
     * Builds a subcomponent tied to the seeded dialog. Each call creates a new
     * JoinCommunityErrorDialogSubcomponentImpl from this builder.
     */
    @Override
    public FragmentsModule_JoinCommunityErrorDialog.JoinCommunityErrorDialogSubcomponent build() {
      // A subcomponent is built for exactly one dialog instance. Calling build() before
      // seedInstance fails here with an IllegalStateException naming the dialog class, instead of
      // returning a subcomponent with nothing to inject into.
      if (seedInstance == null) {
        throw new IllegalStateException(JoinCommunityErrorDialog.class.getCanonicalName() + " must be set");
      }
      return new JoinCommunityErrorDialogSubcomponentImpl(this);
    }

    /**
     * Stores the dialog that the built subcomponent will be bound to. This must be called before
     * build().
     */
    @Override
    public void seedInstance(JoinCommunityErrorDialog dialog) {
      // A null dialog is rejected at seeding time by checkNotNull, so the null check in build() is
      // only reached when seedInstance was never called. Seeding twice keeps only the last dialog.
      this.seedInstance = Preconditions.checkNotNull(dialog);
    }
  }

  private final class PinCodeFragmentSubcomponentImpl implements FragmentsModule_PinCodeFragment.PinCodeFragmentSubcomponent {
    /**
     * The constructor takes the builder but stores nothing from it. Because this is a non-static
     * inner class, the subcomponent reads the provider fields of the enclosing DaggerAppComponent
     * directly, and the map below is built from those shared fields.
     */
    private PinCodeFragmentSubcomponentImpl(PinCodeFragmentSubcomponentBuilder builder) {
    }

    // Maps each fragment and dialog class to the provider of its injector factory.
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      // The raw Provider casts switch off generic checking for every entry, so the compiler will
      // not catch a key paired with another class's builder provider. Keep each key next to the
      // provider declared for that same fragment or dialog class. Three classes named
      // PayAmountFragment live in the v1, v2 and v3 payment-flow packages. Only v3 is imported, so
      // v1 and v2 are written fully qualified, and the three stay separate keys. The numeric
      // suffixes on the providers do not follow the package versions. v2 uses the unsuffixed
      // provider, v1 uses Provider2 and v3 uses Provider3. PaySelectionFragment and
      // PayTransactionFragment follow the same split: v2 is unsuffixed and v3 ends in 2. The 60
      // passed to newMapBuilder equals the number of put calls here, so raise it when an entry is
      // added.
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(60).put(CommunitySelectionFragment.class, ((Provider) communitySelectionFragmentSubcomponentBuilderProvider)).put(WalletFragment.class, ((Provider) walletFragmentSubcomponentBuilderProvider)).put(LocationPermissionFragment.class, ((Provider) locationPermissionFragmentSubcomponentBuilderProvider)).put(PinCodeFragment.class, ((Provider) pinCodeFragmentSubcomponentBuilderProvider)).put(JoinCommunityErrorDialog.class, ((Provider) joinCommunityErrorDialogSubcomponentBuilderProvider)).put(TermsAndPrivacyPolicyFragment.class, ((Provider) termsAndPrivacyPolicyFragmentSubcomponentBuilderProvider)).put(AccountFragment.class, ((Provider) accountFragmentSubcomponentBuilderProvider)).put(AccountFiatFragment.class, ((Provider) accountFiatFragmentSubcomponentBuilderProvider)).put(AccountCryptoFragment.class, ((Provider) accountCryptoFragmentSubcomponentBuilderProvider)).put(KYCRequiredFragment.class, ((Provider) kYCRequiredFragmentSubcomponentBuilderProvider)).put(KYCStatusFragment.class, ((Provider) kYCStatusFragmentSubcomponentBuilderProvider)).put(KYCVerifyIdentityFragment.class, ((Provider) kYCVerifyIdentityFragmentSubcomponentBuilderProvider)).put(OnBoardingFragment.class, ((Provider) onBoardingFragmentSubcomponentBuilderProvider)).put(RegisterUserDetailsFragment.class, ((Provider) registerUserDetailsFragmentSubcomponentBuilderProvider)).put(SocialRegisterFragment.class, ((Provider) socialRegisterFragmentSubcomponentBuilderProvider)).put(RegisterPhoneNumberFragment.class, ((Provider) registerPhoneNumberFragmentSubcomponentBuilderProvider)).put(RegisterPasswordFragment.class, ((Provider) registerPasswordFragmentSubcomponentBuilderProvider)).put(RegisterPhoneVerificationFragment.class, ((Provider) registerPhoneVerificationFragmentSubcomponentBuilderProvider)).put(LoginPhoneVerificationFragment.class, ((Provider) loginPhoneVerificationFragmentSubcomponentBuilderProvider)).put(LoginEmailFragment.class, ((Provider) loginEmailFragmentSubcomponentBuilderProvider)).put(AutoJoinFragment.class, ((Provider) autoJoinFragmentSubcomponentBuilderProvider)).put(PayDestinationFragment.class, ((Provider) payDestinationFragmentSubcomponentBuilderProvider)).put(com.melvevio.localeconomies.app.pay.paymentflow.v2.amount.PayAmountFragment.class, ((Provider) payAmountFragmentSubcomponentBuilderProvider)).put(com.melvevio.localeconomies.app.pay.paymentflow.v2.selection.PaySelectionFragment.class, ((Provider) paySelectionFragmentSubcomponentBuilderProvider)).put(com.melvevio.localeconomies.app.pay.paymentflow.v2.transaction.PayTransactionFragment.class, ((Provider) payTransactionFragmentSubcomponentBuilderProvider)).put(com.melvevio.localeconomies.app.pay.paymentflow.v1.amount.PayAmountFragment.class, ((Provider) payAmountFragmentSubcomponentBuilderProvider2)).put(PayConfirmationFragment.class, ((Provider) payConfirmationFragmentSubcomponentBuilderProvider)).put(PayAnimationFragment.class, ((Provider) payAnimationFragmentSubcomponentBuilderProvider)).put(ColuContainerFragment.class, ((Provider) coluContainerFragmentSubcomponentBuilderProvider)).put(InviteFriendsDialog.class, ((Provider) inviteFriendsDialogSubcomponentBuilderProvider)).put(DoubleButtonDialog.class, ((Provider) doubleButtonDialogSubcomponentBuilderProvider)).put(SingleButtonDialog.class, ((Provider) singleButtonDialogSubcomponentBuilderProvider)).put(BootstrappingErrorDialog.class, ((Provider) bootstrappingErrorDialogSubcomponentBuilderProvider)).put(AccountAlreadyExistDialog.class, ((Provider) accountAlreadyExistDialogSubcomponentBuilderProvider)).put(UpgradeRequiredDialog.class, ((Provider) upgradeRequiredDialogSubcomponentBuilderProvider)).put(WrongCredentialsDialog.class, ((Provider) wrongCredentialsDialogSubcomponentBuilderProvider)).put(SeamlessPayConfirmationDialog.class, ((Provider) seamlessPayConfirmationDialogSubcomponentBuilderProvider)).put(AddPINCodeDialog.class, ((Provider) addPINCodeDialogSubcomponentBuilderProvider)).put(NoConnectionRegisterDialog.class, ((Provider) noConnectionRegisterDialogSubcomponentBuilderProvider)).put(ReferralSuccessDialog.class, ((Provider) referralSuccessDialogSubcomponentBuilderProvider)).put(BusinessSearchFragment.class, ((Provider) businessSearchFragmentSubcomponentBuilderProvider)).put(CurrencyChooserDialog.class, ((Provider) currencyChooserDialogSubcomponentBuilderProvider)).put(CurrencyChooserDialogV2.class, ((Provider) currencyChooserDialogV2SubcomponentBuilderProvider)).put(InviteFriendsDialogCampaignPOC.class, ((Provider) inviteFriendsDialogCampaignPOCSubcomponentBuilderProvider)).put(PromotionalEmailDialog.class, ((Provider) promotionalEmailDialogSubcomponentBuilderProvider)).put(RootSettingsFragment.class, ((Provider) rootSettingsFragmentSubcomponentBuilderProvider)).put(AccountSettingsFragment.class, ((Provider) accountSettingsFragmentSubcomponentBuilderProvider)).put(PaymentSettingsFragment.class, ((Provider) paymentSettingsFragmentSubcomponentBuilderProvider)).put(HelpCenterSettingsFragment.class, ((Provider) helpCenterSettingsFragmentSubcomponentBuilderProvider)).put(AboutSettingsFragment.class, ((Provider) aboutSettingsFragmentSubcomponentBuilderProvider)).put(GetMoreCoinsFragment.class, ((Provider) getMoreCoinsFragmentSubcomponentBuilderProvider)).put(CityRewardsWelcomeDialog.class, ((Provider) cityRewardsWelcomeDialogSubcomponentBuilderProvider)).put(CampaignsFragment.class, ((Provider) campaignsFragmentSubcomponentBuilderProvider)).put(CampaignClaimRewardDialog.class, ((Provider) campaignClaimRewardDialogSubcomponentBuilderProvider)).put(ForceCityRewardsJoinDialog.class, ((Provider) forceCityRewardsJoinDialogSubcomponentBuilderProvider)).put(JoinCampaignDialog.class, ((Provider) joinCampaignDialogSubcomponentBuilderProvider)).put(PayAmountFragment.class, ((Provider) payAmountFragmentSubcomponentBuilderProvider3)).put(PaySelectionFragment.class, ((Provider) paySelectionFragmentSubcomponentBuilderProvider2)).put(PayTransactionFragment.class, ((Provider) payTransactionFragmentSubcomponentBuilderProvider2)).put(BootstrapLoadingFragment.class, ((Provider) bootstrapLoadingFragmentSubcomponentBuilderProvider)).build();
    }

  }

}
