/*
 * Dialog state: Empty while it is being rebuilt, or Initial, which carries the description text
 * and the primary button label.
 */
package com.melvevio.localeconomies.app.kyc.requiredDialog

data class KYCRequiredUiState(
        var state: State
) {
    sealed class State {
        object Empty : KYCRequiredUiState.State()
        data class Initial(val message: String, val primaryButtonTitle: String) : KYCRequiredUiState.State()
    }
}
