/*
 * Holds one mutable verification state, where exactly one sealed variant is active at a time and
 * carries only its own data, such as user details with a flow type, an error, a capture config, or
 * a chosen address or date.
 */
package com.melvevio.localeconomies.app.kyc.verifyIdentity

import com.ixsafen.android.sdk.capture.IxsafenConfig

/**
 * Because state is a var, the current variant can be swapped in place without copying the wrapper.
 */
data class KYCVerifyIdentityUiState(var state: VerifyIdentityState) {

    sealed class VerifyIdentityState {
        object Empty : VerifyIdentityState()
        object Loading : VerifyIdentityState()
        data class Initial(val userDetails: UserDetailsData, val kycUserDetailsTypeKyc: KycFlowType) :
            VerifyIdentityState()

        data class Error(val errorMessage: KYCError) : VerifyIdentityState()
        data class UpdateDetailsDone(val kycApplicantId: String, val kycUserDetailsTypeKyc: KycFlowType) : VerifyIdentityState()
        data class StartIxsafen(val config: IxsafenConfig) : VerifyIdentityState()
        data class SelectedGooglePlace(val fullyDetailedStreet: String, val postalCode: String, val country: String) :
            VerifyIdentityState()
        /**
         * The validation flag travels with the date, so one state both sets the text and decides
         * whether to flag it.
         */
        data class SelectedDate(val dateString: String, val shouldShowValidationError: Boolean) : VerifyIdentityState()
        data class AfterValidation(val shouldContinue: Boolean) : VerifyIdentityState()
    }
}
