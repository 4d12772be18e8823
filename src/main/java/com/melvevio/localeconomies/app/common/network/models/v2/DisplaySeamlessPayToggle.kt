/*
 * Gson-mapped toggle for seamless pay display: an on/off flag, an all-communities flag and a list
 * of community strings.
 */
package com.melvevio.localeconomies.app.common.network.models.v2

import com.google.gson.annotations.SerializedName

class DisplaySeamlessPayToggle(
    @SerializedName("enabled")
    val enabled: Boolean,
    @SerializedName("enableForAllCommunities")
    val enableForAllCommunities: Boolean,
    @SerializedName("communities")
    val communities: Array<String>
)
