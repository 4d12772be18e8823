/*
 * State for displayState: the defaults mean an empty entry with no error.
 */
package com.melvevio.localeconomies.app.security.pincode

data class PinCodeUiState(val pinCodeLength: Int = 0, val pinCodeValid: Boolean = false, val errorMessage: String? = null)
