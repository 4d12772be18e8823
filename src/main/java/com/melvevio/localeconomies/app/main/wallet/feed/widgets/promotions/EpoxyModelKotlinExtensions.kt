/*
 * Adds a PromotionsWidgetModel_ to the controller after running the given builder block on it.
 */
package com.melvevio.localeconomies.app.main.wallet.feed.widgets.promotions

import com.airbnb.epoxy.EpoxyController

inline fun EpoxyController.promotionsWidget(modelInitializer: PromotionsWidgetModelBuilder.() -> Unit) {
  PromotionsWidgetModel_().apply { modelInitializer() }.addTo(this)
}
