/*
 * Container fragment that turns a FragmentType into the concrete screen fragment to host.
 * newInstance places the first PendingFragmentEntry in the fragment's arguments. createFragment
 * switches on an entry's type and builds the matching screen, passing the entry's Bundle to most
 * of them. Any type that has no case ends in UndefinedCaseException, so adding an enum value
 * without a case makes showing that screen throw at runtime.
 */
package com.melvevio.localeconomies.app.common.colu.container.fragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.melvevio.localeconomies.app.campaigns.view.CampaignsFragment;
import com.melvevio.localeconomies.app.common.bootstrapping.v2.bootstrap_loading.BootstrapLoadingFragment;
import com.melvevio.localeconomies.app.common.emptystate.CommunitySelectionFragment;
import com.melvevio.localeconomies.app.common.exception.UndefinedCaseException;
import com.melvevio.localeconomies.app.common.fragment.ContainerFragment;
import com.melvevio.localeconomies.app.common.fragment.PendingFragmentEntry;
import com.melvevio.localeconomies.app.kyc.status.KYCStatusFragment;
import com.melvevio.localeconomies.app.kyc.verifyIdentity.KYCVerifyIdentityFragment;
import com.melvevio.localeconomies.app.main.settings.about.AboutSettingsFragment;
import com.melvevio.localeconomies.app.main.settings.about.TermsAndPrivacyPolicyFragment;
import com.melvevio.localeconomies.app.main.settings.account.AccountSettingsFragment;
import com.melvevio.localeconomies.app.main.settings.help.HelpCenterSettingsFragment;
import com.melvevio.localeconomies.app.main.settings.payment.PaymentSettingsFragment;
import com.melvevio.localeconomies.app.main.settings.root.RootSettingsFragment;
import com.melvevio.localeconomies.app.main.wallet.WalletFragment;
import com.melvevio.localeconomies.app.main.wallet.account.AccountFragment;
import com.melvevio.localeconomies.app.onboarding.login.email.LoginEmailFragment;
import com.melvevio.localeconomies.app.onboarding.login.verification.LoginPhoneVerificationFragment;
import com.melvevio.localeconomies.app.onboarding.onboarding.OnBoardingFragment;
import com.melvevio.localeconomies.app.onboarding.register.autojoin.AutoJoinFragment;
import com.melvevio.localeconomies.app.onboarding.register.facebook.SocialRegisterFragment;
import com.melvevio.localeconomies.app.onboarding.register.location.LocationPermissionFragment;
import com.melvevio.localeconomies.app.onboarding.register.password.RegisterPasswordFragment;
import com.melvevio.localeconomies.app.onboarding.register.phone.RegisterPhoneNumberFragment;
import com.melvevio.localeconomies.app.onboarding.register.user_details.RegisterUserDetailsFragment;
import com.melvevio.localeconomies.app.onboarding.register.verification.RegisterPhoneVerificationFragment;
import com.melvevio.localeconomies.app.pay.paymentflow.v1.amount.PayAmountFragment;
import com.melvevio.localeconomies.app.pay.paymentflow.v1.animation.PayAnimationFragment;
import com.melvevio.localeconomies.app.pay.paymentflow.v1.confirmation.PayConfirmationFragment;
import com.melvevio.localeconomies.app.pay.paymentflow.v2.selection.PaySelectionFragment;
import com.melvevio.localeconomies.app.pay.paymentflow.v2.transaction.PayTransactionFragment;
import com.melvevio.localeconomies.app.pay.search.PayDestinationFragment;
import com.melvevio.localeconomies.app.search.BusinessSearchFragment;
import com.melvevio.localeconomies.app.security.pincode.PinCodeFragment;
import com.melvevio.localeconomies.app.ui.get.more.coins.GetMoreCoinsFragment;

public class ColuContainerFragment extends ContainerFragment<ColuContainerFragment.FragmentType> {

