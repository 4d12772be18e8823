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
import com.melvevio.localeconomies.app.injection.modules.FragmentsModule_PayAnimationFragmentV2;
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
 * Application component. It keeps one subcomponent-builder Provider per injectable fragment or
 * dialog, and the fragment map below routes each fragment class to its Provider.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<FragmentsModule_InviteFriendsDialog.InviteFriendsDialogSubcomponent.Builder>
      inviteFriendsDialogSubcomponentBuilderProvider;

  private Provider<FragmentsModule_DoubleButtonDialog.DoubleButtonDialogSubcomponent.Builder>
      doubleButtonDialogSubcomponentBuilderProvider;

  private Provider<FragmentsModule_GetMoreCoinsFragment.GetMoreCoinsFragmentSubcomponent.Builder>
      getMoreCoinsFragmentSubcomponentBuilderProvider;

  private Provider<FragmentsModule_JoinCommunityErrorDialog.JoinCommunityErrorDialogSubcomponent.Builder>
      joinCommunityErrorDialogSubcomponentBuilderProvider;

  private Provider<FragmentsModule_BootstrappingErrorDialog.BootstrappingErrorDialogSubcomponent.Builder>
      bootstrappingErrorDialogSubcomponentBuilderProvider;

  /**
   * The module name says CryptoChartFragment, but this builder creates the AccountCryptoFragment
   * subcomponent. The map below keys it by AccountCryptoFragment.class.
   */
  private Provider<FragmentsModule_CryptoChartFragment.AccountCryptoFragmentSubcomponent.Builder>
      accountCryptoFragmentSubcomponentBuilderProvider;

  /**
   * The module name says AccountInfoFragment, but this builder serves AccountFiatFragment.
   */
  private Provider<FragmentsModule_AccountInfoFragment.AccountFiatFragmentSubcomponent.Builder>
      accountFiatFragmentSubcomponentBuilderProvider;

  /**
   * The module name says AccountTabFragment, but this builder serves AccountFragment.
   */
  private Provider<FragmentsModule_AccountTabFragment.AccountFragmentSubcomponent.Builder>
      accountFragmentSubcomponentBuilderProvider;

  private Provider<FragmentsModule_CampaignClaimRewardDialog.CampaignClaimRewardDialogSubcomponent.Builder>
      campaignClaimRewardDialogSubcomponentBuilderProvider;

  private Provider<FragmentsModule_ForceCityRewardsJoinDialog.ForceCityRewardsJoinDialogSubcomponent
          .Builder>
      forceCityRewardsJoinDialogSubcomponentBuilderProvider;

  private Provider<FragmentsModule_JoinCampaignDialog.JoinCampaignDialogSubcomponent.Builder>
      joinCampaignDialogSubcomponentBuilderProvider;
  /**
   * The original and V2 currency chooser dialogs are different classes with separate builders.
   * Both stay in the map, and each one is injected only through its own entry.
   */
  private Provider<FragmentsModule_CurrencyChooserDialogV2.CurrencyChooserDialogV2Subcomponent.Builder>
      currencyChooserDialogV2SubcomponentBuilderProvider;

  /**
   * The campaign variant of the invite dialog is a separate class from InviteFriendsDialog and is
   * keyed separately in the map. Injecting one never uses the other's builder.
   */
  private Provider<FragmentsModule_InviteFriendsDialogCampaignPOC
      .InviteFriendsDialogCampaignPOCSubcomponent.Builder>
      inviteFriendsDialogCampaignPOCSubcomponentBuilderProvider;

  private Provider<FragmentsModule_CurrencyChooserDialog.CurrencyChooserDialogSubcomponent.Builder>
      currencyChooserDialogSubcomponentBuilderProvider;

  private Provider<FragmentsModule_BusinessSearchFragment.BusinessSearchFragmentSubcomponent.Builder>
      businessSearchFragmentSubcomponentBuilderProvider;

  private Provider<FragmentsModule_AddPINCodeDialog.AddPINCodeDialogSubcomponent.Builder>
      addPINCodeDialogSubcomponentBuilderProvider;

  private Provider<FragmentsModule_AccountAlreadyExistDialog.AccountAlreadyExistDialogSubcomponent
          .Builder>
      accountAlreadyExistDialogSubcomponentBuilderProvider;

  private Provider<FragmentsModule_AutoJoinFragment.AutoJoinFragmentSubcomponent.Builder>
      autoJoinFragmentSubcomponentBuilderProvider;

  private Provider<FragmentsModule_CommunitySelectionFragment.CommunitySelectionFragmentSubcomponent
          .Builder>
      communitySelectionFragmentSubcomponentBuilderProvider;

  private Provider<FragmentsModule_ColuContainerFragment.ColuContainerFragmentSubcomponent.Builder>
      coluContainerFragmentSubcomponentBuilderProvider;

  private Provider<FragmentsModule_CampaignsFragment.CampaignsFragmentSubcomponent.Builder>
      campaignsFragmentSubcomponentBuilderProvider;

  /**
   * The module name says GetCityRewardsFragment, but this builder serves CityRewardsWelcomeDialog,
   * and the map keys it by that dialog's class.
   */
  private Provider<FragmentsModule_GetCityRewardsFragment.CityRewardsWelcomeDialogSubcomponent
          .Builder>
      cityRewardsWelcomeDialogSubcomponentBuilderProvider;

  /**
   * Four separate settings screens (about, help centre, account and, via fields used in the map,
   * root and payment) each have their own builder, so each screen is injected on its own.
   */
  private Provider<FragmentsModule_AboutSettingsFragment.AboutSettingsFragmentSubcomponent.Builder>
      aboutSettingsFragmentSubcomponentBuilderProvider;

  private Provider<
          FragmentsModule_HelpCenterSettingsFragment.HelpCenterSettingsFragmentSubcomponent.Builder>
      helpCenterSettingsFragmentSubcomponentBuilderProvider;

  private Provider<FragmentsModule_AccountSettingsFragment.AccountSettingsFragmentSubcomponent
          .Builder>
      accountSettingsFragmentSubcomponentBuilderProvider;

  /**
   * The bootstrap loading screen is the last entry in the map. Order in the map does not affect
   * lookup, since lookup is by class key.
   */
  private Provider<FragmentsModule_BootstrapLoadingFragment.BootstrapLoadingFragmentSubcomponent
          .Builder>
      bootstrapLoadingFragmentSubcomponentBuilderProvider;

  /**
   * Subcomponent for PayTransactionFragment, declared in FragmentsModule_PayAnimationFragmentV2.
   * As an inner class, it reads the builder providers from the enclosing DaggerAppComponent. Its
   * fragment map repeats the component-wide table, so fragments injected from inside this scope
   * resolve the same way as elsewhere in the app.
   */
  private final class FM_PAFV2_PayTransactionFragmentSubcomponentImpl
      implements FragmentsModule_PayAnimationFragmentV2.PayTransactionFragmentSubcomponent {
    /**
     * Builds the lookup table used to inject fragments: each key is a fragment's exact runtime
     * class and each value hands out a builder for that fragment's subcomponent. The map holds
     * Providers, not builders, so no builder is made until a fragment of that class is injected. A
     * fragment class missing from this map gets no injector, and injecting it through the
     * dispatcher fails. Each class should appear only once.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      // The 60 passed to newMapBuilder matches the number of put calls below (12
      // KYC/account/wallet entries, 10 onboarding/login entries, 7 payment entries, 11 dialogs, 10
      // search/currency/settings entries and 10 rewards/campaign/v3 pay entries). Update it when
      // entries are added or removed so the size hint stays correct.
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
              newMapBuilder(60)
          .put(
              CommunitySelectionFragment.class,
              DaggerAppComponent.this.communitySelectionFragmentSubcomponentBuilderProvider)
          .put(WalletFragment.class, DaggerAppComponent.this.walletFragmentSubcomponentBuilderProvider)
          .put(
              LocationPermissionFragment.class,
              DaggerAppComponent.this.locationPermissionFragmentSubcomponentBuilderProvider)
          .put(PinCodeFragment.class, DaggerAppComponent.this.pinCodeFragmentSubcomponentBuilderProvider)
          .put(
              JoinCommunityErrorDialog.class,
              DaggerAppComponent.this.joinCommunityErrorDialogSubcomponentBuilderProvider)
          .put(
              TermsAndPrivacyPolicyFragment.class,
              DaggerAppComponent.this.termsAndPrivacyPolicyFragmentSubcomponentBuilderProvider)
          .put(AccountFragment.class, DaggerAppComponent.this.accountFragmentSubcomponentBuilderProvider)
          .put(
              AccountFiatFragment.class,
              DaggerAppComponent.this.accountFiatFragmentSubcomponentBuilderProvider)
          .put(
              AccountCryptoFragment.class,
              DaggerAppComponent.this.accountCryptoFragmentSubcomponentBuilderProvider)
          .put(
              KYCRequiredFragment.class,
              DaggerAppComponent.this.kYCRequiredFragmentSubcomponentBuilderProvider)
          .put(KYCStatusFragment.class, DaggerAppComponent.this.kYCStatusFragmentSubcomponentBuilderProvider)
          .put(
              KYCVerifyIdentityFragment.class,
              DaggerAppComponent.this.kYCVerifyIdentityFragmentSubcomponentBuilderProvider)
          .put(
              OnBoardingFragment.class,
              DaggerAppComponent.this.onBoardingFragmentSubcomponentBuilderProvider)
          .put(
              RegisterUserDetailsFragment.class,
              DaggerAppComponent.this.registerUserDetailsFragmentSubcomponentBuilderProvider)
          .put(
              SocialRegisterFragment.class,
              DaggerAppComponent.this.socialRegisterFragmentSubcomponentBuilderProvider)
          .put(
              RegisterPhoneNumberFragment.class,
              DaggerAppComponent.this.registerPhoneNumberFragmentSubcomponentBuilderProvider)
          .put(
              RegisterPasswordFragment.class,
              DaggerAppComponent.this.registerPasswordFragmentSubcomponentBuilderProvider)
          .put(
              RegisterPhoneVerificationFragment.class,
              DaggerAppComponent.this.registerPhoneVerificationFragmentSubcomponentBuilderProvider)
          .put(
              LoginPhoneVerificationFragment.class,
              DaggerAppComponent.this.loginPhoneVerificationFragmentSubcomponentBuilderProvider)
          .put(
              LoginEmailFragment.class,
              DaggerAppComponent.this.loginEmailFragmentSubcomponentBuilderProvider)
          .put(AutoJoinFragment.class, DaggerAppComponent.this.autoJoinFragmentSubcomponentBuilderProvider)
          .put(
              PayDestinationFragment.class,
              DaggerAppComponent.this.payDestinationFragmentSubcomponentBuilderProvider)
          .put(
              com.melvevio.localeconomies.app.pay.paymentflow.v2.amount.PayAmountFragment.class,
              DaggerAppComponent.this.payAmountFragmentSubcomponentBuilderProvider)
          .put(
              com.melvevio.localeconomies.app.pay.paymentflow.v2.selection.PaySelectionFragment.class,
              DaggerAppComponent.this.paySelectionFragmentSubcomponentBuilderProvider)
          .put(
              com.melvevio.localeconomies.app.pay.paymentflow.v2.transaction.PayTransactionFragment.class,
              DaggerAppComponent.this.payTransactionFragmentSubcomponentBuilderProvider)
          .put(
              com.melvevio.localeconomies.app.pay.paymentflow.v1.amount.PayAmountFragment.class,
              DaggerAppComponent.this.payAmountFragmentSubcomponentBuilderProvider2)
          .put(
              PayConfirmationFragment.class,
              DaggerAppComponent.this.payConfirmationFragmentSubcomponentBuilderProvider)
          .put(
              PayAnimationFragment.class,
              DaggerAppComponent.this.payAnimationFragmentSubcomponentBuilderProvider)
          .put(
              ColuContainerFragment.class,
              DaggerAppComponent.this.coluContainerFragmentSubcomponentBuilderProvider)
          .put(InviteFriendsDialog.class, DaggerAppComponent.this.inviteFriendsDialogSubcomponentBuilderProvider)
          .put(DoubleButtonDialog.class, DaggerAppComponent.this.doubleButtonDialogSubcomponentBuilderProvider)
          .put(SingleButtonDialog.class, DaggerAppComponent.this.singleButtonDialogSubcomponentBuilderProvider)
          .put(
              BootstrappingErrorDialog.class,
              DaggerAppComponent.this.bootstrappingErrorDialogSubcomponentBuilderProvider)
          .put(
              AccountAlreadyExistDialog.class,
              DaggerAppComponent.this.accountAlreadyExistDialogSubcomponentBuilderProvider)
          .put(
              UpgradeRequiredDialog.class,
              DaggerAppComponent.this.upgradeRequiredDialogSubcomponentBuilderProvider)
          .put(
              WrongCredentialsDialog.class,
              DaggerAppComponent.this.wrongCredentialsDialogSubcomponentBuilderProvider)
          .put(
              SeamlessPayConfirmationDialog.class,
              DaggerAppComponent.this.seamlessPayConfirmationDialogSubcomponentBuilderProvider)
          .put(AddPINCodeDialog.class, DaggerAppComponent.this.addPINCodeDialogSubcomponentBuilderProvider)
          .put(
              NoConnectionRegisterDialog.class,
              DaggerAppComponent.this.noConnectionRegisterDialogSubcomponentBuilderProvider)
          .put(
              ReferralSuccessDialog.class,
              DaggerAppComponent.this.referralSuccessDialogSubcomponentBuilderProvider)
          .put(
              BusinessSearchFragment.class,
              DaggerAppComponent.this.businessSearchFragmentSubcomponentBuilderProvider)
          .put(
              CurrencyChooserDialog.class,
              DaggerAppComponent.this.currencyChooserDialogSubcomponentBuilderProvider)
          .put(
              CurrencyChooserDialogV2.class,
              DaggerAppComponent.this.currencyChooserDialogV2SubcomponentBuilderProvider)
          .put(
              InviteFriendsDialogCampaignPOC.class,
              DaggerAppComponent.this.inviteFriendsDialogCampaignPOCSubcomponentBuilderProvider)
          .put(
              PromotionalEmailDialog.class,
              DaggerAppComponent.this.promotionalEmailDialogSubcomponentBuilderProvider)
          .put(RootSettingsFragment.class, DaggerAppComponent.this.rootSettingsFragmentSubcomponentBuilderProvider)
          .put(AccountSettingsFragment.class, DaggerAppComponent.this.accountSettingsFragmentSubcomponentBuilderProvider)
          .put(
              PaymentSettingsFragment.class,
              DaggerAppComponent.this.paymentSettingsFragmentSubcomponentBuilderProvider)
          .put(
              HelpCenterSettingsFragment.class,
              DaggerAppComponent.this.helpCenterSettingsFragmentSubcomponentBuilderProvider)
          .put(AboutSettingsFragment.class, DaggerAppComponent.this.aboutSettingsFragmentSubcomponentBuilderProvider)
          .put(GetMoreCoinsFragment.class, DaggerAppComponent.this.getMoreCoinsFragmentSubcomponentBuilderProvider)
          .put(
              CityRewardsWelcomeDialog.class,
              DaggerAppComponent.this.cityRewardsWelcomeDialogSubcomponentBuilderProvider)
          .put(CampaignsFragment.class, DaggerAppComponent.this.campaignsFragmentSubcomponentBuilderProvider)
          .put(
              CampaignClaimRewardDialog.class,
              DaggerAppComponent.this.campaignClaimRewardDialogSubcomponentBuilderProvider)
          .put(
              ForceCityRewardsJoinDialog.class,
              DaggerAppComponent.this.forceCityRewardsJoinDialogSubcomponentBuilderProvider)
          .put(JoinCampaignDialog.class, DaggerAppComponent.this.joinCampaignDialogSubcomponentBuilderProvider)
          .put(PayAmountFragment.class, DaggerAppComponent.this.payAmountFragmentSubcomponentBuilderProvider3)
          .put(PaySelectionFragment.class, DaggerAppComponent.this.paySelectionFragmentSubcomponentBuilderProvider2)
          .put(
              PayTransactionFragment.class,
              DaggerAppComponent.this.payTransactionFragmentSubcomponentBuilderProvider2)
          .put(
              BootstrapLoadingFragment.class,
              DaggerAppComponent.this.bootstrapLoadingFragmentSubcomponentBuilderProvider)
          .build();
    }

    /**
     * Builds a new dispatching injector on every call, and the fragment map is rebuilt from the
     * outer fields each time. Anything assigned to those fields later is therefore picked up on
     * the next call.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }
  }
}
