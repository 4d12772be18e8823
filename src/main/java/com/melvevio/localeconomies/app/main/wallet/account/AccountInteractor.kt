/*
 * Exposes the selected community's default currency names and the checks that decide whether
 * crypto account views apply.
 */
package com.melvevio.localeconomies.app.main.wallet.account

interface AccountInteractor {
    val currentCryptoCurrencyName: String
    val currentFiatCurrencyName: String

    fun isCryptoFeatureEnabled(): Boolean
    fun isCryptoCurrencyPresenting(): Boolean
    fun isRemoteCryptoFlagEnabled(): Boolean
}
