/*
 * Holds referral campaign values; without SerializedName, Gson would use property names as keys.
 */
package com.melvevio.localeconomies.app.common.network.models

import java.util.Date

data class FirebaseReferralDialogPOCData(
    val communityId: String,
    val campaignEndDate: Date,
    val cryptoBonus: String,
    val requiredInvites: Int
)
