/*
 * Pairs a campaign id with its progress data, read from the server JSON by Gson.
 */
package com.melvevio.localeconomies.app.common.network.models

import com.google.gson.annotations.SerializedName

class CampaignProgressModel(
    @SerializedName("campaignId")
    val campaignId: String,
    @SerializedName("progress")
    val progressData: CampaignProgressData
)
