/*
 * Holds the PIN setup screen state: whether the confirmation entry failed to match.
 */
package com.melvevio.localeconomies.app.security.pincode.setup

data class PinCodeSetupUiState(
    val pinCodeValidationError: Boolean = false
)
