/*
 * Reward kinds that Gson maps from the JSON values "fixed" and "percentage".
 */
package com.melvevio.localeconomies.app.common.network.models

import com.google.gson.annotations.SerializedName

enum class RewardType{
    @SerializedName("fixed")
    FIXED,

    @SerializedName("percentage")
    PERCENTAGE
}
