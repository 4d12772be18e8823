/*
 * Balance amount and symbol, both held as ready-to-show strings.
 */
package com.melvevio.localeconomies.app.main.wallet.account.fiat.adapter.model

data class BalanceViewData(
        val amount: String,
        val symbol: String
)
