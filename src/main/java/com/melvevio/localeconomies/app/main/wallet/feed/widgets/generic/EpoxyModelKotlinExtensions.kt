/*
 * Builds a generic widget model inside the given block and adds it to this controller.
 */
package com.melvevio.localeconomies.app.main.wallet.feed.widgets.generic

import com.airbnb.epoxy.EpoxyController

inline fun EpoxyController.genericWidget(modelInitializer: GenericWidgetModelBuilder.() -> Unit) =
    GenericWidgetModel_().apply { modelInitializer() }.addTo(this)
