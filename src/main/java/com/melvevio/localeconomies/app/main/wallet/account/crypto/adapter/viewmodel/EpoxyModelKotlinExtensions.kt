/*
 * Lets a controller create, set up and add one crypto balance row in a single call.
 */
package com.melvevio.localeconomies.app.main.wallet.account.crypto.adapter.viewmodel

import com.airbnb.epoxy.EpoxyController

fun EpoxyController.cryptoBalance(modelInitializer: CryptoBalanceModelBuilder.() -> Unit): Unit {
  CryptoBalanceModel_().apply(modelInitializer).addTo(this)
}
