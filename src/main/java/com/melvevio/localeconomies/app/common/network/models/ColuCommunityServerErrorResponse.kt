/*
 * Models an error body from the community server as Gson reads it. Every field is nullable, and a
 * body without an "error" key leaves error null.
 */
package com.melvevio.localeconomies.app.common.network.models

import com.google.gson.annotations.SerializedName

data class ColuCommunityServerErrorResponse(@SerializedName("error") val error: Error? = null) {

    data class Error(
        @SerializedName("code") val code: Int?,
        @SerializedName("response") val response: String?,
        @SerializedName("name") val name: String?,
        @SerializedName("message") val message: String?,
        @SerializedName("status") val status: Int?)
}