    /**
     * Builds the container with its initial entry stored as a Parcelable in the arguments Bundle,
     * which Android keeps across fragment recreation.
     */
    public static ColuContainerFragment newInstance(PendingFragmentEntry<ColuContainerFragment.FragmentType> fragmentEntry) {
        ColuContainerFragment result = new ColuContainerFragment();
        Bundle bundle = new Bundle();
        // This key must match the one the container code reads. Renaming it on one side only would
        // lose the initial entry.
        bundle.putParcelable("args_key_initial_fragment_entry", fragmentEntry);
        result.setArguments(bundle);
        return result;
    }

    @Override
    public Fragment createFragment(PendingFragmentEntry<FragmentType> fragmentEntry) {
        // Most screen factories receive the same Bundle the entry carries. The settings cases
        // further down do not receive it.
        Bundle fragmentArgs = fragmentEntry.getBundle();

        // A null fragment type makes this enum switch throw a NullPointerException before the
        // default branch is reached.
        switch (fragmentEntry.getFragmentType()) {
            case ON_BOARDING_SCREEN:
                return OnBoardingFragment.newInstance(fragmentArgs);
            case BOOTSTRAP_LOADING_SCREEN:
                return BootstrapLoadingFragment.newInstance(fragmentArgs);
            case REGISTER_USER_DETIALS_STEP_SCREEN:
                return RegisterUserDetailsFragment.newInstance(fragmentArgs);
            case REGISTER_SOCIAL_SCREEN:
                // A few screens are created through a nested Factory or Companion holder rather
                // than a static method on the fragment class.
                return SocialRegisterFragment.Factory.newInstance(fragmentArgs);
            case REGISTER_PHONE_NUMBER_STEP_SCREEN:
                return RegisterPhoneNumberFragment.newInstance(fragmentArgs);
            case REGISTER_EMAIL_STEP_SCREEN:
                // The email-step type maps to RegisterPasswordFragment.
                return RegisterPasswordFragment.newInstance(fragmentArgs);
            case PHONE_VERIFICATION:
                return RegisterPhoneVerificationFragment.newInstance(fragmentArgs);
            case LOGIN_PHONE_VERIFICATION:
                return LoginPhoneVerificationFragment.newInstance(fragmentArgs);
            case LOGIN_EMAIL_STEP_SCREEN:
                return LoginEmailFragment.newInstance(fragmentArgs);
            case COMMUNITY_SELECTION_SCREEN:
                return CommunitySelectionFragment.newInstance(fragmentArgs);
            case TERMS_OR_PRIVACY_SCREEN:
                return TermsAndPrivacyPolicyFragment.newInstance(fragmentArgs);
            case WALLET_SCREEN:
                return WalletFragment.newInstance(fragmentArgs);
            case PAY_DESTINATION_SCREEN:
                return PayDestinationFragment.newInstance(fragmentArgs);
            case PAY_AMOUNT_SCREEN_V1:
                return PayAmountFragment.newInstance(fragmentArgs);
            case PAY_CONFIRMATION_SCREEN_V1:
                return PayConfirmationFragment.newInstance(fragmentArgs);
            case PAY_ANIMATION_SCREEN_V1:
                return PayAnimationFragment.newInstance(fragmentArgs);
            case PAY_AMOUNT_SCREEN_V2:
                // Versioned pay screens share simple class names with the imported v1 or v2
                // classes, so the v2 and v3 variants are named by their full package.
                return com.melvevio.localeconomies.app.pay.paymentflow.v2.amount.PayAmountFragment.newInstance(fragmentArgs);
            case PAY_AMOUNT_SCREEN_V3:
                return com.melvevio.localeconomies.app.pay.paymentflow.v3.amount.PayAmountFragment.newInstance(fragmentArgs);
            case PAY_SELECTION_SCREEN:
                return PaySelectionFragment.newInstance(fragmentArgs);
            case PAY_SELECTION_SCREEN_V3:
                return com.melvevio.localeconomies.app.pay.paymentflow.v3.selection.PaySelectionFragment.newInstance(fragmentArgs);
            case PAY_TRANSACTION_SCREEN:
                return PayTransactionFragment.newInstance(fragmentArgs);
            case PAY_TRANSACTION_SCREEN_V3:
                return com.melvevio.localeconomies.app.pay.paymentflow.v3.transaction.PayTransactionFragment.newInstance(fragmentArgs);
            case ACCOUNT_SCREEN:
                return AccountFragment.Companion.newInstance(fragmentArgs);
            case AUTO_JOIN_COMMUNITY:
                return AutoJoinFragment.Factory.newInstance(fragmentArgs);
            case LOCATION_PERMISSION:
                return LocationPermissionFragment.newInstance(fragmentArgs);
            case LOCK_PIN_CODE:
                return PinCodeFragment.Companion.newInstance(fragmentArgs);
            case BUSINESS_SEARCH:
                return BusinessSearchFragment.Companion.newInstance(fragmentArgs);
            case KYC_STATUS:
                return KYCStatusFragment.newInstance(fragmentArgs);
            case KYC_USER_DETAILS:
                return KYCVerifyIdentityFragment.newInstance(fragmentArgs);
            case SETTINGS_SCREEN:
                // The settings screens take no arguments, so any Bundle in the entry is ignored
                // for these five types.
                return RootSettingsFragment.newInstance();
            case ACCOUNT_SETTINGS:
                return AccountSettingsFragment.newInstance();
            case PAYMENT_SETTINGS:
                return PaymentSettingsFragment.newInstance();
            case HELP_SETTINGS:
                return HelpCenterSettingsFragment.newInstance();
            case ABOUT_SETTINGS:
                return AboutSettingsFragment.newInstance();
            case GET_MORE_COINS:
                return GetMoreCoinsFragment.newInstance(fragmentArgs);
            case CAMPAIGNS_SCREEN:
                return CampaignsFragment.newInstance(fragmentArgs);
            default:
                // Reached by MERCHANTS_SCREEN, TOPLESS_WALLET_SCREEN and
                // COMMUNITY_SELECTOR_SCREEN, the three enum values with no case above. The
                // exception carries the entry's tag and the FragmentType class.
                throw new UndefinedCaseException(fragmentEntry.getFragmentTag(), fragmentEntry.getFragmentType().getDeclaringClass());
        }
    }



