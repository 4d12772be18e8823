package com.melvevio.localeconomies.app.kyc.status

// Represents actions that originated from UI
sealed class KYCStatusAction {
    /**
     * Leads to the Dismiss state, which the fragment handles as a back press.
     */
    object GotItClicked : KYCStatusAction()
    object ContactUsClicked : KYCStatusAction()
    object TryAgainClicked : KYCStatusAction() // In case of "error" and "denied" states.
    object Refresh : KYCStatusAction() // In case a new KYC notification arrived.
}
