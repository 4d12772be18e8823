/*
 * Keeps the entered digits in memory and turns each PinCodeAction into a new PinCodeUiState. The
 * state carries only the digit count, a validity flag and an error. The digits themselves go back
 * to the bound view only when the action button is pressed.
 */
package com.melvevio.localeconomies.app.security.pincode

import com.melvevio.localeconomies.app.common.presenter.v4.BasePresenter
import com.melvevio.localeconomies.app.common.presenter.v4.MvpView
import java.lang.ref.WeakReference
import javax.inject.Inject

/**
 * Presenter to handle the logic behind the PinCode Fragment
 */
class PinCodePresenter @Inject constructor() : BasePresenter<PinCodeAction, PinCodeUiState>() {
	companion object {
		const val PIN_CODE_LENGTH = 4
	}

	/**
	 * Set only when the bound view is a PinCodeView. Until then, action-button presses do nothing.
	 */
	private var pinCodeView: WeakReference<PinCodeView>? = null
	private var pinCode = ""

	init {
		generateInitialUiState()
	}

	override fun onViewBind(mvpView: MvpView<*>?) {
		super.onViewBind(mvpView)
		if (mvpView is PinCodeView) {
			pinCodeView = WeakReference(mvpView)
		}
	}

	override fun generateInitialUiState() {
		setUIState(PinCodeUiState())
	}

	override fun processAction(pinCodeAction: PinCodeAction?) {
		super.processAction(pinCodeAction)
		when (pinCodeAction) {
			is PinCodeAction.PinCodeChanged -> {
				// Rebuilds the state from the stored digits and ignores the pinCode the action
				// carries.
				notifyPinCodeState()
			}
			is PinCodeAction.KeyPadPressed -> {
				// Keys past the fourth are dropped without a state change.
				if (pinCode.length < PIN_CODE_LENGTH) {
					pinCode += pinCodeAction.key
					notifyPinCodeState()
				}
			}
			is PinCodeAction.DeleteKeyPadPressed -> {
				if(pinCode.isNotEmpty()) {
					pinCode = pinCode.substring(0, pinCode.length - 1)
					notifyPinCodeState()
				}
			}
			is PinCodeAction.ErrorMessageReceived -> {
				// Digits are reset, and the state's length and validity are reset with them.
				pinCode = ""
				setUIState(uiState.copy(pinCodeLength = 0, pinCodeValid = false,
					errorMessage = pinCodeAction.errorMessage))
			}
			is PinCodeAction.ActionButtonPresses -> {
				// Sends the digits whatever their count. Only the view's disabled button keeps
				// short entries back.
				pinCodeView?.get()?.processPinCode(pinCode)
			}
		}
	}

	private fun notifyPinCodeState() {
		// For example, "12" gives length 2 and invalid, and "1234" gives length 4 and valid. Any
		// earlier error is cleared.
		setUIState(PinCodeUiState(pinCodeLength = pinCode.length,
			pinCodeValid = pinCode.length == PIN_CODE_LENGTH,
			errorMessage = null))
	}
}
