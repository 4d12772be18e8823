/*
 * Registers the app's fragments and dialogs with dagger-android so each can be field-injected
 * through a subcomponent built for it alone. Each abstract method declares one subcomponent for
 * its return type, and any scope annotation on the method and any classes in its modules list go
 * onto that subcomponent. When a registered fragment asks for injection, its runtime class is
 * looked up in a class-keyed map of injector factories. A fresh subcomponent is then built with
 * that fragment seeded in, and its members are filled. The FragmentsModule_ classes in this
 * package hold that wiring for single methods: a map entry plus the subcomponent and its builder.
 */
package com.melvevio.localeconomies.app.injection.modules;

import com.melvevio.localeconomies.app.campaigns.view.CampaignsFragment;
import com.melvevio.localeconomies.app.common.bootstrapping.v2.bootstrap_loading.BootstrapLoadingFragment;
import com.melvevio.localeconomies.app.common.bootstrapping.v2.bootstrap_loading.BootstrapLoadingFragmentModule;
import com.melvevio.localeconomies.app.common.colu.container.fragment.ColuContainerFragment;
import com.melvevio.localeconomies.app.common.dialog.v2.BootstrappingErrorDialog;
import com.melvevio.localeconomies.app.common.dialog.v2.DoubleButtonDialog;
import com.melvevio.localeconomies.app.common.dialog.v2.NoConnectionRegisterDialog;
import com.melvevio.localeconomies.app.common.dialog.v2.SingleButtonDialog;
import com.melvevio.localeconomies.app.common.emptystate.CommunitySelectionFragment;
import com.melvevio.localeconomies.app.common.emptystate.JoinCommunityErrorDialog;
import com.melvevio.localeconomies.app.common.upgraderequired.UpgradeRequiredDialog;
import com.melvevio.localeconomies.app.injection.scopes.AccountInfoFragmentScope;
import com.melvevio.localeconomies.app.injection.scopes.AutoJoinFragmentScope;
import com.melvevio.localeconomies.app.injection.scopes.ContainerFragmentScope;
import com.melvevio.localeconomies.app.injection.scopes.CryptoChartFragmentScope;
import com.melvevio.localeconomies.app.injection.scopes.EmptyStateFragmentScope;
import com.melvevio.localeconomies.app.injection.scopes.KYCVerifyIdentityFragmentScope;
import com.melvevio.localeconomies.app.injection.scopes.LoginPhoneVerificationFragmentScope;
import com.melvevio.localeconomies.app.injection.scopes.OnBoardingFragmentScope;
import com.melvevio.localeconomies.app.injection.scopes.PayAmountFragmentScope;
import com.melvevio.localeconomies.app.injection.scopes.RegisterPhoneVerificationFragmentScope;
import com.melvevio.localeconomies.app.injection.scopes.SocialRegisterFragmentScope;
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
import com.melvevio.localeconomies.app.main.wallet.account.AccountFragmentModule;
import com.melvevio.localeconomies.app.main.wallet.account.crypto.AccountCryptoFragment;
import com.melvevio.localeconomies.app.main.wallet.account.fiat.AccountFiatFragment;
import com.melvevio.localeconomies.app.main.wallet.account.fiat.AccountFiatFragmentModule;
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
import com.melvevio.localeconomies.app.onboarding.register.autojoin.AutoJoinFragmentModule;
import com.melvevio.localeconomies.app.onboarding.register.email.AccountAlreadyExistDialog;
import com.melvevio.localeconomies.app.onboarding.register.facebook.SocialRegisterFragment;
import com.melvevio.localeconomies.app.onboarding.register.location.LocationPermissionFragment;
import com.melvevio.localeconomies.app.onboarding.register.password.RegisterPasswordFragment;
import com.melvevio.localeconomies.app.onboarding.register.phone.RegisterPhoneNumberFragment;
import com.melvevio.localeconomies.app.onboarding.register.user_details.RegisterUserDetailsFragment;
import com.melvevio.localeconomies.app.onboarding.register.verification.RegisterPhoneVerificationFragment;
import com.melvevio.localeconomies.app.pay.currencychooser.CurrencyChooserDialog;
import com.melvevio.localeconomies.app.pay.currencychooser.CurrencyChooserDialogV2;
import com.melvevio.localeconomies.app.pay.paymentflow.v1.amount.PayAmountFragment;
import com.melvevio.localeconomies.app.pay.paymentflow.v1.animation.PayAnimationFragment;
import com.melvevio.localeconomies.app.pay.paymentflow.v1.confirmation.PayConfirmationFragment;
import com.melvevio.localeconomies.app.pay.paymentflow.v1.confirmation.SeamlessPayConfirmationDialog;
import com.melvevio.localeconomies.app.pay.paymentflow.v2.selection.PaySelectionFragment;
import com.melvevio.localeconomies.app.pay.paymentflow.v2.transaction.PayTransactionFragment;
import com.melvevio.localeconomies.app.pay.search.PayDestinationFragment;
import com.melvevio.localeconomies.app.search.BusinessSearchFragment;
import com.melvevio.localeconomies.app.security.pincode.AddPINCodeDialog;
import com.melvevio.localeconomies.app.security.pincode.PinCodeFragment;
import com.melvevio.localeconomies.app.ui.get.more.coins.GetMoreCoinsFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

