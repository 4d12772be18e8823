/*
 * Adds campaign card and header models to an EpoxyController. Each helper creates a fresh model,
 * applies the caller's builder block to it, then adds it.
 */
package com.melvevio.localeconomies.app.main.wallet.feed.widgets.campaigns

import com.airbnb.epoxy.EpoxyController

fun EpoxyController.campaignCard(modelInitializer: CampaignCardBuilder.() -> Unit) {
  CampaignCard_().apply(modelInitializer).addTo(this)
}

fun EpoxyController.campaignHeader(modelInitializer: CampaignHeaderModelBuilder.() -> Unit) {
  CampaignHeaderModel_().apply(modelInitializer).addTo(this)
}
