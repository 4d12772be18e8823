/*
 * Gson-serialized payload naming a fiat currency, a crypto currency, a recipient, an amount and a
 * ratio, with every field held as a string.
 */
package com.melvevio.localeconomies.app.common.network.models

import com.google.gson.annotations.SerializedName

data class PayFiatWithCryptoRequest(
        @SerializedName("fiatCurrencyId") val fiatCurrencyId: String,
        @SerializedName("cryptoCurrencyId") val cryptoCurrencyId: String,
        @SerializedName("recipient") val recipient: String,
        @SerializedName("amount") val amount: String,
        @SerializedName("ratio") val ratio: String
)
