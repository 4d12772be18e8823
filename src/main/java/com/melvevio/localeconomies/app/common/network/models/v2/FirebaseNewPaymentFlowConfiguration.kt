/*
 * Gson-mapped settings for the new payment flow: enabled flag, all-communities flag and the
 * community strings it applies to.
 */
package com.melvevio.localeconomies.app.common.network.models.v2

import com.google.gson.annotations.SerializedName

class FirebaseNewPaymentFlowConfiguration(
    @SerializedName("enabled")
    val enabled: Boolean,
    @SerializedName("enableForAllCommunities")
    val enableForAllCommunities: Boolean,
    @SerializedName("communities")
    val communities: Array<String>
)
