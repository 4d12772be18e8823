/*
 * Three-valued enum that Gson reads and writes as the lowercase names given.
 */
package com.melvevio.localeconomies.app.common.network.models

import com.google.gson.annotations.SerializedName

enum class Type {
    @SerializedName("cashback")
    CASHBACK,
    @SerializedName("campaign")
    CAMPAIGN,
    @SerializedName("referral")
    REFERRAL
}