/**
 * Abstract and never constructed, since Dagger reads only the method signatures. Method names play
 * no part in lookup: the returned class is the map key, so each type may appear here once, and a
 * second entry for the same class fails the build with a duplicate key.
 */
@Module
public abstract class FragmentsModule {

    /**
     * Unscoped entries like this one get a new subcomponent on each injection and cannot hold
     * scoped bindings of their own, though they can still use bindings from the component that
     * installs this module.
     */
    @ContributesAndroidInjector
    abstract JoinCommunityErrorDialog joinCommunityErrorDialog();

    @ContributesAndroidInjector
    abstract WrongCredentialsDialog wrongCredentialsDialog();

    @ContributesAndroidInjector
    abstract SingleButtonDialog singleButtonDialog();

    @ContributesAndroidInjector
    abstract DoubleButtonDialog doubleButtonDialog();

    @ContributesAndroidInjector
    abstract BootstrappingErrorDialog bootstrappingErrorDialog();

    @ContributesAndroidInjector
    abstract NoConnectionRegisterDialog noConnectionRegisterDialog();

    @ContributesAndroidInjector
    abstract AccountAlreadyExistDialog accountAlreadyExistDialog();

    @ContributesAndroidInjector
    abstract LoginEmailFragment loginEmailFragment();

    /**
     * KYCRequiredFragment is unscoped here, while KYCVerifyIdentityFragment further down carries
     * its own scope, so the two share no scoped instances.
     */
    @ContributesAndroidInjector
    abstract KYCRequiredFragment kycRequiredFragment();

    //region v1 Pay Flow
    @PayAmountFragmentScope
    @ContributesAndroidInjector
    abstract PayAmountFragment payAmountFragmentV1();

    /**
     * This dialog sits in the v1 flow next to the scoped PayAmountFragment but has its own
     * unscoped subcomponent, so nothing cached under PayAmountFragmentScope for that fragment is
     * visible to it.
     */
    @ContributesAndroidInjector
    abstract SeamlessPayConfirmationDialog seamlessPayConfirmationDialog();

    @ContributesAndroidInjector
    abstract PayAnimationFragment payAnimationFragmentV1();

    @ContributesAndroidInjector
    abstract PayConfirmationFragment payConfirmationFragmentV1();
    //endregion

    //region v2 Pay Flow
    @PayAmountFragmentScope
    @ContributesAndroidInjector
    abstract com.melvevio.localeconomies.app.pay.paymentflow.v2.amount.PayAmountFragment payAmountFragmentV2();

