/*
 * Lets a controller build block configure a new NewBusinessesModelWidget_ and add it to that
 * controller.
 */
package com.melvevio.localeconomies.app.main.wallet.feed.widgets.newbusinesses

import com.airbnb.epoxy.EpoxyController

inline fun EpoxyController.newBusinessesModelWidget(modelInitializer: NewBusinessesModelWidgetBuilder.() -> Unit) = NewBusinessesModelWidget_().apply { modelInitializer() }.addTo(this)
