/*
 * Gson model for a rate from one currency to another on a given date; rate is the only field
 * without a default.
 */
package com.melvevio.localeconomies.app.common.network.models

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * WARNING level still compiles existing uses.
 */
@Deprecated(
    message = "Use com.melvevio.localeconomies.app.common.repository.crypto.model.ExchangeRate",
    level = DeprecationLevel.WARNING
)
data class CurrentExchangeRate(
    @SerializedName("fromCurrency")
    val currencyFrom: String? = null,

    @SerializedName("toCurrency")
    val currencyTo: String? = null,

    @SerializedName("date")
    val date: Date? = null,

    @SerializedName("rate")
    val rate: Double
)
