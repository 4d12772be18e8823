/*
 * Checks a PIN typed on the lock screen against the stored one, then reports the outcome through
 * UI state and a pending route. The state starts with no error, and each VerifyPinCode action
 * clears the error before verifying.
 */
package com.melvevio.localeconomies.app.security.pincode.lock

import com.melvevio.localeconomies.app.common.data.storage.SecurityStorage
import com.melvevio.localeconomies.app.common.presenter.v4.BasePresenter
import com.melvevio.localeconomies.app.common.utils.SecurityUtils
import com.melvevio.localeconomies.app.deeplink.Route

import javax.inject.Inject

class PinCodeLockPresenter @Inject constructor(
    private val securityStorage: SecurityStorage
) : BasePresenter<PinCodeLockAction, PinCodeLockUiState>() {

    /**
     * Sets the starting state during construction, so uiState already exists when processAction
     * first calls copy on it.
     */
    init {
        generateInitialUiState()
    }

    override fun generateInitialUiState() {
        setUIState(PinCodeLockUiState(false))
    }

    override fun processAction(action: PinCodeLockAction) {
        super.processAction(action)

        when (action) {
            is PinCodeLockAction.VerifyPinCode -> {
                // Clearing the flag first means two wrong entries in a row produce false then
                // true, instead of the flag simply staying true.
                setUIState(uiState.copy(pinCodeError = false))
                verifyPinCode(action.pinCode)
            }
        }
    }

    /**
     * The entered code is hashed with SHA-256 before comparing, so a match needs storage to hold
     * the hash rather than the PIN. A null stored value counts as a wrong entry. Only a match sets
     * the LOCK_PIN_CODE_CONTINUE route.
     */
    private fun verifyPinCode(pinCode: String) {
        var isValid = false
        val hashedPinCode = SecurityUtils.sha256(pinCode)
        val storedPINCode = securityStorage.getStoredPINCode()
        if (storedPINCode != null) {
            isValid = hashedPinCode == storedPINCode
        }
        setUIState(uiState.copy(pinCodeError = !isValid))
        if (isValid) {
            setPendingRoute(Route.TypedRoute(Route.Type.LOCK_PIN_CODE_CONTINUE))
        }
    }
}
