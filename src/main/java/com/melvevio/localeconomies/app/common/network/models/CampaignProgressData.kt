/*
 * Holds a campaign's progress from the server JSON: its count and its state.
 */
package com.melvevio.localeconomies.app.common.network.models

import com.google.gson.annotations.SerializedName

class CampaignProgressData(
    @SerializedName("count")
    val currentProgress: Int,
    @SerializedName("state")
    val progressState: CampaignProgressState
)
