/*
 * Top-level screen state: loading, showing content, or failed with an error message.
 */
package com.melvevio.localeconomies.app.main.wallet.account.crypto

sealed class RootScreenState {
    object Loading: RootScreenState()
    object Content: RootScreenState()
    data class Error(val errorMessage: String): RootScreenState()
}
