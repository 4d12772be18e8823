/*
 * Groups one campaign page's cell type, progress state, business list, close button, metadata and
 * progress data with its sub view models. The sub view models are kept in a HashMap keyed by
 * SubViewModel, so each key holds at most one model.
 */
package com.melvevio.localeconomies.app.campaigns.logic

import com.melvevio.localeconomies.app.common.network.models.CampaignProgressState

class CampaignScreenPageViewModel(
    var type: CampaignCellType,
    var campaignProgressState: CampaignProgressState,
    var subViewModels: HashMap<SubViewModel, CampaignSubViewModel>,
    var businesses: ArrayList<CampaignBusinessViewModel>,
    var closeButton: CampaignCloseButtonViewModel,
    var metaData: CampaignMetaData,
    var campaignProgressData: ViewCampaignProgressData
)
