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
 * Application-wide injection component. Each field holds a provider of a subcomponent builder for
 * one fragment or dialog type, and those providers become the values of the class-keyed injector
 * maps built below. The fields are not final, so they must be assigned before any subcomponent
 * builds its map, or that map will carry nulls.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * One provider per fragment type, shared by every subcomponent that puts it in its map. Renaming
   * or retyping a field means updating every put() that reads it.
   */
  private Provider<FragmentsModule_CommunitySelectionFragment.CommunitySelectionFragmentSubcomponent.Builder> communitySelectionFragmentSubcomponentBuilderProvider;

  private Provider<FragmentsModule_AccountTabFragment.AccountFragmentSubcomponent.Builder> accountFragmentSubcomponentBuilderProvider;

  private Provider<FragmentsModule_CryptoChartFragment.AccountCryptoFragmentSubcomponent.Builder> accountCryptoFragmentSubcomponentBuilderProvider;

  private Provider<FragmentsModule_AccountInfoFragment.AccountFiatFragmentSubcomponent.Builder> accountFiatFragmentSubcomponentBuilderProvider;

  private Provider<FragmentsModule_InviteFriendsDialogCampaignPOC.InviteFriendsDialogCampaignPOCSubcomponent.Builder> inviteFriendsDialogCampaignPOCSubcomponentBuilderProvider;

  private Provider<FragmentsModule_GetCityRewardsFragment.CityRewardsWelcomeDialogSubcomponent.Builder> cityRewardsWelcomeDialogSubcomponentBuilderProvider;

  private Provider<FragmentsModule_CampaignsFragment.CampaignsFragmentSubcomponent.Builder> campaignsFragmentSubcomponentBuilderProvider;

  private Provider<FragmentsModule_CampaignClaimRewardDialog.CampaignClaimRewardDialogSubcomponent.Builder> campaignClaimRewardDialogSubcomponentBuilderProvider;

  private Provider<FragmentsModule_ForceCityRewardsJoinDialog.ForceCityRewardsJoinDialogSubcomponent.Builder> forceCityRewardsJoinDialogSubcomponentBuilderProvider;

  private Provider<FragmentsModule_JoinCampaignDialog.JoinCampaignDialogSubcomponent.Builder> joinCampaignDialogSubcomponentBuilderProvider;

  private Provider<FragmentsModule_BootstrapLoadingFragment.BootstrapLoadingFragmentSubcomponent.Builder> bootstrapLoadingFragmentSubcomponentBuilderProvider;

  private Provider<FragmentsModule_AboutSettingsFragment.AboutSettingsFragmentSubcomponent.Builder> aboutSettingsFragmentSubcomponentBuilderProvider;

  private Provider<FragmentsModule_AccountAlreadyExistDialog.AccountAlreadyExistDialogSubcomponent.Builder> accountAlreadyExistDialogSubcomponentBuilderProvider;

  private Provider<FragmentsModule_AccountSettingsFragment.AccountSettingsFragmentSubcomponent.Builder> accountSettingsFragmentSubcomponentBuilderProvider;

  private Provider<FragmentsModule_AddPINCodeDialog.AddPINCodeDialogSubcomponent.Builder> addPINCodeDialogSubcomponentBuilderProvider;

  private Provider<FragmentsModule_HelpCenterSettingsFragment.HelpCenterSettingsFragmentSubcomponent.Builder> helpCenterSettingsFragmentSubcomponentBuilderProvider;

  private Provider<FragmentsModule_InviteFriendsDialog.InviteFriendsDialogSubcomponent.Builder> inviteFriendsDialogSubcomponentBuilderProvider;

  private Provider<FragmentsModule_DoubleButtonDialog.DoubleButtonDialogSubcomponent.Builder> doubleButtonDialogSubcomponentBuilderProvider;

  private Provider<FragmentsModule_JoinCommunityErrorDialog.JoinCommunityErrorDialogSubcomponent.Builder> joinCommunityErrorDialogSubcomponentBuilderProvider;

  private Provider<FragmentsModule_CurrencyChooserDialogV2.CurrencyChooserDialogV2Subcomponent.Builder> currencyChooserDialogV2SubcomponentBuilderProvider;

  private Provider<FragmentsModule_BusinessSearchFragment.BusinessSearchFragmentSubcomponent.Builder> businessSearchFragmentSubcomponentBuilderProvider;

  private Provider<FragmentsModule_CurrencyChooserDialog.CurrencyChooserDialogSubcomponent.Builder> currencyChooserDialogSubcomponentBuilderProvider;

  private Provider<FragmentsModule_GetMoreCoinsFragment.GetMoreCoinsFragmentSubcomponent.Builder> getMoreCoinsFragmentSubcomponentBuilderProvider;

  private Provider<FragmentsModule_ColuContainerFragment.ColuContainerFragmentSubcomponent.Builder> coluContainerFragmentSubcomponentBuilderProvider;

  private Provider<FragmentsModule_BootstrappingErrorDialog.BootstrappingErrorDialogSubcomponent.Builder> bootstrappingErrorDialogSubcomponentBuilderProvider;

  private Provider<FragmentsModule_AutoJoinFragment.AutoJoinFragmentSubcomponent.Builder> autoJoinFragmentSubcomponentBuilderProvider;

  /**
   * Subcomponent used to inject a ForceCityRewardsJoinDialog. It is an inner, non-static class so
   * it can read the outer component's provider fields through DaggerAppComponent.this.
   */
  private final class ForceCityRewardsJoinDialogSubcomponentImpl implements FragmentsModule_ForceCityRewardsJoinDialog.ForceCityRewardsJoinDialogSubcomponent {

    /**
     * Maps each fragment class to the provider of its injector factory. Keys are Class objects, so
     * a lookup matches only the exact runtime class of the fragment being injected. A subclass
     * missing from this map gets no injector even if its parent class is listed.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
      // The size hint of 60 equals the number of put() calls below, so keep the two in step when
      // adding or removing an entry. The three PayAmountFragment classes (v1, v2 and v3 packages)
      // are distinct keys. v3 uses the imported simple name and the others are fully qualified.
      // Their providers are matched by suffix: v2 uses the unsuffixed field, v1 uses ...Provider2
      // and v3 uses ...Provider3. The PaySelectionFragment and PayTransactionFragment classes work
      // the same way: v2 uses the unsuffixed field and v3 uses ...Provider2. Swapping a suffix
      // would wire a fragment to another version's subcomponent with no compile error, because
      // every value is typed only as a factory of some Fragment. ForceCityRewardsJoinDialog is
      // itself a key, so an instance nested as a child fragment can still be injected.
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(60).put(CommunitySelectionFragment.class, DaggerAppComponent.this.communitySelectionFragmentSubcomponentBuilderProvider).put(WalletFragment.class, DaggerAppComponent.this.walletFragmentSubcomponentBuilderProvider).put(LocationPermissionFragment.class, DaggerAppComponent.this.locationPermissionFragmentSubcomponentBuilderProvider).put(PinCodeFragment.class, DaggerAppComponent.this.pinCodeFragmentSubcomponentBuilderProvider).put(JoinCommunityErrorDialog.class, DaggerAppComponent.this.joinCommunityErrorDialogSubcomponentBuilderProvider).put(TermsAndPrivacyPolicyFragment.class, DaggerAppComponent.this.termsAndPrivacyPolicyFragmentSubcomponentBuilderProvider).put(AccountFragment.class, DaggerAppComponent.this.accountFragmentSubcomponentBuilderProvider).put(AccountFiatFragment.class, DaggerAppComponent.this.accountFiatFragmentSubcomponentBuilderProvider).put(AccountCryptoFragment.class, DaggerAppComponent.this.accountCryptoFragmentSubcomponentBuilderProvider).put(KYCRequiredFragment.class, DaggerAppComponent.this.kYCRequiredFragmentSubcomponentBuilderProvider).put(KYCStatusFragment.class, DaggerAppComponent.this.kYCStatusFragmentSubcomponentBuilderProvider).put(KYCVerifyIdentityFragment.class, DaggerAppComponent.this.kYCVerifyIdentityFragmentSubcomponentBuilderProvider).put(OnBoardingFragment.class, DaggerAppComponent.this.onBoardingFragmentSubcomponentBuilderProvider).put(RegisterUserDetailsFragment.class, DaggerAppComponent.this.registerUserDetailsFragmentSubcomponentBuilderProvider).put(SocialRegisterFragment.class, DaggerAppComponent.this.socialRegisterFragmentSubcomponentBuilderProvider).put(RegisterPhoneNumberFragment.class, DaggerAppComponent.this.registerPhoneNumberFragmentSubcomponentBuilderProvider).put(RegisterPasswordFragment.class, DaggerAppComponent.this.registerPasswordFragmentSubcomponentBuilderProvider).put(RegisterPhoneVerificationFragment.class, DaggerAppComponent.this.registerPhoneVerificationFragmentSubcomponentBuilderProvider).put(LoginPhoneVerificationFragment.class, DaggerAppComponent.this.loginPhoneVerificationFragmentSubcomponentBuilderProvider).put(LoginEmailFragment.class, DaggerAppComponent.this.loginEmailFragmentSubcomponentBuilderProvider).put(AutoJoinFragment.class, DaggerAppComponent.this.autoJoinFragmentSubcomponentBuilderProvider).put(PayDestinationFragment.class, DaggerAppComponent.this.payDestinationFragmentSubcomponentBuilderProvider).put(com.melvevio.localeconomies.app.pay.paymentflow.v2.amount.PayAmountFragment.class, DaggerAppComponent.this.payAmountFragmentSubcomponentBuilderProvider).put(com.melvevio.localeconomies.app.pay.paymentflow.v2.selection.PaySelectionFragment.class, DaggerAppComponent.this.paySelectionFragmentSubcomponentBuilderProvider).put(com.melvevio.localeconomies.app.pay.paymentflow.v2.transaction.PayTransactionFragment.class, DaggerAppComponent.this.payTransactionFragmentSubcomponentBuilderProvider).put(com.melvevio.localeconomies.app.pay.paymentflow.v1.amount.PayAmountFragment.class, DaggerAppComponent.this.payAmountFragmentSubcomponentBuilderProvider2).put(PayConfirmationFragment.class, DaggerAppComponent.this.payConfirmationFragmentSubcomponentBuilderProvider).put(PayAnimationFragment.class, DaggerAppComponent.this.payAnimationFragmentSubcomponentBuilderProvider).put(ColuContainerFragment.class, DaggerAppComponent.this.coluContainerFragmentSubcomponentBuilderProvider).put(InviteFriendsDialog.class, DaggerAppComponent.this.inviteFriendsDialogSubcomponentBuilderProvider).put(DoubleButtonDialog.class, DaggerAppComponent.this.doubleButtonDialogSubcomponentBuilderProvider).put(SingleButtonDialog.class, DaggerAppComponent.this.singleButtonDialogSubcomponentBuilderProvider).put(BootstrappingErrorDialog.class, DaggerAppComponent.this.bootstrappingErrorDialogSubcomponentBuilderProvider).put(AccountAlreadyExistDialog.class, DaggerAppComponent.this.accountAlreadyExistDialogSubcomponentBuilderProvider).put(UpgradeRequiredDialog.class, DaggerAppComponent.this.upgradeRequiredDialogSubcomponentBuilderProvider).put(WrongCredentialsDialog.class, DaggerAppComponent.this.wrongCredentialsDialogSubcomponentBuilderProvider).put(SeamlessPayConfirmationDialog.class, DaggerAppComponent.this.seamlessPayConfirmationDialogSubcomponentBuilderProvider).put(AddPINCodeDialog.class, DaggerAppComponent.this.addPINCodeDialogSubcomponentBuilderProvider).put(NoConnectionRegisterDialog.class, DaggerAppComponent.this.noConnectionRegisterDialogSubcomponentBuilderProvider).put(ReferralSuccessDialog.class, DaggerAppComponent.this.referralSuccessDialogSubcomponentBuilderProvider).put(BusinessSearchFragment.class, DaggerAppComponent.this.businessSearchFragmentSubcomponentBuilderProvider).put(CurrencyChooserDialog.class, DaggerAppComponent.this.currencyChooserDialogSubcomponentBuilderProvider).put(CurrencyChooserDialogV2.class, DaggerAppComponent.this.currencyChooserDialogV2SubcomponentBuilderProvider).put(InviteFriendsDialogCampaignPOC.class, DaggerAppComponent.this.inviteFriendsDialogCampaignPOCSubcomponentBuilderProvider).put(PromotionalEmailDialog.class, DaggerAppComponent.this.promotionalEmailDialogSubcomponentBuilderProvider).put(RootSettingsFragment.class, DaggerAppComponent.this.rootSettingsFragmentSubcomponentBuilderProvider).put(AccountSettingsFragment.class, DaggerAppComponent.this.accountSettingsFragmentSubcomponentBuilderProvider).put(PaymentSettingsFragment.class, DaggerAppComponent.this.paymentSettingsFragmentSubcomponentBuilderProvider).put(HelpCenterSettingsFragment.class, DaggerAppComponent.this.helpCenterSettingsFragmentSubcomponentBuilderProvider).put(AboutSettingsFragment.class, DaggerAppComponent.this.aboutSettingsFragmentSubcomponentBuilderProvider).put(GetMoreCoinsFragment.class, DaggerAppComponent.this.getMoreCoinsFragmentSubcomponentBuilderProvider).put(CityRewardsWelcomeDialog.class, DaggerAppComponent.this.cityRewardsWelcomeDialogSubcomponentBuilderProvider).put(CampaignsFragment.class, DaggerAppComponent.this.campaignsFragmentSubcomponentBuilderProvider).put(CampaignClaimRewardDialog.class, DaggerAppComponent.this.campaignClaimRewardDialogSubcomponentBuilderProvider).put(ForceCityRewardsJoinDialog.class, DaggerAppComponent.this.forceCityRewardsJoinDialogSubcomponentBuilderProvider).put(JoinCampaignDialog.class, DaggerAppComponent.this.joinCampaignDialogSubcomponentBuilderProvider).put(PayAmountFragment.class, DaggerAppComponent.this.payAmountFragmentSubcomponentBuilderProvider3).put(PaySelectionFragment.class, DaggerAppComponent.this.paySelectionFragmentSubcomponentBuilderProvider2).put(PayTransactionFragment.class, DaggerAppComponent.this.payTransactionFragmentSubcomponentBuilderProvider2).put(BootstrapLoadingFragment.class, DaggerAppComponent.this.bootstrapLoadingFragmentSubcomponentBuilderProvider).build();
    }

    /**
     * Builds a fresh dispatching injector and a fresh 60-entry map on every call, with no caching.
     * The providers inside are still the shared outer fields, so only the map and dispatcher
     * objects are new per injection.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      // The dispatcher resolves a child fragment by its class at injection time, not when this
      // call is made. A fragment whose class is not a key is rejected when it tries to inject
      // itself.
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Entry point required by the subcomponent interface. It delegates and discards the returned
     * instance.
     */
    @Override
    public void inject(ForceCityRewardsJoinDialog dialog) {
      // The dialog is modified in place, so callers keep using the same reference they passed in.
      injectForceCityRewardsJoinDialog(dialog);
    }

    /**
     * Performs member injection for ForceCityRewardsJoinDialog and returns the same instance so
     * callers can chain. The only member set here is the child-fragment injector inherited from
     * DaggerAppCompatDialogFragment. No other fields on the dialog are populated by this method.
     */
    private ForceCityRewardsJoinDialog injectForceCityRewardsJoinDialog(
        ForceCityRewardsJoinDialog instance) {
      // Gives the dialog the injector its child fragments will use. The map is built at this
      // point, so every outer provider field it reads must already be non-null when the dialog is
      // injected.
      DaggerAppCompatDialogFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }
  }
}
