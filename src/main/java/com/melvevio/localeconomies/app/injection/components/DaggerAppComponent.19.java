package com.melvevio.localeconomies.app.injection.components;

import android.content.Context;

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
import com.melvevio.localeconomies.app.ui.get.more.coins.GetMoreCoinsFragmentModule;
import com.melvevio.localeconomies.app.ui.get.more.coins.GetMoreCoinsFragmentModule_ProvideContextFactory;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;
import java.util.Map;

import javax.inject.Provider;

/**
 * Application-wide component. Each field below holds a provider of a per-fragment subcomponent
 * builder, and the fragment injectors are looked up through these fields by fragment class.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<FragmentsModule_AboutSettingsFragment.AboutSettingsFragmentSubcomponent.Builder> aboutSettingsFragmentSubcomponentBuilderProvider;

  private Provider<FragmentsModule_AccountAlreadyExistDialog.AccountAlreadyExistDialogSubcomponent.Builder> accountAlreadyExistDialogSubcomponentBuilderProvider;

  /**
   * The module is named for a crypto chart but the subcomponent is for AccountCryptoFragment. The
   * map below registers it under AccountCryptoFragment.class, and that key is what routes
   * injection here.
   */
  private Provider<FragmentsModule_CryptoChartFragment.AccountCryptoFragmentSubcomponent.Builder> accountCryptoFragmentSubcomponentBuilderProvider;

  /**
   * Registered under AccountFiatFragment.class in the map below, not under anything named after
   * the module.
   */
  private Provider<FragmentsModule_AccountInfoFragment.AccountFiatFragmentSubcomponent.Builder> accountFiatFragmentSubcomponentBuilderProvider;

  /**
   * Registered under AccountFragment.class in the map below.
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
   * This builder comes from the GetCityRewardsFragment module but serves CityRewardsWelcomeDialog.
   * That dialog class is its key in the map below.
   */
  private Provider<FragmentsModule_GetCityRewardsFragment.CityRewardsWelcomeDialogSubcomponent.Builder> cityRewardsWelcomeDialogSubcomponentBuilderProvider;

  private Provider<FragmentsModule_ColuContainerFragment.ColuContainerFragmentSubcomponent.Builder> coluContainerFragmentSubcomponentBuilderProvider;

  private Provider<FragmentsModule_CommunitySelectionFragment.CommunitySelectionFragmentSubcomponent.Builder> communitySelectionFragmentSubcomponentBuilderProvider;

  private Provider<FragmentsModule_CurrencyChooserDialog.CurrencyChooserDialogSubcomponent.Builder> currencyChooserDialogSubcomponentBuilderProvider;

  private Provider<FragmentsModule_CurrencyChooserDialogV2.CurrencyChooserDialogV2Subcomponent.Builder> currencyChooserDialogV2SubcomponentBuilderProvider;

  private Provider<FragmentsModule_DoubleButtonDialog.DoubleButtonDialogSubcomponent.Builder> doubleButtonDialogSubcomponentBuilderProvider;

  private Provider<FragmentsModule_ForceCityRewardsJoinDialog.ForceCityRewardsJoinDialogSubcomponent.Builder> forceCityRewardsJoinDialogSubcomponentBuilderProvider;

  private Provider<FragmentsModule_GetMoreCoinsFragment.GetMoreCoinsFragmentSubcomponent.Builder> getMoreCoinsFragmentSubcomponentBuilderProvider;

  private Provider<FragmentsModule_HelpCenterSettingsFragment.HelpCenterSettingsFragmentSubcomponent.Builder> helpCenterSettingsFragmentSubcomponentBuilderProvider;

  private Provider<FragmentsModule_InviteFriendsDialogCampaignPOC.InviteFriendsDialogCampaignPOCSubcomponent.Builder> inviteFriendsDialogCampaignPOCSubcomponentBuilderProvider;

  private Provider<FragmentsModule_InviteFriendsDialog.InviteFriendsDialogSubcomponent.Builder> inviteFriendsDialogSubcomponentBuilderProvider;

  private Provider<FragmentsModule_JoinCampaignDialog.JoinCampaignDialogSubcomponent.Builder> joinCampaignDialogSubcomponentBuilderProvider;

  private Provider<FragmentsModule_JoinCommunityErrorDialog.JoinCommunityErrorDialogSubcomponent.Builder> joinCommunityErrorDialogSubcomponentBuilderProvider;

  /**
   * Inner (non-static) class, so it can read the outer component's builder-provider fields when it
   * builds its fragment injector map.
   */
  private final class GetMoreCoinsFragmentSubcomponentImpl implements FragmentsModule_GetMoreCoinsFragment.GetMoreCoinsFragmentSubcomponent {
    /**
     * Passed, together with seedInstance, to the context provider in getContext().
     */
    private GetMoreCoinsFragmentModule getMoreCoinsFragmentModule;

    /**
     * The GetMoreCoinsFragment instance this subcomponent was created for.
     */
    private GetMoreCoinsFragment seedInstance;

    /**
     * Builds a new class-to-builder map on every call. It reads the outer fields' current values
     * at that moment.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      // The capacity of 60 matches the 60 entries put here. Add or remove the same number of keys
      // and capacity together. Keys are Class objects, so the three PayAmountFragment classes (v1
      // and v2 fully qualified, v3 imported) are distinct keys, mapped to providers with no
      // suffix, suffix 2 and suffix 3. The same applies to PaySelectionFragment and
      // PayTransactionFragment. The raw (Provider) casts are needed because a provider of a
      // specific Builder type is not a provider of AndroidInjector.Factory under Java's invariant
      // generics. The cast is unchecked, so a builder that does not produce a factory for its
      // key's fragment type would fail only at runtime.
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(60).put(CommunitySelectionFragment.class, (Provider) communitySelectionFragmentSubcomponentBuilderProvider).put(WalletFragment.class, (Provider) walletFragmentSubcomponentBuilderProvider).put(LocationPermissionFragment.class, (Provider) locationPermissionFragmentSubcomponentBuilderProvider).put(PinCodeFragment.class, (Provider) pinCodeFragmentSubcomponentBuilderProvider).put(JoinCommunityErrorDialog.class, (Provider) joinCommunityErrorDialogSubcomponentBuilderProvider).put(TermsAndPrivacyPolicyFragment.class, (Provider) termsAndPrivacyPolicyFragmentSubcomponentBuilderProvider).put(AccountFragment.class, (Provider) accountFragmentSubcomponentBuilderProvider).put(AccountFiatFragment.class, (Provider) accountFiatFragmentSubcomponentBuilderProvider).put(AccountCryptoFragment.class, (Provider) accountCryptoFragmentSubcomponentBuilderProvider).put(KYCRequiredFragment.class, (Provider) kYCRequiredFragmentSubcomponentBuilderProvider).put(KYCStatusFragment.class, (Provider) kYCStatusFragmentSubcomponentBuilderProvider).put(KYCVerifyIdentityFragment.class, (Provider) kYCVerifyIdentityFragmentSubcomponentBuilderProvider).put(OnBoardingFragment.class, (Provider) onBoardingFragmentSubcomponentBuilderProvider).put(RegisterUserDetailsFragment.class, (Provider) registerUserDetailsFragmentSubcomponentBuilderProvider).put(SocialRegisterFragment.class, (Provider) socialRegisterFragmentSubcomponentBuilderProvider).put(RegisterPhoneNumberFragment.class, (Provider) registerPhoneNumberFragmentSubcomponentBuilderProvider).put(RegisterPasswordFragment.class, (Provider) registerPasswordFragmentSubcomponentBuilderProvider).put(RegisterPhoneVerificationFragment.class, (Provider) registerPhoneVerificationFragmentSubcomponentBuilderProvider).put(LoginPhoneVerificationFragment.class, (Provider) loginPhoneVerificationFragmentSubcomponentBuilderProvider).put(LoginEmailFragment.class, (Provider) loginEmailFragmentSubcomponentBuilderProvider).put(AutoJoinFragment.class, (Provider) autoJoinFragmentSubcomponentBuilderProvider).put(PayDestinationFragment.class, (Provider) payDestinationFragmentSubcomponentBuilderProvider).put(com.melvevio.localeconomies.app.pay.paymentflow.v2.amount.PayAmountFragment.class, (Provider) payAmountFragmentSubcomponentBuilderProvider).put(com.melvevio.localeconomies.app.pay.paymentflow.v2.selection.PaySelectionFragment.class, (Provider) paySelectionFragmentSubcomponentBuilderProvider).put(com.melvevio.localeconomies.app.pay.paymentflow.v2.transaction.PayTransactionFragment.class, (Provider) payTransactionFragmentSubcomponentBuilderProvider).put(com.melvevio.localeconomies.app.pay.paymentflow.v1.amount.PayAmountFragment.class, (Provider) payAmountFragmentSubcomponentBuilderProvider2).put(PayConfirmationFragment.class, (Provider) payConfirmationFragmentSubcomponentBuilderProvider).put(PayAnimationFragment.class, (Provider) payAnimationFragmentSubcomponentBuilderProvider).put(ColuContainerFragment.class, (Provider) coluContainerFragmentSubcomponentBuilderProvider).put(InviteFriendsDialog.class, (Provider) inviteFriendsDialogSubcomponentBuilderProvider).put(DoubleButtonDialog.class, (Provider) doubleButtonDialogSubcomponentBuilderProvider).put(SingleButtonDialog.class, (Provider) singleButtonDialogSubcomponentBuilderProvider).put(BootstrappingErrorDialog.class, (Provider) bootstrappingErrorDialogSubcomponentBuilderProvider).put(AccountAlreadyExistDialog.class, (Provider) accountAlreadyExistDialogSubcomponentBuilderProvider).put(UpgradeRequiredDialog.class, (Provider) upgradeRequiredDialogSubcomponentBuilderProvider).put(WrongCredentialsDialog.class, (Provider) wrongCredentialsDialogSubcomponentBuilderProvider).put(SeamlessPayConfirmationDialog.class, (Provider) seamlessPayConfirmationDialogSubcomponentBuilderProvider).put(AddPINCodeDialog.class, (Provider) addPINCodeDialogSubcomponentBuilderProvider).put(NoConnectionRegisterDialog.class, (Provider) noConnectionRegisterDialogSubcomponentBuilderProvider).put(ReferralSuccessDialog.class, (Provider) referralSuccessDialogSubcomponentBuilderProvider).put(BusinessSearchFragment.class, (Provider) businessSearchFragmentSubcomponentBuilderProvider).put(CurrencyChooserDialog.class, (Provider) currencyChooserDialogSubcomponentBuilderProvider).put(CurrencyChooserDialogV2.class, (Provider) currencyChooserDialogV2SubcomponentBuilderProvider).put(InviteFriendsDialogCampaignPOC.class, (Provider) inviteFriendsDialogCampaignPOCSubcomponentBuilderProvider).put(PromotionalEmailDialog.class, (Provider) promotionalEmailDialogSubcomponentBuilderProvider).put(RootSettingsFragment.class, (Provider) rootSettingsFragmentSubcomponentBuilderProvider).put(AccountSettingsFragment.class, (Provider) accountSettingsFragmentSubcomponentBuilderProvider).put(PaymentSettingsFragment.class, (Provider) paymentSettingsFragmentSubcomponentBuilderProvider).put(HelpCenterSettingsFragment.class, (Provider) helpCenterSettingsFragmentSubcomponentBuilderProvider).put(AboutSettingsFragment.class, (Provider) aboutSettingsFragmentSubcomponentBuilderProvider).put(GetMoreCoinsFragment.class, (Provider) getMoreCoinsFragmentSubcomponentBuilderProvider).put(CityRewardsWelcomeDialog.class, (Provider) cityRewardsWelcomeDialogSubcomponentBuilderProvider).put(CampaignsFragment.class, (Provider) campaignsFragmentSubcomponentBuilderProvider).put(CampaignClaimRewardDialog.class, (Provider) campaignClaimRewardDialogSubcomponentBuilderProvider).put(ForceCityRewardsJoinDialog.class, (Provider) forceCityRewardsJoinDialogSubcomponentBuilderProvider).put(JoinCampaignDialog.class, (Provider) joinCampaignDialogSubcomponentBuilderProvider).put(PayAmountFragment.class, (Provider) payAmountFragmentSubcomponentBuilderProvider3).put(PaySelectionFragment.class, (Provider) paySelectionFragmentSubcomponentBuilderProvider2).put(PayTransactionFragment.class, (Provider) payTransactionFragmentSubcomponentBuilderProvider2).put(BootstrapLoadingFragment.class, (Provider) bootstrapLoadingFragmentSubcomponentBuilderProvider).build();
    }

    /**
     * Wraps the map in a dispatching injector that chooses a factory by the fragment's concrete
     * class. A fragment whose class is not a key here has no factory in this injector. Each call
     * builds a new map and a new injector.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * The context is derived from the module and the seed fragment, so both must be set before
     * this is called.
     */
    private Context getContext() {
      return GetMoreCoinsFragmentModule_ProvideContextFactory.proxyProvideContext(getMoreCoinsFragmentModule, seedInstance);
    }
  }
}
