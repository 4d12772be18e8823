/*
 * Returns exchange rates from storage while every stored rate for the pair is unexpired. Otherwise
 * it fetches them from the network, maps them, and saves them to storage before returning them.
 * The single-type overload filters that same list, so it uses the same cache.
 */
package com.melvevio.localeconomies.app.common.repository.crypto

import com.melvevio.localeconomies.app.common.data.storage.CryptoStorage
import com.melvevio.localeconomies.app.common.network.services.crypto.CryptoService
import com.melvevio.localeconomies.app.common.repository.crypto.model.ExchangeRate
import com.melvevio.localeconomies.app.common.repository.crypto.model.ExchangeRateMapper

import io.reactivex.Single

import javax.inject.Inject

import org.threeten.bp.DateTimeUtils
import org.threeten.bp.Instant
import org.threeten.bp.ZoneId

class CryptoRepositoryImpl @Inject constructor(private val cryptoService: CryptoService,
                                               private val cryptoStorage: CryptoStorage)
    : CryptoRepository {

    override fun getExchangeRates(currencyIdFrom: String, currencyIdTo: String, type: ExchangeRate.Type): Single<ExchangeRate> {
        // Fails with IllegalStateException when no rate in the list, cached or fresh, has the
        // requested type.
        return getExchangeRates(currencyIdFrom, currencyIdTo)
                .map { rates -> rates.firstOrNull { it.type == type }
                        ?: throw IllegalStateException(Throwable("no referral data found.").toString()) }
    }

    override fun getExchangeRates(currencyIdFrom: String, currencyIdTo: String): Single<List<ExchangeRate>> {
        return cryptoStorage.getExchangeRates(currencyIdFrom, currencyIdTo)
                .flatMap { rates ->
                    if (rates.isNotEmpty() && ratesAreValid(rates)) Single.just(rates)
                    else cryptoService.getExchangeRate(currencyIdFrom, currencyIdTo)
                                .map { list ->
                                    list.mapNotNull{ ExchangeRateMapper.from(it) }
                                }
                                .doOnSuccess { cryptoStorage.setExchangeRates(it) }
                }
    }

    /**
     * Checks if the exchange rates have expired, we never return expired rates
     */
    private fun ratesAreValid(rates: List<ExchangeRate>): Boolean {
        return rates.all {
            val expirationDate = DateTimeUtils.toInstant(it.expirationDate)
                    .atZone(ZoneId.systemDefault())

            val currentDate = Instant.now()
                    .atZone(ZoneId.systemDefault())

            // A rate that expires exactly now still counts as valid. Both sides use the system
            // zone, so this compares instants.
            !currentDate.isAfter(expirationDate)
        }
    }

    override fun clearCache() {
        cryptoStorage.clearData()
    }

}
