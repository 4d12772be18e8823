/*
 * Backs exchange-rate storage with a Room DAO. Rates become DBExchangeRate rows on save and are
 * turned back into ExchangeRate on read, and clearing data empties the rates table.
 */
package com.melvevio.localeconomies.app.common.data.storage

import com.melvevio.localeconomies.app.common.data.models.HistoricalRate
import com.melvevio.localeconomies.app.common.db.room.RatesDao
import com.melvevio.localeconomies.app.common.repository.crypto.model.DBExchangeRate
import com.melvevio.localeconomies.app.common.repository.crypto.model.ExchangeRate

import androidx.room.EmptyResultSetException

import io.reactivex.Flowable
import io.reactivex.Single

import javax.inject.Inject

class CryptoStorageImpl @Inject constructor(
        private val ratesDao: RatesDao
) : CryptoStorage {

    override fun setExchangeRates(rates: List<ExchangeRate>) {
        ratesDao.saveRates(rates.map { DBExchangeRate(it) })
    }

    override fun clearExchangeRates() = ratesDao.clearTable()

    override fun getExchangeRates(currencyFrom: String, currencyTo: String): Single<List<ExchangeRate>> {
        // Looks up one row per ExchangeRate.Type, using an id built from the pair and the type,
        // then gathers the rows into a list. The list follows completion order, not necessarily
        // enum order.
        return Flowable.fromIterable(ExchangeRate.Type.values().toList())
                .flatMapSingle { type ->
                    val id = DBExchangeRate.generateId(currencyFrom, currencyTo, type)
                    ratesDao.getExchangeRateById(id)
                            .map { ExchangeRate(it) }
                }.toList()
                .onErrorReturn {
                    // Room signals a missing row with EmptyResultSetException. Because one failure
                    // ends the whole chain, a single missing type yields an empty list rather than
                    // partial rates.
                    if (it is EmptyResultSetException) listOf<ExchangeRate>()
                    else {
                        // Any other error is rethrown, so the Single fails with the original
                        // error.
                        throw(it) /* throw original  */
                    }
                }
    }

    override fun getExchangeHistory(): Single<List<HistoricalRate>> {
        TODO("not implemented")
    }

    override fun setExchangeHistory(items: List<HistoricalRate>) {
        TODO("not implemented")
    }

    override fun clearData() {
        clearExchangeRates()
    }
}
