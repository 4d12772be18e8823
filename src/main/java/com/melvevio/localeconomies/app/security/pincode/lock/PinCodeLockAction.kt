/*
 * Actions the PIN lock screen sends to its presenter; VerifyPinCode carries the entered code.
 */
package com.melvevio.localeconomies.app.security.pincode.lock

open class PinCodeLockAction {

    class VerifyPinCode(val pinCode: String) : PinCodeLockAction()

}
