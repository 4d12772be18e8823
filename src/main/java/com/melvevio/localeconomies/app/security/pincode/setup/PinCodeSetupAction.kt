/*
 * Actions for PIN setup: PinCodeCreated carries the first entry, and PinCodeValidationAttempt
 * carries the repeated one.
 */
package com.melvevio.localeconomies.app.security.pincode.setup

open class PinCodeSetupAction {
    class PinCodeCreated(val pinCode: String) : PinCodeSetupAction()
    class PinCodeValidationAttempt(val pinCode: String) : PinCodeSetupAction()
}
