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
import com.melvevio.localeconomies.app.injection.modules.FragmentsModule_PaymentSettingsFragment;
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
 * Dagger component for the app. Each fragment or dialog type gets its own subcomponent builder,
 * reached through one Provider field below. A Fragment is injected by looking up its class in a
 * map of these providers.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * These provider fields are not final, so they are assigned after the component is constructed.
   * The map in the subcomponent below reads them through DaggerAppComponent.this each time the map
   * is built. It does not read them when the subcomponent is created, so a field still unassigned
   * at that moment would be stored in the map as null.
   */
  private Provider<FragmentsModule_AboutSettingsFragment.AboutSettingsFragmentSubcomponent.Builder>
      aboutSettingsFragmentSubcomponentBuilderProvider;

  private Provider<
          FragmentsModule_AccountAlreadyExistDialog.AccountAlreadyExistDialogSubcomponent.Builder>
      accountAlreadyExistDialogSubcomponentBuilderProvider;

  /**
   * The module name and the subcomponent name differ here. What decides which fragment uses this
   * builder is the map key it is stored under, AccountCryptoFragment, not the module name.
   */
  private Provider<FragmentsModule_CryptoChartFragment.AccountCryptoFragmentSubcomponent.Builder>
      accountCryptoFragmentSubcomponentBuilderProvider;

  /**
   * Stored under AccountFiatFragment in the fragment map, although it is declared in the
   * AccountInfoFragment module.
   */
  private Provider<FragmentsModule_AccountInfoFragment.AccountFiatFragmentSubcomponent.Builder>
      accountFiatFragmentSubcomponentBuilderProvider;

  /**
   * Stored under AccountFragment in the fragment map, although it is declared in the
   * AccountTabFragment module.
   */
  private Provider<FragmentsModule_AccountTabFragment.AccountFragmentSubcomponent.Builder>
      accountFragmentSubcomponentBuilderProvider;

  private Provider<
          FragmentsModule_AccountSettingsFragment.AccountSettingsFragmentSubcomponent.Builder>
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
   * Stored under CityRewardsWelcomeDialog in the fragment map, although it is declared in the
   * GetCityRewardsFragment module.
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

  private Provider<FragmentsModule_CurrencyChooserDialog.CurrencyChooserDialogSubcomponent.Builder>
      currencyChooserDialogSubcomponentBuilderProvider;

  /**
   * CurrencyChooserDialogV2 has a builder separate from CurrencyChooserDialog's. The two classes
   * are distinct map keys, so changing one binding leaves the other dialog unaffected.
   */
  private Provider<
          FragmentsModule_CurrencyChooserDialogV2.CurrencyChooserDialogV2Subcomponent.Builder>
      currencyChooserDialogV2SubcomponentBuilderProvider;

  private Provider<FragmentsModule_DoubleButtonDialog.DoubleButtonDialogSubcomponent.Builder>
      doubleButtonDialogSubcomponentBuilderProvider;

  private Provider<
          FragmentsModule_ForceCityRewardsJoinDialog.ForceCityRewardsJoinDialogSubcomponent.Builder>
      forceCityRewardsJoinDialogSubcomponentBuilderProvider;

  private Provider<
          FragmentsModule_GetMoreCoinsFragment.GetMoreCoinsFragmentSubcomponent.Builder>
      getMoreCoinsFragmentSubcomponentBuilderProvider;

  private Provider<
          FragmentsModule_HelpCenterSettingsFragment.HelpCenterSettingsFragmentSubcomponent.Builder>
      helpCenterSettingsFragmentSubcomponentBuilderProvider;

  /**
   * Stored under InviteFriendsDialogCampaignPOC, separate from the plain InviteFriendsDialog
   * builder below.
   */
  private Provider<
          FragmentsModule_InviteFriendsDialogCampaignPOC
              .InviteFriendsDialogCampaignPOCSubcomponent.Builder>
      inviteFriendsDialogCampaignPOCSubcomponentBuilderProvider;

  private Provider<FragmentsModule_InviteFriendsDialog.InviteFriendsDialogSubcomponent.Builder>
      inviteFriendsDialogSubcomponentBuilderProvider;

  private Provider<FragmentsModule_JoinCampaignDialog.JoinCampaignDialogSubcomponent.Builder>
      joinCampaignDialogSubcomponentBuilderProvider;

  private Provider<
          FragmentsModule_JoinCommunityErrorDialog.JoinCommunityErrorDialogSubcomponent.Builder>
      joinCommunityErrorDialogSubcomponentBuilderProvider;

  /**
   * Subcomponent for PaymentSettingsFragment. It is a non-static inner class so it can read the
   * enclosing component's provider fields. Its fragment injector covers the same set of fragment
   * and dialog classes as the rest of the app, including PaymentSettingsFragment itself.
   */
  private final class PaymentSettingsFragmentSubcomponentImpl
      implements FragmentsModule_PaymentSettingsFragment.PaymentSettingsFragmentSubcomponent {
    /**
     * Maps each concrete Fragment class to the provider of the factory that injects it. A fragment
     * whose class is not a key here cannot be injected through this subcomponent. Keys must be
     * distinct, because a Map keeps one value per key: a class listed twice keeps only one
     * provider and loses the other silently. Entries are read from the enclosing component's
     * fields on every call, so the map always reflects their current values.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      // The presize of 60 matches the number of put calls below, one per class, from
      // CommunitySelectionFragment through BootstrapLoadingFragment. Adding or removing an entry
      // should change this number with it. The value is only a capacity hint, so a mismatch still
      // gives a correct map, just with an extra resize or wasted room. PayAmountFragment,
      // PaySelectionFragment and PayTransactionFragment each exist in three packages. The imports
      // bind the simple names to the v3 classes, so the v1 and v2 keys are written fully
      // qualified. Each of those same-named classes is a separate key with its own provider, such
      // as payAmountFragmentSubcomponentBuilderProvider, ...Provider2 and ...Provider3. The raw
      // (Provider) casts are needed because generics are invariant: a Provider of a subcomponent
      // Builder is not a Provider<AndroidInjector.Factory<? extends Fragment>> to the compiler.
      // The cast is unchecked, so a provider whose object is not such a factory is only caught
      // when the injector uses it.
      return MapBuilder
          .<Class<? extends Fragment>, Provider<
                  AndroidInjector.Factory<? extends
                      Fragment>>>newMapBuilder(60)
          .put(
              CommunitySelectionFragment.class,
              (Provider)
                  DaggerAppComponent
                      .this
                      .communitySelectionFragmentSubcomponentBuilderProvider)
          .put(
              WalletFragment.class,
              (Provider) DaggerAppComponent.this.walletFragmentSubcomponentBuilderProvider)
          .put(
              LocationPermissionFragment.class,
              (Provider)
                  DaggerAppComponent
                      .this
                      .locationPermissionFragmentSubcomponentBuilderProvider)
          .put(
              PinCodeFragment.class,
              (Provider) DaggerAppComponent.this.pinCodeFragmentSubcomponentBuilderProvider)
          .put(
              JoinCommunityErrorDialog.class,
              (Provider)
                  DaggerAppComponent
                      .this
                      .joinCommunityErrorDialogSubcomponentBuilderProvider)
          .put(
              TermsAndPrivacyPolicyFragment.class,
              (Provider)
                  DaggerAppComponent
                      .this
                      .termsAndPrivacyPolicyFragmentSubcomponentBuilderProvider)
          .put(
              AccountFragment.class,
              (Provider) DaggerAppComponent.this.accountFragmentSubcomponentBuilderProvider)
          .put(
              AccountFiatFragment.class,
              (Provider) DaggerAppComponent.this.accountFiatFragmentSubcomponentBuilderProvider)
          .put(
              AccountCryptoFragment.class,
              (Provider) DaggerAppComponent.this.accountCryptoFragmentSubcomponentBuilderProvider)
          .put(
              KYCRequiredFragment.class,
              (Provider) DaggerAppComponent.this.kYCRequiredFragmentSubcomponentBuilderProvider)
          .put(
              KYCStatusFragment.class,
              (Provider) DaggerAppComponent.this.kYCStatusFragmentSubcomponentBuilderProvider)
          .put(
              KYCVerifyIdentityFragment.class,
              (Provider)
                  DaggerAppComponent
                      .this
                      .kYCVerifyIdentityFragmentSubcomponentBuilderProvider)
          .put(
              OnBoardingFragment.class,
              (Provider) DaggerAppComponent.this.onBoardingFragmentSubcomponentBuilderProvider)
          .put(
              RegisterUserDetailsFragment.class,
              (Provider)
                  DaggerAppComponent
                      .this
                      .registerUserDetailsFragmentSubcomponentBuilderProvider)
          .put(
              SocialRegisterFragment.class,
              (Provider)
                  DaggerAppComponent.this.socialRegisterFragmentSubcomponentBuilderProvider)
          .put(
              RegisterPhoneNumberFragment.class,
              (Provider)
                  DaggerAppComponent
                      .this
                      .registerPhoneNumberFragmentSubcomponentBuilderProvider)
          .put(
              RegisterPasswordFragment.class,
              (Provider)
                  DaggerAppComponent
                      .this
                      .registerPasswordFragmentSubcomponentBuilderProvider)
          .put(
              RegisterPhoneVerificationFragment.class,
              (Provider)
                  DaggerAppComponent
                      .this
                      .registerPhoneVerificationFragmentSubcomponentBuilderProvider)
          .put(
              LoginPhoneVerificationFragment.class,
              (Provider)
                  DaggerAppComponent
                      .this
                      .loginPhoneVerificationFragmentSubcomponentBuilderProvider)
          .put(
              LoginEmailFragment.class,
              (Provider) DaggerAppComponent.this.loginEmailFragmentSubcomponentBuilderProvider)
          .put(
              AutoJoinFragment.class,
              (Provider) DaggerAppComponent.this.autoJoinFragmentSubcomponentBuilderProvider)
          .put(
              PayDestinationFragment.class,
              (Provider)
                  DaggerAppComponent.this.payDestinationFragmentSubcomponentBuilderProvider)
          .put(
              com.melvevio.localeconomies.app.pay.paymentflow.v2.amount.PayAmountFragment.class,
              (Provider)
                  DaggerAppComponent.this.payAmountFragmentSubcomponentBuilderProvider)
          .put(
              com.melvevio.localeconomies.app.pay.paymentflow.v2.selection.PaySelectionFragment
                  .class,
              (Provider)
                  DaggerAppComponent.this.paySelectionFragmentSubcomponentBuilderProvider)
          .put(
              com.melvevio.localeconomies.app.pay.paymentflow.v2.transaction.PayTransactionFragment
                  .class,
              (Provider)
                  DaggerAppComponent
                      .this
                      .payTransactionFragmentSubcomponentBuilderProvider)
          .put(
              com.melvevio.localeconomies.app.pay.paymentflow.v1.amount.PayAmountFragment.class,
              (Provider)
                  DaggerAppComponent.this.payAmountFragmentSubcomponentBuilderProvider2)
          .put(
              PayConfirmationFragment.class,
              (Provider)
                  DaggerAppComponent
                      .this
                      .payConfirmationFragmentSubcomponentBuilderProvider)
          .put(
              PayAnimationFragment.class,
              (Provider)
                  DaggerAppComponent.this.payAnimationFragmentSubcomponentBuilderProvider)
          .put(
              ColuContainerFragment.class,
              (Provider)
                  DaggerAppComponent.this.coluContainerFragmentSubcomponentBuilderProvider)
          .put(
              InviteFriendsDialog.class,
              (Provider)
                  DaggerAppComponent.this.inviteFriendsDialogSubcomponentBuilderProvider)
          .put(
              DoubleButtonDialog.class,
              (Provider)
                  DaggerAppComponent.this.doubleButtonDialogSubcomponentBuilderProvider)
          .put(
              SingleButtonDialog.class,
              (Provider)
                  DaggerAppComponent.this.singleButtonDialogSubcomponentBuilderProvider)
          .put(
              BootstrappingErrorDialog.class,
              (Provider)
                  DaggerAppComponent
                      .this
                      .bootstrappingErrorDialogSubcomponentBuilderProvider)
          .put(
              AccountAlreadyExistDialog.class,
              (Provider)
                  DaggerAppComponent
                      .this
                      .accountAlreadyExistDialogSubcomponentBuilderProvider)
          .put(
              UpgradeRequiredDialog.class,
              (Provider)
                  DaggerAppComponent.this.upgradeRequiredDialogSubcomponentBuilderProvider)
          .put(
              WrongCredentialsDialog.class,
              (Provider)
                  DaggerAppComponent.this.wrongCredentialsDialogSubcomponentBuilderProvider)
          .put(
              SeamlessPayConfirmationDialog.class,
              (Provider)
                  DaggerAppComponent
                      .this
                      .seamlessPayConfirmationDialogSubcomponentBuilderProvider)
          .put(
              AddPINCodeDialog.class,
              (Provider)
                  DaggerAppComponent.this.addPINCodeDialogSubcomponentBuilderProvider)
          .put(
              NoConnectionRegisterDialog.class,
              (Provider)
                  DaggerAppComponent
                      .this
                      .noConnectionRegisterDialogSubcomponentBuilderProvider)
          .put(
              ReferralSuccessDialog.class,
              (Provider)
                  DaggerAppComponent.this.referralSuccessDialogSubcomponentBuilderProvider)
          .put(
              BusinessSearchFragment.class,
              (Provider)
                  DaggerAppComponent.this.businessSearchFragmentSubcomponentBuilderProvider)
          .put(
              CurrencyChooserDialog.class,
              (Provider)
                  DaggerAppComponent.this.currencyChooserDialogSubcomponentBuilderProvider)
          .put(
              CurrencyChooserDialogV2.class,
              (Provider)
                  DaggerAppComponent
                      .this
                      .currencyChooserDialogV2SubcomponentBuilderProvider)
          .put(
              InviteFriendsDialogCampaignPOC.class,
              (Provider)
                  DaggerAppComponent
                      .this
                      .inviteFriendsDialogCampaignPOCSubcomponentBuilderProvider)
          .put(
              PromotionalEmailDialog.class,
              (Provider)
                  DaggerAppComponent
                      .this
                      .promotionalEmailDialogSubcomponentBuilderProvider)
          .put(
              RootSettingsFragment.class,
              (Provider)
                  DaggerAppComponent.this.rootSettingsFragmentSubcomponentBuilderProvider)
          .put(
              AccountSettingsFragment.class,
              (Provider)
                  DaggerAppComponent
                      .this
                      .accountSettingsFragmentSubcomponentBuilderProvider)
          .put(
              PaymentSettingsFragment.class,
              (Provider)
                  DaggerAppComponent
                      .this
                      .paymentSettingsFragmentSubcomponentBuilderProvider)
          .put(
              HelpCenterSettingsFragment.class,
              (Provider)
                  DaggerAppComponent
                      .this
                      .helpCenterSettingsFragmentSubcomponentBuilderProvider)
          .put(
              AboutSettingsFragment.class,
              (Provider)
                  DaggerAppComponent
                      .this
                      .aboutSettingsFragmentSubcomponentBuilderProvider)
          .put(
              GetMoreCoinsFragment.class,
              (Provider)
                  DaggerAppComponent
                      .this
                      .getMoreCoinsFragmentSubcomponentBuilderProvider)
          .put(
              CityRewardsWelcomeDialog.class,
              (Provider)
                  DaggerAppComponent
                      .this
                      .cityRewardsWelcomeDialogSubcomponentBuilderProvider)
          .put(
              CampaignsFragment.class,
              (Provider) DaggerAppComponent.this.campaignsFragmentSubcomponentBuilderProvider)
          .put(
              CampaignClaimRewardDialog.class,
              (Provider)
                  DaggerAppComponent
                      .this
                      .campaignClaimRewardDialogSubcomponentBuilderProvider)
          .put(
              ForceCityRewardsJoinDialog.class,
              (Provider)
                  DaggerAppComponent
                      .this
                      .forceCityRewardsJoinDialogSubcomponentBuilderProvider)
          .put(
              JoinCampaignDialog.class,
              (Provider)
                  DaggerAppComponent.this.joinCampaignDialogSubcomponentBuilderProvider)
          .put(
              PayAmountFragment.class,
              (Provider)
                  DaggerAppComponent.this.payAmountFragmentSubcomponentBuilderProvider3)
          .put(
              PaySelectionFragment.class,
              (Provider)
                  DaggerAppComponent.this.paySelectionFragmentSubcomponentBuilderProvider2)
          .put(
              PayTransactionFragment.class,
              (Provider)
                  DaggerAppComponent
                      .this
                      .payTransactionFragmentSubcomponentBuilderProvider2)
          .put(
              BootstrapLoadingFragment.class,
              (Provider)
                  DaggerAppComponent
                      .this
                      .bootstrapLoadingFragmentSubcomponentBuilderProvider)
          .build();
    }

    /**
     * Builds a new DispatchingAndroidInjector over a freshly built map on every call, since
     * nothing here caches either one. The injector looks fragments up by their runtime class, so a
     * subclass of a mapped fragment does not match its parent's entry. Injecting an instance whose
     * class has no entry makes DispatchingAndroidInjector throw an IllegalArgumentException rather
     * than skip injection.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }
  }
}
