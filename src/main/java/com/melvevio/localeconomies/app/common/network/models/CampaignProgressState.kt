/*
 * Lists a campaign's progress states; Gson maps each from the JSON string in its SerializedName.
 */
package com.melvevio.localeconomies.app.common.network.models

import com.google.gson.annotations.SerializedName

enum class CampaignProgressState {
    @SerializedName("default") DEFAULT,
    @SerializedName("optedIn") OPTED_IN,
    @SerializedName("completed") COMPLETED,
    @SerializedName("claimed") CLAIMED
}
