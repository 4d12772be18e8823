/*
 * Models the fiat exchange value area: loading, shown with a balance and symbol, or hidden.
 */
package com.melvevio.localeconomies.app.main.wallet.account.crypto.adapter.model

sealed class ExchangeRateViewState {
    object Loading : ExchangeRateViewState()

    data class Content(val fiatBalance: String = " ", val fiatSymbol: String = " ") :
            ExchangeRateViewState()

    object Hidden : ExchangeRateViewState()
}
