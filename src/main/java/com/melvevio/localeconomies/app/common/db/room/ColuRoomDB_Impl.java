/*
 * Opens, checks and wipes the SQLite file behind ColuRoomDB, and hands out its DAOs.
 * createOpenHelper gives RoomOpenHelper a delegate that creates, drops and validates the
 * businesses and exchange_rates tables at version 8, then asks the configured factory for the
 * helper. createInvalidationTracker names the same two tables for change observers, and each DAO
 * getter builds its DAO once, on first use. The column lists in createAllTables and
 * onValidateSchema must agree with each other and with the entities. Changing an entity therefore
 * means changing both lists and the version together.
 */
package com.melvevio.localeconomies.app.common.db.room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.RoomOpenHelper.Delegate;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteOpenHelper.Callback;
import androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Room's implementation of ColuRoomDB (the shape room-compiler 2.2 generates): the businesses
 * table (DBBusiness, also named CachedBusiness) and the exchange_rates table (DBExchangeRate, its
 * settings and their templates embedded as columns) at schema version 8.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ColuRoomDB_Impl extends ColuRoomDB {
  // volatile, so a DAO published inside the synchronized block is seen fully built by threads that
  // read it on the fast path without a lock.
  private volatile BusinessesDao _businessesDao;

  private volatile RatesDao _ratesDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // RoomOpenHelper compares 8 with the file's stored version to choose between creating the
    // tables, migrating them or, where migrations allow it, dropping and recreating them.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(8) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Column types follow the DBBusiness field types: String is TEXT, long and boolean are
        // INTEGER NOT NULL (acceptsTips true is stored as 1), float is REAL NOT NULL, and the
        // boxed Float googleRating is a nullable REAL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `businesses` (`id` TEXT NOT NULL, `accountId` TEXT, `displayName` TEXT, `name` TEXT, `searchString` TEXT, `normalizedName` TEXT, `address` TEXT, `date` INTEGER NOT NULL, `tags` TEXT, `image` TEXT, `thumbnail` TEXT, `imageBucketThumbnail` TEXT, `imageBucketSmall` TEXT, `imageBucketLarge` TEXT, `thumbnailBucketThumbnail` TEXT, `thumbnailBucketSmall` TEXT, `thumbnailBucketLarge` TEXT, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `description` TEXT, `trendingScore` REAL NOT NULL, `acceptsTips` INTEGER NOT NULL, `googleRating` REAL, `googleStaticMap` TEXT, `openingHours` TEXT, `internationalPhoneNumber` TEXT, `website` TEXT, `createdAt` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `communityId` TEXT, `active` INTEGER NOT NULL, `acceptsCurrencies` TEXT, `classifications` TEXT, PRIMARY KEY(`id`))");
        // Every column except id is nullable, which matches boxed or object-typed fields on
        // DBExchangeRate.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `exchange_rates` (`currencyFrom` TEXT, `currencyTo` TEXT, `expirationDate` INTEGER, `rate` TEXT, `type` INTEGER, `id` TEXT NOT NULL, `isCommunityActive` INTEGER, `isCommunityAllowOptIn` INTEGER, `fixedRate` TEXT, `percentagesRate` TEXT, `rewardType` TEXT, `bodyText` TEXT, `title` TEXT, PRIMARY KEY(`id`))");
        // Room keeps its identity hash in this bookkeeping table, in the row with id 42, and
        // compares it on each open with the hash passed to RoomOpenHelper. That way a schema
        // change that did not raise the version is still detected.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '944096317cc283743765e63a04a72bd9')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Runs when Room falls back to a destructive migration; registered callbacks hear about it
        // only after both tables are gone.
        _db.execSQL("DROP TABLE IF EXISTS `businesses`");
        _db.execSQL("DROP TABLE IF EXISTS `exchange_rates`");
        // mCallbacks is null when no callbacks were added to the database builder.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // Runs after createAllTables on a fresh file, so callbacks see the tables already in
        // place.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase must be set before the invalidation tracker is initialized, because the
        // tracker installs its triggers on this open database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes any sync triggers Room keeps for FTS tables before a migration runs; this schema
        // declares no FTS tables.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Builds the expected TableInfo for each table and compares it with the one read from the
      // file. The Column arguments are name, type, NOT NULL flag, primary-key position (1 for the
      // only key column, 0 otherwise) and default value. The first table that differs stops the
      // check, and its Expected/Found text goes into the result. Room then fails the open.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The map is sized 33, one entry per column of the businesses table.
        final HashMap<String, TableInfo.Column> _columnsBusinesses = new HashMap<String, TableInfo.Column>(33);
        _columnsBusinesses.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBusinesses.put("accountId", new TableInfo.Column("accountId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBusinesses.put("displayName", new TableInfo.Column("displayName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBusinesses.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBusinesses.put("searchString", new TableInfo.Column("searchString", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBusinesses.put("normalizedName", new TableInfo.Column("normalizedName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBusinesses.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBusinesses.put("date", new TableInfo.Column("date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBusinesses.put("tags", new TableInfo.Column("tags", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBusinesses.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBusinesses.put("thumbnail", new TableInfo.Column("thumbnail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBusinesses.put("imageBucketThumbnail", new TableInfo.Column("imageBucketThumbnail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBusinesses.put("imageBucketSmall", new TableInfo.Column("imageBucketSmall", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBusinesses.put("imageBucketLarge", new TableInfo.Column("imageBucketLarge", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBusinesses.put("thumbnailBucketThumbnail", new TableInfo.Column("thumbnailBucketThumbnail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBusinesses.put("thumbnailBucketSmall", new TableInfo.Column("thumbnailBucketSmall", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBusinesses.put("thumbnailBucketLarge", new TableInfo.Column("thumbnailBucketLarge", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBusinesses.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBusinesses.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBusinesses.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBusinesses.put("trendingScore", new TableInfo.Column("trendingScore", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBusinesses.put("acceptsTips", new TableInfo.Column("acceptsTips", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBusinesses.put("googleRating", new TableInfo.Column("googleRating", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBusinesses.put("googleStaticMap", new TableInfo.Column("googleStaticMap", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBusinesses.put("openingHours", new TableInfo.Column("openingHours", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBusinesses.put("internationalPhoneNumber", new TableInfo.Column("internationalPhoneNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBusinesses.put("website", new TableInfo.Column("website", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBusinesses.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBusinesses.put("updatedAt", new TableInfo.Column("updatedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBusinesses.put("communityId", new TableInfo.Column("communityId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBusinesses.put("active", new TableInfo.Column("active", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBusinesses.put("acceptsCurrencies", new TableInfo.Column("acceptsCurrencies", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBusinesses.put("classifications", new TableInfo.Column("classifications", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBusinesses = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBusinesses = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBusinesses = new TableInfo("businesses", _columnsBusinesses, _foreignKeysBusinesses, _indicesBusinesses);
        // Reads the real column, foreign-key and index definitions of the table from the file.
        final TableInfo _existingBusinesses = TableInfo.read(_db, "businesses");
        // Columns, foreign keys and indices must all match; both sets here are empty, so only the
        // columns are actually compared.
        if (! _infoBusinesses.equals(_existingBusinesses)) {
          return new RoomOpenHelper.ValidationResult(false, "businesses(com.melvevio.localeconomies.app.common.db.models.DBBusiness).\n"
                  + " Expected:\n" + _infoBusinesses + "\n"
                  + " Found:\n" + _existingBusinesses);
        }
        // The map is sized 13, one entry per column of the exchange_rates table.
        final HashMap<String, TableInfo.Column> _columnsExchangeRates = new HashMap<String, TableInfo.Column>(13);
        _columnsExchangeRates.put("currencyFrom", new TableInfo.Column("currencyFrom", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExchangeRates.put("currencyTo", new TableInfo.Column("currencyTo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExchangeRates.put("expirationDate", new TableInfo.Column("expirationDate", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExchangeRates.put("rate", new TableInfo.Column("rate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExchangeRates.put("type", new TableInfo.Column("type", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExchangeRates.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExchangeRates.put("isCommunityActive", new TableInfo.Column("isCommunityActive", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExchangeRates.put("isCommunityAllowOptIn", new TableInfo.Column("isCommunityAllowOptIn", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExchangeRates.put("fixedRate", new TableInfo.Column("fixedRate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExchangeRates.put("percentagesRate", new TableInfo.Column("percentagesRate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExchangeRates.put("rewardType", new TableInfo.Column("rewardType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExchangeRates.put("bodyText", new TableInfo.Column("bodyText", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExchangeRates.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysExchangeRates = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesExchangeRates = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoExchangeRates = new TableInfo("exchange_rates", _columnsExchangeRates, _foreignKeysExchangeRates, _indicesExchangeRates);
        final TableInfo _existingExchangeRates = TableInfo.read(_db, "exchange_rates");
        if (! _infoExchangeRates.equals(_existingExchangeRates)) {
          return new RoomOpenHelper.ValidationResult(false, "exchange_rates(com.melvevio.localeconomies.app.common.repository.crypto.model.DBExchangeRate).\n"
                  + " Expected:\n" + _infoExchangeRates + "\n"
                  + " Found:\n" + _existingExchangeRates);
        }
        // Reached only when both tables match what this schema expects.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "944096317cc283743765e63a04a72bd9", "d3d2dcd32a0cada1111c3be448324862");
    // The name and context come from the database builder's configuration; the callback above
    // drives creation, migration and validation.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because there are no FTS shadow tables and no views.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only these two table names can be observed; changes to any other table are not reported.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "businesses","exchange_rates");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless the database was built to allow main-thread
    // queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both DELETEs commit together, or neither does if one of them throws.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `businesses`");
      _db.execSQL("DELETE FROM `exchange_rates`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs in finally, after the transaction has ended. The checkpoint moves write-ahead-log
      // pages into the main file so that VACUUM can shrink it.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when the caller still holds an
      // outer one.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public BusinessesDao businessesDao() {
    // Fast path without a lock once the DAO exists; the check is repeated under the lock so two
    // threads cannot both create one.
    if (_businessesDao != null) {
      return _businessesDao;
    } else {
      synchronized(this) {
        if(_businessesDao == null) {
          _businessesDao = new BusinessesDao_Impl(this);
        }
        return _businessesDao;
      }
    }
  }

  @Override
  public RatesDao ratesDao() {
    // Same lazy, double-checked creation as businessesDao, guarded by the same lock on this
    // database.
    if (_ratesDao != null) {
      return _ratesDao;
    } else {
      synchronized(this) {
        if(_ratesDao == null) {
          _ratesDao = new RatesDao_Impl(this);
        }
        return _ratesDao;
      }
    }
  }
}
