/*
 * Pairs a campaign progress state with optional text for that state's action, which may be null.
 */
package com.melvevio.localeconomies.app.campaigns.logic

import com.melvevio.localeconomies.app.common.network.models.Campaign
import com.melvevio.localeconomies.app.common.network.models.CampaignProgressState

data class ViewCampaignProgressData(val state: CampaignProgressState,
                                    val stateActionText: Campaign.TextData?)
