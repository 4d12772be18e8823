/*
 * Runs PIN setup in two steps: the first entry is kept in memory and the user is routed to a
 * validation screen, where a second entry is compared with it. On a match, only the SHA-256 hash
 * of the PIN is saved and the user is routed onward. On a mismatch, the UI state's error flag is
 * set. The pinCode field links the two actions, so PinCodeCreated must come before
 * PinCodeValidationAttempt. A screen view event is tracked each time the initial state is
 * generated.
 */
package com.melvevio.localeconomies.app.security.pincode.setup

import com.melvevio.localeconomies.app.common.data.storage.SecurityStorage
import com.melvevio.localeconomies.app.common.eventtracking.EventTracker
import com.melvevio.localeconomies.app.common.eventtracking.events.Event
import com.melvevio.localeconomies.app.common.eventtracking.events.enums.AnalyticsEventItemName
import com.melvevio.localeconomies.app.common.eventtracking.events.enums.AnalyticsEventItemType
import com.melvevio.localeconomies.app.common.eventtracking.events.factory.AnalyticsEventFactory
import com.melvevio.localeconomies.app.common.presenter.v4.BasePresenter
import com.melvevio.localeconomies.app.common.utils.SecurityUtils
import com.melvevio.localeconomies.app.deeplink.Route

import javax.inject.Inject

class PinCodeSetupPresenter @Inject constructor(private val securityStorage: SecurityStorage) : BasePresenter<PinCodeSetupAction, PinCodeSetupUiState>() {

    /**
     * Null until PinCodeCreated arrives, and it stays in memory as plain text. A later
     * PinCodeCreated replaces it.
     */
    private var pinCode: String? = null

    init {
        generateInitialUiState()
    }

    override fun generateInitialUiState() {
        EventTracker.track(
            AnalyticsEventFactory.newViewEvent(
                AnalyticsEventItemType.SCREEN,
                AnalyticsEventItemName.PIN_SETUP_CREATE, null, null
            )
        )

        setUIState(PinCodeSetupUiState())
    }

    override fun processAction(action: PinCodeSetupAction) {
        super.processAction(action)

        when (action) {
            is PinCodeSetupAction.PinCodeCreated -> {
                pinCode = action.pinCode
                // Clears any error left over from an earlier mismatch before moving on to the
                // validation screen.
                setUIState(uiState.copy(pinCodeValidationError = false))
                setPendingRoute(Route.TypedRoute(Route.Type.SETUP_PIN_CODE_VALIDATION))
            }
            is PinCodeSetupAction.PinCodeValidationAttempt -> {
                // Each attempt starts with the flag cleared, so only this attempt's result decides
                // whether the error shows.
                setUIState(uiState.copy(pinCodeValidationError = false))

                // If no PIN was created first, nothing is saved and no route is set.
                pinCode?.let {
                    // Exact string comparison: "1234" against "1243" sets the error. The stored
                    // PIN is kept, so the user can retry.
                    if (it != action.pinCode) {
                        setUIState(uiState.copy(pinCodeValidationError = true))
                    } else {
                        // The hash is persisted, not the raw digits.
                        securityStorage.savePINCode(hashPinCode(it))
                        setPendingRoute(Route.TypedRoute(Route.Type.SETUP_PIN_CODE_CONTINUE))
                    }
                }
            }
        }
    }

    private fun hashPinCode(pinCode: String) = SecurityUtils.sha256(pinCode)
}