    /**
     * The key is the return type PaySelectionFragment, so this fragment is the one injected
     * whatever the method is called.
     */
    @ContributesAndroidInjector
    abstract PaySelectionFragment payConfirmationFragmentV2();

    /**
     * PayTransactionFragment here is the v2 class imported above; the v3 class with the same
     * simple name is written fully qualified further down, so the two map keys stay distinct.
     */
    @ContributesAndroidInjector
    abstract PayTransactionFragment payAnimationFragmentV2();
    //endregion

    //region v3 Pay Flow
    @PayAmountFragmentScope
    @ContributesAndroidInjector
    abstract com.melvevio.localeconomies.app.pay.paymentflow.v3.amount.PayAmountFragment payAmountFragmentV3();

    /**
     * The three v3 entries share the PayAmountFragmentScope annotation, yet each has its own
     * subcomponent built anew per injection, so a scoped object is cached per fragment instance
     * and is never shared among these three fragments through this scope.
     */
    @PayAmountFragmentScope
    @ContributesAndroidInjector
    abstract com.melvevio.localeconomies.app.pay.paymentflow.v3.selection.PaySelectionFragment paySelectionFragmentV3();

    @PayAmountFragmentScope
    @ContributesAndroidInjector
    abstract com.melvevio.localeconomies.app.pay.paymentflow.v3.transaction.PayTransactionFragment payTransactionFragmentV3();
    //endregion

    @ContributesAndroidInjector
    abstract BusinessSearchFragment businessSearchFragment();

    @ContributesAndroidInjector
    abstract PayDestinationFragment payDestinationFragment();

    @ContributesAndroidInjector
    abstract WalletFragment walletFragment();

    /**
     * AccountFragmentModule is installed only in AccountFragment's subcomponent, so its bindings
     * are invisible to other fragments and may depend on the AccountFragment being injected.
     */
    @ContributesAndroidInjector(modules = {AccountFragmentModule.class})
    abstract AccountFragment accountTabFragment();

    /**
     * Scope and module travel together here: any binding in AccountFiatFragmentModule marked
     * AccountInfoFragmentScope needs a subcomponent carrying that scope, and each
     * AccountFiatFragment instance gets its own cached copy.
     */
    @AccountInfoFragmentScope
    @ContributesAndroidInjector(modules = {AccountFiatFragmentModule.class})
    abstract AccountFiatFragment accountInfoFragment();

    @CryptoChartFragmentScope
    @ContributesAndroidInjector
    abstract AccountCryptoFragment cryptoChartFragment();

    @ContributesAndroidInjector
    abstract CampaignsFragment campaignsFragment();

    @ContributesAndroidInjector
    abstract RegisterPhoneNumberFragment registerPhoneNumberFragment();

    /**
     * RegisterPhoneVerificationFragment, like several scoped entries below, gets a scope but no
     * module, so whatever that scope caches is tied to one fragment's injection.
     */
    @RegisterPhoneVerificationFragmentScope
    @ContributesAndroidInjector
    abstract RegisterPhoneVerificationFragment registerPhoneVerificationFragment();

    @ContributesAndroidInjector
    abstract RegisterPasswordFragment registerPasswordFragment();

    @ContributesAndroidInjector
    abstract RegisterUserDetailsFragment registerUserDetailsFragment();

    /**
     * AutoJoinFragmentModule is installed under AutoJoinFragmentScope here, matching the
     * FragmentsModule_AutoJoinFragment wiring in this package.
     */
    @AutoJoinFragmentScope
    @ContributesAndroidInjector(modules = {AutoJoinFragmentModule.class})
    abstract AutoJoinFragment autoJoinFragment();

    @SocialRegisterFragmentScope
    @ContributesAndroidInjector
    abstract SocialRegisterFragment socialRegisterFragment();

