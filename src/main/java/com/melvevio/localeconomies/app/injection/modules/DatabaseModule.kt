/*
 * Registers the app's Room database with Dagger as singletons: one ColuRoomDB opened on the
 * application context, its two DAOs taken from that same instance, and BusinessesDataBase bound to
 * its Room implementation.
 */
package com.melvevio.localeconomies.app.injection.modules

import android.content.Context
import androidx.room.Room
import com.melvevio.localeconomies.app.common.db.BusinessesDataBase
import com.melvevio.localeconomies.app.common.db.room.BusinessesDao
import com.melvevio.localeconomies.app.common.db.room.BusinessesRoomDataBase
import com.melvevio.localeconomies.app.common.db.room.ColuRoomDB
import com.melvevio.localeconomies.app.common.db.room.RatesDao
import com.melvevio.localeconomies.app.injection.qualifiers.AppContext
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class DatabaseModule {

    /**
     * Returns the injected implementation under its interface type, so BusinessesRoomDataBase must
     * itself be constructible by Dagger.
     */
    @Singleton
    @Provides
    fun provideBusinessesDataBase(roomDataBase: BusinessesRoomDataBase): BusinessesDataBase {
        return roomDataBase
    }

    @Singleton
    @Provides
    fun provideColuRoomDB(@AppContext context: Context): ColuRoomDB {
        // Room applies the registered migrations wherever they chain from the stored version to
        // the current one. For any upgrade without such a chain, the destructive fallback drops
        // and recreates the tables, losing stored rows instead of failing to open.
        return Room.databaseBuilder(context.applicationContext, ColuRoomDB::class.java, "colu-db")
                .fallbackToDestructiveMigration()
                .addMigrations(ColuRoomDB.MIGRATION_2_3)
                .addMigrations(ColuRoomDB.MIGRATION_3_4)
                .addMigrations(ColuRoomDB.MIGRATION_4_5)
                .addMigrations(ColuRoomDB.MIGRATION_7_8)
                .build()
    }


    /**
     * Both DAOs come from the singleton ColuRoomDB, so they share one database connection pool.
     */
    @Singleton
    @Provides
    fun provideBusinessesDao(coluRoomDB: ColuRoomDB): BusinessesDao {
        return coluRoomDB.businessesDao()
    }

    @Singleton
    @Provides
    fun provideRatesDao(coluRoomDB: ColuRoomDB): RatesDao {
        return coluRoomDB.ratesDao()
    }
}
