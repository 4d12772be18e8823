package com.melvevio.localeconomies.app.security.pincode

/**
 * Actions that can be performed inside the PinCodeFragment
 */
open class PinCodeAction {
    /**
     * PinCode has changed
     */
    class PinCodeChanged(val pinCode: String) : PinCodeAction()

    /**
     * KeyPad has been pressed
     */
    class KeyPadPressed(val key: String) : PinCodeAction()

    /**
     * Delete PinCode
     */
    class DeleteKeyPadPressed : PinCodeAction()

    /**
     * Action button pressed
     */
    class ActionButtonPresses : PinCodeAction()

    /**
     * Error Message has been received
     */
    class ErrorMessageReceived(val errorMessage: String) : PinCodeAction()
}
