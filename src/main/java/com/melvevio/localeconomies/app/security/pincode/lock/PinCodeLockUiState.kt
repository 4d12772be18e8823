/*
 * UI state of the lock screen; pinCodeError is true after a failed check.
 */
package com.melvevio.localeconomies.app.security.pincode.lock

data class PinCodeLockUiState(val pinCodeError: Boolean = false)
