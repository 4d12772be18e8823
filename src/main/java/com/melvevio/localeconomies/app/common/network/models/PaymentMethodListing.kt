/*
 * Gson model of a stored payment method. The JSON key lastFourDigits maps to last4Digits, and the
 * nested enum maps the status strings.
 */
package com.melvevio.localeconomies.app.common.network.models

import com.google.gson.annotations.SerializedName

data class PaymentMethodListing(
        @SerializedName("lastFourDigits")
        val last4Digits: String,
        @SerializedName("vendor")
        val vendor: String,
        @SerializedName("type")
        val type: String,
        @SerializedName("tokenType")
        val tokenType: String,
        @SerializedName("expirationDate")
        val expirationDate: ExpirationMonthYear,
        @SerializedName("cardType")
        val cardType: String,
        @SerializedName("token")
        val token: String,
        @SerializedName("holderName")
        val holderName: String,
        @SerializedName("status")
        val status: Status,
        @SerializedName("reason")
        val reason: String
) {
    /**
     * Gson reads "authorized" as SUCCESS and "declined" as FAILURE. Any other status string
     * deserializes to null with Gson's enum adapter.
     */
    enum class Status {
        @SerializedName("authorized")
        SUCCESS,

        @SerializedName("declined")
        FAILURE
    }

}
