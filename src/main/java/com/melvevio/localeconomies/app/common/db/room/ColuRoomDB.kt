/*
 * Room database holding cached businesses and exchange rates at schema version 8, with Converters
 * applied to every entity and DAO. The companion holds step migrations that Room chains to upgrade
 * an older database file. Each step must leave the schema matching what the entities declare, or
 * Room fails validation when it opens the database.
 */
package com.melvevio.localeconomies.app.common.db.room

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.melvevio.localeconomies.app.common.db.Converters
import com.melvevio.localeconomies.app.common.repository.crypto.model.DBExchangeRate

/**
 * exportSchema = false means Room writes no schema JSON, so the migration SQL has to be checked
 * against the entity classes by hand.
 */
@Database(entities = [CachedBusiness::class, DBExchangeRate::class], version = 8, exportSchema = false)
@TypeConverters(value = [Converters::class])
abstract class ColuRoomDB : RoomDatabase() {
    abstract fun businessesDao(): BusinessesDao

    abstract fun ratesDao(): RatesDao

    companion object {
        val MIGRATION_2_3: Migration = object : Migration(2, 3) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // Adds a nullable TEXT column, so existing rows get NULL.
                database.execSQL("ALTER TABLE businesses ADD COLUMN acceptsCurrencies TEXT")
            }
        }

        val MIGRATION_3_4: Migration = object : Migration(3, 4) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // IF NOT EXISTS keeps this step from failing when the table is already present; id
                // is the primary key that the REPLACE insert in RatesDao matches on.
                database.execSQL("CREATE TABLE IF NOT EXISTS exchange_rates " +
                    "(`id` TEXT NOT NULL, " +
                    "`currencyFrom` TEXT, " +
                    "`currencyTo` TEXT, " +
                    "`expirationDate` INTEGER, " +
                    "`rate` REAL, " +
                    "`type` INTEGER, " +
                    "PRIMARY KEY(`id`))")
            }
        }

        // convert rate column to TEXT from REAL by recreating the table
        val MIGRATION_4_5: Migration = object : Migration(4, 5) {
            // SQLite cannot change a column's type in place, so the rows pass through this copy
            // table.
            private val TEMP_EXCHANGE_RATES_TABLE = "exchange_rates_NEW"
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("CREATE TABLE $TEMP_EXCHANGE_RATES_TABLE " +
                    "(`id` TEXT NOT NULL, " +
                    "`currencyFrom` TEXT, " +
                    "`currencyTo` TEXT, " +
                    "`expirationDate` INTEGER, " +
                    "`rate` TEXT, " +
                    "`type` INTEGER, " +
                    "PRIMARY KEY(`id`))")
                // The copy must run before the drop; the TEXT affinity of the new rate column
                // stores a REAL such as 1.5 as the text '1.5'.
                database.execSQL("INSERT INTO $TEMP_EXCHANGE_RATES_TABLE (id, currencyFrom, " +
                    "currencyTo, expirationDate, rate, type) SELECT id, currencyFrom, currencyTo, " +
                    "expirationDate, rate, type FROM exchange_rates")
                database.execSQL("DROP TABLE exchange_rates")
                database.execSQL("ALTER TABLE $TEMP_EXCHANGE_RATES_TABLE RENAME TO exchange_rates")
            }
        }

        val MIGRATION_7_8: Migration = object : Migration(7, 8) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("ALTER TABLE businesses ADD COLUMN `classifications` TEXT")
            }
        }
    }
}
