package com.melvevio.localeconomies.app.main.wallet.feed.widgets

import com.airbnb.epoxy.EpoxyController

/** KT extensions for easier building **/

fun EpoxyController.feedLoadingWidget(modelInitializer: FeedLoadingWidgetModelBuilder.() -> Unit) {
    // We create a new model instance, run the initializer on it, then add to
    // the EpoxyController
    FeedLoadingWidgetModel_().apply(modelInitializer).addTo(this)
}
