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
import com.melvevio.localeconomies.app.injection.modules.FragmentsModule_PayConfirmationFragmentV2;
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
 * Root component whose Provider fields each supply the subcomponent builder for one fragment or
 * dialog type. The dispatch map stores these Provider objects themselves, so a builder is only
 * obtained when a fragment of the matching class is injected.
 */
public final class DaggerAppComponent implements AppComponent {
    /**
     * The module is named for the account tab, but this provider serves AccountFragment. The map
     * key, not the module name, decides which fragment a provider is used for.
     */
    private Provider<FragmentsModule_AccountTabFragment.AccountFragmentSubcomponent.Builder> accountFragmentSubcomponentBuilderProvider;

    private Provider<FragmentsModule_AccountInfoFragment.AccountFiatFragmentSubcomponent.Builder> accountFiatFragmentSubcomponentBuilderProvider;

    /**
     * Serves AccountCryptoFragment even though its module is named after a crypto chart. If either
     * class is renamed, keep the map key in step.
     */
    private Provider<FragmentsModule_CryptoChartFragment.AccountCryptoFragmentSubcomponent.Builder> accountCryptoFragmentSubcomponentBuilderProvider;

    private Provider<FragmentsModule_AboutSettingsFragment.AboutSettingsFragmentSubcomponent.Builder> aboutSettingsFragmentSubcomponentBuilderProvider;

    private Provider<FragmentsModule_AccountSettingsFragment.AccountSettingsFragmentSubcomponent.Builder> accountSettingsFragmentSubcomponentBuilderProvider;

    private Provider<FragmentsModule_HelpCenterSettingsFragment.HelpCenterSettingsFragmentSubcomponent.Builder> helpCenterSettingsFragmentSubcomponentBuilderProvider;

    /**
     * CurrencyChooserDialog and CurrencyChooserDialogV2 are distinct classes with distinct map
     * keys, so each version needs its own provider. Injecting one never falls back to the other.
     */
    private Provider<FragmentsModule_CurrencyChooserDialog.CurrencyChooserDialogSubcomponent.Builder> currencyChooserDialogSubcomponentBuilderProvider;

    private Provider<FragmentsModule_CurrencyChooserDialogV2.CurrencyChooserDialogV2Subcomponent.Builder> currencyChooserDialogV2SubcomponentBuilderProvider;

    private Provider<FragmentsModule_ColuContainerFragment.ColuContainerFragmentSubcomponent.Builder> coluContainerFragmentSubcomponentBuilderProvider;

    /**
     * Serves CityRewardsWelcomeDialog, not a fragment matching the module's name. Its map entry is
     * keyed on the dialog class.
     */
    private Provider<FragmentsModule_GetCityRewardsFragment.CityRewardsWelcomeDialogSubcomponent.Builder> cityRewardsWelcomeDialogSubcomponentBuilderProvider;

    private Provider<FragmentsModule_GetMoreCoinsFragment.GetMoreCoinsFragmentSubcomponent.Builder> getMoreCoinsFragmentSubcomponentBuilderProvider;

    private Provider<FragmentsModule_CampaignsFragment.CampaignsFragmentSubcomponent.Builder> campaignsFragmentSubcomponentBuilderProvider;

    private Provider<FragmentsModule_CampaignClaimRewardDialog.CampaignClaimRewardDialogSubcomponent.Builder> campaignClaimRewardDialogSubcomponentBuilderProvider;

    private Provider<FragmentsModule_ForceCityRewardsJoinDialog.ForceCityRewardsJoinDialogSubcomponent.Builder> forceCityRewardsJoinDialogSubcomponentBuilderProvider;

    private Provider<FragmentsModule_JoinCampaignDialog.JoinCampaignDialogSubcomponent.Builder> joinCampaignDialogSubcomponentBuilderProvider;

    private Provider<FragmentsModule_BootstrapLoadingFragment.BootstrapLoadingFragmentSubcomponent.Builder> bootstrapLoadingFragmentSubcomponentBuilderProvider;

    private Provider<FragmentsModule_AccountAlreadyExistDialog.AccountAlreadyExistDialogSubcomponent.Builder> accountAlreadyExistDialogSubcomponentBuilderProvider;

    private Provider<FragmentsModule_AddPINCodeDialog.AddPINCodeDialogSubcomponent.Builder> addPINCodeDialogSubcomponentBuilderProvider;

    private Provider<FragmentsModule_AutoJoinFragment.AutoJoinFragmentSubcomponent.Builder> autoJoinFragmentSubcomponentBuilderProvider;

    private Provider<FragmentsModule_BootstrappingErrorDialog.BootstrappingErrorDialogSubcomponent.Builder> bootstrappingErrorDialogSubcomponentBuilderProvider;

