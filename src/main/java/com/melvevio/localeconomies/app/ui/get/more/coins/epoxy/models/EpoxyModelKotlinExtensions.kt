/*
 * Gives an EpoxyController one builder-style function per model in this package. Each function
 * creates the model, runs the caller's block on it, and adds it to the controller.
 */
package com.melvevio.localeconomies.app.ui.get.more.coins.epoxy.models

import com.airbnb.epoxy.EpoxyController

fun EpoxyController.emptyCampaigns(modelInitializer: EmptyCampaignsModelBuilder.() -> Unit) {
  // The block runs before addTo, so every setter call happens while the model may still change.
  // Epoxy expects an id to be set inside the block.
  EmptyCampaignsModel_().apply(modelInitializer).addTo(this)
}

fun EpoxyController.errorGetCoinCampaignsView(modelInitializer: ErrorGetCoinCampaignsViewModelBuilder.() -> Unit) {
  ErrorGetCoinCampaignsViewModel_().apply(modelInitializer).addTo(this)
}

fun EpoxyController.singleChoiceActionableCampaignView(modelInitializer: SingleChoiceActionableCampaignViewModelBuilder.() -> Unit) {
  SingleChoiceActionableCampaignViewModel_().apply(modelInitializer).addTo(this)
}

fun EpoxyController.infoCampaignView(modelInitializer: InfoCampaignViewModelBuilder.() -> Unit) {
  InfoCampaignViewModel_().apply(modelInitializer).addTo(this)
}

fun EpoxyController.multiChoiceActionableCampaignView(modelInitializer: MultiChoiceActionableCampaignViewModelBuilder.() -> Unit) {
  MultiChoiceActionableCampaignViewModel_().apply(modelInitializer).addTo(this)
}

fun EpoxyController.loadingCampaignView(modelInitializer: LoadingCampaignViewModelBuilder.() -> Unit) {
  LoadingCampaignViewModel_().apply(modelInitializer).addTo(this)
}

fun EpoxyController.getMoreCoinsSeparatorView(modelInitializer: GetMoreCoinsSeparatorViewModelBuilder.() -> Unit) {
  GetMoreCoinsSeparatorViewModel_().apply(modelInitializer).addTo(this)
}
