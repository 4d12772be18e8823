/*
 * Adds a DSL builder on EpoxyController that configures a NearbyWidgetModel_ and adds it to that
 * controller.
 */
package com.melvevio.localeconomies.app.main.wallet.feed.widgets.nearby

import com.airbnb.epoxy.EpoxyController

/**
 * Generated file. Do not modify! */
inline fun EpoxyController.nearbyWidget(modelInitializer: NearbyWidgetModelBuilder.() -> Unit) {
    NearbyWidgetModel_().apply(modelInitializer).addTo(this)
}
