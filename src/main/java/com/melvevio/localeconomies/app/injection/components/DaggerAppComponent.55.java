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
 * Application-level component. For each fragment or dialog keyed in the DoubleButtonDialog map, it
 * holds a provider of that screen's subcomponent builder. Which screen a builder serves is fixed
 * by the map key it is put under, not by the field name or by the FragmentsModule class in its
 * type.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * These provider fields are not final. They are read each time a child-fragment map is built,
   * not when a subcomponent is created, so each must be assigned before the first injection that
   * puts it into a map.
   */
  private Provider<FragmentsModule_AboutSettingsFragment.AboutSettingsFragmentSubcomponent.Builder>
      aboutSettingsFragmentSubcomponentBuilderProvider;

  private Provider<FragmentsModule_AccountAlreadyExistDialog.AccountAlreadyExistDialogSubcomponent.Builder>
      accountAlreadyExistDialogSubcomponentBuilderProvider;

  private Provider<FragmentsModule_CryptoChartFragment.AccountCryptoFragmentSubcomponent.Builder>
      accountCryptoFragmentSubcomponentBuilderProvider;

  private Provider<FragmentsModule_AccountInfoFragment.AccountFiatFragmentSubcomponent.Builder>
      accountFiatFragmentSubcomponentBuilderProvider;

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
   * Injector for DoubleButtonDialog. As an inner class, it reads the builder providers of the
   * enclosing DaggerAppComponent through DaggerAppComponent.this. It therefore cannot exist
   * without a component instance and always uses that instance's providers.
   */
  private final class DoubleButtonDialogSubcomponentImpl
      implements FragmentsModule_DoubleButtonDialog.DoubleButtonDialogSubcomponent {
    /**
     * Builds the class-to-builder table used to inject fragments shown inside a
     * DoubleButtonDialog. A new map is built on every call. A provider in it is only asked for a
     * builder when a child fragment of that exact class is injected.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      // Keys are the exact runtime classes, so the PayAmountFragment, PaySelectionFragment and
      // PayTransactionFragment classes from the v1, v2 and v3 payment-flow packages are separate
      // entries with separate builder providers. The v1 and v2 ones are written fully qualified
      // because the imported simple names belong to v3. Lookup does not walk superclasses, so a
      // subclass of a listed fragment is not found unless it has its own entry. The 60 passed to
      // the builder is the expected entry count and matches the 60 puts here; keep it in step when
      // screens are added or removed.
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(60).put(CommunitySelectionFragment.class, DaggerAppComponent.this.communitySelectionFragmentSubcomponentBuilderProvider).put(WalletFragment.class, DaggerAppComponent.this.walletFragmentSubcomponentBuilderProvider).put(LocationPermissionFragment.class, DaggerAppComponent.this.locationPermissionFragmentSubcomponentBuilderProvider).put(PinCodeFragment.class, DaggerAppComponent.this.pinCodeFragmentSubcomponentBuilderProvider).put(JoinCommunityErrorDialog.class, DaggerAppComponent.this.joinCommunityErrorDialogSubcomponentBuilderProvider).put(TermsAndPrivacyPolicyFragment.class, DaggerAppComponent.this.termsAndPrivacyPolicyFragmentSubcomponentBuilderProvider).put(AccountFragment.class, DaggerAppComponent.this.accountFragmentSubcomponentBuilderProvider).put(AccountFiatFragment.class, DaggerAppComponent.this.accountFiatFragmentSubcomponentBuilderProvider).put(AccountCryptoFragment.class, DaggerAppComponent.this.accountCryptoFragmentSubcomponentBuilderProvider).put(KYCRequiredFragment.class, DaggerAppComponent.this.kYCRequiredFragmentSubcomponentBuilderProvider).put(KYCStatusFragment.class, DaggerAppComponent.this.kYCStatusFragmentSubcomponentBuilderProvider).put(KYCVerifyIdentityFragment.class, DaggerAppComponent.this.kYCVerifyIdentityFragmentSubcomponentBuilderProvider).put(OnBoardingFragment.class, DaggerAppComponent.this.onBoardingFragmentSubcomponentBuilderProvider).put(RegisterUserDetailsFragment.class, DaggerAppComponent.this.registerUserDetailsFragmentSubcomponentBuilderProvider).put(SocialRegisterFragment.class, DaggerAppComponent.this.socialRegisterFragmentSubcomponentBuilderProvider).put(RegisterPhoneNumberFragment.class, DaggerAppComponent.this.registerPhoneNumberFragmentSubcomponentBuilderProvider).put(RegisterPasswordFragment.class, DaggerAppComponent.this.registerPasswordFragmentSubcomponentBuilderProvider).put(RegisterPhoneVerificationFragment.class, DaggerAppComponent.this.registerPhoneVerificationFragmentSubcomponentBuilderProvider).put(LoginPhoneVerificationFragment.class, DaggerAppComponent.this.loginPhoneVerificationFragmentSubcomponentBuilderProvider).put(LoginEmailFragment.class, DaggerAppComponent.this.loginEmailFragmentSubcomponentBuilderProvider).put(AutoJoinFragment.class, DaggerAppComponent.this.autoJoinFragmentSubcomponentBuilderProvider).put(PayDestinationFragment.class, DaggerAppComponent.this.payDestinationFragmentSubcomponentBuilderProvider).put(com.melvevio.localeconomies.app.pay.paymentflow.v2.amount.PayAmountFragment.class, DaggerAppComponent.this.payAmountFragmentSubcomponentBuilderProvider).put(com.melvevio.localeconomies.app.pay.paymentflow.v2.selection.PaySelectionFragment.class, DaggerAppComponent.this.paySelectionFragmentSubcomponentBuilderProvider).put(com.melvevio.localeconomies.app.pay.paymentflow.v2.transaction.PayTransactionFragment.class, DaggerAppComponent.this.payTransactionFragmentSubcomponentBuilderProvider).put(com.melvevio.localeconomies.app.pay.paymentflow.v1.amount.PayAmountFragment.class, DaggerAppComponent.this.payAmountFragmentSubcomponentBuilderProvider2).put(PayConfirmationFragment.class, DaggerAppComponent.this.payConfirmationFragmentSubcomponentBuilderProvider).put(PayAnimationFragment.class, DaggerAppComponent.this.payAnimationFragmentSubcomponentBuilderProvider).put(ColuContainerFragment.class, DaggerAppComponent.this.coluContainerFragmentSubcomponentBuilderProvider).put(InviteFriendsDialog.class, DaggerAppComponent.this.inviteFriendsDialogSubcomponentBuilderProvider).put(DoubleButtonDialog.class, DaggerAppComponent.this.doubleButtonDialogSubcomponentBuilderProvider).put(SingleButtonDialog.class, DaggerAppComponent.this.singleButtonDialogSubcomponentBuilderProvider).put(BootstrappingErrorDialog.class, DaggerAppComponent.this.bootstrappingErrorDialogSubcomponentBuilderProvider).put(AccountAlreadyExistDialog.class, DaggerAppComponent.this.accountAlreadyExistDialogSubcomponentBuilderProvider).put(UpgradeRequiredDialog.class, DaggerAppComponent.this.upgradeRequiredDialogSubcomponentBuilderProvider).put(WrongCredentialsDialog.class, DaggerAppComponent.this.wrongCredentialsDialogSubcomponentBuilderProvider).put(SeamlessPayConfirmationDialog.class, DaggerAppComponent.this.seamlessPayConfirmationDialogSubcomponentBuilderProvider).put(AddPINCodeDialog.class, DaggerAppComponent.this.addPINCodeDialogSubcomponentBuilderProvider).put(NoConnectionRegisterDialog.class, DaggerAppComponent.this.noConnectionRegisterDialogSubcomponentBuilderProvider).put(ReferralSuccessDialog.class, DaggerAppComponent.this.referralSuccessDialogSubcomponentBuilderProvider).put(BusinessSearchFragment.class, DaggerAppComponent.this.businessSearchFragmentSubcomponentBuilderProvider).put(CurrencyChooserDialog.class, DaggerAppComponent.this.currencyChooserDialogSubcomponentBuilderProvider).put(CurrencyChooserDialogV2.class, DaggerAppComponent.this.currencyChooserDialogV2SubcomponentBuilderProvider).put(InviteFriendsDialogCampaignPOC.class, DaggerAppComponent.this.inviteFriendsDialogCampaignPOCSubcomponentBuilderProvider).put(PromotionalEmailDialog.class, DaggerAppComponent.this.promotionalEmailDialogSubcomponentBuilderProvider).put(RootSettingsFragment.class, DaggerAppComponent.this.rootSettingsFragmentSubcomponentBuilderProvider).put(AccountSettingsFragment.class, DaggerAppComponent.this.accountSettingsFragmentSubcomponentBuilderProvider).put(PaymentSettingsFragment.class, DaggerAppComponent.this.paymentSettingsFragmentSubcomponentBuilderProvider).put(HelpCenterSettingsFragment.class, DaggerAppComponent.this.helpCenterSettingsFragmentSubcomponentBuilderProvider).put(AboutSettingsFragment.class, DaggerAppComponent.this.aboutSettingsFragmentSubcomponentBuilderProvider).put(GetMoreCoinsFragment.class, DaggerAppComponent.this.getMoreCoinsFragmentSubcomponentBuilderProvider).put(CityRewardsWelcomeDialog.class, DaggerAppComponent.this.cityRewardsWelcomeDialogSubcomponentBuilderProvider).put(CampaignsFragment.class, DaggerAppComponent.this.campaignsFragmentSubcomponentBuilderProvider).put(CampaignClaimRewardDialog.class, DaggerAppComponent.this.campaignClaimRewardDialogSubcomponentBuilderProvider).put(ForceCityRewardsJoinDialog.class, DaggerAppComponent.this.forceCityRewardsJoinDialogSubcomponentBuilderProvider).put(JoinCampaignDialog.class, DaggerAppComponent.this.joinCampaignDialogSubcomponentBuilderProvider).put(PayAmountFragment.class, DaggerAppComponent.this.payAmountFragmentSubcomponentBuilderProvider3).put(PaySelectionFragment.class, DaggerAppComponent.this.paySelectionFragmentSubcomponentBuilderProvider2).put(PayTransactionFragment.class, DaggerAppComponent.this.payTransactionFragmentSubcomponentBuilderProvider2).put(BootstrapLoadingFragment.class, DaggerAppComponent.this.bootstrapLoadingFragmentSubcomponentBuilderProvider).build();
    }

    /**
     * Wraps the table in a dispatcher. For a child fragment whose class has no entry, the
     * dispatcher's inject throws IllegalArgumentException, while maybeInject returns false.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      // Each call creates a fresh dispatcher and map, so every DoubleButtonDialog instance gets
      // its own.
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Only the child-fragment injector is set on the dialog; no other members of
     * DoubleButtonDialog are injected here.
     */
    @Override
    public void inject(DoubleButtonDialog instance) {
      injectDoubleButtonDialog(instance);
    }

    /**
     * Returns the instance it was given so the call can be chained; inject discards the result.
     */
    private DoubleButtonDialog injectDoubleButtonDialog(DoubleButtonDialog instance) {
      // Sets the field through which child fragments hosted by this dialog find their injector.
      // Support-fragment injection looks through parent fragments before the activity and
      // application, so this dialog answers first for its own children.
      DaggerAppCompatDialogFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }
}
