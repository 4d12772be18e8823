/*
 * Maps DBBusiness objects to and from rows of the SQLite table businesses through Room. Writes go
 * through an insertion adapter that binds all 33 columns in one fixed order, and through two
 * shared DELETE statements; each write runs inside a Room transaction that is committed only if
 * its statement completes. Reads bind their arguments into a pooled RoomSQLiteQuery, run it
 * through DBUtil.query, and copy each cursor row field by field into a new DBBusiness. Integer
 * flags become booleans, and classifications text is decoded by the shared Converters instance.
 * Most reads see only rows whose active column is 1, and cursors and pooled queries are released
 * in finally blocks.
 */
package com.melvevio.localeconomies.app.common.db.room;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.melvevio.localeconomies.app.common.db.Converters;
import com.melvevio.localeconomies.app.common.db.models.DBBusiness;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements BusinessesDao by calling SQLite directly through Room's helper classes. Every method
 * blocks the calling thread until its statement or query has finished, and none of them hands work
 * to another thread.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BusinessesDao_Impl implements BusinessesDao {
  // Room database shared by every operation here. It owns the transactions and supplies the
  // connection that the insert adapter and both DELETE statements compile against.
  private final RoomDatabase __db;

  // Insert helper that writes one row per DBBusiness. saveBusinesses feeds it whole lists, and its
  // bind method fixes which entity field goes to which placeholder.
  private final EntityInsertionAdapter<DBBusiness> __insertionAdapterOfDBBusiness;

  // Single Converters instance used both when writing classifications and when reading them back.
  // The text written by toCSVList is therefore always parsed by the matching fromCSVString of the
  // same object.
  private final Converters __converters = new Converters();

  // Reusable statement that deletes every row. clearTable must pair each acquire with a release,
  // or later callers cannot get the compiled copy back.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllBusinesses;

  // Reusable statement that drops rows flagged inactive. It follows the same acquire and release
  // pairing as the delete-all statement above.
  private final SharedSQLiteStatement __preparedStmtOfClearInactiveBusinesses;

  // Prepares the insert adapter and the two DELETE statements. Their SQL is only compiled when
  // first acquired, so constructing the DAO does no database work.
  public BusinessesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDBBusiness = new EntityInsertionAdapter<DBBusiness>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the placeholder numbers that bind uses: id is ?1 and
        // classifications is ?33. Adding or moving a column means renumbering every bind call
        // below. OR REPLACE means that a row colliding with an existing one on a unique key
        // deletes the old row and inserts this one. Saving a refreshed copy of a business
        // therefore overwrites it instead of failing with a constraint error.
        return "INSERT OR REPLACE INTO `businesses` (`id`,`accountId`,`displayName`,`name`,`searchString`,`normalizedName`,`address`,`date`,`tags`,`image`,`thumbnail`,`imageBucketThumbnail`,`imageBucketSmall`,`imageBucketLarge`,`thumbnailBucketThumbnail`,`thumbnailBucketSmall`,`thumbnailBucketLarge`,`latitude`,`longitude`,`description`,`trendingScore`,`acceptsTips`,`googleRating`,`googleStaticMap`,`openingHours`,`internationalPhoneNumber`,`website`,`createdAt`,`updatedAt`,`communityId`,`active`,`acceptsCurrencies`,`classifications`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DBBusiness value) {
        // id is placeholder 1, matching the first column named in createQuery.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getAccountId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAccountId());
        }
        if (value.getDisplayName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDisplayName());
        }
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
        if (value.getSearchString() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSearchString());
        }
        if (value.getNormalizedName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getNormalizedName());
        }
        if (value.getAddress() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAddress());
        }
        // date is a primitive long, so it is always stored as an integer and never as NULL.
        stmt.bindLong(8, value.getDate());
        if (value.getTags() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getTags());
        }
        if (value.getImage() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getImage());
        }
        if (value.getThumbnail() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getThumbnail());
        }
        // The six image and thumbnail bucket fields occupy placeholders 12 through 17, in the same
        // order as the column list.
        if (value.getImageBucketThumbnail() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getImageBucketThumbnail());
        }
        if (value.getImageBucketSmall() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getImageBucketSmall());
        }
        if (value.getImageBucketLarge() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getImageBucketLarge());
        }
        if (value.getThumbnailBucketThumbnail() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getThumbnailBucketThumbnail());
        }
        if (value.getThumbnailBucketSmall() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getThumbnailBucketSmall());
        }
        if (value.getThumbnailBucketLarge() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getThumbnailBucketLarge());
        }
        // Coordinates are bound as doubles. The distance queries later subtract double arguments
        // from these same columns.
        stmt.bindDouble(18, value.getLatitude());
        stmt.bindDouble(19, value.getLongitude());
        if (value.getDescription() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getDescription());
        }
        // trendingScore is stored as a real number. getBusinessesByTrendingScore sorts on this
        // value, highest first.
        stmt.bindDouble(21, value.getTrendingScore());
        final int _tmp;
        // Booleans are stored as 1 or 0. The active = 1 and active = 0 filters in the queries rely
        // on exactly these two values, and the read paths turn any nonzero integer back into true.
        _tmp = value.isAcceptsTips() ? 1 : 0;
        stmt.bindLong(22, _tmp);
        // googleRating is a boxed number, so an absent rating is stored as NULL rather than as a
        // number. The read paths check isNull to restore null from it.
        if (value.getGoogleRating() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindDouble(23, value.getGoogleRating());
        }
        if (value.getGoogleStaticMap() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getGoogleStaticMap());
        }
        // Opening hours, phone number and website are each optional text. Each one is stored as
        // NULL when the entity holds none.
        if (value.getOpeningHours() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getOpeningHours());
        }
        if (value.getInternationalPhoneNumber() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getInternationalPhoneNumber());
        }
        if (value.getWebsite() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getWebsite());
        }
        // createdAt and updatedAt are primitive longs. The creation-date and last-updated queries
        // order by these integers.
        stmt.bindLong(28, value.getCreatedAt());
        stmt.bindLong(29, value.getUpdatedAt());
        // communityId may be stored as NULL, but every community-filtered read compares it with =.
        // Such a row is therefore never returned by those reads.
        if (value.getCommunityId() == null) {
          stmt.bindNull(30);
        } else {
          stmt.bindString(30, value.getCommunityId());
        }
        final int _tmp_1;
        // active is written as 1 or 0. clearInactiveBusinesses deletes the rows holding 0, and
        // nearly every read skips them.
        _tmp_1 = value.isActive() ? 1 : 0;
        stmt.bindLong(31, _tmp_1);
        // acceptsCurrencies is stored as one text value exactly as the entity holds it. Unlike
        // classifications, no converter is applied.
        if (value.getAcceptsCurrencies() == null) {
          stmt.bindNull(32);
        } else {
          stmt.bindString(32, value.getAcceptsCurrencies());
        }
        // classifications has no direct column type, so Converters.toCSVList turns it into one
        // text value. If the converter returns null, the column is stored as NULL.
        final String _tmp_2 = __converters.toCSVList(value.getClassifications());
        if (_tmp_2 == null) {
          stmt.bindNull(33);
        } else {
          stmt.bindString(33, _tmp_2);
        }
      }
    };
    // Removes every row, active or not. The statement takes no arguments, so one compiled copy can
    // be reused as is.
    this.__preparedStmtOfDeleteAllBusinesses = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM businesses";
        return _query;
      }
    };
    // Removes only rows whose active flag was written as 0. Rows holding 1 stay in the table.
    this.__preparedStmtOfClearInactiveBusinesses = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM businesses WHERE active = 0";
        return _query;
      }
    };
  }

  @Override
  public void saveBusinesses(final List<DBBusiness> businesses) {
    // Lets Room reject this blocking call when it is made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter runs its INSERT OR REPLACE once per element, binding each element through bind
      // above.
      __insertionAdapterOfDBBusiness.insert(businesses);
      // Marks the transaction for commit. If insert throws, this step is skipped and the finally
      // block rolls the work back.
      __db.setTransactionSuccessful();
    } finally {
      // Always runs. It commits or rolls back and frees the connection for other callers.
      __db.endTransaction();
    }
  }

  @Override
  public void clearTable() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction begins, so the finally block always has a
    // statement to hand back.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllBusinesses.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of deleted rows, and this method discards it.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released after endTransaction so that the shared statement can be handed to the next
      // caller.
      __preparedStmtOfDeleteAllBusinesses.release(_stmt);
    }
  }

  @Override
  public void clearInactiveBusinesses() {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearInactiveBusinesses.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // The transaction ends before the statement is released, matching the order used by
      // clearTable.
      __db.endTransaction();
      __preparedStmtOfClearInactiveBusinesses.release(_stmt);
    }
  }

  @Override
  public List<DBBusiness> getAllBusinesses(final String communityId) {
    // communityId is tested with =, so a null argument is bound as NULL, the comparison yields
    // NULL, and no row is returned.
    final String _sql = "SELECT * FROM businesses WHERE active = 1  AND communityId = ?";
    // Takes a pooled query object sized for exactly one argument. The finally block returns it to
    // the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Arguments are numbered from 1 in placeholder order, so the community is ?1.
    if (communityId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, communityId);
    }
    // Lets Room refuse this blocking read when it is called from within a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // Runs the query without copying the cursor and with no cancellation signal. The finally block
    // closes the returned cursor.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop. getColumnIndexOrThrow throws
      // if a column the entity needs is missing, so a schema lacking one of these columns fails
      // here rather than while rows are being read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
      final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfSearchString = CursorUtil.getColumnIndexOrThrow(_cursor, "searchString");
      final int _cursorIndexOfNormalizedName = CursorUtil.getColumnIndexOrThrow(_cursor, "normalizedName");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
      final int _cursorIndexOfImageBucketThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "imageBucketThumbnail");
      final int _cursorIndexOfImageBucketSmall = CursorUtil.getColumnIndexOrThrow(_cursor, "imageBucketSmall");
      final int _cursorIndexOfImageBucketLarge = CursorUtil.getColumnIndexOrThrow(_cursor, "imageBucketLarge");
      final int _cursorIndexOfThumbnailBucketThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailBucketThumbnail");
      final int _cursorIndexOfThumbnailBucketSmall = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailBucketSmall");
      final int _cursorIndexOfThumbnailBucketLarge = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailBucketLarge");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfTrendingScore = CursorUtil.getColumnIndexOrThrow(_cursor, "trendingScore");
      final int _cursorIndexOfAcceptsTips = CursorUtil.getColumnIndexOrThrow(_cursor, "acceptsTips");
      final int _cursorIndexOfGoogleRating = CursorUtil.getColumnIndexOrThrow(_cursor, "googleRating");
      final int _cursorIndexOfGoogleStaticMap = CursorUtil.getColumnIndexOrThrow(_cursor, "googleStaticMap");
      final int _cursorIndexOfOpeningHours = CursorUtil.getColumnIndexOrThrow(_cursor, "openingHours");
      final int _cursorIndexOfInternationalPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "internationalPhoneNumber");
      final int _cursorIndexOfWebsite = CursorUtil.getColumnIndexOrThrow(_cursor, "website");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfCommunityId = CursorUtil.getColumnIndexOrThrow(_cursor, "communityId");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfAcceptsCurrencies = CursorUtil.getColumnIndexOrThrow(_cursor, "acceptsCurrencies");
      final int _cursorIndexOfClassifications = CursorUtil.getColumnIndexOrThrow(_cursor, "classifications");
      // Pre-sizes the list to the row count. With 0 rows the loop never runs and an empty list
      // comes back.
      final List<DBBusiness> _result = new ArrayList<DBBusiness>(_cursor.getCount());
      // The cursor starts before the first row, so each moveToNext advances to one row that is
      // copied into a fresh entity.
      while (_cursor.moveToNext()) {
        final DBBusiness _item;
        // A new entity per row, so the returned objects share no state with each other.
        _item = new DBBusiness();
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpAccountId;
        _tmpAccountId = _cursor.getString(_cursorIndexOfAccountId);
        _item.setAccountId(_tmpAccountId);
        final String _tmpDisplayName;
        _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
        _item.setDisplayName(_tmpDisplayName);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpSearchString;
        _tmpSearchString = _cursor.getString(_cursorIndexOfSearchString);
        _item.setSearchString(_tmpSearchString);
        final String _tmpNormalizedName;
        _tmpNormalizedName = _cursor.getString(_cursorIndexOfNormalizedName);
        _item.setNormalizedName(_tmpNormalizedName);
        final String _tmpAddress;
        _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        _item.setAddress(_tmpAddress);
        final long _tmpDate;
        // date, createdAt and updatedAt are read as longs with no null check, which treats these
        // columns as always holding a value.
        _tmpDate = _cursor.getLong(_cursorIndexOfDate);
        _item.setDate(_tmpDate);
        final String _tmpTags;
        _tmpTags = _cursor.getString(_cursorIndexOfTags);
        _item.setTags(_tmpTags);
        final String _tmpImage;
        _tmpImage = _cursor.getString(_cursorIndexOfImage);
        _item.setImage(_tmpImage);
        final String _tmpThumbnail;
        _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
        _item.setThumbnail(_tmpThumbnail);
        final String _tmpImageBucketThumbnail;
        _tmpImageBucketThumbnail = _cursor.getString(_cursorIndexOfImageBucketThumbnail);
        _item.setImageBucketThumbnail(_tmpImageBucketThumbnail);
        final String _tmpImageBucketSmall;
        _tmpImageBucketSmall = _cursor.getString(_cursorIndexOfImageBucketSmall);
        _item.setImageBucketSmall(_tmpImageBucketSmall);
        final String _tmpImageBucketLarge;
        _tmpImageBucketLarge = _cursor.getString(_cursorIndexOfImageBucketLarge);
        _item.setImageBucketLarge(_tmpImageBucketLarge);
        final String _tmpThumbnailBucketThumbnail;
        _tmpThumbnailBucketThumbnail = _cursor.getString(_cursorIndexOfThumbnailBucketThumbnail);
        _item.setThumbnailBucketThumbnail(_tmpThumbnailBucketThumbnail);
        final String _tmpThumbnailBucketSmall;
        _tmpThumbnailBucketSmall = _cursor.getString(_cursorIndexOfThumbnailBucketSmall);
        _item.setThumbnailBucketSmall(_tmpThumbnailBucketSmall);
        final String _tmpThumbnailBucketLarge;
        _tmpThumbnailBucketLarge = _cursor.getString(_cursorIndexOfThumbnailBucketLarge);
        _item.setThumbnailBucketLarge(_tmpThumbnailBucketLarge);
        final float _tmpLatitude;
        // Coordinates are read with getFloat, so the entity receives them at float precision.
        _tmpLatitude = _cursor.getFloat(_cursorIndexOfLatitude);
        _item.setLatitude(_tmpLatitude);
        final float _tmpLongitude;
        _tmpLongitude = _cursor.getFloat(_cursorIndexOfLongitude);
        _item.setLongitude(_tmpLongitude);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _item.setDescription(_tmpDescription);
        final float _tmpTrendingScore;
        // trendingScore is also read as a float, matching the type the entity setter takes here.
        _tmpTrendingScore = _cursor.getFloat(_cursorIndexOfTrendingScore);
        _item.setTrendingScore(_tmpTrendingScore);
        final boolean _tmpAcceptsTips;
        // Any nonzero integer reads as true. With the 1 or 0 written by the insert binder, the
        // original flag is restored.
        _tmpAcceptsTips = _cursor.getInt(_cursorIndexOfAcceptsTips) != 0;
        _item.setAcceptsTips(_tmpAcceptsTips);
        final Float _tmpGoogleRating;
        // isNull is checked first because getFloat on a NULL column does not yield null. This
        // keeps an absent rating null instead of turning it into a number.
        if (_cursor.isNull(_cursorIndexOfGoogleRating)) {
          _tmpGoogleRating = null;
        } else {
          _tmpGoogleRating = _cursor.getFloat(_cursorIndexOfGoogleRating);
        }
        _item.setGoogleRating(_tmpGoogleRating);
        final String _tmpGoogleStaticMap;
        _tmpGoogleStaticMap = _cursor.getString(_cursorIndexOfGoogleStaticMap);
        _item.setGoogleStaticMap(_tmpGoogleStaticMap);
        final String _tmpOpeningHours;
        _tmpOpeningHours = _cursor.getString(_cursorIndexOfOpeningHours);
        _item.setOpeningHours(_tmpOpeningHours);
        final String _tmpInternationalPhoneNumber;
        _tmpInternationalPhoneNumber = _cursor.getString(_cursorIndexOfInternationalPhoneNumber);
        _item.setInternationalPhoneNumber(_tmpInternationalPhoneNumber);
        final String _tmpWebsite;
        _tmpWebsite = _cursor.getString(_cursorIndexOfWebsite);
        _item.setWebsite(_tmpWebsite);
        final long _tmpCreatedAt;
        _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
        _item.setCreatedAt(_tmpCreatedAt);
        final long _tmpUpdatedAt;
        _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
        _item.setUpdatedAt(_tmpUpdatedAt);
        final String _tmpCommunityId;
        _tmpCommunityId = _cursor.getString(_cursorIndexOfCommunityId);
        _item.setCommunityId(_tmpCommunityId);
        final boolean _tmpActive;
        // Rows reaching here all passed active = 1, so this field always reads true in this
        // method.
        _tmpActive = _cursor.getInt(_cursorIndexOfActive) != 0;
        _item.setActive(_tmpActive);
        final String _tmpAcceptsCurrencies;
        _tmpAcceptsCurrencies = _cursor.getString(_cursorIndexOfAcceptsCurrencies);
        _item.setAcceptsCurrencies(_tmpAcceptsCurrencies);
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfClassifications);
        // fromCSVString reverses the toCSVList call in the insert binder. What it returns for a
        // NULL column is up to Converters.
        _item.setClassifications(__converters.fromCSVString(_tmp));
        // Rows are appended in cursor order, which is the only order this method promises.
        _result.add(_item);
      }
      // The list is returned only after every row has been copied, so the caller never sees a
      // half-filled result.
      return _result;
    } finally {
      // Closing the cursor and releasing the query both happen even if copying a row throws.
      _cursor.close();
      // Returns the query object to Room's pool. It must not be used after this point.
      _statement.release();
    }
  }

  @Override
  public List<DBBusiness> getAllBusinesses(final String communityId, final int limit) {
    // Two placeholders: the community is ?1 and the row cap is ?2.
    final String _sql = "SELECT * FROM businesses WHERE active = 1  AND communityId = ? limit ?";
    // The argument count of 2 must equal the number of ? marks in the SQL above.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (communityId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, communityId);
    }
    // The index is reset explicitly instead of incremented, so each value's position reads
    // straight off the SQL.
    _argIndex = 2;
    // The int limit is bound as an integer, which is what LIMIT expects.
    _statement.bindLong(_argIndex, limit);
    __db.assertNotSuspendingTransaction();
    // Runs the capped query and returns a cursor that this method alone closes.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // This uses the same name-based column lookup as the uncapped version. The column list and
      // the setter calls below must stay in step with the table.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
      final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfSearchString = CursorUtil.getColumnIndexOrThrow(_cursor, "searchString");
      final int _cursorIndexOfNormalizedName = CursorUtil.getColumnIndexOrThrow(_cursor, "normalizedName");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
      final int _cursorIndexOfImageBucketThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "imageBucketThumbnail");
      final int _cursorIndexOfImageBucketSmall = CursorUtil.getColumnIndexOrThrow(_cursor, "imageBucketSmall");
      final int _cursorIndexOfImageBucketLarge = CursorUtil.getColumnIndexOrThrow(_cursor, "imageBucketLarge");
      final int _cursorIndexOfThumbnailBucketThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailBucketThumbnail");
      final int _cursorIndexOfThumbnailBucketSmall = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailBucketSmall");
      final int _cursorIndexOfThumbnailBucketLarge = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailBucketLarge");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfTrendingScore = CursorUtil.getColumnIndexOrThrow(_cursor, "trendingScore");
      final int _cursorIndexOfAcceptsTips = CursorUtil.getColumnIndexOrThrow(_cursor, "acceptsTips");
      final int _cursorIndexOfGoogleRating = CursorUtil.getColumnIndexOrThrow(_cursor, "googleRating");
      final int _cursorIndexOfGoogleStaticMap = CursorUtil.getColumnIndexOrThrow(_cursor, "googleStaticMap");
      final int _cursorIndexOfOpeningHours = CursorUtil.getColumnIndexOrThrow(_cursor, "openingHours");
      final int _cursorIndexOfInternationalPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "internationalPhoneNumber");
      final int _cursorIndexOfWebsite = CursorUtil.getColumnIndexOrThrow(_cursor, "website");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfCommunityId = CursorUtil.getColumnIndexOrThrow(_cursor, "communityId");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfAcceptsCurrencies = CursorUtil.getColumnIndexOrThrow(_cursor, "acceptsCurrencies");
      final int _cursorIndexOfClassifications = CursorUtil.getColumnIndexOrThrow(_cursor, "classifications");
      // Capacity comes from the cursor, so it never exceeds the requested limit.
      final List<DBBusiness> _result = new ArrayList<DBBusiness>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final DBBusiness _item;
        // Each capped row still gets its own entity instance.
        _item = new DBBusiness();
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpAccountId;
        _tmpAccountId = _cursor.getString(_cursorIndexOfAccountId);
        _item.setAccountId(_tmpAccountId);
        final String _tmpDisplayName;
        _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
        _item.setDisplayName(_tmpDisplayName);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpSearchString;
        _tmpSearchString = _cursor.getString(_cursorIndexOfSearchString);
        _item.setSearchString(_tmpSearchString);
        final String _tmpNormalizedName;
        _tmpNormalizedName = _cursor.getString(_cursorIndexOfNormalizedName);
        _item.setNormalizedName(_tmpNormalizedName);
        final String _tmpAddress;
        _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        _item.setAddress(_tmpAddress);
        final long _tmpDate;
        // Timestamps and the date pass through as raw longs, with no unit conversion in this
        // class.
        _tmpDate = _cursor.getLong(_cursorIndexOfDate);
        _item.setDate(_tmpDate);
        final String _tmpTags;
        _tmpTags = _cursor.getString(_cursorIndexOfTags);
        _item.setTags(_tmpTags);
        final String _tmpImage;
        _tmpImage = _cursor.getString(_cursorIndexOfImage);
        _item.setImage(_tmpImage);
        final String _tmpThumbnail;
        _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
        _item.setThumbnail(_tmpThumbnail);
        final String _tmpImageBucketThumbnail;
        _tmpImageBucketThumbnail = _cursor.getString(_cursorIndexOfImageBucketThumbnail);
        _item.setImageBucketThumbnail(_tmpImageBucketThumbnail);
        final String _tmpImageBucketSmall;
        _tmpImageBucketSmall = _cursor.getString(_cursorIndexOfImageBucketSmall);
        _item.setImageBucketSmall(_tmpImageBucketSmall);
        final String _tmpImageBucketLarge;
        _tmpImageBucketLarge = _cursor.getString(_cursorIndexOfImageBucketLarge);
        _item.setImageBucketLarge(_tmpImageBucketLarge);
        final String _tmpThumbnailBucketThumbnail;
        _tmpThumbnailBucketThumbnail = _cursor.getString(_cursorIndexOfThumbnailBucketThumbnail);
        _item.setThumbnailBucketThumbnail(_tmpThumbnailBucketThumbnail);
        final String _tmpThumbnailBucketSmall;
        _tmpThumbnailBucketSmall = _cursor.getString(_cursorIndexOfThumbnailBucketSmall);
        _item.setThumbnailBucketSmall(_tmpThumbnailBucketSmall);
        final String _tmpThumbnailBucketLarge;
        _tmpThumbnailBucketLarge = _cursor.getString(_cursorIndexOfThumbnailBucketLarge);
        _item.setThumbnailBucketLarge(_tmpThumbnailBucketLarge);
        final float _tmpLatitude;
        // Latitude and longitude are narrowed to float on the way out, as in every other read.
        _tmpLatitude = _cursor.getFloat(_cursorIndexOfLatitude);
        _item.setLatitude(_tmpLatitude);
        final float _tmpLongitude;
        _tmpLongitude = _cursor.getFloat(_cursorIndexOfLongitude);
        _item.setLongitude(_tmpLongitude);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _item.setDescription(_tmpDescription);
        final float _tmpTrendingScore;
        _tmpTrendingScore = _cursor.getFloat(_cursorIndexOfTrendingScore);
        _item.setTrendingScore(_tmpTrendingScore);
        final boolean _tmpAcceptsTips;
        // The tips flag is stored as an integer and read back as true for anything but 0.
        _tmpAcceptsTips = _cursor.getInt(_cursorIndexOfAcceptsTips) != 0;
        _item.setAcceptsTips(_tmpAcceptsTips);
        final Float _tmpGoogleRating;
        // Without this check an absent rating would not come back as null.
        if (_cursor.isNull(_cursorIndexOfGoogleRating)) {
          _tmpGoogleRating = null;
        } else {
          _tmpGoogleRating = _cursor.getFloat(_cursorIndexOfGoogleRating);
        }
        _item.setGoogleRating(_tmpGoogleRating);
        final String _tmpGoogleStaticMap;
        _tmpGoogleStaticMap = _cursor.getString(_cursorIndexOfGoogleStaticMap);
        _item.setGoogleStaticMap(_tmpGoogleStaticMap);
        final String _tmpOpeningHours;
        _tmpOpeningHours = _cursor.getString(_cursorIndexOfOpeningHours);
        _item.setOpeningHours(_tmpOpeningHours);
        final String _tmpInternationalPhoneNumber;
        _tmpInternationalPhoneNumber = _cursor.getString(_cursorIndexOfInternationalPhoneNumber);
        _item.setInternationalPhoneNumber(_tmpInternationalPhoneNumber);
        final String _tmpWebsite;
        _tmpWebsite = _cursor.getString(_cursorIndexOfWebsite);
        _item.setWebsite(_tmpWebsite);
        final long _tmpCreatedAt;
        _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
        _item.setCreatedAt(_tmpCreatedAt);
        final long _tmpUpdatedAt;
        _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
        _item.setUpdatedAt(_tmpUpdatedAt);
        final String _tmpCommunityId;
        _tmpCommunityId = _cursor.getString(_cursorIndexOfCommunityId);
        _item.setCommunityId(_tmpCommunityId);
        final boolean _tmpActive;
        // Always true here, because the SQL keeps only active = 1 rows.
        _tmpActive = _cursor.getInt(_cursorIndexOfActive) != 0;
        _item.setActive(_tmpActive);
        final String _tmpAcceptsCurrencies;
        _tmpAcceptsCurrencies = _cursor.getString(_cursorIndexOfAcceptsCurrencies);
        _item.setAcceptsCurrencies(_tmpAcceptsCurrencies);
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfClassifications);
        // Classifications go through the same Converters instance that encoded them on insert.
        _item.setClassifications(__converters.fromCSVString(_tmp));
        _result.add(_item);
      }
      // Returns at most limit entries, in cursor order.
      return _result;
    } finally {
      // Cleanup runs in the same order as the uncapped overload: the cursor first, then the pooled
      // query.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public DBBusiness getBusiness(final String businessAccountId) {
    // Filters on accountId, not on id. getBusinessById below filters on the id column instead.
    final String _sql = "SELECT * FROM businesses WHERE active = 1  AND accountId = ?";
    // Pooled query sized for the single account argument.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null account id binds NULL, and accountId = NULL never holds, so the method then returns
    // null.
    if (businessAccountId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, businessAccountId);
    }
    __db.assertNotSuspendingTransaction();
    // The cursor may hold several rows, but only the first is read below.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // The column lookups happen even when the cursor turns out empty, so a missing column throws
      // before the empty case is reached.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
      final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfSearchString = CursorUtil.getColumnIndexOrThrow(_cursor, "searchString");
      final int _cursorIndexOfNormalizedName = CursorUtil.getColumnIndexOrThrow(_cursor, "normalizedName");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
      final int _cursorIndexOfImageBucketThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "imageBucketThumbnail");
      final int _cursorIndexOfImageBucketSmall = CursorUtil.getColumnIndexOrThrow(_cursor, "imageBucketSmall");
      final int _cursorIndexOfImageBucketLarge = CursorUtil.getColumnIndexOrThrow(_cursor, "imageBucketLarge");
      final int _cursorIndexOfThumbnailBucketThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailBucketThumbnail");
      final int _cursorIndexOfThumbnailBucketSmall = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailBucketSmall");
      final int _cursorIndexOfThumbnailBucketLarge = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailBucketLarge");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfTrendingScore = CursorUtil.getColumnIndexOrThrow(_cursor, "trendingScore");
      final int _cursorIndexOfAcceptsTips = CursorUtil.getColumnIndexOrThrow(_cursor, "acceptsTips");
      final int _cursorIndexOfGoogleRating = CursorUtil.getColumnIndexOrThrow(_cursor, "googleRating");
      final int _cursorIndexOfGoogleStaticMap = CursorUtil.getColumnIndexOrThrow(_cursor, "googleStaticMap");
      final int _cursorIndexOfOpeningHours = CursorUtil.getColumnIndexOrThrow(_cursor, "openingHours");
      final int _cursorIndexOfInternationalPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "internationalPhoneNumber");
      final int _cursorIndexOfWebsite = CursorUtil.getColumnIndexOrThrow(_cursor, "website");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfCommunityId = CursorUtil.getColumnIndexOrThrow(_cursor, "communityId");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfAcceptsCurrencies = CursorUtil.getColumnIndexOrThrow(_cursor, "acceptsCurrencies");
      final int _cursorIndexOfClassifications = CursorUtil.getColumnIndexOrThrow(_cursor, "classifications");
      // Declared final and assigned on both branches below, so every path sets it exactly once.
      final DBBusiness _result;
      // moveToFirst returns false for an empty cursor, which sends control to the null branch.
      if(_cursor.moveToFirst()) {
        // A fresh entity is built only when a matching row exists.
        _result = new DBBusiness();
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpAccountId;
        _tmpAccountId = _cursor.getString(_cursorIndexOfAccountId);
        _result.setAccountId(_tmpAccountId);
        final String _tmpDisplayName;
        _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
        _result.setDisplayName(_tmpDisplayName);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _result.setName(_tmpName);
        final String _tmpSearchString;
        _tmpSearchString = _cursor.getString(_cursorIndexOfSearchString);
        _result.setSearchString(_tmpSearchString);
        final String _tmpNormalizedName;
        _tmpNormalizedName = _cursor.getString(_cursorIndexOfNormalizedName);
        _result.setNormalizedName(_tmpNormalizedName);
        final String _tmpAddress;
        _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        _result.setAddress(_tmpAddress);
        final long _tmpDate;
        // date is read as a long with no null check.
        _tmpDate = _cursor.getLong(_cursorIndexOfDate);
        _result.setDate(_tmpDate);
        final String _tmpTags;
        _tmpTags = _cursor.getString(_cursorIndexOfTags);
        _result.setTags(_tmpTags);
        final String _tmpImage;
        _tmpImage = _cursor.getString(_cursorIndexOfImage);
        _result.setImage(_tmpImage);
        final String _tmpThumbnail;
        _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
        _result.setThumbnail(_tmpThumbnail);
        final String _tmpImageBucketThumbnail;
        _tmpImageBucketThumbnail = _cursor.getString(_cursorIndexOfImageBucketThumbnail);
        _result.setImageBucketThumbnail(_tmpImageBucketThumbnail);
        final String _tmpImageBucketSmall;
        _tmpImageBucketSmall = _cursor.getString(_cursorIndexOfImageBucketSmall);
        _result.setImageBucketSmall(_tmpImageBucketSmall);
        final String _tmpImageBucketLarge;
        _tmpImageBucketLarge = _cursor.getString(_cursorIndexOfImageBucketLarge);
        _result.setImageBucketLarge(_tmpImageBucketLarge);
        final String _tmpThumbnailBucketThumbnail;
        _tmpThumbnailBucketThumbnail = _cursor.getString(_cursorIndexOfThumbnailBucketThumbnail);
        _result.setThumbnailBucketThumbnail(_tmpThumbnailBucketThumbnail);
        final String _tmpThumbnailBucketSmall;
        _tmpThumbnailBucketSmall = _cursor.getString(_cursorIndexOfThumbnailBucketSmall);
        _result.setThumbnailBucketSmall(_tmpThumbnailBucketSmall);
        final String _tmpThumbnailBucketLarge;
        _tmpThumbnailBucketLarge = _cursor.getString(_cursorIndexOfThumbnailBucketLarge);
        _result.setThumbnailBucketLarge(_tmpThumbnailBucketLarge);
        final float _tmpLatitude;
        // Coordinates reach the entity at float precision.
        _tmpLatitude = _cursor.getFloat(_cursorIndexOfLatitude);
        _result.setLatitude(_tmpLatitude);
        final float _tmpLongitude;
        _tmpLongitude = _cursor.getFloat(_cursorIndexOfLongitude);
        _result.setLongitude(_tmpLongitude);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _result.setDescription(_tmpDescription);
        final float _tmpTrendingScore;
        _tmpTrendingScore = _cursor.getFloat(_cursorIndexOfTrendingScore);
        _result.setTrendingScore(_tmpTrendingScore);
        final boolean _tmpAcceptsTips;
        _tmpAcceptsTips = _cursor.getInt(_cursorIndexOfAcceptsTips) != 0;
        _result.setAcceptsTips(_tmpAcceptsTips);
        final Float _tmpGoogleRating;
        // An absent rating stays null instead of becoming a number.
        if (_cursor.isNull(_cursorIndexOfGoogleRating)) {
          _tmpGoogleRating = null;
        } else {
          _tmpGoogleRating = _cursor.getFloat(_cursorIndexOfGoogleRating);
        }
        _result.setGoogleRating(_tmpGoogleRating);
        final String _tmpGoogleStaticMap;
        _tmpGoogleStaticMap = _cursor.getString(_cursorIndexOfGoogleStaticMap);
        _result.setGoogleStaticMap(_tmpGoogleStaticMap);
        final String _tmpOpeningHours;
        _tmpOpeningHours = _cursor.getString(_cursorIndexOfOpeningHours);
        _result.setOpeningHours(_tmpOpeningHours);
        final String _tmpInternationalPhoneNumber;
        _tmpInternationalPhoneNumber = _cursor.getString(_cursorIndexOfInternationalPhoneNumber);
        _result.setInternationalPhoneNumber(_tmpInternationalPhoneNumber);
        final String _tmpWebsite;
        _tmpWebsite = _cursor.getString(_cursorIndexOfWebsite);
        _result.setWebsite(_tmpWebsite);
        final long _tmpCreatedAt;
        _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
        _result.setCreatedAt(_tmpCreatedAt);
        final long _tmpUpdatedAt;
        _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
        _result.setUpdatedAt(_tmpUpdatedAt);
        final String _tmpCommunityId;
        _tmpCommunityId = _cursor.getString(_cursorIndexOfCommunityId);
        _result.setCommunityId(_tmpCommunityId);
        final boolean _tmpActive;
        // This single row passed the active filter, so the flag reads true.
        _tmpActive = _cursor.getInt(_cursorIndexOfActive) != 0;
        _result.setActive(_tmpActive);
        final String _tmpAcceptsCurrencies;
        _tmpAcceptsCurrencies = _cursor.getString(_cursorIndexOfAcceptsCurrencies);
        _result.setAcceptsCurrencies(_tmpAcceptsCurrencies);
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfClassifications);
        // Classifications text is decoded the same way as in the list queries.
        _result.setClassifications(__converters.fromCSVString(_tmp));
      } else {
        // Callers receive null rather than an exception when nothing matches.
        _result = null;
      }
      // Either the copied entity or null.
      return _result;
    } finally {
      // The cursor is closed even when only the first of several rows was read.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public DBBusiness getBusinessById(final String businessId) {
    // Because of active = 1, an inactive business with this id is reported as missing, just like
    // an unknown id.
    final String _sql = "SELECT * FROM businesses WHERE active = 1  AND id = ?";
    // One argument, the id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binding NULL here leads to an empty cursor and a null result.
    if (businessId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, businessId);
    }
    __db.assertNotSuspendingTransaction();
    // Runs the lookup. No ordering is given, so if several rows matched, the first one returned is
    // used.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions must be resolved before the row is read. A table missing any of these
      // columns throws here.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
      final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfSearchString = CursorUtil.getColumnIndexOrThrow(_cursor, "searchString");
      final int _cursorIndexOfNormalizedName = CursorUtil.getColumnIndexOrThrow(_cursor, "normalizedName");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
      final int _cursorIndexOfImageBucketThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "imageBucketThumbnail");
      final int _cursorIndexOfImageBucketSmall = CursorUtil.getColumnIndexOrThrow(_cursor, "imageBucketSmall");
      final int _cursorIndexOfImageBucketLarge = CursorUtil.getColumnIndexOrThrow(_cursor, "imageBucketLarge");
      final int _cursorIndexOfThumbnailBucketThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailBucketThumbnail");
      final int _cursorIndexOfThumbnailBucketSmall = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailBucketSmall");
      final int _cursorIndexOfThumbnailBucketLarge = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailBucketLarge");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfTrendingScore = CursorUtil.getColumnIndexOrThrow(_cursor, "trendingScore");
      final int _cursorIndexOfAcceptsTips = CursorUtil.getColumnIndexOrThrow(_cursor, "acceptsTips");
      final int _cursorIndexOfGoogleRating = CursorUtil.getColumnIndexOrThrow(_cursor, "googleRating");
      final int _cursorIndexOfGoogleStaticMap = CursorUtil.getColumnIndexOrThrow(_cursor, "googleStaticMap");
      final int _cursorIndexOfOpeningHours = CursorUtil.getColumnIndexOrThrow(_cursor, "openingHours");
      final int _cursorIndexOfInternationalPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "internationalPhoneNumber");
      final int _cursorIndexOfWebsite = CursorUtil.getColumnIndexOrThrow(_cursor, "website");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfCommunityId = CursorUtil.getColumnIndexOrThrow(_cursor, "communityId");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfAcceptsCurrencies = CursorUtil.getColumnIndexOrThrow(_cursor, "acceptsCurrencies");
      final int _cursorIndexOfClassifications = CursorUtil.getColumnIndexOrThrow(_cursor, "classifications");
      final DBBusiness _result;
      // Only the first row is consulted.
      if(_cursor.moveToFirst()) {
        // The entity exists only when a row was found.
        _result = new DBBusiness();
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpAccountId;
        _tmpAccountId = _cursor.getString(_cursorIndexOfAccountId);
        _result.setAccountId(_tmpAccountId);
        final String _tmpDisplayName;
        _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
        _result.setDisplayName(_tmpDisplayName);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _result.setName(_tmpName);
        final String _tmpSearchString;
        _tmpSearchString = _cursor.getString(_cursorIndexOfSearchString);
        _result.setSearchString(_tmpSearchString);
        final String _tmpNormalizedName;
        _tmpNormalizedName = _cursor.getString(_cursorIndexOfNormalizedName);
        _result.setNormalizedName(_tmpNormalizedName);
        final String _tmpAddress;
        _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        _result.setAddress(_tmpAddress);
        final long _tmpDate;
        // The date column is copied as a raw long.
        _tmpDate = _cursor.getLong(_cursorIndexOfDate);
        _result.setDate(_tmpDate);
        final String _tmpTags;
        _tmpTags = _cursor.getString(_cursorIndexOfTags);
        _result.setTags(_tmpTags);
        final String _tmpImage;
        _tmpImage = _cursor.getString(_cursorIndexOfImage);
        _result.setImage(_tmpImage);
        final String _tmpThumbnail;
        _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
        _result.setThumbnail(_tmpThumbnail);
        final String _tmpImageBucketThumbnail;
        _tmpImageBucketThumbnail = _cursor.getString(_cursorIndexOfImageBucketThumbnail);
        _result.setImageBucketThumbnail(_tmpImageBucketThumbnail);
        final String _tmpImageBucketSmall;
        _tmpImageBucketSmall = _cursor.getString(_cursorIndexOfImageBucketSmall);
        _result.setImageBucketSmall(_tmpImageBucketSmall);
        final String _tmpImageBucketLarge;
        _tmpImageBucketLarge = _cursor.getString(_cursorIndexOfImageBucketLarge);
        _result.setImageBucketLarge(_tmpImageBucketLarge);
        final String _tmpThumbnailBucketThumbnail;
        _tmpThumbnailBucketThumbnail = _cursor.getString(_cursorIndexOfThumbnailBucketThumbnail);
        _result.setThumbnailBucketThumbnail(_tmpThumbnailBucketThumbnail);
        final String _tmpThumbnailBucketSmall;
        _tmpThumbnailBucketSmall = _cursor.getString(_cursorIndexOfThumbnailBucketSmall);
        _result.setThumbnailBucketSmall(_tmpThumbnailBucketSmall);
        final String _tmpThumbnailBucketLarge;
        _tmpThumbnailBucketLarge = _cursor.getString(_cursorIndexOfThumbnailBucketLarge);
        _result.setThumbnailBucketLarge(_tmpThumbnailBucketLarge);
        final float _tmpLatitude;
        // Longitude and latitude lose double precision here, as in every read path.
        _tmpLatitude = _cursor.getFloat(_cursorIndexOfLatitude);
        _result.setLatitude(_tmpLatitude);
        final float _tmpLongitude;
        _tmpLongitude = _cursor.getFloat(_cursorIndexOfLongitude);
        _result.setLongitude(_tmpLongitude);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _result.setDescription(_tmpDescription);
        final float _tmpTrendingScore;
        _tmpTrendingScore = _cursor.getFloat(_cursorIndexOfTrendingScore);
        _result.setTrendingScore(_tmpTrendingScore);
        final boolean _tmpAcceptsTips;
        _tmpAcceptsTips = _cursor.getInt(_cursorIndexOfAcceptsTips) != 0;
        _result.setAcceptsTips(_tmpAcceptsTips);
        final Float _tmpGoogleRating;
        // Keeps an absent rating as null.
        if (_cursor.isNull(_cursorIndexOfGoogleRating)) {
          _tmpGoogleRating = null;
        } else {
          _tmpGoogleRating = _cursor.getFloat(_cursorIndexOfGoogleRating);
        }
        _result.setGoogleRating(_tmpGoogleRating);
        final String _tmpGoogleStaticMap;
        _tmpGoogleStaticMap = _cursor.getString(_cursorIndexOfGoogleStaticMap);
        _result.setGoogleStaticMap(_tmpGoogleStaticMap);
        final String _tmpOpeningHours;
        _tmpOpeningHours = _cursor.getString(_cursorIndexOfOpeningHours);
        _result.setOpeningHours(_tmpOpeningHours);
        final String _tmpInternationalPhoneNumber;
        _tmpInternationalPhoneNumber = _cursor.getString(_cursorIndexOfInternationalPhoneNumber);
        _result.setInternationalPhoneNumber(_tmpInternationalPhoneNumber);
        final String _tmpWebsite;
        _tmpWebsite = _cursor.getString(_cursorIndexOfWebsite);
        _result.setWebsite(_tmpWebsite);
        final long _tmpCreatedAt;
        _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
        _result.setCreatedAt(_tmpCreatedAt);
        final long _tmpUpdatedAt;
        _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
        _result.setUpdatedAt(_tmpUpdatedAt);
        final String _tmpCommunityId;
        _tmpCommunityId = _cursor.getString(_cursorIndexOfCommunityId);
        _result.setCommunityId(_tmpCommunityId);
        final boolean _tmpActive;
        // Always true for a row found by this query.
        _tmpActive = _cursor.getInt(_cursorIndexOfActive) != 0;
        _result.setActive(_tmpActive);
        final String _tmpAcceptsCurrencies;
        _tmpAcceptsCurrencies = _cursor.getString(_cursorIndexOfAcceptsCurrencies);
        _result.setAcceptsCurrencies(_tmpAcceptsCurrencies);
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfClassifications);
        // Decodes classifications through the shared Converters instance.
        _result.setClassifications(__converters.fromCSVString(_tmp));
      } else {
        // No active row with this id means a null result.
        _result = null;
      }
      return _result;
    } finally {
      // Releases the cursor on both the found and the not-found paths.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<DBBusiness> getBusinesses(final List<String> businessAccountIds) {
    // The SQL text is assembled at call time because the IN list needs one placeholder per id.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("*");
    // The fixed part of the filter: only active rows whose accountId is among the ids that follow.
    _stringBuilder.append(" FROM businesses WHERE active = 1  AND accountId IN (");
    // The size is read once and used both for the placeholders and for the argument count.
    final int _inputSize = businessAccountIds.size();
    // For three ids this writes ?,?,?, so the finished text ends in accountId IN (?,?,?). An empty
    // list writes nothing, and SQLite treats the empty IN list as matching no row.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // Closes the IN list; nothing follows it in this overload.
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the list size. The pooled query must be sized to exactly the
    // placeholders written.
    final int _argCount = 0 + _inputSize;
    // Each id is one bound variable, so the list size also counts against SQLite's limit on host
    // parameters.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds ids in list order to positions 1 through n.
    for (String _item : businessAccountIds) {
      // A null element binds NULL, which IN never matches, so it adds no row.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      // Advances to the next placeholder position after each id.
      _argIndex ++;
    }
    // Checks that this blocking read is not made from a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // Executes the built SQL with the bound ids.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Positions are resolved by name because the column order of SELECT * comes from the table,
      // not from this method.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
      final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfSearchString = CursorUtil.getColumnIndexOrThrow(_cursor, "searchString");
      final int _cursorIndexOfNormalizedName = CursorUtil.getColumnIndexOrThrow(_cursor, "normalizedName");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
      final int _cursorIndexOfImageBucketThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "imageBucketThumbnail");
      final int _cursorIndexOfImageBucketSmall = CursorUtil.getColumnIndexOrThrow(_cursor, "imageBucketSmall");
      final int _cursorIndexOfImageBucketLarge = CursorUtil.getColumnIndexOrThrow(_cursor, "imageBucketLarge");
      final int _cursorIndexOfThumbnailBucketThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailBucketThumbnail");
      final int _cursorIndexOfThumbnailBucketSmall = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailBucketSmall");
      final int _cursorIndexOfThumbnailBucketLarge = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailBucketLarge");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfTrendingScore = CursorUtil.getColumnIndexOrThrow(_cursor, "trendingScore");
      final int _cursorIndexOfAcceptsTips = CursorUtil.getColumnIndexOrThrow(_cursor, "acceptsTips");
      final int _cursorIndexOfGoogleRating = CursorUtil.getColumnIndexOrThrow(_cursor, "googleRating");
      final int _cursorIndexOfGoogleStaticMap = CursorUtil.getColumnIndexOrThrow(_cursor, "googleStaticMap");
      final int _cursorIndexOfOpeningHours = CursorUtil.getColumnIndexOrThrow(_cursor, "openingHours");
      final int _cursorIndexOfInternationalPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "internationalPhoneNumber");
      final int _cursorIndexOfWebsite = CursorUtil.getColumnIndexOrThrow(_cursor, "website");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfCommunityId = CursorUtil.getColumnIndexOrThrow(_cursor, "communityId");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfAcceptsCurrencies = CursorUtil.getColumnIndexOrThrow(_cursor, "acceptsCurrencies");
      final int _cursorIndexOfClassifications = CursorUtil.getColumnIndexOrThrow(_cursor, "classifications");
      // Sized from the cursor, so it matches the number of ids that found an active row.
      final List<DBBusiness> _result = new ArrayList<DBBusiness>(_cursor.getCount());
      // Reads every matching row. Ids with no active row simply produce nothing.
      while (_cursor.moveToNext()) {
        final DBBusiness _item_1;
        // The row variable is named _item_1 so that it stays apart from the _item used in the
        // binding loop.
        _item_1 = new DBBusiness();
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item_1.setId(_tmpId);
        final String _tmpAccountId;
        _tmpAccountId = _cursor.getString(_cursorIndexOfAccountId);
        _item_1.setAccountId(_tmpAccountId);
        final String _tmpDisplayName;
        _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
        _item_1.setDisplayName(_tmpDisplayName);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item_1.setName(_tmpName);
        final String _tmpSearchString;
        _tmpSearchString = _cursor.getString(_cursorIndexOfSearchString);
        _item_1.setSearchString(_tmpSearchString);
        final String _tmpNormalizedName;
        _tmpNormalizedName = _cursor.getString(_cursorIndexOfNormalizedName);
        _item_1.setNormalizedName(_tmpNormalizedName);
        final String _tmpAddress;
        _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        _item_1.setAddress(_tmpAddress);
        final long _tmpDate;
        _tmpDate = _cursor.getLong(_cursorIndexOfDate);
        _item_1.setDate(_tmpDate);
        final String _tmpTags;
        _tmpTags = _cursor.getString(_cursorIndexOfTags);
        _item_1.setTags(_tmpTags);
        final String _tmpImage;
        _tmpImage = _cursor.getString(_cursorIndexOfImage);
        _item_1.setImage(_tmpImage);
        final String _tmpThumbnail;
        _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
        _item_1.setThumbnail(_tmpThumbnail);
        final String _tmpImageBucketThumbnail;
        _tmpImageBucketThumbnail = _cursor.getString(_cursorIndexOfImageBucketThumbnail);
        _item_1.setImageBucketThumbnail(_tmpImageBucketThumbnail);
        final String _tmpImageBucketSmall;
        _tmpImageBucketSmall = _cursor.getString(_cursorIndexOfImageBucketSmall);
        _item_1.setImageBucketSmall(_tmpImageBucketSmall);
        final String _tmpImageBucketLarge;
        _tmpImageBucketLarge = _cursor.getString(_cursorIndexOfImageBucketLarge);
        _item_1.setImageBucketLarge(_tmpImageBucketLarge);
        final String _tmpThumbnailBucketThumbnail;
        _tmpThumbnailBucketThumbnail = _cursor.getString(_cursorIndexOfThumbnailBucketThumbnail);
        _item_1.setThumbnailBucketThumbnail(_tmpThumbnailBucketThumbnail);
        final String _tmpThumbnailBucketSmall;
        _tmpThumbnailBucketSmall = _cursor.getString(_cursorIndexOfThumbnailBucketSmall);
        _item_1.setThumbnailBucketSmall(_tmpThumbnailBucketSmall);
        final String _tmpThumbnailBucketLarge;
        _tmpThumbnailBucketLarge = _cursor.getString(_cursorIndexOfThumbnailBucketLarge);
        _item_1.setThumbnailBucketLarge(_tmpThumbnailBucketLarge);
        final float _tmpLatitude;
        _tmpLatitude = _cursor.getFloat(_cursorIndexOfLatitude);
        _item_1.setLatitude(_tmpLatitude);
        final float _tmpLongitude;
        _tmpLongitude = _cursor.getFloat(_cursorIndexOfLongitude);
        _item_1.setLongitude(_tmpLongitude);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _item_1.setDescription(_tmpDescription);
        final float _tmpTrendingScore;
        _tmpTrendingScore = _cursor.getFloat(_cursorIndexOfTrendingScore);
        _item_1.setTrendingScore(_tmpTrendingScore);
        final boolean _tmpAcceptsTips;
        // The stored 1 or 0 flag becomes a boolean.
        _tmpAcceptsTips = _cursor.getInt(_cursorIndexOfAcceptsTips) != 0;
        _item_1.setAcceptsTips(_tmpAcceptsTips);
        final Float _tmpGoogleRating;
        // Restores a null rating from a NULL column.
        if (_cursor.isNull(_cursorIndexOfGoogleRating)) {
          _tmpGoogleRating = null;
        } else {
          _tmpGoogleRating = _cursor.getFloat(_cursorIndexOfGoogleRating);
        }
        _item_1.setGoogleRating(_tmpGoogleRating);
        final String _tmpGoogleStaticMap;
        _tmpGoogleStaticMap = _cursor.getString(_cursorIndexOfGoogleStaticMap);
        _item_1.setGoogleStaticMap(_tmpGoogleStaticMap);
        final String _tmpOpeningHours;
        _tmpOpeningHours = _cursor.getString(_cursorIndexOfOpeningHours);
        _item_1.setOpeningHours(_tmpOpeningHours);
        final String _tmpInternationalPhoneNumber;
        _tmpInternationalPhoneNumber = _cursor.getString(_cursorIndexOfInternationalPhoneNumber);
        _item_1.setInternationalPhoneNumber(_tmpInternationalPhoneNumber);
        final String _tmpWebsite;
        _tmpWebsite = _cursor.getString(_cursorIndexOfWebsite);
        _item_1.setWebsite(_tmpWebsite);
        final long _tmpCreatedAt;
        _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
        _item_1.setCreatedAt(_tmpCreatedAt);
        final long _tmpUpdatedAt;
        _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
        _item_1.setUpdatedAt(_tmpUpdatedAt);
        final String _tmpCommunityId;
        _tmpCommunityId = _cursor.getString(_cursorIndexOfCommunityId);
        _item_1.setCommunityId(_tmpCommunityId);
        final boolean _tmpActive;
        _tmpActive = _cursor.getInt(_cursorIndexOfActive) != 0;
        _item_1.setActive(_tmpActive);
        final String _tmpAcceptsCurrencies;
        _tmpAcceptsCurrencies = _cursor.getString(_cursorIndexOfAcceptsCurrencies);
        _item_1.setAcceptsCurrencies(_tmpAcceptsCurrencies);
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfClassifications);
        // Decodes classifications, using _tmp_1 because the naming follows _item_1 above.
        _item_1.setClassifications(__converters.fromCSVString(_tmp_1));
        _result.add(_item_1);
      }
      // Result order follows the cursor, not the order of the ids passed in.
      return _result;
    } finally {
      // Closes the cursor and releases the pooled query even if mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<DBBusiness> getBusinesses(final List<String> businessAccountId, final int limit) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT ");
    _stringBuilder.append("*");
    // Only active rows whose accountId is in the list are considered.
    _stringBuilder.append(" FROM businesses WHERE active = 1  AND accountId IN (");
    final int _inputSize = businessAccountId.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    // The limit placeholder comes right after the IN list, so its position depends on the list
    // size.
    _stringBuilder.append(") limit ");
    // One more placeholder for the row cap.
    _stringBuilder.append("?");
    final String _sql = _stringBuilder.toString();
    // With three ids, _argCount is 0 + 3 + 1 = 4.
    final int _argCount = 0 + _inputSize + 1;
    // The pooled query must hold every id plus the limit.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Ids take positions 1 through n in list order, with NULL for null elements.
    for (String _item : businessAccountId) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    // With three ids, the ids fill ?1 to ?3 and the limit lands at ?4. With an empty list, the
    // limit is ?1.
    _argIndex = 1 + _inputSize;
    // A limit of 0 gives an empty result, and a negative one means no cap in SQLite.
    _statement.bindLong(_argIndex, limit);
    __db.assertNotSuspendingTransaction();
    // Runs the capped IN query.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Resolves columns by name, throwing if the table lacks any of them.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
      final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfSearchString = CursorUtil.getColumnIndexOrThrow(_cursor, "searchString");
      final int _cursorIndexOfNormalizedName = CursorUtil.getColumnIndexOrThrow(_cursor, "normalizedName");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
      final int _cursorIndexOfImageBucketThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "imageBucketThumbnail");
      final int _cursorIndexOfImageBucketSmall = CursorUtil.getColumnIndexOrThrow(_cursor, "imageBucketSmall");
      final int _cursorIndexOfImageBucketLarge = CursorUtil.getColumnIndexOrThrow(_cursor, "imageBucketLarge");
      final int _cursorIndexOfThumbnailBucketThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailBucketThumbnail");
      final int _cursorIndexOfThumbnailBucketSmall = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailBucketSmall");
      final int _cursorIndexOfThumbnailBucketLarge = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailBucketLarge");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfTrendingScore = CursorUtil.getColumnIndexOrThrow(_cursor, "trendingScore");
      final int _cursorIndexOfAcceptsTips = CursorUtil.getColumnIndexOrThrow(_cursor, "acceptsTips");
      final int _cursorIndexOfGoogleRating = CursorUtil.getColumnIndexOrThrow(_cursor, "googleRating");
      final int _cursorIndexOfGoogleStaticMap = CursorUtil.getColumnIndexOrThrow(_cursor, "googleStaticMap");
      final int _cursorIndexOfOpeningHours = CursorUtil.getColumnIndexOrThrow(_cursor, "openingHours");
      final int _cursorIndexOfInternationalPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "internationalPhoneNumber");
      final int _cursorIndexOfWebsite = CursorUtil.getColumnIndexOrThrow(_cursor, "website");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfCommunityId = CursorUtil.getColumnIndexOrThrow(_cursor, "communityId");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfAcceptsCurrencies = CursorUtil.getColumnIndexOrThrow(_cursor, "acceptsCurrencies");
      final int _cursorIndexOfClassifications = CursorUtil.getColumnIndexOrThrow(_cursor, "classifications");
      // Never larger than the limit.
      final List<DBBusiness> _result = new ArrayList<DBBusiness>(_cursor.getCount());
      // Copies each returned row into its own entity.
      while (_cursor.moveToNext()) {
        final DBBusiness _item_1;
        _item_1 = new DBBusiness();
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item_1.setId(_tmpId);
        final String _tmpAccountId;
        _tmpAccountId = _cursor.getString(_cursorIndexOfAccountId);
        _item_1.setAccountId(_tmpAccountId);
        final String _tmpDisplayName;
        _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
        _item_1.setDisplayName(_tmpDisplayName);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item_1.setName(_tmpName);
        final String _tmpSearchString;
        _tmpSearchString = _cursor.getString(_cursorIndexOfSearchString);
        _item_1.setSearchString(_tmpSearchString);
        final String _tmpNormalizedName;
        _tmpNormalizedName = _cursor.getString(_cursorIndexOfNormalizedName);
        _item_1.setNormalizedName(_tmpNormalizedName);
        final String _tmpAddress;
        _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        _item_1.setAddress(_tmpAddress);
        final long _tmpDate;
        _tmpDate = _cursor.getLong(_cursorIndexOfDate);
        _item_1.setDate(_tmpDate);
        final String _tmpTags;
        _tmpTags = _cursor.getString(_cursorIndexOfTags);
        _item_1.setTags(_tmpTags);
        final String _tmpImage;
        _tmpImage = _cursor.getString(_cursorIndexOfImage);
        _item_1.setImage(_tmpImage);
        final String _tmpThumbnail;
        _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
        _item_1.setThumbnail(_tmpThumbnail);
        final String _tmpImageBucketThumbnail;
        _tmpImageBucketThumbnail = _cursor.getString(_cursorIndexOfImageBucketThumbnail);
        _item_1.setImageBucketThumbnail(_tmpImageBucketThumbnail);
        final String _tmpImageBucketSmall;
        _tmpImageBucketSmall = _cursor.getString(_cursorIndexOfImageBucketSmall);
        _item_1.setImageBucketSmall(_tmpImageBucketSmall);
        final String _tmpImageBucketLarge;
        _tmpImageBucketLarge = _cursor.getString(_cursorIndexOfImageBucketLarge);
        _item_1.setImageBucketLarge(_tmpImageBucketLarge);
        final String _tmpThumbnailBucketThumbnail;
        _tmpThumbnailBucketThumbnail = _cursor.getString(_cursorIndexOfThumbnailBucketThumbnail);
        _item_1.setThumbnailBucketThumbnail(_tmpThumbnailBucketThumbnail);
        final String _tmpThumbnailBucketSmall;
        _tmpThumbnailBucketSmall = _cursor.getString(_cursorIndexOfThumbnailBucketSmall);
        _item_1.setThumbnailBucketSmall(_tmpThumbnailBucketSmall);
        final String _tmpThumbnailBucketLarge;
        _tmpThumbnailBucketLarge = _cursor.getString(_cursorIndexOfThumbnailBucketLarge);
        _item_1.setThumbnailBucketLarge(_tmpThumbnailBucketLarge);
        final float _tmpLatitude;
        _tmpLatitude = _cursor.getFloat(_cursorIndexOfLatitude);
        _item_1.setLatitude(_tmpLatitude);
        final float _tmpLongitude;
        _tmpLongitude = _cursor.getFloat(_cursorIndexOfLongitude);
        _item_1.setLongitude(_tmpLongitude);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _item_1.setDescription(_tmpDescription);
        final float _tmpTrendingScore;
        _tmpTrendingScore = _cursor.getFloat(_cursorIndexOfTrendingScore);
        _item_1.setTrendingScore(_tmpTrendingScore);
        final boolean _tmpAcceptsTips;
        // A nonzero stored value reads as true.
        _tmpAcceptsTips = _cursor.getInt(_cursorIndexOfAcceptsTips) != 0;
        _item_1.setAcceptsTips(_tmpAcceptsTips);
        final Float _tmpGoogleRating;
        // A NULL rating stays null.
        if (_cursor.isNull(_cursorIndexOfGoogleRating)) {
          _tmpGoogleRating = null;
        } else {
          _tmpGoogleRating = _cursor.getFloat(_cursorIndexOfGoogleRating);
        }
        _item_1.setGoogleRating(_tmpGoogleRating);
        final String _tmpGoogleStaticMap;
        _tmpGoogleStaticMap = _cursor.getString(_cursorIndexOfGoogleStaticMap);
        _item_1.setGoogleStaticMap(_tmpGoogleStaticMap);
        final String _tmpOpeningHours;
        _tmpOpeningHours = _cursor.getString(_cursorIndexOfOpeningHours);
        _item_1.setOpeningHours(_tmpOpeningHours);
        final String _tmpInternationalPhoneNumber;
        _tmpInternationalPhoneNumber = _cursor.getString(_cursorIndexOfInternationalPhoneNumber);
        _item_1.setInternationalPhoneNumber(_tmpInternationalPhoneNumber);
        final String _tmpWebsite;
        _tmpWebsite = _cursor.getString(_cursorIndexOfWebsite);
        _item_1.setWebsite(_tmpWebsite);
        final long _tmpCreatedAt;
        _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
        _item_1.setCreatedAt(_tmpCreatedAt);
        final long _tmpUpdatedAt;
        _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
        _item_1.setUpdatedAt(_tmpUpdatedAt);
        final String _tmpCommunityId;
        _tmpCommunityId = _cursor.getString(_cursorIndexOfCommunityId);
        _item_1.setCommunityId(_tmpCommunityId);
        final boolean _tmpActive;
        _tmpActive = _cursor.getInt(_cursorIndexOfActive) != 0;
        _item_1.setActive(_tmpActive);
        final String _tmpAcceptsCurrencies;
        _tmpAcceptsCurrencies = _cursor.getString(_cursorIndexOfAcceptsCurrencies);
        _item_1.setAcceptsCurrencies(_tmpAcceptsCurrencies);
        final String _tmp_1;
        _tmp_1 = _cursor.getString(_cursorIndexOfClassifications);
        // Same classifications decoding as every other read.
        _item_1.setClassifications(__converters.fromCSVString(_tmp_1));
        _result.add(_item_1);
      }
      return _result;
    } finally {
      // Cleanup is guaranteed by finally.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<DBBusiness> getBusinessesByDistance(final String communityId, final String searchString,
      final String tags, final double latitude, final double longitude) {
    // Three filters must all hold: the community matches, the search text occurs in the joined
    // displayName, name, tags and description, and the tags column contains the tags argument.
    // COALESCE replaces each NULL column with '' so that one missing field does not turn the whole
    // joined text NULL. For example, displayName Bakery with name, tags and description all NULL
    // still yields searchable text. The '%' || ? || '%' form makes both tests substring checks,
    // and % or _ inside an argument act as wildcards.
    final String _sql = "SELECT * FROM businesses WHERE communityId = ? AND ( COALESCE(displayName,'') || ' ' || COALESCE(name,'') || ' ' || COALESCE(tags,'') || ' ' || COALESCE(description,'')) LIKE '%' || ? || '%'  AND tags LIKE '%' || ? || '%'  AND active = 1 ORDER BY ((latitude - ?) * (latitude -?)) + ((longitude - ?)*(longitude - ?)) ASC";
    // Seven placeholders: community, search text, tags, then latitude twice and longitude twice,
    // because each squared difference repeats its value.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 7);
    int _argIndex = 1;
    // A null community binds NULL and the equality then fails for every row.
    if (communityId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, communityId);
    }
    // The search text is ?2. A null search text makes the LIKE result NULL, so no row passes.
    _argIndex = 2;
    // The LIKE test here is case-insensitive for ASCII letters by SQLite's default, so cafe
    // matches a joined text containing Cafe.
    if (searchString == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchString);
    }
    // The tag filter is ?3. Rows whose tags column is NULL never pass it, even though COALESCE
    // lets their other fields be searched.
    _argIndex = 3;
    // A null tags argument also makes the tag LIKE NULL and yields no rows.
    if (tags == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tags);
    }
    // ORDER BY sums (latitude − lat)² and (longitude − lon)², the squared straight-line gap in
    // degrees. No square root is needed for ranking. From 10.0, 20.0, a business at 10.1, 20.1
    // scores 0.01 + 0.01 = 0.02 and one at 10.0, 20.3 scores 0.09, so the first is listed first. A
    // degree of latitude and a degree of longitude count as equal units.
    _argIndex = 4;
    // The first latitude factor of the product.
    _statement.bindDouble(_argIndex, latitude);
    _argIndex = 5;
    // The same latitude again, because the SQL writes the difference twice instead of squaring it.
    _statement.bindDouble(_argIndex, latitude);
    _argIndex = 6;
    // The first longitude factor.
    _statement.bindDouble(_argIndex, longitude);
    _argIndex = 7;
    // The second longitude factor completes the squared longitude term.
    _statement.bindDouble(_argIndex, longitude);
    __db.assertNotSuspendingTransaction();
    // Runs the filtered, ordered search.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name, so the sorting expression adds no extra column to map.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
      final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfSearchString = CursorUtil.getColumnIndexOrThrow(_cursor, "searchString");
      final int _cursorIndexOfNormalizedName = CursorUtil.getColumnIndexOrThrow(_cursor, "normalizedName");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
      final int _cursorIndexOfImageBucketThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "imageBucketThumbnail");
      final int _cursorIndexOfImageBucketSmall = CursorUtil.getColumnIndexOrThrow(_cursor, "imageBucketSmall");
      final int _cursorIndexOfImageBucketLarge = CursorUtil.getColumnIndexOrThrow(_cursor, "imageBucketLarge");
      final int _cursorIndexOfThumbnailBucketThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailBucketThumbnail");
      final int _cursorIndexOfThumbnailBucketSmall = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailBucketSmall");
      final int _cursorIndexOfThumbnailBucketLarge = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailBucketLarge");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfTrendingScore = CursorUtil.getColumnIndexOrThrow(_cursor, "trendingScore");
      final int _cursorIndexOfAcceptsTips = CursorUtil.getColumnIndexOrThrow(_cursor, "acceptsTips");
      final int _cursorIndexOfGoogleRating = CursorUtil.getColumnIndexOrThrow(_cursor, "googleRating");
      final int _cursorIndexOfGoogleStaticMap = CursorUtil.getColumnIndexOrThrow(_cursor, "googleStaticMap");
      final int _cursorIndexOfOpeningHours = CursorUtil.getColumnIndexOrThrow(_cursor, "openingHours");
      final int _cursorIndexOfInternationalPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "internationalPhoneNumber");
      final int _cursorIndexOfWebsite = CursorUtil.getColumnIndexOrThrow(_cursor, "website");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfCommunityId = CursorUtil.getColumnIndexOrThrow(_cursor, "communityId");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfAcceptsCurrencies = CursorUtil.getColumnIndexOrThrow(_cursor, "acceptsCurrencies");
      final int _cursorIndexOfClassifications = CursorUtil.getColumnIndexOrThrow(_cursor, "classifications");
      // Sized to the number of matches.
      final List<DBBusiness> _result = new ArrayList<DBBusiness>(_cursor.getCount());
      // Rows arrive already sorted by distance, so appending keeps that order.
      while (_cursor.moveToNext()) {
        final DBBusiness _item;
        _item = new DBBusiness();
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpAccountId;
        _tmpAccountId = _cursor.getString(_cursorIndexOfAccountId);
        _item.setAccountId(_tmpAccountId);
        final String _tmpDisplayName;
        _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
        _item.setDisplayName(_tmpDisplayName);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpSearchString;
        _tmpSearchString = _cursor.getString(_cursorIndexOfSearchString);
        _item.setSearchString(_tmpSearchString);
        final String _tmpNormalizedName;
        _tmpNormalizedName = _cursor.getString(_cursorIndexOfNormalizedName);
        _item.setNormalizedName(_tmpNormalizedName);
        final String _tmpAddress;
        _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        _item.setAddress(_tmpAddress);
        final long _tmpDate;
        _tmpDate = _cursor.getLong(_cursorIndexOfDate);
        _item.setDate(_tmpDate);
        final String _tmpTags;
        _tmpTags = _cursor.getString(_cursorIndexOfTags);
        _item.setTags(_tmpTags);
        final String _tmpImage;
        _tmpImage = _cursor.getString(_cursorIndexOfImage);
        _item.setImage(_tmpImage);
        final String _tmpThumbnail;
        _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
        _item.setThumbnail(_tmpThumbnail);
        final String _tmpImageBucketThumbnail;
        _tmpImageBucketThumbnail = _cursor.getString(_cursorIndexOfImageBucketThumbnail);
        _item.setImageBucketThumbnail(_tmpImageBucketThumbnail);
        final String _tmpImageBucketSmall;
        _tmpImageBucketSmall = _cursor.getString(_cursorIndexOfImageBucketSmall);
        _item.setImageBucketSmall(_tmpImageBucketSmall);
        final String _tmpImageBucketLarge;
        _tmpImageBucketLarge = _cursor.getString(_cursorIndexOfImageBucketLarge);
        _item.setImageBucketLarge(_tmpImageBucketLarge);
        final String _tmpThumbnailBucketThumbnail;
        _tmpThumbnailBucketThumbnail = _cursor.getString(_cursorIndexOfThumbnailBucketThumbnail);
        _item.setThumbnailBucketThumbnail(_tmpThumbnailBucketThumbnail);
        final String _tmpThumbnailBucketSmall;
        _tmpThumbnailBucketSmall = _cursor.getString(_cursorIndexOfThumbnailBucketSmall);
        _item.setThumbnailBucketSmall(_tmpThumbnailBucketSmall);
        final String _tmpThumbnailBucketLarge;
        _tmpThumbnailBucketLarge = _cursor.getString(_cursorIndexOfThumbnailBucketLarge);
        _item.setThumbnailBucketLarge(_tmpThumbnailBucketLarge);
        final float _tmpLatitude;
        // Coordinates were compared as stored, but the entity receives them as floats.
        _tmpLatitude = _cursor.getFloat(_cursorIndexOfLatitude);
        _item.setLatitude(_tmpLatitude);
        final float _tmpLongitude;
        _tmpLongitude = _cursor.getFloat(_cursorIndexOfLongitude);
        _item.setLongitude(_tmpLongitude);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _item.setDescription(_tmpDescription);
        final float _tmpTrendingScore;
        _tmpTrendingScore = _cursor.getFloat(_cursorIndexOfTrendingScore);
        _item.setTrendingScore(_tmpTrendingScore);
        final boolean _tmpAcceptsTips;
        _tmpAcceptsTips = _cursor.getInt(_cursorIndexOfAcceptsTips) != 0;
        _item.setAcceptsTips(_tmpAcceptsTips);
        final Float _tmpGoogleRating;
        // An absent rating comes back as null, not as a number.
        if (_cursor.isNull(_cursorIndexOfGoogleRating)) {
          _tmpGoogleRating = null;
        } else {
          _tmpGoogleRating = _cursor.getFloat(_cursorIndexOfGoogleRating);
        }
        _item.setGoogleRating(_tmpGoogleRating);
        final String _tmpGoogleStaticMap;
        _tmpGoogleStaticMap = _cursor.getString(_cursorIndexOfGoogleStaticMap);
        _item.setGoogleStaticMap(_tmpGoogleStaticMap);
        final String _tmpOpeningHours;
        _tmpOpeningHours = _cursor.getString(_cursorIndexOfOpeningHours);
        _item.setOpeningHours(_tmpOpeningHours);
        final String _tmpInternationalPhoneNumber;
        _tmpInternationalPhoneNumber = _cursor.getString(_cursorIndexOfInternationalPhoneNumber);
        _item.setInternationalPhoneNumber(_tmpInternationalPhoneNumber);
        final String _tmpWebsite;
        _tmpWebsite = _cursor.getString(_cursorIndexOfWebsite);
        _item.setWebsite(_tmpWebsite);
        final long _tmpCreatedAt;
        _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
        _item.setCreatedAt(_tmpCreatedAt);
        final long _tmpUpdatedAt;
        _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
        _item.setUpdatedAt(_tmpUpdatedAt);
        final String _tmpCommunityId;
        _tmpCommunityId = _cursor.getString(_cursorIndexOfCommunityId);
        _item.setCommunityId(_tmpCommunityId);
        final boolean _tmpActive;
        _tmpActive = _cursor.getInt(_cursorIndexOfActive) != 0;
        _item.setActive(_tmpActive);
        final String _tmpAcceptsCurrencies;
        _tmpAcceptsCurrencies = _cursor.getString(_cursorIndexOfAcceptsCurrencies);
        _item.setAcceptsCurrencies(_tmpAcceptsCurrencies);
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfClassifications);
        // Classifications are decoded the same way as in the other reads.
        _item.setClassifications(__converters.fromCSVString(_tmp));
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor and the pooled query are freed on every path.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<DBBusiness> getBusinessesByDistance(final String communityId, final String searchString,
      final String tags, final double latitude, final double longitude, final int limit) {
    // Identical to the uncapped SQL except for the trailing limit placeholder, ?8.
    final String _sql = "SELECT * FROM businesses WHERE communityId = ? AND ( COALESCE(displayName,'') || ' ' || COALESCE(name,'') || ' ' || COALESCE(tags,'') || ' ' || COALESCE(description,'')) LIKE '%' || ? || '%'  AND tags LIKE '%' || ? || '%'  AND active = 1 ORDER BY ((latitude - ?) * (latitude -?)) + ((longitude - ?)*(longitude - ?)) ASC limit ?";
    // Eight arguments: the seven of the uncapped search plus the cap.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 8);
    int _argIndex = 1;
    if (communityId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, communityId);
    }
    // The search text goes to ?2. Passing % matches every row that has any joined text.
    _argIndex = 2;
    if (searchString == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchString);
    }
    _argIndex = 3;
    // A null tag filter again yields no rows.
    if (tags == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tags);
    }
    // Latitude fills ?4 and ?5, longitude ?6 and ?7, in the order their factors appear in ORDER
    // BY.
    _argIndex = 4;
    _statement.bindDouble(_argIndex, latitude);
    _argIndex = 5;
    _statement.bindDouble(_argIndex, latitude);
    _argIndex = 6;
    _statement.bindDouble(_argIndex, longitude);
    _argIndex = 7;
    _statement.bindDouble(_argIndex, longitude);
    // The cap comes last, after all the distance arguments.
    _argIndex = 8;
    // A limit of 1 returns only the single nearest match.
    _statement.bindLong(_argIndex, limit);
    __db.assertNotSuspendingTransaction();
    // Runs the capped nearest-first search.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // These name lookups throw if a column the entity needs is missing.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
      final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfSearchString = CursorUtil.getColumnIndexOrThrow(_cursor, "searchString");
      final int _cursorIndexOfNormalizedName = CursorUtil.getColumnIndexOrThrow(_cursor, "normalizedName");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
      final int _cursorIndexOfImageBucketThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "imageBucketThumbnail");
      final int _cursorIndexOfImageBucketSmall = CursorUtil.getColumnIndexOrThrow(_cursor, "imageBucketSmall");
      final int _cursorIndexOfImageBucketLarge = CursorUtil.getColumnIndexOrThrow(_cursor, "imageBucketLarge");
      final int _cursorIndexOfThumbnailBucketThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailBucketThumbnail");
      final int _cursorIndexOfThumbnailBucketSmall = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailBucketSmall");
      final int _cursorIndexOfThumbnailBucketLarge = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailBucketLarge");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfTrendingScore = CursorUtil.getColumnIndexOrThrow(_cursor, "trendingScore");
      final int _cursorIndexOfAcceptsTips = CursorUtil.getColumnIndexOrThrow(_cursor, "acceptsTips");
      final int _cursorIndexOfGoogleRating = CursorUtil.getColumnIndexOrThrow(_cursor, "googleRating");
      final int _cursorIndexOfGoogleStaticMap = CursorUtil.getColumnIndexOrThrow(_cursor, "googleStaticMap");
      final int _cursorIndexOfOpeningHours = CursorUtil.getColumnIndexOrThrow(_cursor, "openingHours");
      final int _cursorIndexOfInternationalPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "internationalPhoneNumber");
      final int _cursorIndexOfWebsite = CursorUtil.getColumnIndexOrThrow(_cursor, "website");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfCommunityId = CursorUtil.getColumnIndexOrThrow(_cursor, "communityId");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfAcceptsCurrencies = CursorUtil.getColumnIndexOrThrow(_cursor, "acceptsCurrencies");
      final int _cursorIndexOfClassifications = CursorUtil.getColumnIndexOrThrow(_cursor, "classifications");
      // At most limit entries.
      final List<DBBusiness> _result = new ArrayList<DBBusiness>(_cursor.getCount());
      // Nearest first, in the order SQLite sorted them.
      while (_cursor.moveToNext()) {
        final DBBusiness _item;
        _item = new DBBusiness();
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpAccountId;
        _tmpAccountId = _cursor.getString(_cursorIndexOfAccountId);
        _item.setAccountId(_tmpAccountId);
        final String _tmpDisplayName;
        _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
        _item.setDisplayName(_tmpDisplayName);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpSearchString;
        _tmpSearchString = _cursor.getString(_cursorIndexOfSearchString);
        _item.setSearchString(_tmpSearchString);
        final String _tmpNormalizedName;
        _tmpNormalizedName = _cursor.getString(_cursorIndexOfNormalizedName);
        _item.setNormalizedName(_tmpNormalizedName);
        final String _tmpAddress;
        _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        _item.setAddress(_tmpAddress);
        final long _tmpDate;
        _tmpDate = _cursor.getLong(_cursorIndexOfDate);
        _item.setDate(_tmpDate);
        final String _tmpTags;
        _tmpTags = _cursor.getString(_cursorIndexOfTags);
        _item.setTags(_tmpTags);
        final String _tmpImage;
        _tmpImage = _cursor.getString(_cursorIndexOfImage);
        _item.setImage(_tmpImage);
        final String _tmpThumbnail;
        _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
        _item.setThumbnail(_tmpThumbnail);
        final String _tmpImageBucketThumbnail;
        _tmpImageBucketThumbnail = _cursor.getString(_cursorIndexOfImageBucketThumbnail);
        _item.setImageBucketThumbnail(_tmpImageBucketThumbnail);
        final String _tmpImageBucketSmall;
        _tmpImageBucketSmall = _cursor.getString(_cursorIndexOfImageBucketSmall);
        _item.setImageBucketSmall(_tmpImageBucketSmall);
        final String _tmpImageBucketLarge;
        _tmpImageBucketLarge = _cursor.getString(_cursorIndexOfImageBucketLarge);
        _item.setImageBucketLarge(_tmpImageBucketLarge);
        final String _tmpThumbnailBucketThumbnail;
        _tmpThumbnailBucketThumbnail = _cursor.getString(_cursorIndexOfThumbnailBucketThumbnail);
        _item.setThumbnailBucketThumbnail(_tmpThumbnailBucketThumbnail);
        final String _tmpThumbnailBucketSmall;
        _tmpThumbnailBucketSmall = _cursor.getString(_cursorIndexOfThumbnailBucketSmall);
        _item.setThumbnailBucketSmall(_tmpThumbnailBucketSmall);
        final String _tmpThumbnailBucketLarge;
        _tmpThumbnailBucketLarge = _cursor.getString(_cursorIndexOfThumbnailBucketLarge);
        _item.setThumbnailBucketLarge(_tmpThumbnailBucketLarge);
        final float _tmpLatitude;
        // Latitude is read back as a float.
        _tmpLatitude = _cursor.getFloat(_cursorIndexOfLatitude);
        _item.setLatitude(_tmpLatitude);
        final float _tmpLongitude;
        _tmpLongitude = _cursor.getFloat(_cursorIndexOfLongitude);
        _item.setLongitude(_tmpLongitude);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _item.setDescription(_tmpDescription);
        final float _tmpTrendingScore;
        _tmpTrendingScore = _cursor.getFloat(_cursorIndexOfTrendingScore);
        _item.setTrendingScore(_tmpTrendingScore);
        final boolean _tmpAcceptsTips;
        _tmpAcceptsTips = _cursor.getInt(_cursorIndexOfAcceptsTips) != 0;
        _item.setAcceptsTips(_tmpAcceptsTips);
        final Float _tmpGoogleRating;
        // Prevents a missing rating from reading as a number.
        if (_cursor.isNull(_cursorIndexOfGoogleRating)) {
          _tmpGoogleRating = null;
        } else {
          _tmpGoogleRating = _cursor.getFloat(_cursorIndexOfGoogleRating);
        }
        _item.setGoogleRating(_tmpGoogleRating);
        final String _tmpGoogleStaticMap;
        _tmpGoogleStaticMap = _cursor.getString(_cursorIndexOfGoogleStaticMap);
        _item.setGoogleStaticMap(_tmpGoogleStaticMap);
        final String _tmpOpeningHours;
        _tmpOpeningHours = _cursor.getString(_cursorIndexOfOpeningHours);
        _item.setOpeningHours(_tmpOpeningHours);
        final String _tmpInternationalPhoneNumber;
        _tmpInternationalPhoneNumber = _cursor.getString(_cursorIndexOfInternationalPhoneNumber);
        _item.setInternationalPhoneNumber(_tmpInternationalPhoneNumber);
        final String _tmpWebsite;
        _tmpWebsite = _cursor.getString(_cursorIndexOfWebsite);
        _item.setWebsite(_tmpWebsite);
        final long _tmpCreatedAt;
        _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
        _item.setCreatedAt(_tmpCreatedAt);
        final long _tmpUpdatedAt;
        _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
        _item.setUpdatedAt(_tmpUpdatedAt);
        final String _tmpCommunityId;
        _tmpCommunityId = _cursor.getString(_cursorIndexOfCommunityId);
        _item.setCommunityId(_tmpCommunityId);
        final boolean _tmpActive;
        _tmpActive = _cursor.getInt(_cursorIndexOfActive) != 0;
        _item.setActive(_tmpActive);
        final String _tmpAcceptsCurrencies;
        _tmpAcceptsCurrencies = _cursor.getString(_cursorIndexOfAcceptsCurrencies);
        _item.setAcceptsCurrencies(_tmpAcceptsCurrencies);
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfClassifications);
        // Classifications are decoded through Converters.
        _item.setClassifications(__converters.fromCSVString(_tmp));
        _result.add(_item);
      }
      // The returned list is never null; it may be empty.
      return _result;
    } finally {
      // The finally block frees database resources.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<DBBusiness> getBusinessesByNameAscending(final String communityId,
      final String searchString, final String tags) {
    // The filters are the same as in the distance search; only ORDER BY differs, sorting on
    // displayName ascending.
    final String _sql = "SELECT * FROM businesses WHERE communityId = ? AND ( COALESCE(displayName,'') || ' ' || COALESCE(name,'') || ' ' || COALESCE(tags,'') || ' ' || COALESCE(description,'')) LIKE '%' || ? || '%'  AND tags LIKE '%' || ? || '%'  AND active = 1 ORDER BY displayName ASC";
    // Three placeholders: community, search text and tags.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (communityId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, communityId);
    }
    // The search text fills ?2 inside the joined-text LIKE.
    _argIndex = 2;
    if (searchString == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchString);
    }
    // The tag filter fills ?3.
    _argIndex = 3;
    // A null tag filter empties the result.
    if (tags == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tags);
    }
    // Checks that this blocking read is not made from a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // Runs the name-sorted search.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Resolves every entity column before the loop.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
      final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfSearchString = CursorUtil.getColumnIndexOrThrow(_cursor, "searchString");
      final int _cursorIndexOfNormalizedName = CursorUtil.getColumnIndexOrThrow(_cursor, "normalizedName");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
      final int _cursorIndexOfImageBucketThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "imageBucketThumbnail");
      final int _cursorIndexOfImageBucketSmall = CursorUtil.getColumnIndexOrThrow(_cursor, "imageBucketSmall");
      final int _cursorIndexOfImageBucketLarge = CursorUtil.getColumnIndexOrThrow(_cursor, "imageBucketLarge");
      final int _cursorIndexOfThumbnailBucketThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailBucketThumbnail");
      final int _cursorIndexOfThumbnailBucketSmall = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailBucketSmall");
      final int _cursorIndexOfThumbnailBucketLarge = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailBucketLarge");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfTrendingScore = CursorUtil.getColumnIndexOrThrow(_cursor, "trendingScore");
      final int _cursorIndexOfAcceptsTips = CursorUtil.getColumnIndexOrThrow(_cursor, "acceptsTips");
      final int _cursorIndexOfGoogleRating = CursorUtil.getColumnIndexOrThrow(_cursor, "googleRating");
      final int _cursorIndexOfGoogleStaticMap = CursorUtil.getColumnIndexOrThrow(_cursor, "googleStaticMap");
      final int _cursorIndexOfOpeningHours = CursorUtil.getColumnIndexOrThrow(_cursor, "openingHours");
      final int _cursorIndexOfInternationalPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "internationalPhoneNumber");
      final int _cursorIndexOfWebsite = CursorUtil.getColumnIndexOrThrow(_cursor, "website");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfCommunityId = CursorUtil.getColumnIndexOrThrow(_cursor, "communityId");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfAcceptsCurrencies = CursorUtil.getColumnIndexOrThrow(_cursor, "acceptsCurrencies");
      final int _cursorIndexOfClassifications = CursorUtil.getColumnIndexOrThrow(_cursor, "classifications");
      // Sized from the number of matches.
      final List<DBBusiness> _result = new ArrayList<DBBusiness>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final DBBusiness _item;
        _item = new DBBusiness();
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpAccountId;
        _tmpAccountId = _cursor.getString(_cursorIndexOfAccountId);
        _item.setAccountId(_tmpAccountId);
        final String _tmpDisplayName;
        // This is the column the rows are sorted by.
        _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
        _item.setDisplayName(_tmpDisplayName);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpSearchString;
        _tmpSearchString = _cursor.getString(_cursorIndexOfSearchString);
        _item.setSearchString(_tmpSearchString);
        final String _tmpNormalizedName;
        _tmpNormalizedName = _cursor.getString(_cursorIndexOfNormalizedName);
        _item.setNormalizedName(_tmpNormalizedName);
        final String _tmpAddress;
        _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        _item.setAddress(_tmpAddress);
        final long _tmpDate;
        _tmpDate = _cursor.getLong(_cursorIndexOfDate);
        _item.setDate(_tmpDate);
        final String _tmpTags;
        _tmpTags = _cursor.getString(_cursorIndexOfTags);
        _item.setTags(_tmpTags);
        final String _tmpImage;
        _tmpImage = _cursor.getString(_cursorIndexOfImage);
        _item.setImage(_tmpImage);
        final String _tmpThumbnail;
        _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
        _item.setThumbnail(_tmpThumbnail);
        final String _tmpImageBucketThumbnail;
        _tmpImageBucketThumbnail = _cursor.getString(_cursorIndexOfImageBucketThumbnail);
        _item.setImageBucketThumbnail(_tmpImageBucketThumbnail);
        final String _tmpImageBucketSmall;
        _tmpImageBucketSmall = _cursor.getString(_cursorIndexOfImageBucketSmall);
        _item.setImageBucketSmall(_tmpImageBucketSmall);
        final String _tmpImageBucketLarge;
        _tmpImageBucketLarge = _cursor.getString(_cursorIndexOfImageBucketLarge);
        _item.setImageBucketLarge(_tmpImageBucketLarge);
        final String _tmpThumbnailBucketThumbnail;
        _tmpThumbnailBucketThumbnail = _cursor.getString(_cursorIndexOfThumbnailBucketThumbnail);
        _item.setThumbnailBucketThumbnail(_tmpThumbnailBucketThumbnail);
        final String _tmpThumbnailBucketSmall;
        _tmpThumbnailBucketSmall = _cursor.getString(_cursorIndexOfThumbnailBucketSmall);
        _item.setThumbnailBucketSmall(_tmpThumbnailBucketSmall);
        final String _tmpThumbnailBucketLarge;
        _tmpThumbnailBucketLarge = _cursor.getString(_cursorIndexOfThumbnailBucketLarge);
        _item.setThumbnailBucketLarge(_tmpThumbnailBucketLarge);
        final float _tmpLatitude;
        _tmpLatitude = _cursor.getFloat(_cursorIndexOfLatitude);
        _item.setLatitude(_tmpLatitude);
        final float _tmpLongitude;
        _tmpLongitude = _cursor.getFloat(_cursorIndexOfLongitude);
        _item.setLongitude(_tmpLongitude);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _item.setDescription(_tmpDescription);
        final float _tmpTrendingScore;
        _tmpTrendingScore = _cursor.getFloat(_cursorIndexOfTrendingScore);
        _item.setTrendingScore(_tmpTrendingScore);
        final boolean _tmpAcceptsTips;
        // Stored 1 or 0, read back as a boolean.
        _tmpAcceptsTips = _cursor.getInt(_cursorIndexOfAcceptsTips) != 0;
        _item.setAcceptsTips(_tmpAcceptsTips);
        final Float _tmpGoogleRating;
        // An absent rating stays null.
        if (_cursor.isNull(_cursorIndexOfGoogleRating)) {
          _tmpGoogleRating = null;
        } else {
          _tmpGoogleRating = _cursor.getFloat(_cursorIndexOfGoogleRating);
        }
        _item.setGoogleRating(_tmpGoogleRating);
        final String _tmpGoogleStaticMap;
        _tmpGoogleStaticMap = _cursor.getString(_cursorIndexOfGoogleStaticMap);
        _item.setGoogleStaticMap(_tmpGoogleStaticMap);
        final String _tmpOpeningHours;
        _tmpOpeningHours = _cursor.getString(_cursorIndexOfOpeningHours);
        _item.setOpeningHours(_tmpOpeningHours);
        final String _tmpInternationalPhoneNumber;
        _tmpInternationalPhoneNumber = _cursor.getString(_cursorIndexOfInternationalPhoneNumber);
        _item.setInternationalPhoneNumber(_tmpInternationalPhoneNumber);
        final String _tmpWebsite;
        _tmpWebsite = _cursor.getString(_cursorIndexOfWebsite);
        _item.setWebsite(_tmpWebsite);
        final long _tmpCreatedAt;
        _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
        _item.setCreatedAt(_tmpCreatedAt);
        final long _tmpUpdatedAt;
        _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
        _item.setUpdatedAt(_tmpUpdatedAt);
        final String _tmpCommunityId;
        _tmpCommunityId = _cursor.getString(_cursorIndexOfCommunityId);
        _item.setCommunityId(_tmpCommunityId);
        final boolean _tmpActive;
        _tmpActive = _cursor.getInt(_cursorIndexOfActive) != 0;
        _item.setActive(_tmpActive);
        final String _tmpAcceptsCurrencies;
        _tmpAcceptsCurrencies = _cursor.getString(_cursorIndexOfAcceptsCurrencies);
        _item.setAcceptsCurrencies(_tmpAcceptsCurrencies);
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfClassifications);
        // Decodes the stored classifications text.
        _item.setClassifications(__converters.fromCSVString(_tmp));
        _result.add(_item);
      }
      return _result;
    } finally {
      // Resources are freed even if mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<DBBusiness> getBusinessesByNameAscending(final String communityId,
      final String searchString, final String tags, final int limit) {
    // LIMIT applies after sorting, so a limit of 2 over display names C, A, B returns A and B.
    final String _sql = "SELECT * FROM businesses WHERE communityId = ? AND ( COALESCE(displayName,'') || ' ' || COALESCE(name,'') || ' ' || COALESCE(tags,'') || ' ' || COALESCE(description,'')) LIKE '%' || ? || '%'  AND tags LIKE '%' || ? || '%'  AND active = 1 ORDER BY displayName ASC limit ?";
    // Four arguments, with the cap as the last one.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (communityId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, communityId);
    }
    _argIndex = 2;
    if (searchString == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchString);
    }
    // A tags argument of food keeps only rows whose tags contain food somewhere.
    _argIndex = 3;
    if (tags == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tags);
    }
    // The limit takes ?4, the last placeholder.
    _argIndex = 4;
    // A negative limit removes the cap in SQLite.
    _statement.bindLong(_argIndex, limit);
    __db.assertNotSuspendingTransaction();
    // Runs the capped, name-sorted search.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // These lookups throw if the table lacks one of the named columns.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
      final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfSearchString = CursorUtil.getColumnIndexOrThrow(_cursor, "searchString");
      final int _cursorIndexOfNormalizedName = CursorUtil.getColumnIndexOrThrow(_cursor, "normalizedName");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
      final int _cursorIndexOfImageBucketThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "imageBucketThumbnail");
      final int _cursorIndexOfImageBucketSmall = CursorUtil.getColumnIndexOrThrow(_cursor, "imageBucketSmall");
      final int _cursorIndexOfImageBucketLarge = CursorUtil.getColumnIndexOrThrow(_cursor, "imageBucketLarge");
      final int _cursorIndexOfThumbnailBucketThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailBucketThumbnail");
      final int _cursorIndexOfThumbnailBucketSmall = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailBucketSmall");
      final int _cursorIndexOfThumbnailBucketLarge = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailBucketLarge");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfTrendingScore = CursorUtil.getColumnIndexOrThrow(_cursor, "trendingScore");
      final int _cursorIndexOfAcceptsTips = CursorUtil.getColumnIndexOrThrow(_cursor, "acceptsTips");
      final int _cursorIndexOfGoogleRating = CursorUtil.getColumnIndexOrThrow(_cursor, "googleRating");
      final int _cursorIndexOfGoogleStaticMap = CursorUtil.getColumnIndexOrThrow(_cursor, "googleStaticMap");
      final int _cursorIndexOfOpeningHours = CursorUtil.getColumnIndexOrThrow(_cursor, "openingHours");
      final int _cursorIndexOfInternationalPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "internationalPhoneNumber");
      final int _cursorIndexOfWebsite = CursorUtil.getColumnIndexOrThrow(_cursor, "website");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfCommunityId = CursorUtil.getColumnIndexOrThrow(_cursor, "communityId");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfAcceptsCurrencies = CursorUtil.getColumnIndexOrThrow(_cursor, "acceptsCurrencies");
      final int _cursorIndexOfClassifications = CursorUtil.getColumnIndexOrThrow(_cursor, "classifications");
      // Never larger than the limit.
      final List<DBBusiness> _result = new ArrayList<DBBusiness>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final DBBusiness _item;
        _item = new DBBusiness();
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpAccountId;
        _tmpAccountId = _cursor.getString(_cursorIndexOfAccountId);
        _item.setAccountId(_tmpAccountId);
        final String _tmpDisplayName;
        // The display name the rows were sorted on.
        _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
        _item.setDisplayName(_tmpDisplayName);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpSearchString;
        _tmpSearchString = _cursor.getString(_cursorIndexOfSearchString);
        _item.setSearchString(_tmpSearchString);
        final String _tmpNormalizedName;
        _tmpNormalizedName = _cursor.getString(_cursorIndexOfNormalizedName);
        _item.setNormalizedName(_tmpNormalizedName);
        final String _tmpAddress;
        _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        _item.setAddress(_tmpAddress);
        final long _tmpDate;
        _tmpDate = _cursor.getLong(_cursorIndexOfDate);
        _item.setDate(_tmpDate);
        final String _tmpTags;
        _tmpTags = _cursor.getString(_cursorIndexOfTags);
        _item.setTags(_tmpTags);
        final String _tmpImage;
        _tmpImage = _cursor.getString(_cursorIndexOfImage);
        _item.setImage(_tmpImage);
        final String _tmpThumbnail;
        _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
        _item.setThumbnail(_tmpThumbnail);
        final String _tmpImageBucketThumbnail;
        _tmpImageBucketThumbnail = _cursor.getString(_cursorIndexOfImageBucketThumbnail);
        _item.setImageBucketThumbnail(_tmpImageBucketThumbnail);
        final String _tmpImageBucketSmall;
        _tmpImageBucketSmall = _cursor.getString(_cursorIndexOfImageBucketSmall);
        _item.setImageBucketSmall(_tmpImageBucketSmall);
        final String _tmpImageBucketLarge;
        _tmpImageBucketLarge = _cursor.getString(_cursorIndexOfImageBucketLarge);
        _item.setImageBucketLarge(_tmpImageBucketLarge);
        final String _tmpThumbnailBucketThumbnail;
        _tmpThumbnailBucketThumbnail = _cursor.getString(_cursorIndexOfThumbnailBucketThumbnail);
        _item.setThumbnailBucketThumbnail(_tmpThumbnailBucketThumbnail);
        final String _tmpThumbnailBucketSmall;
        _tmpThumbnailBucketSmall = _cursor.getString(_cursorIndexOfThumbnailBucketSmall);
        _item.setThumbnailBucketSmall(_tmpThumbnailBucketSmall);
        final String _tmpThumbnailBucketLarge;
        _tmpThumbnailBucketLarge = _cursor.getString(_cursorIndexOfThumbnailBucketLarge);
        _item.setThumbnailBucketLarge(_tmpThumbnailBucketLarge);
        final float _tmpLatitude;
        _tmpLatitude = _cursor.getFloat(_cursorIndexOfLatitude);
        _item.setLatitude(_tmpLatitude);
        final float _tmpLongitude;
        _tmpLongitude = _cursor.getFloat(_cursorIndexOfLongitude);
        _item.setLongitude(_tmpLongitude);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _item.setDescription(_tmpDescription);
        final float _tmpTrendingScore;
        _tmpTrendingScore = _cursor.getFloat(_cursorIndexOfTrendingScore);
        _item.setTrendingScore(_tmpTrendingScore);
        final boolean _tmpAcceptsTips;
        // Converts the stored tips flag to a boolean.
        _tmpAcceptsTips = _cursor.getInt(_cursorIndexOfAcceptsTips) != 0;
        _item.setAcceptsTips(_tmpAcceptsTips);
        final Float _tmpGoogleRating;
        // A NULL rating stays null.
        if (_cursor.isNull(_cursorIndexOfGoogleRating)) {
          _tmpGoogleRating = null;
        } else {
          _tmpGoogleRating = _cursor.getFloat(_cursorIndexOfGoogleRating);
        }
        _item.setGoogleRating(_tmpGoogleRating);
        final String _tmpGoogleStaticMap;
        _tmpGoogleStaticMap = _cursor.getString(_cursorIndexOfGoogleStaticMap);
        _item.setGoogleStaticMap(_tmpGoogleStaticMap);
        final String _tmpOpeningHours;
        _tmpOpeningHours = _cursor.getString(_cursorIndexOfOpeningHours);
        _item.setOpeningHours(_tmpOpeningHours);
        final String _tmpInternationalPhoneNumber;
        _tmpInternationalPhoneNumber = _cursor.getString(_cursorIndexOfInternationalPhoneNumber);
        _item.setInternationalPhoneNumber(_tmpInternationalPhoneNumber);
        final String _tmpWebsite;
        _tmpWebsite = _cursor.getString(_cursorIndexOfWebsite);
        _item.setWebsite(_tmpWebsite);
        final long _tmpCreatedAt;
        _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
        _item.setCreatedAt(_tmpCreatedAt);
        final long _tmpUpdatedAt;
        _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
        _item.setUpdatedAt(_tmpUpdatedAt);
        final String _tmpCommunityId;
        _tmpCommunityId = _cursor.getString(_cursorIndexOfCommunityId);
        _item.setCommunityId(_tmpCommunityId);
        final boolean _tmpActive;
        _tmpActive = _cursor.getInt(_cursorIndexOfActive) != 0;
        _item.setActive(_tmpActive);
        final String _tmpAcceptsCurrencies;
        _tmpAcceptsCurrencies = _cursor.getString(_cursorIndexOfAcceptsCurrencies);
        _item.setAcceptsCurrencies(_tmpAcceptsCurrencies);
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfClassifications);
        // Classifications are decoded through the shared converter.
        _item.setClassifications(__converters.fromCSVString(_tmp));
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closes the cursor on every path.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<DBBusiness> getBusinessesByNameDecending(final String communityId,
      final String searchString, final String tags) {
    // Identical filters to the ascending variant; only DESC changes, so display names C, A, B come
    // out as C, B, A.
    final String _sql = "SELECT * FROM businesses WHERE communityId = ? AND ( COALESCE(displayName,'') || ' ' || COALESCE(name,'') || ' ' || COALESCE(tags,'') || ' ' || COALESCE(description,'')) LIKE '%' || ? || '%'  AND tags LIKE '%' || ? || '%'  AND active = 1 ORDER BY displayName DESC";
    // Three placeholders, with no limit in this overload.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (communityId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, communityId);
    }
    // The search text is matched anywhere in the joined fields.
    _argIndex = 2;
    if (searchString == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchString);
    }
    // The tag text is matched anywhere in the tags column.
    _argIndex = 3;
    if (tags == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tags);
    }
    // Checks that this blocking read is not made from a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // Runs the descending search.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Name-based lookups keep the mapping independent of the table's column order.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
      final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfSearchString = CursorUtil.getColumnIndexOrThrow(_cursor, "searchString");
      final int _cursorIndexOfNormalizedName = CursorUtil.getColumnIndexOrThrow(_cursor, "normalizedName");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
      final int _cursorIndexOfImageBucketThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "imageBucketThumbnail");
      final int _cursorIndexOfImageBucketSmall = CursorUtil.getColumnIndexOrThrow(_cursor, "imageBucketSmall");
      final int _cursorIndexOfImageBucketLarge = CursorUtil.getColumnIndexOrThrow(_cursor, "imageBucketLarge");
      final int _cursorIndexOfThumbnailBucketThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailBucketThumbnail");
      final int _cursorIndexOfThumbnailBucketSmall = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailBucketSmall");
      final int _cursorIndexOfThumbnailBucketLarge = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailBucketLarge");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfTrendingScore = CursorUtil.getColumnIndexOrThrow(_cursor, "trendingScore");
      final int _cursorIndexOfAcceptsTips = CursorUtil.getColumnIndexOrThrow(_cursor, "acceptsTips");
      final int _cursorIndexOfGoogleRating = CursorUtil.getColumnIndexOrThrow(_cursor, "googleRating");
      final int _cursorIndexOfGoogleStaticMap = CursorUtil.getColumnIndexOrThrow(_cursor, "googleStaticMap");
      final int _cursorIndexOfOpeningHours = CursorUtil.getColumnIndexOrThrow(_cursor, "openingHours");
      final int _cursorIndexOfInternationalPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "internationalPhoneNumber");
      final int _cursorIndexOfWebsite = CursorUtil.getColumnIndexOrThrow(_cursor, "website");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfCommunityId = CursorUtil.getColumnIndexOrThrow(_cursor, "communityId");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfAcceptsCurrencies = CursorUtil.getColumnIndexOrThrow(_cursor, "acceptsCurrencies");
      final int _cursorIndexOfClassifications = CursorUtil.getColumnIndexOrThrow(_cursor, "classifications");
      // One slot per matching row.
      final List<DBBusiness> _result = new ArrayList<DBBusiness>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final DBBusiness _item;
        _item = new DBBusiness();
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpAccountId;
        _tmpAccountId = _cursor.getString(_cursorIndexOfAccountId);
        _item.setAccountId(_tmpAccountId);
        final String _tmpDisplayName;
        // This is the descending sort key.
        _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
        _item.setDisplayName(_tmpDisplayName);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpSearchString;
        _tmpSearchString = _cursor.getString(_cursorIndexOfSearchString);
        _item.setSearchString(_tmpSearchString);
        final String _tmpNormalizedName;
        _tmpNormalizedName = _cursor.getString(_cursorIndexOfNormalizedName);
        _item.setNormalizedName(_tmpNormalizedName);
        final String _tmpAddress;
        _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        _item.setAddress(_tmpAddress);
        final long _tmpDate;
        _tmpDate = _cursor.getLong(_cursorIndexOfDate);
        _item.setDate(_tmpDate);
        final String _tmpTags;
        _tmpTags = _cursor.getString(_cursorIndexOfTags);
        _item.setTags(_tmpTags);
        final String _tmpImage;
        _tmpImage = _cursor.getString(_cursorIndexOfImage);
        _item.setImage(_tmpImage);
        final String _tmpThumbnail;
        _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
        _item.setThumbnail(_tmpThumbnail);
        final String _tmpImageBucketThumbnail;
        _tmpImageBucketThumbnail = _cursor.getString(_cursorIndexOfImageBucketThumbnail);
        _item.setImageBucketThumbnail(_tmpImageBucketThumbnail);
        final String _tmpImageBucketSmall;
        _tmpImageBucketSmall = _cursor.getString(_cursorIndexOfImageBucketSmall);
        _item.setImageBucketSmall(_tmpImageBucketSmall);
        final String _tmpImageBucketLarge;
        _tmpImageBucketLarge = _cursor.getString(_cursorIndexOfImageBucketLarge);
        _item.setImageBucketLarge(_tmpImageBucketLarge);
        final String _tmpThumbnailBucketThumbnail;
        _tmpThumbnailBucketThumbnail = _cursor.getString(_cursorIndexOfThumbnailBucketThumbnail);
        _item.setThumbnailBucketThumbnail(_tmpThumbnailBucketThumbnail);
        final String _tmpThumbnailBucketSmall;
        _tmpThumbnailBucketSmall = _cursor.getString(_cursorIndexOfThumbnailBucketSmall);
        _item.setThumbnailBucketSmall(_tmpThumbnailBucketSmall);
        final String _tmpThumbnailBucketLarge;
        _tmpThumbnailBucketLarge = _cursor.getString(_cursorIndexOfThumbnailBucketLarge);
        _item.setThumbnailBucketLarge(_tmpThumbnailBucketLarge);
        final float _tmpLatitude;
        _tmpLatitude = _cursor.getFloat(_cursorIndexOfLatitude);
        _item.setLatitude(_tmpLatitude);
        final float _tmpLongitude;
        _tmpLongitude = _cursor.getFloat(_cursorIndexOfLongitude);
        _item.setLongitude(_tmpLongitude);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _item.setDescription(_tmpDescription);
        final float _tmpTrendingScore;
        _tmpTrendingScore = _cursor.getFloat(_cursorIndexOfTrendingScore);
        _item.setTrendingScore(_tmpTrendingScore);
        final boolean _tmpAcceptsTips;
        // A nonzero stored value reads as true.
        _tmpAcceptsTips = _cursor.getInt(_cursorIndexOfAcceptsTips) != 0;
        _item.setAcceptsTips(_tmpAcceptsTips);
        final Float _tmpGoogleRating;
        // A NULL rating stays null.
        if (_cursor.isNull(_cursorIndexOfGoogleRating)) {
          _tmpGoogleRating = null;
        } else {
          _tmpGoogleRating = _cursor.getFloat(_cursorIndexOfGoogleRating);
        }
        _item.setGoogleRating(_tmpGoogleRating);
        final String _tmpGoogleStaticMap;
        _tmpGoogleStaticMap = _cursor.getString(_cursorIndexOfGoogleStaticMap);
        _item.setGoogleStaticMap(_tmpGoogleStaticMap);
        final String _tmpOpeningHours;
        _tmpOpeningHours = _cursor.getString(_cursorIndexOfOpeningHours);
        _item.setOpeningHours(_tmpOpeningHours);
        final String _tmpInternationalPhoneNumber;
        _tmpInternationalPhoneNumber = _cursor.getString(_cursorIndexOfInternationalPhoneNumber);
        _item.setInternationalPhoneNumber(_tmpInternationalPhoneNumber);
        final String _tmpWebsite;
        _tmpWebsite = _cursor.getString(_cursorIndexOfWebsite);
        _item.setWebsite(_tmpWebsite);
        final long _tmpCreatedAt;
        _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
        _item.setCreatedAt(_tmpCreatedAt);
        final long _tmpUpdatedAt;
        _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
        _item.setUpdatedAt(_tmpUpdatedAt);
        final String _tmpCommunityId;
        _tmpCommunityId = _cursor.getString(_cursorIndexOfCommunityId);
        _item.setCommunityId(_tmpCommunityId);
        final boolean _tmpActive;
        _tmpActive = _cursor.getInt(_cursorIndexOfActive) != 0;
        _item.setActive(_tmpActive);
        final String _tmpAcceptsCurrencies;
        _tmpAcceptsCurrencies = _cursor.getString(_cursorIndexOfAcceptsCurrencies);
        _item.setAcceptsCurrencies(_tmpAcceptsCurrencies);
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfClassifications);
        // Classifications go through the same decoding as elsewhere.
        _item.setClassifications(__converters.fromCSVString(_tmp));
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is always closed.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<DBBusiness> getBusinessesByNameDecending(final String communityId,
      final String searchString, final String tags, final int limit) {
    // With display names C, A, B and a limit of 2, this returns C then B.
    final String _sql = "SELECT * FROM businesses WHERE communityId = ? AND ( COALESCE(displayName,'') || ' ' || COALESCE(name,'') || ' ' || COALESCE(tags,'') || ' ' || COALESCE(description,'')) LIKE '%' || ? || '%'  AND tags LIKE '%' || ? || '%'  AND active = 1 ORDER BY displayName DESC limit ?";
    // Four arguments, with the limit last.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (communityId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, communityId);
    }
    _argIndex = 2;
    if (searchString == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchString);
    }
    _argIndex = 3;
    if (tags == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tags);
    }
    // The cap is placeholder 4.
    _argIndex = 4;
    // A limit of 0 returns nothing.
    _statement.bindLong(_argIndex, limit);
    __db.assertNotSuspendingTransaction();
    // Runs the capped descending query.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Throws if the table lacks one of the needed columns.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
      final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfSearchString = CursorUtil.getColumnIndexOrThrow(_cursor, "searchString");
      final int _cursorIndexOfNormalizedName = CursorUtil.getColumnIndexOrThrow(_cursor, "normalizedName");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
      final int _cursorIndexOfImageBucketThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "imageBucketThumbnail");
      final int _cursorIndexOfImageBucketSmall = CursorUtil.getColumnIndexOrThrow(_cursor, "imageBucketSmall");
      final int _cursorIndexOfImageBucketLarge = CursorUtil.getColumnIndexOrThrow(_cursor, "imageBucketLarge");
      final int _cursorIndexOfThumbnailBucketThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailBucketThumbnail");
      final int _cursorIndexOfThumbnailBucketSmall = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailBucketSmall");
      final int _cursorIndexOfThumbnailBucketLarge = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailBucketLarge");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfTrendingScore = CursorUtil.getColumnIndexOrThrow(_cursor, "trendingScore");
      final int _cursorIndexOfAcceptsTips = CursorUtil.getColumnIndexOrThrow(_cursor, "acceptsTips");
      final int _cursorIndexOfGoogleRating = CursorUtil.getColumnIndexOrThrow(_cursor, "googleRating");
      final int _cursorIndexOfGoogleStaticMap = CursorUtil.getColumnIndexOrThrow(_cursor, "googleStaticMap");
      final int _cursorIndexOfOpeningHours = CursorUtil.getColumnIndexOrThrow(_cursor, "openingHours");
      final int _cursorIndexOfInternationalPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "internationalPhoneNumber");
      final int _cursorIndexOfWebsite = CursorUtil.getColumnIndexOrThrow(_cursor, "website");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfCommunityId = CursorUtil.getColumnIndexOrThrow(_cursor, "communityId");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfAcceptsCurrencies = CursorUtil.getColumnIndexOrThrow(_cursor, "acceptsCurrencies");
      final int _cursorIndexOfClassifications = CursorUtil.getColumnIndexOrThrow(_cursor, "classifications");
      // The list is bounded by the limit.
      final List<DBBusiness> _result = new ArrayList<DBBusiness>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final DBBusiness _item;
        _item = new DBBusiness();
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpAccountId;
        _tmpAccountId = _cursor.getString(_cursorIndexOfAccountId);
        _item.setAccountId(_tmpAccountId);
        final String _tmpDisplayName;
        _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
        _item.setDisplayName(_tmpDisplayName);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpSearchString;
        _tmpSearchString = _cursor.getString(_cursorIndexOfSearchString);
        _item.setSearchString(_tmpSearchString);
        final String _tmpNormalizedName;
        _tmpNormalizedName = _cursor.getString(_cursorIndexOfNormalizedName);
        _item.setNormalizedName(_tmpNormalizedName);
        final String _tmpAddress;
        _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        _item.setAddress(_tmpAddress);
        final long _tmpDate;
        _tmpDate = _cursor.getLong(_cursorIndexOfDate);
        _item.setDate(_tmpDate);
        final String _tmpTags;
        _tmpTags = _cursor.getString(_cursorIndexOfTags);
        _item.setTags(_tmpTags);
        final String _tmpImage;
        _tmpImage = _cursor.getString(_cursorIndexOfImage);
        _item.setImage(_tmpImage);
        final String _tmpThumbnail;
        _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
        _item.setThumbnail(_tmpThumbnail);
        final String _tmpImageBucketThumbnail;
        _tmpImageBucketThumbnail = _cursor.getString(_cursorIndexOfImageBucketThumbnail);
        _item.setImageBucketThumbnail(_tmpImageBucketThumbnail);
        final String _tmpImageBucketSmall;
        _tmpImageBucketSmall = _cursor.getString(_cursorIndexOfImageBucketSmall);
        _item.setImageBucketSmall(_tmpImageBucketSmall);
        final String _tmpImageBucketLarge;
        _tmpImageBucketLarge = _cursor.getString(_cursorIndexOfImageBucketLarge);
        _item.setImageBucketLarge(_tmpImageBucketLarge);
        final String _tmpThumbnailBucketThumbnail;
        _tmpThumbnailBucketThumbnail = _cursor.getString(_cursorIndexOfThumbnailBucketThumbnail);
        _item.setThumbnailBucketThumbnail(_tmpThumbnailBucketThumbnail);
        final String _tmpThumbnailBucketSmall;
        _tmpThumbnailBucketSmall = _cursor.getString(_cursorIndexOfThumbnailBucketSmall);
        _item.setThumbnailBucketSmall(_tmpThumbnailBucketSmall);
        final String _tmpThumbnailBucketLarge;
        _tmpThumbnailBucketLarge = _cursor.getString(_cursorIndexOfThumbnailBucketLarge);
        _item.setThumbnailBucketLarge(_tmpThumbnailBucketLarge);
        final float _tmpLatitude;
        _tmpLatitude = _cursor.getFloat(_cursorIndexOfLatitude);
        _item.setLatitude(_tmpLatitude);
        final float _tmpLongitude;
        _tmpLongitude = _cursor.getFloat(_cursorIndexOfLongitude);
        _item.setLongitude(_tmpLongitude);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _item.setDescription(_tmpDescription);
        final float _tmpTrendingScore;
        _tmpTrendingScore = _cursor.getFloat(_cursorIndexOfTrendingScore);
        _item.setTrendingScore(_tmpTrendingScore);
        final boolean _tmpAcceptsTips;
        // Stored 1 or 0, read back as a boolean.
        _tmpAcceptsTips = _cursor.getInt(_cursorIndexOfAcceptsTips) != 0;
        _item.setAcceptsTips(_tmpAcceptsTips);
        final Float _tmpGoogleRating;
        // Prevents an absent rating from reading as a number.
        if (_cursor.isNull(_cursorIndexOfGoogleRating)) {
          _tmpGoogleRating = null;
        } else {
          _tmpGoogleRating = _cursor.getFloat(_cursorIndexOfGoogleRating);
        }
        _item.setGoogleRating(_tmpGoogleRating);
        final String _tmpGoogleStaticMap;
        _tmpGoogleStaticMap = _cursor.getString(_cursorIndexOfGoogleStaticMap);
        _item.setGoogleStaticMap(_tmpGoogleStaticMap);
        final String _tmpOpeningHours;
        _tmpOpeningHours = _cursor.getString(_cursorIndexOfOpeningHours);
        _item.setOpeningHours(_tmpOpeningHours);
        final String _tmpInternationalPhoneNumber;
        _tmpInternationalPhoneNumber = _cursor.getString(_cursorIndexOfInternationalPhoneNumber);
        _item.setInternationalPhoneNumber(_tmpInternationalPhoneNumber);
        final String _tmpWebsite;
        _tmpWebsite = _cursor.getString(_cursorIndexOfWebsite);
        _item.setWebsite(_tmpWebsite);
        final long _tmpCreatedAt;
        _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
        _item.setCreatedAt(_tmpCreatedAt);
        final long _tmpUpdatedAt;
        _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
        _item.setUpdatedAt(_tmpUpdatedAt);
        final String _tmpCommunityId;
        _tmpCommunityId = _cursor.getString(_cursorIndexOfCommunityId);
        _item.setCommunityId(_tmpCommunityId);
        final boolean _tmpActive;
        _tmpActive = _cursor.getInt(_cursorIndexOfActive) != 0;
        _item.setActive(_tmpActive);
        final String _tmpAcceptsCurrencies;
        _tmpAcceptsCurrencies = _cursor.getString(_cursorIndexOfAcceptsCurrencies);
        _item.setAcceptsCurrencies(_tmpAcceptsCurrencies);
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfClassifications);
        // Classifications text is decoded here.
        _item.setClassifications(__converters.fromCSVString(_tmp));
        _result.add(_item);
      }
      return _result;
    } finally {
      // Resources are released even on error.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<DBBusiness> getBusinessesByNameCreationDate(final String communityId,
      final String searchString, final String tags) {
    // The filters match the other searches. ORDER BY createdAt DESC lists createdAt values 300,
    // 100, 200 as 300, 200, 100.
    final String _sql = "SELECT * FROM businesses WHERE communityId = ? AND ( COALESCE(displayName,'') || ' ' || COALESCE(name,'') || ' ' || COALESCE(tags,'') || ' ' || COALESCE(description,'')) LIKE '%' || ? || '%'  AND tags LIKE '%' || ? || '%'  AND active = 1 ORDER BY createdAt DESC";
    // Three arguments, the same as the uncapped name searches.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (communityId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, communityId);
    }
    _argIndex = 2;
    if (searchString == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchString);
    }
    // The tag filter is ?3. A null value there yields an empty list.
    _argIndex = 3;
    if (tags == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tags);
    }
    // Checks that this blocking read is not made from a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // Runs the creation-date search.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Resolves every entity column by name.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
      final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfSearchString = CursorUtil.getColumnIndexOrThrow(_cursor, "searchString");
      final int _cursorIndexOfNormalizedName = CursorUtil.getColumnIndexOrThrow(_cursor, "normalizedName");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
      final int _cursorIndexOfImageBucketThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "imageBucketThumbnail");
      final int _cursorIndexOfImageBucketSmall = CursorUtil.getColumnIndexOrThrow(_cursor, "imageBucketSmall");
      final int _cursorIndexOfImageBucketLarge = CursorUtil.getColumnIndexOrThrow(_cursor, "imageBucketLarge");
      final int _cursorIndexOfThumbnailBucketThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailBucketThumbnail");
      final int _cursorIndexOfThumbnailBucketSmall = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailBucketSmall");
      final int _cursorIndexOfThumbnailBucketLarge = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailBucketLarge");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfTrendingScore = CursorUtil.getColumnIndexOrThrow(_cursor, "trendingScore");
      final int _cursorIndexOfAcceptsTips = CursorUtil.getColumnIndexOrThrow(_cursor, "acceptsTips");
      final int _cursorIndexOfGoogleRating = CursorUtil.getColumnIndexOrThrow(_cursor, "googleRating");
      final int _cursorIndexOfGoogleStaticMap = CursorUtil.getColumnIndexOrThrow(_cursor, "googleStaticMap");
      final int _cursorIndexOfOpeningHours = CursorUtil.getColumnIndexOrThrow(_cursor, "openingHours");
      final int _cursorIndexOfInternationalPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "internationalPhoneNumber");
      final int _cursorIndexOfWebsite = CursorUtil.getColumnIndexOrThrow(_cursor, "website");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfCommunityId = CursorUtil.getColumnIndexOrThrow(_cursor, "communityId");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfAcceptsCurrencies = CursorUtil.getColumnIndexOrThrow(_cursor, "acceptsCurrencies");
      final int _cursorIndexOfClassifications = CursorUtil.getColumnIndexOrThrow(_cursor, "classifications");
      // Sized to the match count.
      final List<DBBusiness> _result = new ArrayList<DBBusiness>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final DBBusiness _item;
        _item = new DBBusiness();
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpAccountId;
        _tmpAccountId = _cursor.getString(_cursorIndexOfAccountId);
        _item.setAccountId(_tmpAccountId);
        final String _tmpDisplayName;
        _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
        _item.setDisplayName(_tmpDisplayName);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpSearchString;
        _tmpSearchString = _cursor.getString(_cursorIndexOfSearchString);
        _item.setSearchString(_tmpSearchString);
        final String _tmpNormalizedName;
        _tmpNormalizedName = _cursor.getString(_cursorIndexOfNormalizedName);
        _item.setNormalizedName(_tmpNormalizedName);
        final String _tmpAddress;
        _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        _item.setAddress(_tmpAddress);
        final long _tmpDate;
        _tmpDate = _cursor.getLong(_cursorIndexOfDate);
        _item.setDate(_tmpDate);
        final String _tmpTags;
        _tmpTags = _cursor.getString(_cursorIndexOfTags);
        _item.setTags(_tmpTags);
        final String _tmpImage;
        _tmpImage = _cursor.getString(_cursorIndexOfImage);
        _item.setImage(_tmpImage);
        final String _tmpThumbnail;
        _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
        _item.setThumbnail(_tmpThumbnail);
        final String _tmpImageBucketThumbnail;
        _tmpImageBucketThumbnail = _cursor.getString(_cursorIndexOfImageBucketThumbnail);
        _item.setImageBucketThumbnail(_tmpImageBucketThumbnail);
        final String _tmpImageBucketSmall;
        _tmpImageBucketSmall = _cursor.getString(_cursorIndexOfImageBucketSmall);
        _item.setImageBucketSmall(_tmpImageBucketSmall);
        final String _tmpImageBucketLarge;
        _tmpImageBucketLarge = _cursor.getString(_cursorIndexOfImageBucketLarge);
        _item.setImageBucketLarge(_tmpImageBucketLarge);
        final String _tmpThumbnailBucketThumbnail;
        _tmpThumbnailBucketThumbnail = _cursor.getString(_cursorIndexOfThumbnailBucketThumbnail);
        _item.setThumbnailBucketThumbnail(_tmpThumbnailBucketThumbnail);
        final String _tmpThumbnailBucketSmall;
        _tmpThumbnailBucketSmall = _cursor.getString(_cursorIndexOfThumbnailBucketSmall);
        _item.setThumbnailBucketSmall(_tmpThumbnailBucketSmall);
        final String _tmpThumbnailBucketLarge;
        _tmpThumbnailBucketLarge = _cursor.getString(_cursorIndexOfThumbnailBucketLarge);
        _item.setThumbnailBucketLarge(_tmpThumbnailBucketLarge);
        final float _tmpLatitude;
        _tmpLatitude = _cursor.getFloat(_cursorIndexOfLatitude);
        _item.setLatitude(_tmpLatitude);
        final float _tmpLongitude;
        _tmpLongitude = _cursor.getFloat(_cursorIndexOfLongitude);
        _item.setLongitude(_tmpLongitude);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _item.setDescription(_tmpDescription);
        final float _tmpTrendingScore;
        _tmpTrendingScore = _cursor.getFloat(_cursorIndexOfTrendingScore);
        _item.setTrendingScore(_tmpTrendingScore);
        final boolean _tmpAcceptsTips;
        // Converts the flag stored as 1 or 0.
        _tmpAcceptsTips = _cursor.getInt(_cursorIndexOfAcceptsTips) != 0;
        _item.setAcceptsTips(_tmpAcceptsTips);
        final Float _tmpGoogleRating;
        // A NULL rating stays null.
        if (_cursor.isNull(_cursorIndexOfGoogleRating)) {
          _tmpGoogleRating = null;
        } else {
          _tmpGoogleRating = _cursor.getFloat(_cursorIndexOfGoogleRating);
        }
        _item.setGoogleRating(_tmpGoogleRating);
        final String _tmpGoogleStaticMap;
        _tmpGoogleStaticMap = _cursor.getString(_cursorIndexOfGoogleStaticMap);
        _item.setGoogleStaticMap(_tmpGoogleStaticMap);
        final String _tmpOpeningHours;
        _tmpOpeningHours = _cursor.getString(_cursorIndexOfOpeningHours);
        _item.setOpeningHours(_tmpOpeningHours);
        final String _tmpInternationalPhoneNumber;
        _tmpInternationalPhoneNumber = _cursor.getString(_cursorIndexOfInternationalPhoneNumber);
        _item.setInternationalPhoneNumber(_tmpInternationalPhoneNumber);
        final String _tmpWebsite;
        _tmpWebsite = _cursor.getString(_cursorIndexOfWebsite);
        _item.setWebsite(_tmpWebsite);
        final long _tmpCreatedAt;
        // This is the sort key, copied as a raw long.
        _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
        _item.setCreatedAt(_tmpCreatedAt);
        final long _tmpUpdatedAt;
        _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
        _item.setUpdatedAt(_tmpUpdatedAt);
        final String _tmpCommunityId;
        _tmpCommunityId = _cursor.getString(_cursorIndexOfCommunityId);
        _item.setCommunityId(_tmpCommunityId);
        final boolean _tmpActive;
        _tmpActive = _cursor.getInt(_cursorIndexOfActive) != 0;
        _item.setActive(_tmpActive);
        final String _tmpAcceptsCurrencies;
        _tmpAcceptsCurrencies = _cursor.getString(_cursorIndexOfAcceptsCurrencies);
        _item.setAcceptsCurrencies(_tmpAcceptsCurrencies);
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfClassifications);
        // Decodes classifications.
        _item.setClassifications(__converters.fromCSVString(_tmp));
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cleanup always runs.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<DBBusiness> getBusinessesByNameCreationDate(final String communityId,
      final String searchString, final String tags, final int limit) {
    // With createdAt values 300, 100, 200 and a limit of 2, the result holds the rows with 300 and
    // 200.
    final String _sql = "SELECT * FROM businesses WHERE communityId = ? AND ( COALESCE(displayName,'') || ' ' || COALESCE(name,'') || ' ' || COALESCE(tags,'') || ' ' || COALESCE(description,'')) LIKE '%' || ? || '%'  AND tags LIKE '%' || ? || '%'  AND active = 1 ORDER BY createdAt DESC limit ?";
    // Four arguments, with the cap last.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    if (communityId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, communityId);
    }
    _argIndex = 2;
    if (searchString == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchString);
    }
    _argIndex = 3;
    if (tags == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tags);
    }
    // The limit fills ?4.
    _argIndex = 4;
    // A negative limit means no cap.
    _statement.bindLong(_argIndex, limit);
    __db.assertNotSuspendingTransaction();
    // Runs the capped creation-date search.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Throws when a needed column is missing.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
      final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfSearchString = CursorUtil.getColumnIndexOrThrow(_cursor, "searchString");
      final int _cursorIndexOfNormalizedName = CursorUtil.getColumnIndexOrThrow(_cursor, "normalizedName");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
      final int _cursorIndexOfImageBucketThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "imageBucketThumbnail");
      final int _cursorIndexOfImageBucketSmall = CursorUtil.getColumnIndexOrThrow(_cursor, "imageBucketSmall");
      final int _cursorIndexOfImageBucketLarge = CursorUtil.getColumnIndexOrThrow(_cursor, "imageBucketLarge");
      final int _cursorIndexOfThumbnailBucketThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailBucketThumbnail");
      final int _cursorIndexOfThumbnailBucketSmall = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailBucketSmall");
      final int _cursorIndexOfThumbnailBucketLarge = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailBucketLarge");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfTrendingScore = CursorUtil.getColumnIndexOrThrow(_cursor, "trendingScore");
      final int _cursorIndexOfAcceptsTips = CursorUtil.getColumnIndexOrThrow(_cursor, "acceptsTips");
      final int _cursorIndexOfGoogleRating = CursorUtil.getColumnIndexOrThrow(_cursor, "googleRating");
      final int _cursorIndexOfGoogleStaticMap = CursorUtil.getColumnIndexOrThrow(_cursor, "googleStaticMap");
      final int _cursorIndexOfOpeningHours = CursorUtil.getColumnIndexOrThrow(_cursor, "openingHours");
      final int _cursorIndexOfInternationalPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "internationalPhoneNumber");
      final int _cursorIndexOfWebsite = CursorUtil.getColumnIndexOrThrow(_cursor, "website");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfCommunityId = CursorUtil.getColumnIndexOrThrow(_cursor, "communityId");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfAcceptsCurrencies = CursorUtil.getColumnIndexOrThrow(_cursor, "acceptsCurrencies");
      final int _cursorIndexOfClassifications = CursorUtil.getColumnIndexOrThrow(_cursor, "classifications");
      // At most limit entries.
      final List<DBBusiness> _result = new ArrayList<DBBusiness>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final DBBusiness _item;
        _item = new DBBusiness();
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpAccountId;
        _tmpAccountId = _cursor.getString(_cursorIndexOfAccountId);
        _item.setAccountId(_tmpAccountId);
        final String _tmpDisplayName;
        _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
        _item.setDisplayName(_tmpDisplayName);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpSearchString;
        _tmpSearchString = _cursor.getString(_cursorIndexOfSearchString);
        _item.setSearchString(_tmpSearchString);
        final String _tmpNormalizedName;
        _tmpNormalizedName = _cursor.getString(_cursorIndexOfNormalizedName);
        _item.setNormalizedName(_tmpNormalizedName);
        final String _tmpAddress;
        _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        _item.setAddress(_tmpAddress);
        final long _tmpDate;
        _tmpDate = _cursor.getLong(_cursorIndexOfDate);
        _item.setDate(_tmpDate);
        final String _tmpTags;
        _tmpTags = _cursor.getString(_cursorIndexOfTags);
        _item.setTags(_tmpTags);
        final String _tmpImage;
        _tmpImage = _cursor.getString(_cursorIndexOfImage);
        _item.setImage(_tmpImage);
        final String _tmpThumbnail;
        _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
        _item.setThumbnail(_tmpThumbnail);
        final String _tmpImageBucketThumbnail;
        _tmpImageBucketThumbnail = _cursor.getString(_cursorIndexOfImageBucketThumbnail);
        _item.setImageBucketThumbnail(_tmpImageBucketThumbnail);
        final String _tmpImageBucketSmall;
        _tmpImageBucketSmall = _cursor.getString(_cursorIndexOfImageBucketSmall);
        _item.setImageBucketSmall(_tmpImageBucketSmall);
        final String _tmpImageBucketLarge;
        _tmpImageBucketLarge = _cursor.getString(_cursorIndexOfImageBucketLarge);
        _item.setImageBucketLarge(_tmpImageBucketLarge);
        final String _tmpThumbnailBucketThumbnail;
        _tmpThumbnailBucketThumbnail = _cursor.getString(_cursorIndexOfThumbnailBucketThumbnail);
        _item.setThumbnailBucketThumbnail(_tmpThumbnailBucketThumbnail);
        final String _tmpThumbnailBucketSmall;
        _tmpThumbnailBucketSmall = _cursor.getString(_cursorIndexOfThumbnailBucketSmall);
        _item.setThumbnailBucketSmall(_tmpThumbnailBucketSmall);
        final String _tmpThumbnailBucketLarge;
        _tmpThumbnailBucketLarge = _cursor.getString(_cursorIndexOfThumbnailBucketLarge);
        _item.setThumbnailBucketLarge(_tmpThumbnailBucketLarge);
        final float _tmpLatitude;
        _tmpLatitude = _cursor.getFloat(_cursorIndexOfLatitude);
        _item.setLatitude(_tmpLatitude);
        final float _tmpLongitude;
        _tmpLongitude = _cursor.getFloat(_cursorIndexOfLongitude);
        _item.setLongitude(_tmpLongitude);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _item.setDescription(_tmpDescription);
        final float _tmpTrendingScore;
        _tmpTrendingScore = _cursor.getFloat(_cursorIndexOfTrendingScore);
        _item.setTrendingScore(_tmpTrendingScore);
        final boolean _tmpAcceptsTips;
        // Any nonzero value reads as true.
        _tmpAcceptsTips = _cursor.getInt(_cursorIndexOfAcceptsTips) != 0;
        _item.setAcceptsTips(_tmpAcceptsTips);
        final Float _tmpGoogleRating;
        // Keeps an absent rating as null.
        if (_cursor.isNull(_cursorIndexOfGoogleRating)) {
          _tmpGoogleRating = null;
        } else {
          _tmpGoogleRating = _cursor.getFloat(_cursorIndexOfGoogleRating);
        }
        _item.setGoogleRating(_tmpGoogleRating);
        final String _tmpGoogleStaticMap;
        _tmpGoogleStaticMap = _cursor.getString(_cursorIndexOfGoogleStaticMap);
        _item.setGoogleStaticMap(_tmpGoogleStaticMap);
        final String _tmpOpeningHours;
        _tmpOpeningHours = _cursor.getString(_cursorIndexOfOpeningHours);
        _item.setOpeningHours(_tmpOpeningHours);
        final String _tmpInternationalPhoneNumber;
        _tmpInternationalPhoneNumber = _cursor.getString(_cursorIndexOfInternationalPhoneNumber);
        _item.setInternationalPhoneNumber(_tmpInternationalPhoneNumber);
        final String _tmpWebsite;
        _tmpWebsite = _cursor.getString(_cursorIndexOfWebsite);
        _item.setWebsite(_tmpWebsite);
        final long _tmpCreatedAt;
        // The createdAt value the rows were sorted by.
        _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
        _item.setCreatedAt(_tmpCreatedAt);
        final long _tmpUpdatedAt;
        _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
        _item.setUpdatedAt(_tmpUpdatedAt);
        final String _tmpCommunityId;
        _tmpCommunityId = _cursor.getString(_cursorIndexOfCommunityId);
        _item.setCommunityId(_tmpCommunityId);
        final boolean _tmpActive;
        _tmpActive = _cursor.getInt(_cursorIndexOfActive) != 0;
        _item.setActive(_tmpActive);
        final String _tmpAcceptsCurrencies;
        _tmpAcceptsCurrencies = _cursor.getString(_cursorIndexOfAcceptsCurrencies);
        _item.setAcceptsCurrencies(_tmpAcceptsCurrencies);
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfClassifications);
        // Decodes classifications through Converters.
        _item.setClassifications(__converters.fromCSVString(_tmp));
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor and the pooled query are freed on every path.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<DBBusiness> getBusinessesByTrendingScore(final String communityId, final int limit) {
    // With scores 0.9, 2.5 and 1.1 and a limit of 2, this returns the rows scoring 2.5 and then
    // 1.1. Ties come out in whatever order SQLite picks.
    final String _sql = "SELECT * FROM businesses WHERE active = 1  AND communityId = ? ORDER BY trendingScore DESC LIMIT ?";
    // Two arguments: the community and the cap.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (communityId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, communityId);
    }
    _argIndex = 2;
    // A limit of 0 returns an empty list, and a negative one returns every active row of the
    // community.
    _statement.bindLong(_argIndex, limit);
    __db.assertNotSuspendingTransaction();
    // Runs the trending query.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Looks up entity columns by name before reading.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
      final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfSearchString = CursorUtil.getColumnIndexOrThrow(_cursor, "searchString");
      final int _cursorIndexOfNormalizedName = CursorUtil.getColumnIndexOrThrow(_cursor, "normalizedName");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
      final int _cursorIndexOfImageBucketThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "imageBucketThumbnail");
      final int _cursorIndexOfImageBucketSmall = CursorUtil.getColumnIndexOrThrow(_cursor, "imageBucketSmall");
      final int _cursorIndexOfImageBucketLarge = CursorUtil.getColumnIndexOrThrow(_cursor, "imageBucketLarge");
      final int _cursorIndexOfThumbnailBucketThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailBucketThumbnail");
      final int _cursorIndexOfThumbnailBucketSmall = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailBucketSmall");
      final int _cursorIndexOfThumbnailBucketLarge = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailBucketLarge");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfTrendingScore = CursorUtil.getColumnIndexOrThrow(_cursor, "trendingScore");
      final int _cursorIndexOfAcceptsTips = CursorUtil.getColumnIndexOrThrow(_cursor, "acceptsTips");
      final int _cursorIndexOfGoogleRating = CursorUtil.getColumnIndexOrThrow(_cursor, "googleRating");
      final int _cursorIndexOfGoogleStaticMap = CursorUtil.getColumnIndexOrThrow(_cursor, "googleStaticMap");
      final int _cursorIndexOfOpeningHours = CursorUtil.getColumnIndexOrThrow(_cursor, "openingHours");
      final int _cursorIndexOfInternationalPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "internationalPhoneNumber");
      final int _cursorIndexOfWebsite = CursorUtil.getColumnIndexOrThrow(_cursor, "website");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfCommunityId = CursorUtil.getColumnIndexOrThrow(_cursor, "communityId");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfAcceptsCurrencies = CursorUtil.getColumnIndexOrThrow(_cursor, "acceptsCurrencies");
      final int _cursorIndexOfClassifications = CursorUtil.getColumnIndexOrThrow(_cursor, "classifications");
      // Bounded by the limit.
      final List<DBBusiness> _result = new ArrayList<DBBusiness>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final DBBusiness _item;
        _item = new DBBusiness();
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpAccountId;
        _tmpAccountId = _cursor.getString(_cursorIndexOfAccountId);
        _item.setAccountId(_tmpAccountId);
        final String _tmpDisplayName;
        _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
        _item.setDisplayName(_tmpDisplayName);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final String _tmpSearchString;
        _tmpSearchString = _cursor.getString(_cursorIndexOfSearchString);
        _item.setSearchString(_tmpSearchString);
        final String _tmpNormalizedName;
        _tmpNormalizedName = _cursor.getString(_cursorIndexOfNormalizedName);
        _item.setNormalizedName(_tmpNormalizedName);
        final String _tmpAddress;
        _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        _item.setAddress(_tmpAddress);
        final long _tmpDate;
        _tmpDate = _cursor.getLong(_cursorIndexOfDate);
        _item.setDate(_tmpDate);
        final String _tmpTags;
        _tmpTags = _cursor.getString(_cursorIndexOfTags);
        _item.setTags(_tmpTags);
        final String _tmpImage;
        _tmpImage = _cursor.getString(_cursorIndexOfImage);
        _item.setImage(_tmpImage);
        final String _tmpThumbnail;
        _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
        _item.setThumbnail(_tmpThumbnail);
        final String _tmpImageBucketThumbnail;
        _tmpImageBucketThumbnail = _cursor.getString(_cursorIndexOfImageBucketThumbnail);
        _item.setImageBucketThumbnail(_tmpImageBucketThumbnail);
        final String _tmpImageBucketSmall;
        _tmpImageBucketSmall = _cursor.getString(_cursorIndexOfImageBucketSmall);
        _item.setImageBucketSmall(_tmpImageBucketSmall);
        final String _tmpImageBucketLarge;
        _tmpImageBucketLarge = _cursor.getString(_cursorIndexOfImageBucketLarge);
        _item.setImageBucketLarge(_tmpImageBucketLarge);
        final String _tmpThumbnailBucketThumbnail;
        _tmpThumbnailBucketThumbnail = _cursor.getString(_cursorIndexOfThumbnailBucketThumbnail);
        _item.setThumbnailBucketThumbnail(_tmpThumbnailBucketThumbnail);
        final String _tmpThumbnailBucketSmall;
        _tmpThumbnailBucketSmall = _cursor.getString(_cursorIndexOfThumbnailBucketSmall);
        _item.setThumbnailBucketSmall(_tmpThumbnailBucketSmall);
        final String _tmpThumbnailBucketLarge;
        _tmpThumbnailBucketLarge = _cursor.getString(_cursorIndexOfThumbnailBucketLarge);
        _item.setThumbnailBucketLarge(_tmpThumbnailBucketLarge);
        final float _tmpLatitude;
        _tmpLatitude = _cursor.getFloat(_cursorIndexOfLatitude);
        _item.setLatitude(_tmpLatitude);
        final float _tmpLongitude;
        _tmpLongitude = _cursor.getFloat(_cursorIndexOfLongitude);
        _item.setLongitude(_tmpLongitude);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _item.setDescription(_tmpDescription);
        final float _tmpTrendingScore;
        // The score the rows were ranked by, narrowed to float.
        _tmpTrendingScore = _cursor.getFloat(_cursorIndexOfTrendingScore);
        _item.setTrendingScore(_tmpTrendingScore);
        final boolean _tmpAcceptsTips;
        // A stored 1 reads as true.
        _tmpAcceptsTips = _cursor.getInt(_cursorIndexOfAcceptsTips) != 0;
        _item.setAcceptsTips(_tmpAcceptsTips);
        final Float _tmpGoogleRating;
        // A NULL rating stays null.
        if (_cursor.isNull(_cursorIndexOfGoogleRating)) {
          _tmpGoogleRating = null;
        } else {
          _tmpGoogleRating = _cursor.getFloat(_cursorIndexOfGoogleRating);
        }
        _item.setGoogleRating(_tmpGoogleRating);
        final String _tmpGoogleStaticMap;
        _tmpGoogleStaticMap = _cursor.getString(_cursorIndexOfGoogleStaticMap);
        _item.setGoogleStaticMap(_tmpGoogleStaticMap);
        final String _tmpOpeningHours;
        _tmpOpeningHours = _cursor.getString(_cursorIndexOfOpeningHours);
        _item.setOpeningHours(_tmpOpeningHours);
        final String _tmpInternationalPhoneNumber;
        _tmpInternationalPhoneNumber = _cursor.getString(_cursorIndexOfInternationalPhoneNumber);
        _item.setInternationalPhoneNumber(_tmpInternationalPhoneNumber);
        final String _tmpWebsite;
        _tmpWebsite = _cursor.getString(_cursorIndexOfWebsite);
        _item.setWebsite(_tmpWebsite);
        final long _tmpCreatedAt;
        _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
        _item.setCreatedAt(_tmpCreatedAt);
        final long _tmpUpdatedAt;
        _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
        _item.setUpdatedAt(_tmpUpdatedAt);
        final String _tmpCommunityId;
        _tmpCommunityId = _cursor.getString(_cursorIndexOfCommunityId);
        _item.setCommunityId(_tmpCommunityId);
        final boolean _tmpActive;
        _tmpActive = _cursor.getInt(_cursorIndexOfActive) != 0;
        _item.setActive(_tmpActive);
        final String _tmpAcceptsCurrencies;
        _tmpAcceptsCurrencies = _cursor.getString(_cursorIndexOfAcceptsCurrencies);
        _item.setAcceptsCurrencies(_tmpAcceptsCurrencies);
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfClassifications);
        // Decodes classifications.
        _item.setClassifications(__converters.fromCSVString(_tmp));
        _result.add(_item);
      }
      return _result;
    } finally {
      // The finally block frees the cursor and the query.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getBusinssesCount() {
    // No filter, so rows with any active value count.
    final String _sql = "SELECT COUNT(*) FROM businesses";
    // A pooled query with no arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The result is a single row with a single column.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // COUNT(*) always yields one row, so the 0 fallback only covers a cursor with no row at all.
      if(_cursor.moveToFirst()) {
        // Column 0 is the count. Reading it as an int assumes it fits in an int.
        _result = _cursor.getInt(0);
      } else {
        // This value is used only if the cursor has no row.
        _result = 0;
      }
      return _result;
    } finally {
      // The cursor is closed after the count has been read.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public DBBusiness getLastUpdatedBusiness(final String communityId) {
    // ORDER BY updatedAt DESC LIMIT 1 picks the largest updatedAt. Given rows with 500 and 700,
    // the 700 row is returned. If two rows share the top value, either may be returned.
    final String _sql = "SELECT * FROM businesses WHERE active = 1  AND communityId = ? ORDER BY updatedAt DESC LIMIT 1";
    // One argument, the community.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (communityId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, communityId);
    }
    __db.assertNotSuspendingTransaction();
    // Returns at most one row.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column lookups throw if the table lacks a needed column, even when no row matches.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAccountId = CursorUtil.getColumnIndexOrThrow(_cursor, "accountId");
      final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfSearchString = CursorUtil.getColumnIndexOrThrow(_cursor, "searchString");
      final int _cursorIndexOfNormalizedName = CursorUtil.getColumnIndexOrThrow(_cursor, "normalizedName");
      final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnail");
      final int _cursorIndexOfImageBucketThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "imageBucketThumbnail");
      final int _cursorIndexOfImageBucketSmall = CursorUtil.getColumnIndexOrThrow(_cursor, "imageBucketSmall");
      final int _cursorIndexOfImageBucketLarge = CursorUtil.getColumnIndexOrThrow(_cursor, "imageBucketLarge");
      final int _cursorIndexOfThumbnailBucketThumbnail = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailBucketThumbnail");
      final int _cursorIndexOfThumbnailBucketSmall = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailBucketSmall");
      final int _cursorIndexOfThumbnailBucketLarge = CursorUtil.getColumnIndexOrThrow(_cursor, "thumbnailBucketLarge");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
      final int _cursorIndexOfTrendingScore = CursorUtil.getColumnIndexOrThrow(_cursor, "trendingScore");
      final int _cursorIndexOfAcceptsTips = CursorUtil.getColumnIndexOrThrow(_cursor, "acceptsTips");
      final int _cursorIndexOfGoogleRating = CursorUtil.getColumnIndexOrThrow(_cursor, "googleRating");
      final int _cursorIndexOfGoogleStaticMap = CursorUtil.getColumnIndexOrThrow(_cursor, "googleStaticMap");
      final int _cursorIndexOfOpeningHours = CursorUtil.getColumnIndexOrThrow(_cursor, "openingHours");
      final int _cursorIndexOfInternationalPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "internationalPhoneNumber");
      final int _cursorIndexOfWebsite = CursorUtil.getColumnIndexOrThrow(_cursor, "website");
      final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
      final int _cursorIndexOfUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedAt");
      final int _cursorIndexOfCommunityId = CursorUtil.getColumnIndexOrThrow(_cursor, "communityId");
      final int _cursorIndexOfActive = CursorUtil.getColumnIndexOrThrow(_cursor, "active");
      final int _cursorIndexOfAcceptsCurrencies = CursorUtil.getColumnIndexOrThrow(_cursor, "acceptsCurrencies");
      final int _cursorIndexOfClassifications = CursorUtil.getColumnIndexOrThrow(_cursor, "classifications");
      final DBBusiness _result;
      // An empty cursor means no active business in this community.
      if(_cursor.moveToFirst()) {
        // The entity is built only when a row exists.
        _result = new DBBusiness();
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpAccountId;
        _tmpAccountId = _cursor.getString(_cursorIndexOfAccountId);
        _result.setAccountId(_tmpAccountId);
        final String _tmpDisplayName;
        _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
        _result.setDisplayName(_tmpDisplayName);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _result.setName(_tmpName);
        final String _tmpSearchString;
        _tmpSearchString = _cursor.getString(_cursorIndexOfSearchString);
        _result.setSearchString(_tmpSearchString);
        final String _tmpNormalizedName;
        _tmpNormalizedName = _cursor.getString(_cursorIndexOfNormalizedName);
        _result.setNormalizedName(_tmpNormalizedName);
        final String _tmpAddress;
        _tmpAddress = _cursor.getString(_cursorIndexOfAddress);
        _result.setAddress(_tmpAddress);
        final long _tmpDate;
        _tmpDate = _cursor.getLong(_cursorIndexOfDate);
        _result.setDate(_tmpDate);
        final String _tmpTags;
        _tmpTags = _cursor.getString(_cursorIndexOfTags);
        _result.setTags(_tmpTags);
        final String _tmpImage;
        _tmpImage = _cursor.getString(_cursorIndexOfImage);
        _result.setImage(_tmpImage);
        final String _tmpThumbnail;
        _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
        _result.setThumbnail(_tmpThumbnail);
        final String _tmpImageBucketThumbnail;
        _tmpImageBucketThumbnail = _cursor.getString(_cursorIndexOfImageBucketThumbnail);
        _result.setImageBucketThumbnail(_tmpImageBucketThumbnail);
        final String _tmpImageBucketSmall;
        _tmpImageBucketSmall = _cursor.getString(_cursorIndexOfImageBucketSmall);
        _result.setImageBucketSmall(_tmpImageBucketSmall);
        final String _tmpImageBucketLarge;
        _tmpImageBucketLarge = _cursor.getString(_cursorIndexOfImageBucketLarge);
        _result.setImageBucketLarge(_tmpImageBucketLarge);
        final String _tmpThumbnailBucketThumbnail;
        _tmpThumbnailBucketThumbnail = _cursor.getString(_cursorIndexOfThumbnailBucketThumbnail);
        _result.setThumbnailBucketThumbnail(_tmpThumbnailBucketThumbnail);
        final String _tmpThumbnailBucketSmall;
        _tmpThumbnailBucketSmall = _cursor.getString(_cursorIndexOfThumbnailBucketSmall);
        _result.setThumbnailBucketSmall(_tmpThumbnailBucketSmall);
        final String _tmpThumbnailBucketLarge;
        _tmpThumbnailBucketLarge = _cursor.getString(_cursorIndexOfThumbnailBucketLarge);
        _result.setThumbnailBucketLarge(_tmpThumbnailBucketLarge);
        final float _tmpLatitude;
        _tmpLatitude = _cursor.getFloat(_cursorIndexOfLatitude);
        _result.setLatitude(_tmpLatitude);
        final float _tmpLongitude;
        _tmpLongitude = _cursor.getFloat(_cursorIndexOfLongitude);
        _result.setLongitude(_tmpLongitude);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _result.setDescription(_tmpDescription);
        final float _tmpTrendingScore;
        _tmpTrendingScore = _cursor.getFloat(_cursorIndexOfTrendingScore);
        _result.setTrendingScore(_tmpTrendingScore);
        final boolean _tmpAcceptsTips;
        _tmpAcceptsTips = _cursor.getInt(_cursorIndexOfAcceptsTips) != 0;
        _result.setAcceptsTips(_tmpAcceptsTips);
        final Float _tmpGoogleRating;
        // A NULL rating stays null.
        if (_cursor.isNull(_cursorIndexOfGoogleRating)) {
          _tmpGoogleRating = null;
        } else {
          _tmpGoogleRating = _cursor.getFloat(_cursorIndexOfGoogleRating);
        }
        _result.setGoogleRating(_tmpGoogleRating);
        final String _tmpGoogleStaticMap;
        _tmpGoogleStaticMap = _cursor.getString(_cursorIndexOfGoogleStaticMap);
        _result.setGoogleStaticMap(_tmpGoogleStaticMap);
        final String _tmpOpeningHours;
        _tmpOpeningHours = _cursor.getString(_cursorIndexOfOpeningHours);
        _result.setOpeningHours(_tmpOpeningHours);
        final String _tmpInternationalPhoneNumber;
        _tmpInternationalPhoneNumber = _cursor.getString(_cursorIndexOfInternationalPhoneNumber);
        _result.setInternationalPhoneNumber(_tmpInternationalPhoneNumber);
        final String _tmpWebsite;
        _tmpWebsite = _cursor.getString(_cursorIndexOfWebsite);
        _result.setWebsite(_tmpWebsite);
        final long _tmpCreatedAt;
        _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
        _result.setCreatedAt(_tmpCreatedAt);
        final long _tmpUpdatedAt;
        // This is the value that selected this row.
        _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt);
        _result.setUpdatedAt(_tmpUpdatedAt);
        final String _tmpCommunityId;
        _tmpCommunityId = _cursor.getString(_cursorIndexOfCommunityId);
        _result.setCommunityId(_tmpCommunityId);
        final boolean _tmpActive;
        _tmpActive = _cursor.getInt(_cursorIndexOfActive) != 0;
        _result.setActive(_tmpActive);
        final String _tmpAcceptsCurrencies;
        _tmpAcceptsCurrencies = _cursor.getString(_cursorIndexOfAcceptsCurrencies);
        _result.setAcceptsCurrencies(_tmpAcceptsCurrencies);
        final String _tmp;
        _tmp = _cursor.getString(_cursorIndexOfClassifications);
        // Decodes classifications.
        _result.setClassifications(__converters.fromCSVString(_tmp));
      } else {
        // Null tells the caller the community has no active business.
        _result = null;
      }
      return _result;
    } finally {
      // Always closes the cursor.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<DBBusiness> getBusinessesByClassifications(final SupportSQLiteQuery query) {
    // Checks that this blocking read is not made from a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // The caller's query is passed straight through. It is not released here, because this method
    // did not take it from the pool.
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      // Sized to the number of rows the caller's query returned.
      final List<DBBusiness> _result = new ArrayList<DBBusiness>(_cursor.getCount());
      // Each row is handed to the converter, which fills whatever fields it finds.
      while (_cursor.moveToNext()) {
        final DBBusiness _item;
        // Goes through the lenient converter instead of inline mapping because the caller's
        // projection is not known in advance.
        _item = __entityCursorConverter_comColuLocaleconomiesAppCommonDbModelsDBBusiness(_cursor);
        _result.add(_item);
      }
      // Rows are returned in the order the caller's query produced them.
      return _result;
    } finally {
      // Only the cursor is closed. The caller still owns the query object.
      _cursor.close();
    }
  }

  // Copies the current cursor row into a new DBBusiness using only the columns the cursor actually
  // has. Column positions are looked up again on every call, which means once per row when this
  // runs inside a loop.
  private DBBusiness __entityCursorConverter_comColuLocaleconomiesAppCommonDbModelsDBBusiness(
      final Cursor cursor) {
    // getColumnIndex returns -1 for a column the cursor lacks. Unlike getColumnIndexOrThrow it
    // does not throw, so a query selecting only a few columns can still be mapped.
    final int _cursorIndexOfId = cursor.getColumnIndex("id");
    final int _cursorIndexOfAccountId = cursor.getColumnIndex("accountId");
    final int _cursorIndexOfDisplayName = cursor.getColumnIndex("displayName");
    final int _cursorIndexOfName = cursor.getColumnIndex("name");
    final int _cursorIndexOfSearchString = cursor.getColumnIndex("searchString");
    final int _cursorIndexOfNormalizedName = cursor.getColumnIndex("normalizedName");
    final int _cursorIndexOfAddress = cursor.getColumnIndex("address");
    final int _cursorIndexOfDate = cursor.getColumnIndex("date");
    final int _cursorIndexOfTags = cursor.getColumnIndex("tags");
    final int _cursorIndexOfImage = cursor.getColumnIndex("image");
    final int _cursorIndexOfThumbnail = cursor.getColumnIndex("thumbnail");
    final int _cursorIndexOfImageBucketThumbnail = cursor.getColumnIndex("imageBucketThumbnail");
    final int _cursorIndexOfImageBucketSmall = cursor.getColumnIndex("imageBucketSmall");
    final int _cursorIndexOfImageBucketLarge = cursor.getColumnIndex("imageBucketLarge");
    final int _cursorIndexOfThumbnailBucketThumbnail = cursor.getColumnIndex("thumbnailBucketThumbnail");
    final int _cursorIndexOfThumbnailBucketSmall = cursor.getColumnIndex("thumbnailBucketSmall");
    final int _cursorIndexOfThumbnailBucketLarge = cursor.getColumnIndex("thumbnailBucketLarge");
    final int _cursorIndexOfLatitude = cursor.getColumnIndex("latitude");
    final int _cursorIndexOfLongitude = cursor.getColumnIndex("longitude");
    final int _cursorIndexOfDescription = cursor.getColumnIndex("description");
    final int _cursorIndexOfTrendingScore = cursor.getColumnIndex("trendingScore");
    final int _cursorIndexOfAcceptsTips = cursor.getColumnIndex("acceptsTips");
    final int _cursorIndexOfGoogleRating = cursor.getColumnIndex("googleRating");
    final int _cursorIndexOfGoogleStaticMap = cursor.getColumnIndex("googleStaticMap");
    final int _cursorIndexOfOpeningHours = cursor.getColumnIndex("openingHours");
    final int _cursorIndexOfInternationalPhoneNumber = cursor.getColumnIndex("internationalPhoneNumber");
    final int _cursorIndexOfWebsite = cursor.getColumnIndex("website");
    final int _cursorIndexOfCreatedAt = cursor.getColumnIndex("createdAt");
    final int _cursorIndexOfUpdatedAt = cursor.getColumnIndex("updatedAt");
    final int _cursorIndexOfCommunityId = cursor.getColumnIndex("communityId");
    final int _cursorIndexOfActive = cursor.getColumnIndex("active");
    final int _cursorIndexOfAcceptsCurrencies = cursor.getColumnIndex("acceptsCurrencies");
    // The lookups end with classifications; each one is tested separately below.
    final int _cursorIndexOfClassifications = cursor.getColumnIndex("classifications");
    final DBBusiness _item;
    // Starts from a freshly constructed entity. Any field whose column is missing keeps the value
    // the constructor gave it.
    _item = new DBBusiness();
    final String _tmpId;
    // A missing id column skips the setter rather than writing anything.
    if (_cursorIndexOfId != -1) {
      _tmpId = cursor.getString(_cursorIndexOfId);
      _item.setId(_tmpId);
    }
    final String _tmpAccountId;
    if (_cursorIndexOfAccountId != -1) {
      _tmpAccountId = cursor.getString(_cursorIndexOfAccountId);
      _item.setAccountId(_tmpAccountId);
    }
    final String _tmpDisplayName;
    if (_cursorIndexOfDisplayName != -1) {
      _tmpDisplayName = cursor.getString(_cursorIndexOfDisplayName);
      _item.setDisplayName(_tmpDisplayName);
    }
    final String _tmpName;
    if (_cursorIndexOfName != -1) {
      _tmpName = cursor.getString(_cursorIndexOfName);
      _item.setName(_tmpName);
    }
    final String _tmpSearchString;
    if (_cursorIndexOfSearchString != -1) {
      _tmpSearchString = cursor.getString(_cursorIndexOfSearchString);
      _item.setSearchString(_tmpSearchString);
    }
    final String _tmpNormalizedName;
    if (_cursorIndexOfNormalizedName != -1) {
      _tmpNormalizedName = cursor.getString(_cursorIndexOfNormalizedName);
      _item.setNormalizedName(_tmpNormalizedName);
    }
    final String _tmpAddress;
    if (_cursorIndexOfAddress != -1) {
      _tmpAddress = cursor.getString(_cursorIndexOfAddress);
      _item.setAddress(_tmpAddress);
    }
    final long _tmpDate;
    // The date is copied only if the query selected it.
    if (_cursorIndexOfDate != -1) {
      _tmpDate = cursor.getLong(_cursorIndexOfDate);
      _item.setDate(_tmpDate);
    }
    final String _tmpTags;
    if (_cursorIndexOfTags != -1) {
      _tmpTags = cursor.getString(_cursorIndexOfTags);
      _item.setTags(_tmpTags);
    }
    final String _tmpImage;
    if (_cursorIndexOfImage != -1) {
      _tmpImage = cursor.getString(_cursorIndexOfImage);
      _item.setImage(_tmpImage);
    }
    final String _tmpThumbnail;
    if (_cursorIndexOfThumbnail != -1) {
      _tmpThumbnail = cursor.getString(_cursorIndexOfThumbnail);
      _item.setThumbnail(_tmpThumbnail);
    }
    final String _tmpImageBucketThumbnail;
    if (_cursorIndexOfImageBucketThumbnail != -1) {
      _tmpImageBucketThumbnail = cursor.getString(_cursorIndexOfImageBucketThumbnail);
      _item.setImageBucketThumbnail(_tmpImageBucketThumbnail);
    }
    final String _tmpImageBucketSmall;
    if (_cursorIndexOfImageBucketSmall != -1) {
      _tmpImageBucketSmall = cursor.getString(_cursorIndexOfImageBucketSmall);
      _item.setImageBucketSmall(_tmpImageBucketSmall);
    }
    final String _tmpImageBucketLarge;
    if (_cursorIndexOfImageBucketLarge != -1) {
      _tmpImageBucketLarge = cursor.getString(_cursorIndexOfImageBucketLarge);
      _item.setImageBucketLarge(_tmpImageBucketLarge);
    }
    final String _tmpThumbnailBucketThumbnail;
    if (_cursorIndexOfThumbnailBucketThumbnail != -1) {
      _tmpThumbnailBucketThumbnail = cursor.getString(_cursorIndexOfThumbnailBucketThumbnail);
      _item.setThumbnailBucketThumbnail(_tmpThumbnailBucketThumbnail);
    }
    final String _tmpThumbnailBucketSmall;
    if (_cursorIndexOfThumbnailBucketSmall != -1) {
      _tmpThumbnailBucketSmall = cursor.getString(_cursorIndexOfThumbnailBucketSmall);
      _item.setThumbnailBucketSmall(_tmpThumbnailBucketSmall);
    }
    final String _tmpThumbnailBucketLarge;
    if (_cursorIndexOfThumbnailBucketLarge != -1) {
      _tmpThumbnailBucketLarge = cursor.getString(_cursorIndexOfThumbnailBucketLarge);
      _item.setThumbnailBucketLarge(_tmpThumbnailBucketLarge);
    }
    final float _tmpLatitude;
    // Latitude is read as a float when present.
    if (_cursorIndexOfLatitude != -1) {
      _tmpLatitude = cursor.getFloat(_cursorIndexOfLatitude);
      _item.setLatitude(_tmpLatitude);
    }
    final float _tmpLongitude;
    if (_cursorIndexOfLongitude != -1) {
      _tmpLongitude = cursor.getFloat(_cursorIndexOfLongitude);
      _item.setLongitude(_tmpLongitude);
    }
    final String _tmpDescription;
    if (_cursorIndexOfDescription != -1) {
      _tmpDescription = cursor.getString(_cursorIndexOfDescription);
      _item.setDescription(_tmpDescription);
    }
    final float _tmpTrendingScore;
    // The score is copied only when the query included it.
    if (_cursorIndexOfTrendingScore != -1) {
      _tmpTrendingScore = cursor.getFloat(_cursorIndexOfTrendingScore);
      _item.setTrendingScore(_tmpTrendingScore);
    }
    final boolean _tmpAcceptsTips;
    // The tips flag is converted from an integer only if selected.
    if (_cursorIndexOfAcceptsTips != -1) {
      _tmpAcceptsTips = cursor.getInt(_cursorIndexOfAcceptsTips) != 0;
      _item.setAcceptsTips(_tmpAcceptsTips);
    }
    final Float _tmpGoogleRating;
    // The outer check handles a missing column. The inner one handles a column that is present but
    // NULL.
    if (_cursorIndexOfGoogleRating != -1) {
      // A NULL rating becomes null; otherwise getFloat supplies the value.
      if (cursor.isNull(_cursorIndexOfGoogleRating)) {
        _tmpGoogleRating = null;
      } else {
        _tmpGoogleRating = cursor.getFloat(_cursorIndexOfGoogleRating);
      }
      _item.setGoogleRating(_tmpGoogleRating);
    }
    final String _tmpGoogleStaticMap;
    if (_cursorIndexOfGoogleStaticMap != -1) {
      _tmpGoogleStaticMap = cursor.getString(_cursorIndexOfGoogleStaticMap);
      _item.setGoogleStaticMap(_tmpGoogleStaticMap);
    }
    final String _tmpOpeningHours;
    if (_cursorIndexOfOpeningHours != -1) {
      _tmpOpeningHours = cursor.getString(_cursorIndexOfOpeningHours);
      _item.setOpeningHours(_tmpOpeningHours);
    }
    final String _tmpInternationalPhoneNumber;
    if (_cursorIndexOfInternationalPhoneNumber != -1) {
      _tmpInternationalPhoneNumber = cursor.getString(_cursorIndexOfInternationalPhoneNumber);
      _item.setInternationalPhoneNumber(_tmpInternationalPhoneNumber);
    }
    final String _tmpWebsite;
    if (_cursorIndexOfWebsite != -1) {
      _tmpWebsite = cursor.getString(_cursorIndexOfWebsite);
      _item.setWebsite(_tmpWebsite);
    }
    final long _tmpCreatedAt;
    // createdAt is copied only when present in the result.
    if (_cursorIndexOfCreatedAt != -1) {
      _tmpCreatedAt = cursor.getLong(_cursorIndexOfCreatedAt);
      _item.setCreatedAt(_tmpCreatedAt);
    }
    final long _tmpUpdatedAt;
    if (_cursorIndexOfUpdatedAt != -1) {
      _tmpUpdatedAt = cursor.getLong(_cursorIndexOfUpdatedAt);
      _item.setUpdatedAt(_tmpUpdatedAt);
    }
    final String _tmpCommunityId;
    if (_cursorIndexOfCommunityId != -1) {
      _tmpCommunityId = cursor.getString(_cursorIndexOfCommunityId);
      _item.setCommunityId(_tmpCommunityId);
    }
    final boolean _tmpActive;
    // The active flag is read as nonzero for true. A caller's query may include rows where it is
    // false.
    if (_cursorIndexOfActive != -1) {
      _tmpActive = cursor.getInt(_cursorIndexOfActive) != 0;
      _item.setActive(_tmpActive);
    }
    final String _tmpAcceptsCurrencies;
    if (_cursorIndexOfAcceptsCurrencies != -1) {
      _tmpAcceptsCurrencies = cursor.getString(_cursorIndexOfAcceptsCurrencies);
      _item.setAcceptsCurrencies(_tmpAcceptsCurrencies);
    }
    // The converter is called only when the column exists, so a projection without classifications
    // never reaches fromCSVString.
    if (_cursorIndexOfClassifications != -1) {
      final String _tmp;
      _tmp = cursor.getString(_cursorIndexOfClassifications);
      _item.setClassifications(__converters.fromCSVString(_tmp));
    }
    // An entity is returned even when none of the columns matched, and it then holds only
    // constructor values.
    return _item;
  }
}
