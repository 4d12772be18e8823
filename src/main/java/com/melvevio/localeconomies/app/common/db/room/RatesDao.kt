/*
 * Room DAO for the exchange_rates table: bulk upsert keyed by id, lookup by id as an RxJava
 * Single, and a full wipe.
 */
package com.melvevio.localeconomies.app.common.db.room

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.melvevio.localeconomies.app.common.repository.crypto.model.DBExchangeRate
import io.reactivex.Single

@Dao
interface RatesDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveRates(exchangeRates: List<DBExchangeRate>)

    @Query("SELECT * FROM exchange_rates WHERE id=:id")
    fun getExchangeRateById(id: String): Single<DBExchangeRate>

    @Query("DELETE FROM exchange_rates")
    fun clearTable()
}
