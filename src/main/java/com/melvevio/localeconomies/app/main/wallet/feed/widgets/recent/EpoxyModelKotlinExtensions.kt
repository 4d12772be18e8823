/*
 * Builds a RecentWidgetModel_, applies the caller's configuration block, then adds it to this
 * controller.
 */
package com.melvevio.localeconomies.app.main.wallet.feed.widgets.recent

import com.airbnb.epoxy.EpoxyController

inline fun EpoxyController.recentWidget(modelInitializer: RecentWidgetModelBuilder.() -> Unit) {
    RecentWidgetModel_().apply {
        modelInitializer()
    }.addTo(this)
}
