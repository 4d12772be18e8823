/*
 * Lists the campaign kinds with the strings Gson maps them to. UNDEFINED has no serialized name,
 * so only its own name matches it.
 */
package com.melvevio.localeconomies.app.common.network.models

import com.google.gson.annotations.SerializedName

enum class CampaignType {
    @SerializedName("cashback")
    CASHBACK,
    @SerializedName("campaign")
    CAMPAIGN,
    @SerializedName("referral")
    REFERRAL,
    @SerializedName("vertical")
    VERTICAL,
    UNDEFINED,
    @SerializedName("verticalCashback")
    VERTICALCASHBACK,
    @SerializedName("merchant")
    MERCHANT
}
