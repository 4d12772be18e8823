/*
 * Lets a controller build and add a balance row through a builder block.
 */
package com.melvevio.localeconomies.app.main.wallet.account.fiat.adapter.viewmodel

import com.airbnb.epoxy.EpoxyController

inline fun EpoxyController.fiatBalance(modelInitializer: FiatBalanceModelBuilder.() -> Unit) {
    FiatBalanceModel_().apply(modelInitializer).addTo(this)
}
