/*
 * Gson request body for submitting a payment; both flags default to false, and charge is sent
 * under the key isCharge.
 */
package com.melvevio.localeconomies.app.common.network.models

import com.google.gson.annotations.SerializedName

data class SubmitPaymentRequest(
    @SerializedName("ccToken")
    val ccToken: String,
    @SerializedName("amount")
    val amount: String,
    @SerializedName("currencyId")
    val currencyId: String,
    @SerializedName("isCharge")
    val charge: Boolean = false,
    @SerializedName("isSeamless")
    val isSeamless: Boolean = false
)
