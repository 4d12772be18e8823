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
import com.melvevio.localeconomies.app.injection.modules.FragmentsModule_SingleButtonDialog;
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
 * Component that holds one provider per fragment or dialog type, each yielding a builder for that
 * type's subcomponent. Fragments get their injector by looking up their own class in the map built
 * below, so a fragment type with no entry there has no injector.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Each of these fields backs exactly one entry in the fragment map below. Removing one means
   * removing its map entry, and adding one means adding an entry.
   */
  private Provider<FragmentsModule_AboutSettingsFragment.AboutSettingsFragmentSubcomponent.Builder>
      aboutSettingsFragmentSubcomponentBuilderProvider;

  private Provider<FragmentsModule_AccountAlreadyExistDialog.AccountAlreadyExistDialogSubcomponent.Builder>
      accountAlreadyExistDialogSubcomponentBuilderProvider;

  /**
   * The enclosing module name and the subcomponent name differ here. The map pairs this provider
   * with AccountCryptoFragment, so match on the subcomponent name, not the module name.
   */
  private Provider<FragmentsModule_CryptoChartFragment.AccountCryptoFragmentSubcomponent.Builder>
      accountCryptoFragmentSubcomponentBuilderProvider;

  /**
   * The module is named for AccountInfoFragment, but the subcomponent and its map key are
   * AccountFiatFragment.
   */
  private Provider<FragmentsModule_AccountInfoFragment.AccountFiatFragmentSubcomponent.Builder>
      accountFiatFragmentSubcomponentBuilderProvider;

  /**
   * The module is named for AccountTabFragment, but the subcomponent and its map key are
   * AccountFragment.
   */
  private Provider<FragmentsModule_AccountTabFragment.AccountFragmentSubcomponent.Builder>
      accountFragmentSubcomponentBuilderProvider;

  private Provider<FragmentsModule_AccountSettingsFragment.AccountSettingsFragmentSubcomponent.Builder>
      accountSettingsFragmentSubcomponentBuilderProvider;

  private Provider<FragmentsModule_AddPINCodeDialog.AddPINCodeDialogSubcomponent.Builder>
      addPINCodeDialogSubcomponentBuilderProvider;

  private Provider<FragmentsModule_AutoJoinFragment.AutoJoinFragmentSubcomponent.Builder>
      autoJoinFragmentSubcomponentBuilderProvider;

  private Provider<FragmentsModule_BootstrapLoadingFragment.BootstrapLoadingFragmentSubcomponent.Builder>
      bootstrapLoadingFragmentSubcomponentBuilderProvider;

  private Provider<FragmentsModule_BootstrappingErrorDialog.BootstrappingErrorDialogSubcomponent.Builder>
      bootstrappingErrorDialogSubcomponentBuilderProvider;

  private Provider<FragmentsModule_BusinessSearchFragment.BusinessSearchFragmentSubcomponent.Builder>
      businessSearchFragmentSubcomponentBuilderProvider;

  private Provider<FragmentsModule_CampaignClaimRewardDialog.CampaignClaimRewardDialogSubcomponent.Builder>
      campaignClaimRewardDialogSubcomponentBuilderProvider;

  private Provider<FragmentsModule_CampaignsFragment.CampaignsFragmentSubcomponent.Builder>
      campaignsFragmentSubcomponentBuilderProvider;

  /**
   * The module is named for GetCityRewardsFragment, but the subcomponent and its map key are
   * CityRewardsWelcomeDialog.
   */
  private Provider<FragmentsModule_GetCityRewardsFragment.CityRewardsWelcomeDialogSubcomponent.Builder>
      cityRewardsWelcomeDialogSubcomponentBuilderProvider;

  private Provider<FragmentsModule_ColuContainerFragment.ColuContainerFragmentSubcomponent.Builder>
      coluContainerFragmentSubcomponentBuilderProvider;

  private Provider<FragmentsModule_CommunitySelectionFragment.CommunitySelectionFragmentSubcomponent.Builder>
      communitySelectionFragmentSubcomponentBuilderProvider;

  private Provider<FragmentsModule_CurrencyChooserDialog.CurrencyChooserDialogSubcomponent.Builder>
      currencyChooserDialogSubcomponentBuilderProvider;

  private Provider<FragmentsModule_CurrencyChooserDialogV2.CurrencyChooserDialogV2Subcomponent.Builder>
      currencyChooserDialogV2SubcomponentBuilderProvider;

  private Provider<FragmentsModule_DoubleButtonDialog.DoubleButtonDialogSubcomponent.Builder>
      doubleButtonDialogSubcomponentBuilderProvider;

  private Provider<FragmentsModule_ForceCityRewardsJoinDialog.ForceCityRewardsJoinDialogSubcomponent.Builder>
      forceCityRewardsJoinDialogSubcomponentBuilderProvider;

  private Provider<FragmentsModule_GetMoreCoinsFragment.GetMoreCoinsFragmentSubcomponent.Builder>
      getMoreCoinsFragmentSubcomponentBuilderProvider;

  private Provider<FragmentsModule_HelpCenterSettingsFragment.HelpCenterSettingsFragmentSubcomponent.Builder>
      helpCenterSettingsFragmentSubcomponentBuilderProvider;

  private Provider<FragmentsModule_InviteFriendsDialogCampaignPOC.InviteFriendsDialogCampaignPOCSubcomponent.Builder>
      inviteFriendsDialogCampaignPOCSubcomponentBuilderProvider;

  private Provider<FragmentsModule_InviteFriendsDialog.InviteFriendsDialogSubcomponent.Builder>
      inviteFriendsDialogSubcomponentBuilderProvider;

  private Provider<FragmentsModule_JoinCampaignDialog.JoinCampaignDialogSubcomponent.Builder>
      joinCampaignDialogSubcomponentBuilderProvider;

  private Provider<FragmentsModule_JoinCommunityErrorDialog.JoinCommunityErrorDialogSubcomponent.Builder>
      joinCommunityErrorDialogSubcomponentBuilderProvider;

  /**
   * This is a non-static inner class, so it can read the enclosing component's provider fields
   * directly. It can only be created through an instance of that component.
   */
  private final class SingleButtonDialogSubcomponentImpl
      implements FragmentsModule_SingleButtonDialog.SingleButtonDialogSubcomponent {
    /**
     * Nothing is copied from the builder. Everything this subcomponent hands out comes from the
     * outer component's fields.
     */
    private SingleButtonDialogSubcomponentImpl(SingleButtonDialogSubcomponentBuilder builder) {}

    /**
     * Builds the class-to-injector-factory map used to dispatch injection for fragments created
     * under this subcomponent. Each call builds a new map; no map is cached between calls. Lookups
     * use the exact runtime class, so a subclass of a listed fragment does not match its parent's
     * entry.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      // The size hint of 60 equals the number of put calls below (60 entries). If entries are
      // added, raise the hint to match so the map is not resized while it is built. Each provider
      // is cast to the raw Provider type because Java generics are invariant:
      // Provider<SomeSubcomponent.Builder> is not a Provider<AndroidInjector.Factory<? extends
      // Fragment>> even when the builder acts as such a factory. Three different classes are all
      // named PayAmountFragment, from the v1, v2 and v3 payment-flow packages. The imported simple
      // name refers to the v3 class, so the v1 and v2 keys are written fully qualified. Each of
      // the three maps to its own provider (payAmountFragmentSubcomponentBuilderProvider,
      // ...Provider2 and ...Provider3). The keys are distinct classes, so they do not collide. The
      // same holds for PaySelectionFragment and PayTransactionFragment in v2 and v3. When adding a
      // key whose simple name already exists, check which package the import resolves to.
      return MapBuilder
          .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
              newMapBuilder(60)
          .put(
              CommunitySelectionFragment.class,
              (Provider) communitySelectionFragmentSubcomponentBuilderProvider)
          .put(WalletFragment.class, (Provider) walletFragmentSubcomponentBuilderProvider)
          .put(
              LocationPermissionFragment.class,
              (Provider) locationPermissionFragmentSubcomponentBuilderProvider)
          .put(PinCodeFragment.class, (Provider) pinCodeFragmentSubcomponentBuilderProvider)
          .put(
              JoinCommunityErrorDialog.class,
              (Provider) joinCommunityErrorDialogSubcomponentBuilderProvider)
          .put(
              TermsAndPrivacyPolicyFragment.class,
              (Provider) termsAndPrivacyPolicyFragmentSubcomponentBuilderProvider)
          .put(AccountFragment.class, (Provider) accountFragmentSubcomponentBuilderProvider)
          .put(AccountFiatFragment.class, (Provider) accountFiatFragmentSubcomponentBuilderProvider)
          .put(
              AccountCryptoFragment.class,
              (Provider) accountCryptoFragmentSubcomponentBuilderProvider)
          .put(
              KYCRequiredFragment.class,
              (Provider) kYCRequiredFragmentSubcomponentBuilderProvider)
          .put(KYCStatusFragment.class, (Provider) kYCStatusFragmentSubcomponentBuilderProvider)
          .put(
              KYCVerifyIdentityFragment.class,
              (Provider) kYCVerifyIdentityFragmentSubcomponentBuilderProvider)
          .put(
              OnBoardingFragment.class,
              (Provider) onBoardingFragmentSubcomponentBuilderProvider)
          .put(
              RegisterUserDetailsFragment.class,
              (Provider) registerUserDetailsFragmentSubcomponentBuilderProvider)
          .put(
              SocialRegisterFragment.class,
              (Provider) socialRegisterFragmentSubcomponentBuilderProvider)
          .put(
              RegisterPhoneNumberFragment.class,
              (Provider) registerPhoneNumberFragmentSubcomponentBuilderProvider)
          .put(
              RegisterPasswordFragment.class,
              (Provider) registerPasswordFragmentSubcomponentBuilderProvider)
          .put(
              RegisterPhoneVerificationFragment.class,
              (Provider) registerPhoneVerificationFragmentSubcomponentBuilderProvider)
          .put(
              LoginPhoneVerificationFragment.class,
              (Provider) loginPhoneVerificationFragmentSubcomponentBuilderProvider)
          .put(LoginEmailFragment.class, (Provider) loginEmailFragmentSubcomponentBuilderProvider)
          .put(AutoJoinFragment.class, (Provider) autoJoinFragmentSubcomponentBuilderProvider)
          .put(
              PayDestinationFragment.class,
              (Provider) payDestinationFragmentSubcomponentBuilderProvider)
          .put(
              com.melvevio.localeconomies.app.pay.paymentflow.v2.amount.PayAmountFragment.class,
              (Provider) payAmountFragmentSubcomponentBuilderProvider)
          .put(
              com.melvevio.localeconomies.app.pay.paymentflow.v2.selection.PaySelectionFragment.class,
              (Provider) paySelectionFragmentSubcomponentBuilderProvider)
          .put(
              com.melvevio.localeconomies.app.pay.paymentflow.v2.transaction.PayTransactionFragment
                      .class,
              (Provider) payTransactionFragmentSubcomponentBuilderProvider)
          .put(
              com.melvevio.localeconomies.app.pay.paymentflow.v1.amount.PayAmountFragment.class,
              (Provider) payAmountFragmentSubcomponentBuilderProvider2)
          .put(
              PayConfirmationFragment.class,
              (Provider) payConfirmationFragmentSubcomponentBuilderProvider)
          .put(
              PayAnimationFragment.class,
              (Provider) payAnimationFragmentSubcomponentBuilderProvider)
          .put(
              ColuContainerFragment.class,
              (Provider) coluContainerFragmentSubcomponentBuilderProvider)
          .put(
              InviteFriendsDialog.class,
              (Provider) inviteFriendsDialogSubcomponentBuilderProvider)
          .put(
              DoubleButtonDialog.class,
              (Provider) doubleButtonDialogSubcomponentBuilderProvider)
          .put(
              SingleButtonDialog.class,
              (Provider) singleButtonDialogSubcomponentBuilderProvider)
          .put(
              BootstrappingErrorDialog.class,
              (Provider) bootstrappingErrorDialogSubcomponentBuilderProvider)
          .put(
              AccountAlreadyExistDialog.class,
              (Provider) accountAlreadyExistDialogSubcomponentBuilderProvider)
          .put(
              UpgradeRequiredDialog.class,
              (Provider) upgradeRequiredDialogSubcomponentBuilderProvider)
          .put(
              WrongCredentialsDialog.class,
              (Provider) wrongCredentialsDialogSubcomponentBuilderProvider)
          .put(
              SeamlessPayConfirmationDialog.class,
              (Provider) seamlessPayConfirmationDialogSubcomponentBuilderProvider)
          .put(AddPINCodeDialog.class, (Provider) addPINCodeDialogSubcomponentBuilderProvider)
          .put(
              NoConnectionRegisterDialog.class,
              (Provider) noConnectionRegisterDialogSubcomponentBuilderProvider)
          .put(
              ReferralSuccessDialog.class,
              (Provider) referralSuccessDialogSubcomponentBuilderProvider)
          .put(
              BusinessSearchFragment.class,
              (Provider) businessSearchFragmentSubcomponentBuilderProvider)
          .put(
              CurrencyChooserDialog.class,
              (Provider) currencyChooserDialogSubcomponentBuilderProvider)
          .put(
              CurrencyChooserDialogV2.class,
              (Provider) currencyChooserDialogV2SubcomponentBuilderProvider)
          .put(
              InviteFriendsDialogCampaignPOC.class,
              (Provider) inviteFriendsDialogCampaignPOCSubcomponentBuilderProvider)
          .put(
              PromotionalEmailDialog.class,
              (Provider) promotionalEmailDialogSubcomponentBuilderProvider)
          .put(
              RootSettingsFragment.class,
              (Provider) rootSettingsFragmentSubcomponentBuilderProvider)
          .put(
              AccountSettingsFragment.class,
              (Provider) accountSettingsFragmentSubcomponentBuilderProvider)
          .put(
              PaymentSettingsFragment.class,
              (Provider) paymentSettingsFragmentSubcomponentBuilderProvider)
          .put(
              HelpCenterSettingsFragment.class,
              (Provider) helpCenterSettingsFragmentSubcomponentBuilderProvider)
          .put(
              AboutSettingsFragment.class,
              (Provider) aboutSettingsFragmentSubcomponentBuilderProvider)
          .put(
              GetMoreCoinsFragment.class,
              (Provider) getMoreCoinsFragmentSubcomponentBuilderProvider)
          .put(
              CityRewardsWelcomeDialog.class,
              (Provider) cityRewardsWelcomeDialogSubcomponentBuilderProvider)
          .put(CampaignsFragment.class, (Provider) campaignsFragmentSubcomponentBuilderProvider)
          .put(
              CampaignClaimRewardDialog.class,
              (Provider) campaignClaimRewardDialogSubcomponentBuilderProvider)
          .put(
              ForceCityRewardsJoinDialog.class,
              (Provider) forceCityRewardsJoinDialogSubcomponentBuilderProvider)
          .put(JoinCampaignDialog.class, (Provider) joinCampaignDialogSubcomponentBuilderProvider)
          .put(PayAmountFragment.class, (Provider) payAmountFragmentSubcomponentBuilderProvider3)
          .put(
              PaySelectionFragment.class,
              (Provider) paySelectionFragmentSubcomponentBuilderProvider2)
          .put(
              PayTransactionFragment.class,
              (Provider) payTransactionFragmentSubcomponentBuilderProvider2)
          .put(
              BootstrapLoadingFragment.class,
              (Provider) bootstrapLoadingFragmentSubcomponentBuilderProvider)
          .build();
    }
  }

  /**
   * Builder for the BootstrappingErrorDialog subcomponent. The dialog instance must be supplied
   * through seedInstance before build is called.
   */
  private final class BootstrappingErrorDialogSubcomponentBuilder
      extends FragmentsModule_BootstrappingErrorDialog.BootstrappingErrorDialogSubcomponent
          .Builder {
    /**
     * Stays null until seedInstance is called. build checks this field to enforce that order.
     */
    private BootstrappingErrorDialog seedInstance;

    /**
     * Fails rather than building a subcomponent with no dialog instance. On success, the builder
     * itself is passed to the subcomponent's constructor.
     */
    @Override
    public FragmentsModule_BootstrappingErrorDialog.BootstrappingErrorDialogSubcomponent build() {
      if (seedInstance == null) {
        // The message names the missing type by its canonical class name, so the failing binding
        // can be identified from the exception alone.
        throw new IllegalStateException(BootstrappingErrorDialog.class.getCanonicalName() + " must be set");
      }
      return new BootstrappingErrorDialogSubcomponentImpl(this);
    }

    /**
     * Records the dialog to build the subcomponent for. Calling it again replaces the earlier
     * instance. Only the last value is used by build.
     */
    @Override
    public void seedInstance(BootstrappingErrorDialog instance) {
      // A null argument is rejected here, when it is passed in, instead of surfacing later as the
      // "must be set" failure in build.
      this.seedInstance = Preconditions.checkNotNull(instance);
    }
  }
}
