package com.melvevio.localeconomies.app.common.network.models

import com.melvevio.localeconomies.app.common.data.models.HistoricalRate
import com.google.gson.annotations.SerializedName

import java.util.Date

/**
 * Model to represent a single server response of an exchange rate server call
 *
 * Holds the currencies (currency from and to) for which the exchange rates were requested, the date range and the rates.
 */
class ExchangeRatesResponse(
    @SerializedName("from")
    val currencyFrom: String,
    @SerializedName("to")
    val currencyTo: String,
    @SerializedName("dateStart")
    var startDate: Date,
    @SerializedName("dateEnd")
    var endDate: Date,
    @SerializedName("rates")
    val rates: List<HistoricalRate>
)
