/*
 * Gson-mapped settings for crypto tag visibility in the new payment flow: enabled flag,
 * all-communities flag and community strings.
 */
package com.melvevio.localeconomies.app.common.network.models.v2

import com.google.gson.annotations.SerializedName

class FirebaseNewPaymentFlowCryptoTagVisibilityConfiguration(
    @SerializedName("enabled")
    val enabled: Boolean,
    @SerializedName("enableForAllCommunities")
    val enableForAllCommunities: Boolean,
    @SerializedName("communities")
    val communities: Array<String>
)
