/*
 * Holds card payment details that Gson maps to and from snake_case JSON keys; every field is
 * nullable.
 */
package com.melvevio.localeconomies.app.common.network.models

import com.google.gson.annotations.SerializedName

/**
 * Only billingAddress has a default, so callers may leave it out.
 */
data class CreditCardDetails(
    @SerializedName("card_number")
    val cardNumber: String?,
    @SerializedName("billing_address")
    val billingAddress: BillingAddress? = null,
    @SerializedName("token_type")
    val tokenType: TokenType?,
    @SerializedName("expiration_date")
    val expirationDate: String?,
    @SerializedName("credit_card_cvv")
    val creditCardCvv: String?,
    @SerializedName("holder_name")
    val holderName: String?
)