    private Provider<FragmentsModule_BusinessSearchFragment.BusinessSearchFragmentSubcomponent.Builder> businessSearchFragmentSubcomponentBuilderProvider;

    private Provider<FragmentsModule_CommunitySelectionFragment.CommunitySelectionFragmentSubcomponent.Builder> communitySelectionFragmentSubcomponentBuilderProvider;

    private Provider<FragmentsModule_DoubleButtonDialog.DoubleButtonDialogSubcomponent.Builder> doubleButtonDialogSubcomponentBuilderProvider;

    /**
     * The campaign variant of the invite dialog is a separate class from InviteFriendsDialog and
     * has its own key and provider.
     */
    private Provider<FragmentsModule_InviteFriendsDialogCampaignPOC.InviteFriendsDialogCampaignPOCSubcomponent.Builder> inviteFriendsDialogCampaignPOCSubcomponentBuilderProvider;

    private Provider<FragmentsModule_InviteFriendsDialog.InviteFriendsDialogSubcomponent.Builder> inviteFriendsDialogSubcomponentBuilderProvider;

    private Provider<FragmentsModule_JoinCommunityErrorDialog.JoinCommunityErrorDialogSubcomponent.Builder> joinCommunityErrorDialogSubcomponentBuilderProvider;

    /**
     * Subcomponent for the pay selection screen. Its interface comes from the module named for the
     * V2 confirmation fragment. As an inner class it reads the enclosing component's provider
     * fields directly, so its fragment injector can dispatch to every fragment type listed below,
     * not only to screens opened from the selection step.
     */
    private final class FM_PCFV2_PaySelectionFragmentSubcomponentImpl implements FragmentsModule_PayConfirmationFragmentV2.PaySelectionFragmentSubcomponent {