    @LoginPhoneVerificationFragmentScope
    @ContributesAndroidInjector
    abstract LoginPhoneVerificationFragment loginPhoneVerificationFragment();

    @OnBoardingFragmentScope
    @ContributesAndroidInjector
    abstract OnBoardingFragment onBoardingFragment();

    @ContributesAndroidInjector
    abstract LocationPermissionFragment locationPermissionFragment();

    @ContributesAndroidInjector
    abstract RootSettingsFragment rootSettingsFragment();

    @ContributesAndroidInjector
    abstract AboutSettingsFragment aboutSettingsFragment();

    @ContributesAndroidInjector
    abstract AccountSettingsFragment accountSettingsFragment();

    @ContributesAndroidInjector
    abstract PaymentSettingsFragment paymentSettingsFragment();

    @ContributesAndroidInjector
    abstract HelpCenterSettingsFragment helpCenterSettingsFragment();

    /**
     * aboutFragment serves TermsAndPrivacyPolicyFragment, and the matching module class
     * FragmentsModule_AboutFragment takes its name from this method, not from the fragment.
     */
    @ContributesAndroidInjector
    abstract TermsAndPrivacyPolicyFragment aboutFragment();

    @ContributesAndroidInjector
    abstract UpgradeRequiredDialog upgradeRequiredDialog();

    @ContributesAndroidInjector
    abstract JoinCampaignDialog joinCampaignDialog();

    @ContributesAndroidInjector
    abstract AddPINCodeDialog addPINCodeDialog();

    @ContributesAndroidInjector
    abstract PinCodeFragment pinCodeFragment();

    @ContributesAndroidInjector(modules = {BootstrapLoadingFragmentModule.class})
    abstract BootstrapLoadingFragment bootstrapLoadingFragment();

    @ContributesAndroidInjector
    abstract CityRewardsWelcomeDialog getCityRewardsFragment();

    /**
     * CurrencyChooserDialogV2 and CurrencyChooserDialog further down are separate classes, so each
     * needs its own entry; registering one does not make the other injectable.
     */
    @ContributesAndroidInjector
    abstract CurrencyChooserDialogV2 currencyChooserDialogV2();

    @EmptyStateFragmentScope
    @ContributesAndroidInjector
    abstract CommunitySelectionFragment communitySelectionFragment();

    @ContributesAndroidInjector
    abstract CampaignClaimRewardDialog campaignClaimRewardDialog();

    @ContributesAndroidInjector
    abstract KYCStatusFragment kycStatusFragment();

    @KYCVerifyIdentityFragmentScope
    @ContributesAndroidInjector
    abstract KYCVerifyIdentityFragment kycVerifyIdentityFragment();

    @ContributesAndroidInjector
    abstract CurrencyChooserDialog currencyChooserDialog();

    @ContainerFragmentScope
    @ContributesAndroidInjector
    abstract ColuContainerFragment coluContainerFragment();

    @ContributesAndroidInjector
    abstract InviteFriendsDialog inviteFriendsDialog();

    /**
     * InviteFriendsDialogCampaignPOC is keyed by its own class, and the InviteFriendsDialog entry
     * above would not serve it even as a subclass, since lookup matches exact runtime classes.
     */
    @ContributesAndroidInjector
    abstract InviteFriendsDialogCampaignPOC inviteFriendsDialogCampaignPOC();

    @ContributesAndroidInjector
    abstract ReferralSuccessDialog referralSuccessDialog();

    @ContributesAndroidInjector
    abstract GetMoreCoinsFragment getMoreCoinsFragment();

    @ContributesAndroidInjector
    abstract PromotionalEmailDialog promotionalEmailDialog();

    /**
     * A new fragment or dialog needs an entry here before it can request injection; otherwise
     * dagger-android finds no factory for its class and throws an IllegalArgumentException.
     */
    @ContributesAndroidInjector
    abstract ForceCityRewardsJoinDialog forceCityRewardsJoinDialog();
}
