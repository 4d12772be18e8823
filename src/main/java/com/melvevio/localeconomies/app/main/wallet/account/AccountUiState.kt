/*
 * Screen state, plus both tab names when crypto tabs show.
 */
package com.melvevio.localeconomies.app.main.wallet.account

data class AccountUiState(
    val state: State,
    var currencyNames: TabsNames? = null
)
