/*
 * Gson data model for a response that carries a token and an encrypted CVV plus optional card
 * details. Each property maps to the snake_case JSON key named in its @SerializedName.
 */
package com.melvevio.localeconomies.app.common.zooz

import com.google.gson.annotations.SerializedName

data class ZoozCreateTokenResponse(
    @SerializedName("pass_luhn_validation") val passLuhnValidation: Boolean? = null,
    @SerializedName("level") val level: String? = null,
    @SerializedName("created") val created: String? = null,
    @SerializedName("encrypted_cvv") val encryptedCvv: String,
    @SerializedName("token_type") val tokenType: String? = null,
    @SerializedName("type") val type: String? = null,
    @SerializedName("card_type") val cardType: String? = null,
    @SerializedName("issuer") val issuer: String? = null,
    @SerializedName("token") val token: String,
    @SerializedName("country_code") val countryCode: String? = null,
    @SerializedName("vendor") val vendor: String? = null,
    @SerializedName("bin_number") val binNumber: String? = null,
    @SerializedName("state") val state: String? = null
)
