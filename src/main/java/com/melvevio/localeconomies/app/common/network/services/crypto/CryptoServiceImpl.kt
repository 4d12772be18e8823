/*
 * Implements CryptoService by delegating to the Retrofit interface CryptoServiceInternal, adapting
 * arguments on the way in and responses on the way out. Enum choices become lowercase query
 * strings, and the reward-settings response is unwrapped to a plain list.
 */
package com.melvevio.localeconomies.app.common.network.services.crypto

import com.melvevio.localeconomies.app.common.network.models.ColuResponse
import com.melvevio.localeconomies.app.common.network.models.CurrentExchangeRate
import com.melvevio.localeconomies.app.common.network.models.ExchangeRateServerModel
import com.melvevio.localeconomies.app.common.network.models.ExchangeRatesResponse
import com.melvevio.localeconomies.app.common.network.models.GetExchangeRatesRequest

import io.reactivex.Single

import javax.inject.Inject

class CryptoServiceImpl @Inject constructor(
        private val cryptoServiceInternal: CryptoServiceInternal
) : CryptoService {

    override fun getCurrentRate(from: String, to: String): Single<ColuResponse<CurrentExchangeRate>> {
        return cryptoServiceInternal.getCurrentRate(from = from, to = to)
    }

    override fun getExchangeRate(from: String, to: String): Single<List<ExchangeRateServerModel>> {
        // from and to are currency ids.
        val getExchangeRatesRequest = GetExchangeRatesRequest(
                fromCurrency = from,
                toCurrency = to
        )
        // Wraps the two ids in a request body for a POST, then unwraps ColuResponse; a response
        // whose data is null yields an empty list, so subscribers never receive null.
        return cryptoServiceInternal.getExchangeRate(
                getExchangeRatesRequest
        ).map {
            it.data ?: emptyList()
        }

    }



    override fun getExchangeRates(from: String, to: String,
                                  window: CryptoService.Window?,
                                  resolution: CryptoService.Resolution?): Single<ExchangeRatesResponse> {
        // Enum names are lowercased to match the strings in CryptoServiceInternal, so Window.MONTH
        // becomes "month", and a null enum stays null.
        return cryptoServiceInternal.getExchangeRates(
                from = from, to = to,
                window = window?.name?.toLowerCase(),
                resolution = resolution?.name?.toLowerCase()
        )
    }
}
