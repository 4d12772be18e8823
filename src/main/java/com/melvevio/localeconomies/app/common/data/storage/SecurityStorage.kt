/*
 * Contract for checking, reading, saving and clearing a stored PIN code.
 */
package com.melvevio.localeconomies.app.common.data.storage

interface SecurityStorage {
    fun isPinCodeSet(): Boolean
    fun getStoredPINCode(): String?
    fun savePINCode(pinCode: String)
    fun clearStoredPINCode()
}
