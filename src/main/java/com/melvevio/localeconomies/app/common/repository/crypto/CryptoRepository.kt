/*
 * Looks up exchange rates between two currency ids, either for all rate types or for one, and can
 * drop any cached rates.
 */
package com.melvevio.localeconomies.app.common.repository.crypto

import com.melvevio.localeconomies.app.common.repository.crypto.model.ExchangeRate

import io.reactivex.Single

interface CryptoRepository {
    fun getExchangeRates(currencyIdFrom: String, currencyIdTo: String, type: ExchangeRate.Type):
            Single<ExchangeRate>
    fun getExchangeRates(currencyIdFrom: String, currencyIdTo: String):
            Single<List<ExchangeRate>>
    fun clearCache()
}
