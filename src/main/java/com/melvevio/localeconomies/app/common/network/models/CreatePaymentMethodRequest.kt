/*
 * Request body for creating a payment method. Gson serializes the private token, encrypted CVV and
 * currency id under their annotated keys, and the getters expose them read-only.
 */
package com.melvevio.localeconomies.app.common.network.models

import com.google.gson.annotations.SerializedName

data class CreatePaymentMethodRequest(
    @SerializedName("ccToken") private val ccToken: String,
    @SerializedName("ccEncryptedCvv") private val ccEncryptedCvv: String,
    @SerializedName("currencyId") private val currencyId: String) {

    fun getCcToken() = ccToken

    fun getCcEncryptedCvv() = ccEncryptedCvv

    fun getCurrencyId() = currencyId
}
