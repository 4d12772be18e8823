/*
 * Tab labels, taken from the current fiat and crypto currency names.
 */
package com.melvevio.localeconomies.app.main.wallet.account

data class TabsNames(val fiatTabName: String, val cryptoTabName: String)