    /**
     * Each screen the container can host. The enum is the type parameter of ContainerFragment, so
     * every PendingFragmentEntry for this container names one of these values.
     */
    public enum FragmentType {
        ON_BOARDING_SCREEN,
        BOOTSTRAP_LOADING_SCREEN,
        REGISTER_USER_DETIALS_STEP_SCREEN,
        REGISTER_EMAIL_STEP_SCREEN,
        REGISTER_SOCIAL_SCREEN,
        REGISTER_PHONE_NUMBER_STEP_SCREEN,
        PHONE_VERIFICATION,
        LOGIN_PHONE_VERIFICATION,
        LOGIN_EMAIL_STEP_SCREEN,
        COMMUNITY_SELECTION_SCREEN,
        SETTINGS_SCREEN,
        TERMS_OR_PRIVACY_SCREEN,
        /**
         * This value has no case in createFragment, so requesting it throws.
         */
        MERCHANTS_SCREEN,
        WALLET_SCREEN,
        TOPLESS_WALLET_SCREEN,
        COMMUNITY_SELECTOR_SCREEN,
        PAY_DESTINATION_SCREEN,
        PAY_AMOUNT_SCREEN_V1,
        PAY_AMOUNT_SCREEN_V2,
        PAY_AMOUNT_SCREEN_V3,
        PAY_SELECTION_SCREEN_V3,
        PAY_TRANSACTION_SCREEN_V3,
        PAY_CONFIRMATION_SCREEN_V1,
        PAY_SELECTION_SCREEN,
        PAY_ANIMATION_SCREEN_V1,
        PAY_TRANSACTION_SCREEN,
        ACCOUNT_SCREEN,
        AUTO_JOIN_COMMUNITY,
        LOCATION_PERMISSION,
        LOCK_PIN_CODE,
        BUSINESS_SEARCH,
        KYC_STATUS,
        KYC_USER_DETAILS,
        ACCOUNT_SETTINGS,
        PAYMENT_SETTINGS,
        HELP_SETTINGS,
        ABOUT_SETTINGS,
        CAMPAIGNS_SCREEN,
        GET_MORE_COINS

    }
}
