/*
 * Holds a campaign's action type, name, id, and an analytics item string that may be null.
 */
package com.melvevio.localeconomies.app.campaigns.logic

import com.melvevio.localeconomies.app.common.network.models.CampaignActionType

class CampaignMetaData(
    var actionType: CampaignActionType,
    var campaignName: String,
    var campaignId: String,
    var campaignAnalyticItem: String?
)
