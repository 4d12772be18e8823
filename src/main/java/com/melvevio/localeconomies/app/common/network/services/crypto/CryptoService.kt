/*
 * Abstracts exchange-rate lookups behind Kotlin types, so callers pick a time window and sample
 * resolution as enums instead of raw strings, and CryptoServiceImpl turns these into HTTP calls.
 */
package com.melvevio.localeconomies.app.common.network.services.crypto

import com.melvevio.localeconomies.app.common.network.models.ColuResponse
import com.melvevio.localeconomies.app.common.network.models.CurrentExchangeRate
import com.melvevio.localeconomies.app.common.network.models.ExchangeRateServerModel
import com.melvevio.localeconomies.app.common.network.models.ExchangeRatesResponse

import io.reactivex.Single

interface CryptoService {
    enum class Window {
        YEAR,
        MONTH,
        WEEK,
        DAY;
    }

    enum class Resolution {
        MONTH,
        DAY,
        HOUR
    }

    @Deprecated("Use getExchangeRates()")
    fun getCurrentRate(from: String, to: String): Single<ColuResponse<CurrentExchangeRate>>

    /**
     * Calls through this interface default to a yearly window at daily resolution, while an
     * explicit null is passed on as null.
     */
    @Deprecated("Use getExchangeRates()")
    fun getExchangeRates(from: String, to: String, window: Window? = Window.YEAR, resolution: Resolution? = Resolution.DAY): Single<ExchangeRatesResponse>

    fun getExchangeRate(from: String, to: String): Single<List<ExchangeRateServerModel>>
}
