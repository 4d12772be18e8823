/*
 * Six constants naming kinds of campaign sub view model, one of which matches an existing class
 * name.
 */
package com.melvevio.localeconomies.app.campaigns.logic

enum class SubViewModel {
    CampaignSharedViewsViewModel, CampaignCloseButtonViewModel, CampaignHeaderViewModel, CampaignActionButtonViewModel,
    CampaignDetailsViewModel, CampaignMerchantDetailsViewModel
}
