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
import com.melvevio.localeconomies.app.injection.modules.ActivitiesModule_KycFlowActivity;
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
import dagger.internal.MapBuilder;
import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * App-wide component whose provider fields are shared by the activity subcomponents nested inside
 * it. Those nested classes read these fields directly instead of receiving copies.
 */
public final class DaggerAppComponent implements AppComponent {

    /**
     * Each field supplies the builder for one fragment's or dialog's subcomponent and is keyed by
     * class in the map below. Module names do not always match the class they serve. For example,
     * FragmentsModule_CryptoChartFragment builds for AccountCryptoFragment,
     * FragmentsModule_AccountInfoFragment for AccountFiatFragment,
     * FragmentsModule_AccountTabFragment for AccountFragment, and
     * FragmentsModule_GetCityRewardsFragment for CityRewardsWelcomeDialog. Find a class's entry by
     * the subcomponent type, not by the module name.
     */
    private Provider<FragmentsModule_AboutSettingsFragment.AboutSettingsFragmentSubcomponent.Builder> aboutSettingsFragmentSubcomponentBuilderProvider;
    private Provider<FragmentsModule_AccountAlreadyExistDialog.AccountAlreadyExistDialogSubcomponent.Builder> accountAlreadyExistDialogSubcomponentBuilderProvider;
    private Provider<FragmentsModule_CryptoChartFragment.AccountCryptoFragmentSubcomponent.Builder> accountCryptoFragmentSubcomponentBuilderProvider;
    private Provider<FragmentsModule_AccountInfoFragment.AccountFiatFragmentSubcomponent.Builder> accountFiatFragmentSubcomponentBuilderProvider;
    private Provider<FragmentsModule_AccountTabFragment.AccountFragmentSubcomponent.Builder> accountFragmentSubcomponentBuilderProvider;
    private Provider<FragmentsModule_AccountSettingsFragment.AccountSettingsFragmentSubcomponent.Builder> accountSettingsFragmentSubcomponentBuilderProvider;
    private Provider<FragmentsModule_AddPINCodeDialog.AddPINCodeDialogSubcomponent.Builder> addPINCodeDialogSubcomponentBuilderProvider;
    private Provider<FragmentsModule_AutoJoinFragment.AutoJoinFragmentSubcomponent.Builder> autoJoinFragmentSubcomponentBuilderProvider;
    private Provider<FragmentsModule_BootstrapLoadingFragment.BootstrapLoadingFragmentSubcomponent.Builder> bootstrapLoadingFragmentSubcomponentBuilderProvider;
    private Provider<FragmentsModule_BootstrappingErrorDialog.BootstrappingErrorDialogSubcomponent.Builder> bootstrappingErrorDialogSubcomponentBuilderProvider;
    private Provider<FragmentsModule_BusinessSearchFragment.BusinessSearchFragmentSubcomponent.Builder> businessSearchFragmentSubcomponentBuilderProvider;
    private Provider<FragmentsModule_CampaignClaimRewardDialog.CampaignClaimRewardDialogSubcomponent.Builder> campaignClaimRewardDialogSubcomponentBuilderProvider;
    private Provider<FragmentsModule_CampaignsFragment.CampaignsFragmentSubcomponent.Builder> campaignsFragmentSubcomponentBuilderProvider;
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
     * Inner, non-static class, so every fragment hosted by the KYC flow activity resolves through
     * the same provider fields held by the enclosing app component. Registering a fragment here
     * does not register it for other activities' subcomponents.
     */
    private final class KYCFlowActivitySubcomponentImpl
            implements ActivitiesModule_KycFlowActivity.KYCFlowActivitySubcomponent {

        /**
         * Builds the lookup table that says which subcomponent builder injects each androidx
         * Fragment class. The value type is a Provider of AndroidInjector.Factory, and each
         * builder provider fits it because subcomponent builders are injector factories. A new map
         * is built on every call and not cached, so every injector made from it gets its own copy.
         */
        private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
            // The expected size of 60 matches the 60 entries below, so adding or removing a
            // binding should change this number with it. Three classes share the simple name
            // PayAmountFragment (packages v1, v2 and v3), and likewise PaySelectionFragment and
            // PayTransactionFragment for v2 and v3. Only the v3 classes are imported; the others
            // are written out in full so the keys stay distinct. The numeric suffix on a provider
            // field does not follow the package version: v2 PayAmountFragment uses the unsuffixed
            // provider, v1 uses Provider2 and v3 uses Provider3. Check the package before swapping
            // any of these. Each Fragment class may appear only once, because a later put with the
            // same key would replace the earlier provider. Providers are stored, not invoked, so a
            // subcomponent builder is only obtained when a fragment of that class is injected.
            return MapBuilder
                    .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(60)
                    .put(CommunitySelectionFragment.class, communitySelectionFragmentSubcomponentBuilderProvider)
                    .put(WalletFragment.class, walletFragmentSubcomponentBuilderProvider)
                    .put(LocationPermissionFragment.class, locationPermissionFragmentSubcomponentBuilderProvider)
                    .put(PinCodeFragment.class, pinCodeFragmentSubcomponentBuilderProvider)
                    .put(JoinCommunityErrorDialog.class, joinCommunityErrorDialogSubcomponentBuilderProvider)
                    .put(TermsAndPrivacyPolicyFragment.class, termsAndPrivacyPolicyFragmentSubcomponentBuilderProvider)
                    .put(AccountFragment.class, accountFragmentSubcomponentBuilderProvider)
                    .put(AccountFiatFragment.class, accountFiatFragmentSubcomponentBuilderProvider)
                    .put(AccountCryptoFragment.class, accountCryptoFragmentSubcomponentBuilderProvider)
                    .put(KYCRequiredFragment.class, kYCRequiredFragmentSubcomponentBuilderProvider)
                    .put(KYCStatusFragment.class, kYCStatusFragmentSubcomponentBuilderProvider)
                    .put(KYCVerifyIdentityFragment.class, kYCVerifyIdentityFragmentSubcomponentBuilderProvider)
                    .put(OnBoardingFragment.class, onBoardingFragmentSubcomponentBuilderProvider)
                    .put(RegisterUserDetailsFragment.class, registerUserDetailsFragmentSubcomponentBuilderProvider)
                    .put(SocialRegisterFragment.class, socialRegisterFragmentSubcomponentBuilderProvider)
                    .put(RegisterPhoneNumberFragment.class, registerPhoneNumberFragmentSubcomponentBuilderProvider)
                    .put(RegisterPasswordFragment.class, registerPasswordFragmentSubcomponentBuilderProvider)
                    .put(RegisterPhoneVerificationFragment.class,
                            registerPhoneVerificationFragmentSubcomponentBuilderProvider)
                    .put(LoginPhoneVerificationFragment.class,
                            loginPhoneVerificationFragmentSubcomponentBuilderProvider)
                    .put(LoginEmailFragment.class, loginEmailFragmentSubcomponentBuilderProvider)
                    .put(AutoJoinFragment.class, autoJoinFragmentSubcomponentBuilderProvider)
                    .put(PayDestinationFragment.class, payDestinationFragmentSubcomponentBuilderProvider)
                    .put(com.melvevio.localeconomies.app.pay.paymentflow.v2.amount.PayAmountFragment.class,
                            payAmountFragmentSubcomponentBuilderProvider)
                    .put(com.melvevio.localeconomies.app.pay.paymentflow.v2.selection.PaySelectionFragment.class,
                            paySelectionFragmentSubcomponentBuilderProvider)
                    .put(com.melvevio.localeconomies.app.pay.paymentflow.v2.transaction.PayTransactionFragment.class,
                            payTransactionFragmentSubcomponentBuilderProvider)
                    .put(com.melvevio.localeconomies.app.pay.paymentflow.v1.amount.PayAmountFragment.class,
                            payAmountFragmentSubcomponentBuilderProvider2)
                    .put(PayConfirmationFragment.class, payConfirmationFragmentSubcomponentBuilderProvider)
                    .put(PayAnimationFragment.class, payAnimationFragmentSubcomponentBuilderProvider)
                    .put(ColuContainerFragment.class, coluContainerFragmentSubcomponentBuilderProvider)
                    .put(InviteFriendsDialog.class, inviteFriendsDialogSubcomponentBuilderProvider)
                    .put(DoubleButtonDialog.class, doubleButtonDialogSubcomponentBuilderProvider)
                    .put(SingleButtonDialog.class, singleButtonDialogSubcomponentBuilderProvider)
                    .put(BootstrappingErrorDialog.class, bootstrappingErrorDialogSubcomponentBuilderProvider)
                    .put(AccountAlreadyExistDialog.class, accountAlreadyExistDialogSubcomponentBuilderProvider)
                    .put(UpgradeRequiredDialog.class, upgradeRequiredDialogSubcomponentBuilderProvider)
                    .put(WrongCredentialsDialog.class, wrongCredentialsDialogSubcomponentBuilderProvider)
                    .put(SeamlessPayConfirmationDialog.class, seamlessPayConfirmationDialogSubcomponentBuilderProvider)
                    .put(AddPINCodeDialog.class, addPINCodeDialogSubcomponentBuilderProvider)
                    .put(NoConnectionRegisterDialog.class, noConnectionRegisterDialogSubcomponentBuilderProvider)
                    .put(ReferralSuccessDialog.class, referralSuccessDialogSubcomponentBuilderProvider)
                    .put(BusinessSearchFragment.class, businessSearchFragmentSubcomponentBuilderProvider)
                    .put(CurrencyChooserDialog.class, currencyChooserDialogSubcomponentBuilderProvider)
                    .put(CurrencyChooserDialogV2.class, currencyChooserDialogV2SubcomponentBuilderProvider)
                    .put(InviteFriendsDialogCampaignPOC.class, inviteFriendsDialogCampaignPOCSubcomponentBuilderProvider)
                    .put(PromotionalEmailDialog.class, promotionalEmailDialogSubcomponentBuilderProvider)
                    .put(RootSettingsFragment.class, rootSettingsFragmentSubcomponentBuilderProvider)
                    .put(AccountSettingsFragment.class, accountSettingsFragmentSubcomponentBuilderProvider)
                    .put(PaymentSettingsFragment.class, paymentSettingsFragmentSubcomponentBuilderProvider)
                    .put(HelpCenterSettingsFragment.class, helpCenterSettingsFragmentSubcomponentBuilderProvider)
                    .put(AboutSettingsFragment.class, aboutSettingsFragmentSubcomponentBuilderProvider)
                    .put(GetMoreCoinsFragment.class, getMoreCoinsFragmentSubcomponentBuilderProvider)
                    .put(CityRewardsWelcomeDialog.class, cityRewardsWelcomeDialogSubcomponentBuilderProvider)
                    .put(CampaignsFragment.class, campaignsFragmentSubcomponentBuilderProvider)
                    .put(CampaignClaimRewardDialog.class, campaignClaimRewardDialogSubcomponentBuilderProvider)
                    .put(ForceCityRewardsJoinDialog.class, forceCityRewardsJoinDialogSubcomponentBuilderProvider)
                    .put(JoinCampaignDialog.class, joinCampaignDialogSubcomponentBuilderProvider)
                    .put(PayAmountFragment.class, payAmountFragmentSubcomponentBuilderProvider3)
                    .put(PaySelectionFragment.class, paySelectionFragmentSubcomponentBuilderProvider2)
                    .put(PayTransactionFragment.class, payTransactionFragmentSubcomponentBuilderProvider2)
                    .put(BootstrapLoadingFragment.class, bootstrapLoadingFragmentSubcomponentBuilderProvider)
                    .build();
        }

        /**
         * dagger.android's dispatching injector matches the fragment's exact runtime class against
         * the map keys. A subclass of a listed fragment therefore needs its own entry. Injecting a
         * fragment whose class is missing from the map throws IllegalArgumentException instead of
         * silently skipping it. A new injector is returned on each call, wrapping a new map.
         */
        private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(getMapOfClassOfAndProviderOfFactoryOf());
        }

        // Framework (android.app) fragments have no bindings, so this injector gets an empty map.
        private DispatchingAndroidInjector<android.app.Fragment> getDispatchingAndroidInjectorOfFragment2() {
            // With an empty map, any attempt to inject an android.app.Fragment through this
            // injector throws. Such fragments need a binding added here before they can be
            // injected.
            return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(Collections.emptyMap());
        }

    }

}
