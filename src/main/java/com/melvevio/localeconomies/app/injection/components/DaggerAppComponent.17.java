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
 * Generated outer component for the application graph; holds the Provider<Subcomponent.Builder> fields
 * consumed by the map building method in CityRewardsWelcomeDialogSubcomponentImpl.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Each Provider field below is read by the fragment map in
   * CityRewardsWelcomeDialogSubcomponentImpl. Each is stored there without being invoked, so a
   * builder is obtained only when a fragment of the matching class is injected.
   */
  private Provider<FragmentsModule_AboutSettingsFragment.AboutSettingsFragmentSubcomponent.Builder>
      aboutSettingsFragmentSubcomponentBuilderProvider;
  private Provider<FragmentsModule_AccountAlreadyExistDialog.AccountAlreadyExistDialogSubcomponent.Builder>
      accountAlreadyExistDialogSubcomponentBuilderProvider;
  /**
   * This field is keyed to AccountCryptoFragment in the fragment map, even though the module is
   * named CryptoChartFragment.
   */
  private Provider<FragmentsModule_CryptoChartFragment.AccountCryptoFragmentSubcomponent.Builder>
      accountCryptoFragmentSubcomponentBuilderProvider;
  /**
   * This field is keyed to AccountFiatFragment, even though the module is named
   * AccountInfoFragment.
   */
  private Provider<FragmentsModule_AccountInfoFragment.AccountFiatFragmentSubcomponent.Builder>
      accountFiatFragmentSubcomponentBuilderProvider;
  /**
   * This field is keyed to AccountFragment, even though the module is named AccountTabFragment.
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
   * The module is named GetCityRewardsFragment, but the subcomponent it declares is the one for
   * CityRewardsWelcomeDialog. The fragment class used as the map key decides the binding, not the
   * module name.
   */
  private Provider<FragmentsModule_GetCityRewardsFragment.CityRewardsWelcomeDialogSubcomponent.Builder>
      cityRewardsWelcomeDialogSubcomponentBuilderProvider;
  private Provider<FragmentsModule_ColuContainerFragment.ColuContainerFragmentSubcomponent.Builder>
      coluContainerFragmentSubcomponentBuilderProvider;
  private Provider<FragmentsModule_CommunitySelectionFragment.CommunitySelectionFragmentSubcomponent.Builder>
      communitySelectionFragmentSubcomponentBuilderProvider;
  private Provider<FragmentsModule_CurrencyChooserDialog.CurrencyChooserDialogSubcomponent.Builder>
      currencyChooserDialogSubcomponentBuilderProvider;
  /**
   * This is kept separate from the CurrencyChooserDialog provider because the V2 dialog is its own
   * map key with its own subcomponent.
   */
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
  /**
   * The campaign variant has its own map key and builder, apart from InviteFriendsDialog.
   */
  private Provider<FragmentsModule_InviteFriendsDialogCampaignPOC.InviteFriendsDialogCampaignPOCSubcomponent.Builder>
      inviteFriendsDialogCampaignPOCSubcomponentBuilderProvider;
  private Provider<FragmentsModule_InviteFriendsDialog.InviteFriendsDialogSubcomponent.Builder>
      inviteFriendsDialogSubcomponentBuilderProvider;
  private Provider<FragmentsModule_JoinCampaignDialog.JoinCampaignDialogSubcomponent.Builder>
      joinCampaignDialogSubcomponentBuilderProvider;
  private Provider<FragmentsModule_JoinCommunityErrorDialog.JoinCommunityErrorDialogSubcomponent.Builder>
      joinCommunityErrorDialogSubcomponentBuilderProvider;

  /** Subcomponent bound to CityRewardsWelcomeDialog.class as declared by FragmentsModule_GetCityRewardsFragment. */
  private final class CityRewardsWelcomeDialogSubcomponentImpl
      implements FragmentsModule_GetCityRewardsFragment.CityRewardsWelcomeDialogSubcomponent {

    /** Injection entry point for a freshly instantiated CityRewardsWelcomeDialog. */
    @Override
    public void inject(CityRewardsWelcomeDialog instance) {
      // The returned instance is discarded; injection works by mutating the dialog in place.
      injectCityRewardsWelcomeDialog(instance);
    }

    /** Field injection of the dialog's child-fragment injector. */
    private CityRewardsWelcomeDialog injectCityRewardsWelcomeDialog(CityRewardsWelcomeDialog instance) {
      // The dispatching injector becomes this dialog's child-fragment injector, so a fragment
      // attached as a child of the dialog can be injected only if its class is a key in the map
      // built below.
      DaggerAppCompatDialogFragment_MembersInjector.injectChildFragmentInjector(instance,
          getDispatchingAndroidInjectorOfFragment());
      // The same instance is returned so the call can be chained; the only caller shown ignores
      // it.
      return instance;
    }

    /**
     * Keys every fragment subcomponent in the app, reusing the providers held by the outer component.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      // Exactly 60 entries are put, matching the expected size of 60, so add to the count whenever
      // a binding is added. Keys are exact Class objects, which is why the v1, v2 and v3
      // PayAmountFragment, PaySelectionFragment and PayTransactionFragment classes are written
      // fully qualified and each maps to its own numbered provider field. The dispatching injector
      // looks a fragment up by its runtime class, so a subclass of a listed fragment gets no match
      // and its injection fails with an IllegalArgumentException. Only the Provider is stored
      // here; no subcomponent builder is created until a fragment of that class is injected.
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(60).put(CommunitySelectionFragment.class, communitySelectionFragmentSubcomponentBuilderProvider).put(WalletFragment.class, walletFragmentSubcomponentBuilderProvider).put(LocationPermissionFragment.class, locationPermissionFragmentSubcomponentBuilderProvider).put(PinCodeFragment.class, pinCodeFragmentSubcomponentBuilderProvider).put(JoinCommunityErrorDialog.class, joinCommunityErrorDialogSubcomponentBuilderProvider).put(TermsAndPrivacyPolicyFragment.class, termsAndPrivacyPolicyFragmentSubcomponentBuilderProvider).put(AccountFragment.class, accountFragmentSubcomponentBuilderProvider).put(AccountFiatFragment.class, accountFiatFragmentSubcomponentBuilderProvider).put(AccountCryptoFragment.class, accountCryptoFragmentSubcomponentBuilderProvider).put(KYCRequiredFragment.class, kYCRequiredFragmentSubcomponentBuilderProvider).put(KYCStatusFragment.class, kYCStatusFragmentSubcomponentBuilderProvider).put(KYCVerifyIdentityFragment.class, kYCVerifyIdentityFragmentSubcomponentBuilderProvider).put(OnBoardingFragment.class, onBoardingFragmentSubcomponentBuilderProvider).put(RegisterUserDetailsFragment.class, registerUserDetailsFragmentSubcomponentBuilderProvider).put(SocialRegisterFragment.class, socialRegisterFragmentSubcomponentBuilderProvider).put(RegisterPhoneNumberFragment.class, registerPhoneNumberFragmentSubcomponentBuilderProvider).put(RegisterPasswordFragment.class, registerPasswordFragmentSubcomponentBuilderProvider).put(RegisterPhoneVerificationFragment.class, registerPhoneVerificationFragmentSubcomponentBuilderProvider).put(LoginPhoneVerificationFragment.class, loginPhoneVerificationFragmentSubcomponentBuilderProvider).put(LoginEmailFragment.class, loginEmailFragmentSubcomponentBuilderProvider).put(AutoJoinFragment.class, autoJoinFragmentSubcomponentBuilderProvider).put(PayDestinationFragment.class, payDestinationFragmentSubcomponentBuilderProvider).put(com.melvevio.localeconomies.app.pay.paymentflow.v2.amount.PayAmountFragment.class, payAmountFragmentSubcomponentBuilderProvider).put(com.melvevio.localeconomies.app.pay.paymentflow.v2.selection.PaySelectionFragment.class, paySelectionFragmentSubcomponentBuilderProvider).put(com.melvevio.localeconomies.app.pay.paymentflow.v2.transaction.PayTransactionFragment.class, payTransactionFragmentSubcomponentBuilderProvider).put(com.melvevio.localeconomies.app.pay.paymentflow.v1.amount.PayAmountFragment.class, payAmountFragmentSubcomponentBuilderProvider2).put(PayConfirmationFragment.class, payConfirmationFragmentSubcomponentBuilderProvider).put(PayAnimationFragment.class, payAnimationFragmentSubcomponentBuilderProvider).put(ColuContainerFragment.class, coluContainerFragmentSubcomponentBuilderProvider).put(InviteFriendsDialog.class, inviteFriendsDialogSubcomponentBuilderProvider).put(DoubleButtonDialog.class, doubleButtonDialogSubcomponentBuilderProvider).put(SingleButtonDialog.class, singleButtonDialogSubcomponentBuilderProvider).put(BootstrappingErrorDialog.class, bootstrappingErrorDialogSubcomponentBuilderProvider).put(AccountAlreadyExistDialog.class, accountAlreadyExistDialogSubcomponentBuilderProvider).put(UpgradeRequiredDialog.class, upgradeRequiredDialogSubcomponentBuilderProvider).put(WrongCredentialsDialog.class, wrongCredentialsDialogSubcomponentBuilderProvider).put(SeamlessPayConfirmationDialog.class, seamlessPayConfirmationDialogSubcomponentBuilderProvider).put(AddPINCodeDialog.class, addPINCodeDialogSubcomponentBuilderProvider).put(NoConnectionRegisterDialog.class, noConnectionRegisterDialogSubcomponentBuilderProvider).put(ReferralSuccessDialog.class, referralSuccessDialogSubcomponentBuilderProvider).put(BusinessSearchFragment.class, businessSearchFragmentSubcomponentBuilderProvider).put(CurrencyChooserDialog.class, currencyChooserDialogSubcomponentBuilderProvider).put(CurrencyChooserDialogV2.class, currencyChooserDialogV2SubcomponentBuilderProvider).put(InviteFriendsDialogCampaignPOC.class, inviteFriendsDialogCampaignPOCSubcomponentBuilderProvider).put(PromotionalEmailDialog.class, promotionalEmailDialogSubcomponentBuilderProvider).put(RootSettingsFragment.class, rootSettingsFragmentSubcomponentBuilderProvider).put(AccountSettingsFragment.class, accountSettingsFragmentSubcomponentBuilderProvider).put(PaymentSettingsFragment.class, paymentSettingsFragmentSubcomponentBuilderProvider).put(HelpCenterSettingsFragment.class, helpCenterSettingsFragmentSubcomponentBuilderProvider).put(AboutSettingsFragment.class, aboutSettingsFragmentSubcomponentBuilderProvider).put(GetMoreCoinsFragment.class, getMoreCoinsFragmentSubcomponentBuilderProvider).put(CityRewardsWelcomeDialog.class, cityRewardsWelcomeDialogSubcomponentBuilderProvider).put(CampaignsFragment.class, campaignsFragmentSubcomponentBuilderProvider).put(CampaignClaimRewardDialog.class, campaignClaimRewardDialogSubcomponentBuilderProvider).put(ForceCityRewardsJoinDialog.class, forceCityRewardsJoinDialogSubcomponentBuilderProvider).put(JoinCampaignDialog.class, joinCampaignDialogSubcomponentBuilderProvider).put(com.melvevio.localeconomies.app.pay.paymentflow.v3.amount.PayAmountFragment.class, payAmountFragmentSubcomponentBuilderProvider3).put(com.melvevio.localeconomies.app.pay.paymentflow.v3.selection.PaySelectionFragment.class, paySelectionFragmentSubcomponentBuilderProvider2).put(com.melvevio.localeconomies.app.pay.paymentflow.v3.transaction.PayTransactionFragment.class, payTransactionFragmentSubcomponentBuilderProvider2).put(BootstrapLoadingFragment.class, bootstrapLoadingFragmentSubcomponentBuilderProvider).build();
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      // A new map and a new DispatchingAndroidInjector are built on every call, so each injected
      // dialog instance gets its own injector. Nothing is cached between instances.
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }
  }
}
