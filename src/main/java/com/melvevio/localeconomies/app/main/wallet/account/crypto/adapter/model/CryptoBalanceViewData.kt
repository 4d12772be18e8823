/*
 * Carries the preformatted crypto balance strings and flags that one balance row displays.
 */
package com.melvevio.localeconomies.app.main.wallet.account.crypto.adapter.model

data class CryptoBalanceViewData(
    val cryptoBalance: String,
    val cryptoSymbol: String,
    val yourCCTitle: String,
    val isAllowCityRewards: Boolean)
