/*
 * Declares local storage for exchange rates, looked up by currency pair and returned as RxJava
 * Singles, and for historical rates.
 */
package com.melvevio.localeconomies.app.common.data.storage

import com.melvevio.localeconomies.app.common.data.models.HistoricalRate
import com.melvevio.localeconomies.app.common.repository.crypto.model.ExchangeRate

import io.reactivex.Single

interface CryptoStorage {
    fun setExchangeRates(rates: List<ExchangeRate>)
    fun clearExchangeRates()
    fun getExchangeRates(currencyFrom: String, currencyTo: String): Single<List<ExchangeRate>>
    fun getExchangeHistory(): Single<List<HistoricalRate>>
    fun setExchangeHistory(items: List<HistoricalRate>)
    fun clearData()
}
