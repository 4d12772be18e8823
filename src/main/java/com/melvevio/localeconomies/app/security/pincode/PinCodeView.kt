/*
 * Calls from the presenter back to its fragment: errors and finished PINs.
 */
package com.melvevio.localeconomies.app.security.pincode

interface PinCodeView {
	fun handleErrorMessage(errorMessage: String)
	fun processPinCode(pinCode: String)
}
