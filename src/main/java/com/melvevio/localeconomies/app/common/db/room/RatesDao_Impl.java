/*
 * Keeps exchange rates in the exchange_rates table and reads them back one at a time by id. The
 * constructor builds two reusable statements on the given database: an insert-or-replace adapter
 * for saveRates and a delete-all statement for clearTable, each run in its own transaction.
 * getExchangeRateById binds the id right away but runs the query only when the returned Single is
 * subscribed. It then maps the first row back to a DBExchangeRate. On write, Settings and its
 * Template are flattened into columns 7 to 13 and are rebuilt from them on read, with one
 * Converters instance turning BigDecimal and reward type to and from strings.
 */
package com.melvevio.localeconomies.app.common.db.room;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.melvevio.localeconomies.app.common.db.Converters;
import com.melvevio.localeconomies.app.common.repository.crypto.model.DBExchangeRate;
import com.melvevio.localeconomies.app.common.repository.crypto.model.ExchangeRate;
import com.melvevio.localeconomies.app.common.repository.crypto.model.Template;

import io.reactivex.Single;

import java.lang.Exception;
import java.lang.Integer;
import java.lang.Long;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.math.BigDecimal;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room's implementation of RatesDao (the shape room-compiler generates; the Single goes through
 * Single.fromCallable, as room-rxjava2 2.0 has no RxRoom.createSingle). DBExchangeRate's settings
 * and their templates are embedded as columns; a row whose settings columns are all null reads
 * back with null settings.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RatesDao_Impl implements RatesDao {
  // Every statement, query and transaction in this class runs against this database.
  private final RoomDatabase __db;

  // Binds each DBExchangeRate into the 13 placeholders of the insert and is used only by
  // saveRates.
  private final EntityInsertionAdapter<DBExchangeRate> __insertionAdapterOfDBExchangeRate;

  // The same instance serves bind and the read path, so a value written through a from-method
  // comes back through the matching to-method.
  private final Converters __converters = new Converters();

  // Acquired and released around each clearTable call, so the compiled delete can be reused.
  private final SharedSQLiteStatement __preparedStmtOfClearTable;

  public RatesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDBExchangeRate = new EntityInsertionAdapter<DBExchangeRate>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE makes a row that conflicts on a key replace the existing row instead
        // of failing. The column order sets the placeholder indexes that bind uses: 1 to 6 are the
        // flat fields, 7 to 11 the settings and 12 to 13 the template.
        return "INSERT OR REPLACE INTO `exchange_rates` (`currencyFrom`,`currencyTo`,`expirationDate`,`rate`,`type`,`id`,`isCommunityActive`,`isCommunityAllowOptIn`,`fixedRate`,`percentagesRate`,`rewardType`,`bodyText`,`title`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DBExchangeRate value) {
        // Each nullable field goes through bindNull when absent, because bindLong takes a
        // primitive and a null Long or Integer would fail on unboxing.
        if (value.getCurrencyFrom() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getCurrencyFrom());
        }
        if (value.getCurrencyTo() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCurrencyTo());
        }
        if (value.getExpirationDate() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getExpirationDate());
        }
        if (value.getRate() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getRate());
        }
        if (value.getType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getType());
        }
        if (value.getId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getId());
        }
        // A null Settings writes NULL to all seven settings columns, including the template's two,
        // which is the pattern the read side turns back into null.
        final ExchangeRate.Settings _tmpSettings = value.getSettings();
        if(_tmpSettings != null) {
          final int _tmp;
          // Booleans are stored as 1 or 0, so a non-null Settings never leaves this column NULL
          // and always reads back as non-null settings.
          _tmp = _tmpSettings.isCommunityActive() ? 1 : 0;
          stmt.bindLong(7, _tmp);
          final int _tmp_1;
          _tmp_1 = _tmpSettings.isCommunityAllowOptIn() ? 1 : 0;
          stmt.bindLong(8, _tmp_1);
          final String _tmp_2;
          // The converter's result can be null, so it is checked before choosing bindString or
          // bindNull.
          _tmp_2 = __converters.fromBigDecimal(_tmpSettings.getFixedRate());
          if (_tmp_2 == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindString(9, _tmp_2);
          }
          final String _tmp_3;
          _tmp_3 = __converters.fromBigDecimal(_tmpSettings.getPercentagesRate());
          if (_tmp_3 == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, _tmp_3);
          }
          final String _tmp_4;
          _tmp_4 = __converters.fromRewardType(_tmpSettings.getRewardType());
          if (_tmp_4 == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, _tmp_4);
          }
          // A null Template binds NULL to bodyText and title only, and the other settings columns
          // keep their values.
          final Template _tmpTemplates = _tmpSettings.getTemplates();
          if(_tmpTemplates != null) {
            if (_tmpTemplates.getBodyText() == null) {
              stmt.bindNull(12);
            } else {
              stmt.bindString(12, _tmpTemplates.getBodyText());
            }
            if (_tmpTemplates.getTitle() == null) {
              stmt.bindNull(13);
            } else {
              stmt.bindString(13, _tmpTemplates.getTitle());
            }
          } else {
            stmt.bindNull(12);
            stmt.bindNull(13);
          }
        } else {
          stmt.bindNull(7);
          stmt.bindNull(8);
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
        }
      }
    };
    // Holds the delete-all statement so it is compiled once and shared across calls.
    this.__preparedStmtOfClearTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM exchange_rates";
        return _query;
      }
    };
  }

  @Override
  public void saveRates(final List<DBExchangeRate> exchangeRates) {
    // The whole list goes in one transaction. If any row throws, setTransactionSuccessful is
    // skipped and endTransaction rolls back every row already inserted. An empty list commits
    // nothing.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfDBExchangeRate.insert(exchangeRates);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearTable() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins and released in finally after it
    // ends, so it goes back for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearTable.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearTable.release(_stmt);
    }
  }

  @Override
  public Single<DBExchangeRate> getExchangeRateById(final String id) {
    // A null id binds NULL, and since id=NULL matches no row in SQL, such a Single always ends in
    // EmptyResultSetException.
    final String _sql = "SELECT * FROM exchange_rates WHERE id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // The callable runs on each subscription, and each run opens and closes its own cursor.
    return Single.fromCallable(new Callable<DBExchangeRate>() {
      @Override
      public DBExchangeRate call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Columns are found by name, so the mapping does not depend on the column order of
          // SELECT *. A missing column throws here.
          final int _cursorIndexOfCurrencyFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "currencyFrom");
          final int _cursorIndexOfCurrencyTo = CursorUtil.getColumnIndexOrThrow(_cursor, "currencyTo");
          final int _cursorIndexOfExpirationDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expirationDate");
          final int _cursorIndexOfRate = CursorUtil.getColumnIndexOrThrow(_cursor, "rate");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfIsCommunityActive = CursorUtil.getColumnIndexOrThrow(_cursor, "isCommunityActive");
          final int _cursorIndexOfIsCommunityAllowOptIn = CursorUtil.getColumnIndexOrThrow(_cursor, "isCommunityAllowOptIn");
          final int _cursorIndexOfFixedRate = CursorUtil.getColumnIndexOrThrow(_cursor, "fixedRate");
          final int _cursorIndexOfPercentagesRate = CursorUtil.getColumnIndexOrThrow(_cursor, "percentagesRate");
          final int _cursorIndexOfRewardType = CursorUtil.getColumnIndexOrThrow(_cursor, "rewardType");
          final int _cursorIndexOfBodyText = CursorUtil.getColumnIndexOrThrow(_cursor, "bodyText");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final DBExchangeRate _result;
          // Only the first row is read, and any further matching rows are ignored.
          if(_cursor.moveToFirst()) {
            final ExchangeRate.Settings _tmpSettings;
            // Settings are rebuilt unless all seven settings columns are NULL. For example, a row
            // written with settings but no template has 0 or 1 in the two boolean columns, so it
            // gets settings with a null template.
            if (! (_cursor.isNull(_cursorIndexOfIsCommunityActive) && _cursor.isNull(_cursorIndexOfIsCommunityAllowOptIn) && _cursor.isNull(_cursorIndexOfFixedRate) && _cursor.isNull(_cursorIndexOfPercentagesRate) && _cursor.isNull(_cursorIndexOfRewardType) && _cursor.isNull(_cursorIndexOfBodyText) && _cursor.isNull(_cursorIndexOfTitle))) {
              final boolean _tmpIsCommunityActive;
              _tmpIsCommunityActive = _cursor.getInt(_cursorIndexOfIsCommunityActive) != 0;
              final boolean _tmpIsCommunityAllowOptIn;
              _tmpIsCommunityAllowOptIn = _cursor.getInt(_cursorIndexOfIsCommunityAllowOptIn) != 0;
              final BigDecimal _tmpFixedRate;
              _tmpFixedRate = __converters.toBigDecimal(_cursor.getString(_cursorIndexOfFixedRate));
              final BigDecimal _tmpPercentagesRate;
              _tmpPercentagesRate = __converters.toBigDecimal(_cursor.getString(_cursorIndexOfPercentagesRate));
              final ExchangeRate.Settings.RewardType _tmpRewardType;
              _tmpRewardType = __converters.toRewardType(_cursor.getString(_cursorIndexOfRewardType));
              final Template _tmpTemplates;
              // A Template is built when either bodyText or title is non-null, and the other one
              // may come back null.
              if (! (_cursor.isNull(_cursorIndexOfBodyText) && _cursor.isNull(_cursorIndexOfTitle))) {
                _tmpTemplates = new Template(_cursor.getString(_cursorIndexOfBodyText), _cursor.getString(_cursorIndexOfTitle));
              } else {
                _tmpTemplates = null;
              }
              _tmpSettings = new ExchangeRate.Settings(_tmpIsCommunityActive,_tmpIsCommunityAllowOptIn,_tmpFixedRate,_tmpPercentagesRate,_tmpRewardType,_tmpTemplates);
            } else {
              _tmpSettings = null;
            }
            _result = new DBExchangeRate();
            _result.setCurrencyFrom(_cursor.getString(_cursorIndexOfCurrencyFrom));
            _result.setCurrencyTo(_cursor.getString(_cursorIndexOfCurrencyTo));
            final Long _tmpExpirationDate;
            // Expiration date and type are boxed, so a NULL column reads back as null rather than
            // 0.
            if (_cursor.isNull(_cursorIndexOfExpirationDate)) {
              _tmpExpirationDate = null;
            } else {
              _tmpExpirationDate = _cursor.getLong(_cursorIndexOfExpirationDate);
            }
            _result.setExpirationDate(_tmpExpirationDate);
            _result.setRate(_cursor.getString(_cursorIndexOfRate));
            final Integer _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getInt(_cursorIndexOfType);
            }
            _result.setType(_tmpType);
            _result.setId(_cursor.getString(_cursorIndexOfId));
            _result.setSettings(_tmpSettings);
          } else {
            _result = null;
          }
          // No row leads to an EmptyResultSetException carrying the SQL text, which the Single
          // delivers as its error.
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          // The cursor is closed both on return and on any exception thrown while mapping.
          _cursor.close();
        }
      }

      // The pooled query is released only when this callable is garbage-collected, so the Single
      // can be subscribed again with its id still bound.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
