/*
 * Wraps one mutable state value that KYCFlowActivity.displayState switches on to choose what to
 * show.
 */
package com.melvevio.localeconomies.app.kyc.flowRapper

class KYCFlowUiState(var state: State) {
    sealed class State {
        object Loading: State()
        object Error: State()
        object Initialize: State()
        object ShowUserDetails: State()
        object ShowKYCStatus: State()
    }
}