        /**
         * Maps each concrete fragment class to the provider of its subcomponent builder. The
         * enclosing component's fields are read at call time, so they must already be assigned
         * when this runs. Lookup is by exact runtime class, so a subclass of a listed fragment has
         * no entry of its own.
         */
        private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> getMapOfClassOfAndProviderOfFactoryOf() {
            // The 60 passed to newMapBuilder is a size hint equal to the number of put calls that
            // follow (60 entries). Adding or removing an entry should change it too; a wrong value
            // only affects presizing, not the contents. Three different PayAmountFragment classes
            // from the v1, v2 and v3 packages are separate keys with separate providers, and so
            // are the v2 and v3 PaySelection and PayTransaction fragments. The imported simple
            // names are the v3 classes, while the v1 and v2 ones are written fully qualified.
            // Swapping a qualified name for the import, or pairing a key with the wrong numbered
            // provider, would route a screen to another version's subcomponent without any error
            // here.
            return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(60).put(CommunitySelectionFragment.class, communitySelectionFragmentSubcomponentBuilderProvider).put(WalletFragment.class, walletFragmentSubcomponentBuilderProvider).put(LocationPermissionFragment.class, locationPermissionFragmentSubcomponentBuilderProvider).put(PinCodeFragment.class, pinCodeFragmentSubcomponentBuilderProvider).put(JoinCommunityErrorDialog.class, joinCommunityErrorDialogSubcomponentBuilderProvider).put(TermsAndPrivacyPolicyFragment.class, termsAndPrivacyPolicyFragmentSubcomponentBuilderProvider).put(AccountFragment.class, accountFragmentSubcomponentBuilderProvider).put(AccountFiatFragment.class, accountFiatFragmentSubcomponentBuilderProvider).put(AccountCryptoFragment.class, accountCryptoFragmentSubcomponentBuilderProvider).put(KYCRequiredFragment.class, kYCRequiredFragmentSubcomponentBuilderProvider).put(KYCStatusFragment.class, kYCStatusFragmentSubcomponentBuilderProvider).put(KYCVerifyIdentityFragment.class, kYCVerifyIdentityFragmentSubcomponentBuilderProvider).put(OnBoardingFragment.class, onBoardingFragmentSubcomponentBuilderProvider).put(RegisterUserDetailsFragment.class, registerUserDetailsFragmentSubcomponentBuilderProvider).put(SocialRegisterFragment.class, socialRegisterFragmentSubcomponentBuilderProvider).put(RegisterPhoneNumberFragment.class, registerPhoneNumberFragmentSubcomponentBuilderProvider).put(RegisterPasswordFragment.class, registerPasswordFragmentSubcomponentBuilderProvider).put(RegisterPhoneVerificationFragment.class, registerPhoneVerificationFragmentSubcomponentBuilderProvider).put(LoginPhoneVerificationFragment.class, loginPhoneVerificationFragmentSubcomponentBuilderProvider).put(LoginEmailFragment.class, loginEmailFragmentSubcomponentBuilderProvider).put(AutoJoinFragment.class, autoJoinFragmentSubcomponentBuilderProvider).put(PayDestinationFragment.class, payDestinationFragmentSubcomponentBuilderProvider).put(com.melvevio.localeconomies.app.pay.paymentflow.v2.amount.PayAmountFragment.class, payAmountFragmentSubcomponentBuilderProvider).put(com.melvevio.localeconomies.app.pay.paymentflow.v2.selection.PaySelectionFragment.class, paySelectionFragmentSubcomponentBuilderProvider).put(com.melvevio.localeconomies.app.pay.paymentflow.v2.transaction.PayTransactionFragment.class, payTransactionFragmentSubcomponentBuilderProvider).put(com.melvevio.localeconomies.app.pay.paymentflow.v1.amount.PayAmountFragment.class, payAmountFragmentSubcomponentBuilderProvider2).put(PayConfirmationFragment.class, payConfirmationFragmentSubcomponentBuilderProvider).put(PayAnimationFragment.class, payAnimationFragmentSubcomponentBuilderProvider).put(ColuContainerFragment.class, coluContainerFragmentSubcomponentBuilderProvider).put(InviteFriendsDialog.class, inviteFriendsDialogSubcomponentBuilderProvider).put(DoubleButtonDialog.class, doubleButtonDialogSubcomponentBuilderProvider).put(SingleButtonDialog.class, singleButtonDialogSubcomponentBuilderProvider).put(BootstrappingErrorDialog.class, bootstrappingErrorDialogSubcomponentBuilderProvider).put(AccountAlreadyExistDialog.class, accountAlreadyExistDialogSubcomponentBuilderProvider).put(UpgradeRequiredDialog.class, upgradeRequiredDialogSubcomponentBuilderProvider).put(WrongCredentialsDialog.class, wrongCredentialsDialogSubcomponentBuilderProvider).put(SeamlessPayConfirmationDialog.class, seamlessPayConfirmationDialogSubcomponentBuilderProvider).put(AddPINCodeDialog.class, addPINCodeDialogSubcomponentBuilderProvider).put(NoConnectionRegisterDialog.class, noConnectionRegisterDialogSubcomponentBuilderProvider).put(ReferralSuccessDialog.class, referralSuccessDialogSubcomponentBuilderProvider).put(BusinessSearchFragment.class, businessSearchFragmentSubcomponentBuilderProvider).put(CurrencyChooserDialog.class, currencyChooserDialogSubcomponentBuilderProvider).put(CurrencyChooserDialogV2.class, currencyChooserDialogV2SubcomponentBuilderProvider).put(InviteFriendsDialogCampaignPOC.class, inviteFriendsDialogCampaignPOCSubcomponentBuilderProvider).put(PromotionalEmailDialog.class, promotionalEmailDialogSubcomponentBuilderProvider).put(RootSettingsFragment.class, rootSettingsFragmentSubcomponentBuilderProvider).put(AccountSettingsFragment.class, accountSettingsFragmentSubcomponentBuilderProvider).put(PaymentSettingsFragment.class, paymentSettingsFragmentSubcomponentBuilderProvider).put(HelpCenterSettingsFragment.class, helpCenterSettingsFragmentSubcomponentBuilderProvider).put(AboutSettingsFragment.class, aboutSettingsFragmentSubcomponentBuilderProvider).put(GetMoreCoinsFragment.class, getMoreCoinsFragmentSubcomponentBuilderProvider).put(CityRewardsWelcomeDialog.class, cityRewardsWelcomeDialogSubcomponentBuilderProvider).put(CampaignsFragment.class, campaignsFragmentSubcomponentBuilderProvider).put(CampaignClaimRewardDialog.class, campaignClaimRewardDialogSubcomponentBuilderProvider).put(ForceCityRewardsJoinDialog.class, forceCityRewardsJoinDialogSubcomponentBuilderProvider).put(JoinCampaignDialog.class, joinCampaignDialogSubcomponentBuilderProvider).put(PayAmountFragment.class, payAmountFragmentSubcomponentBuilderProvider3).put(PaySelectionFragment.class, paySelectionFragmentSubcomponentBuilderProvider2).put(PayTransactionFragment.class, payTransactionFragmentSubcomponentBuilderProvider2).put(BootstrapLoadingFragment.class, bootstrapLoadingFragmentSubcomponentBuilderProvider).build();
        }

        /**
         * Builds a new map and a new DispatchingAndroidInjector on every call, and nothing is
         * cached. Each result reflects the provider fields as they are at that moment, so a caller
         * that injects many fragments can keep one returned instance instead of calling again.
         */
        private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
            // The resulting injector's inject throws IllegalArgumentException for a fragment class
            // with no entry in the map, while maybeInject returns false for it. Any new fragment
            // that expects injection through this subcomponent therefore needs a key in the map
            // above.
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
        }
    }
}
