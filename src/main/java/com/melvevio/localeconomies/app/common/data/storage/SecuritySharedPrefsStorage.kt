/*
 * Implements SecurityStorage by keeping the PIN code as one String entry under PIN_CODE_PREF_KEY
 * in SharedPrefManager, so every method reads or writes that single key.
 */
package com.melvevio.localeconomies.app.common.data.storage

import android.text.TextUtils
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SecuritySharedPrefsStorage @Inject constructor(
    val sharedPrefManager: SharedPrefManager
) : SecurityStorage {

    override fun isPinCodeSet(): Boolean {
        // TextUtils.isEmpty treats both null and "" as empty, so a stored empty string counts as
        // no PIN.
        return !TextUtils.isEmpty(getStoredPINCode())
    }

    override fun getStoredPINCode(): String? {
        return sharedPrefManager.getData(PIN_CODE_PREF_KEY, String::class.java)
    }

    override fun savePINCode(pinCode: String) {
        sharedPrefManager.persistData(PIN_CODE_PREF_KEY, pinCode)
    }

    override fun clearStoredPINCode() {
        sharedPrefManager.persistData(PIN_CODE_PREF_KEY, null)
    }

    companion object {
        const val PIN_CODE_PREF_KEY = "SHARED_PREFS_PIN_CODE_KEY"
    }
}
