/*
 * Gson model of an error body with three required string fields.
 */
package com.melvevio.localeconomies.app.common.zooz

import com.google.gson.annotations.SerializedName

data class ZoozErrorResponse(
    @SerializedName("more_info") val moreInfo: String,
    @SerializedName("description") val description: String,
    @SerializedName("category") val category: String
)
