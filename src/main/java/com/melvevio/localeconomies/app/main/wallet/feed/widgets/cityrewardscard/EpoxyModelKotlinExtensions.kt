/*
 * Lets a controller build a city rewards card inside a block and then add it.
 */
package com.melvevio.localeconomies.app.main.wallet.feed.widgets.cityrewardscard

import com.airbnb.epoxy.EpoxyController

inline fun EpoxyController.cityRewardsCard(modelInitializer: CityRewardsCardBuilder.() -> Unit) =
    CityRewardsCard_().apply { modelInitializer() }.addTo(this)
