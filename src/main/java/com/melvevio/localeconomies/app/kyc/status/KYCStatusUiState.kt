/*
 * Holds the state shown on the KYC status screen. State is a sealed set: nothing to show, the full
 * text content with limits and a retry flag, a close request, or a retry request.
 */
package com.melvevio.localeconomies.app.kyc.status

data class KYCStatusUiState (var state: KYCStatusUiState.State) {

    sealed class State {
        object Empty: State()
        /**
         * Carries every displayed string already formatted, and showTryAgain controls whether a
         * retry option is offered.
         */
        data class Initial(
                val title: String,
                val subtitle: String,
                val accessDescription: String,
                val message: String,
                val balanceLimit: String,
                val payFriendLimit: String,
                val showTryAgain: Boolean
        ) : State()
        object Dismiss: State()
        object TryAgain: State()
    }
}
