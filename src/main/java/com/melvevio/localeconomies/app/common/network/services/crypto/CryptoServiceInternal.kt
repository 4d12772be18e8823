/*
 * Describes the raw HTTP endpoints for exchange rates as a Retrofit interface: the current rate
 * and a rate history read from query parameters, and reward settings posted as a JSON body. Window
 * and resolution travel as plain strings, and the companion constants match the values
 * CryptoServiceImpl derives from its enums.
 */
package com.melvevio.localeconomies.app.common.network.services.crypto

import com.melvevio.localeconomies.app.common.network.models.ColuResponse
import com.melvevio.localeconomies.app.common.network.models.CurrentExchangeRate
import com.melvevio.localeconomies.app.common.network.models.ExchangeRateServerModel
import com.melvevio.localeconomies.app.common.network.models.ExchangeRatesResponse
import com.melvevio.localeconomies.app.common.network.models.GetExchangeRatesRequest

import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface CryptoServiceInternal {

    companion object {
        const val YEAR = "year"
        const val MONTH = "month"
        const val WEEK = "week"
        const val DAY = "day"

        const val HOUR = "hour"
    }

    /**
     * Has no members and only tags the window parameter; runtime retention keeps it visible to
     * reflection.
     */
    @Retention(AnnotationRetention.RUNTIME)
    annotation class Window()

    @Retention(AnnotationRetention.RUNTIME)
    annotation class Resolution()

    @GET("/api/cryptocurrency/rate/current")
    fun getCurrentRate(
            @Query("fromCurrency") from: String,
            @Query("toCurrency") to: String): Single<ColuResponse<CurrentExchangeRate>>

    /**
     * Retrofit leaves a null query value out of the URL, so a null window or resolution sends no
     * such parameter.
     */
    @GET("/api/cryptocurrency/rate/history")
    fun getExchangeRates(
            @Query("from") from: String,
            @Query("to") to: String,
            @Window @Query("window") window: String? = YEAR,
            @Resolution @Query("resolution") resolution: String? = DAY
    ): Single<ExchangeRatesResponse>

    @POST("/api/goodies/rewardSettings")
    fun getExchangeRate(@Body getExchangeRatesRequest: GetExchangeRatesRequest) : Single<ColuResponse<List<ExchangeRateServerModel>>>
}
