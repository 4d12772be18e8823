package com.melvevio.localeconomies.app.security.pincode

/**
 * Interface implemented by the activities that needs to know of a pin code insertion
 */
interface PinCodeManager {
	/**
	 * Receives the fragment's name argument and the digits when the action button is pressed.
	 */
	fun onPinCodeEnteredSuccessfully(name: String, pinCode: String)
}
