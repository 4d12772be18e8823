/*
 * Declares Room queries over the businesses table. The name, distance and creation-date searches
 * share SELECT_ALL_FROM_BUSINESSES_WITH_SEARCHABLE_STRING and differ only in ORDER BY, and each
 * has a LIMIT :limit twin. getBusinessesByClassifications instead runs a query built by its
 * caller. Apart from getBusinessById, the count and getLastUpdatedBusiness, the annotated reads
 * keep only active = 1 rows.
 */
package com.melvevio.localeconomies.app.common.db.room;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.RawQuery;
import androidx.sqlite.db.SupportSQLiteQuery;

import com.melvevio.localeconomies.app.common.db.models.DBBusiness;

import java.util.List;

@Dao
public interface BusinessesDao {

  /**
   * The trailing space lets queries append "AND ..." directly and still form valid SQL.
   */
  String SELECT_ALL_FROM_BUSINESSES_WHERE_ACTIVE_TRUE = "SELECT * FROM businesses WHERE active = 1 ";
  /**
   * COALESCE stops a null column from turning the whole || chain into NULL and failing the LIKE.
   * :query must appear within display name, name, tags and description joined by spaces, and :tag
   * must appear within tags. SQLite's LIKE ignores ASCII case, an empty :query matches every row,
   * and a row whose tags column is NULL never passes the tag test.
   */
  String SELECT_ALL_FROM_BUSINESSES_WITH_SEARCHABLE_STRING = "SELECT * FROM businesses WHERE communityId = :communityId AND ( COALESCE(displayName,'') || ' ' || COALESCE(name,'') || ' ' || "
          + "COALESCE(tags,'') || ' ' || COALESCE(description,'')) LIKE "
          + "'%' || :query || '%'  AND tags LIKE '%' || :tag || '%'  AND active = 1" ;

  /**
   * A row whose primary key already exists is overwritten instead of raising a conflict error.
   */
  @Insert(onConflict = OnConflictStrategy.REPLACE)
  void saveBusinesses(List<DBBusiness> businesses);

  @Query(SELECT_ALL_FROM_BUSINESSES_WHERE_ACTIVE_TRUE + "AND communityId = :communityId")
  List<DBBusiness> getAllBusinesses(String communityId);

  @Query(SELECT_ALL_FROM_BUSINESSES_WHERE_ACTIVE_TRUE + "AND communityId = :communityId LIMIT :limit")
  List<DBBusiness> getAllBusinesses(String communityId, int limit);

  @Query("SELECT * FROM businesses WHERE key =:key AND active = 1")
  DBBusiness getBusiness(String key);

  /**
   * Does not filter on active; if several rows carry the same id, the most recently updated one is
   * returned.
   */
  @Query("SELECT * FROM businesses WHERE id = :id ORDER BY updatedAt DESC LIMIT 1")
  DBBusiness getBusinessById(String id);

  @Query("SELECT * FROM businesses WHERE id IN (:ids) AND active = 1")
  List<DBBusiness> getBusinesses(List<String> ids);

  @Query("SELECT * FROM businesses WHERE id IN (:ids) AND active = 1 LIMIT :limit")
  List<DBBusiness> getBusinesses(List<String> ids, int limit);

  //raw queries region
  @RawQuery
  List<DBBusiness> getBusinessesByClassifications(SupportSQLiteQuery query);
  //endregion

  //Ascending
  @Query(SELECT_ALL_FROM_BUSINESSES_WITH_SEARCHABLE_STRING + " ORDER BY name ASC")
  List<DBBusiness> getBusinessesByNameAscending(String communityId, String query, String tag);

  @Query(SELECT_ALL_FROM_BUSINESSES_WITH_SEARCHABLE_STRING + " ORDER BY name ASC LIMIT :limit")
  List<DBBusiness> getBusinessesByNameAscending(String communityId, String query, String tag, int limit);

  //Decending
  @Query(SELECT_ALL_FROM_BUSINESSES_WITH_SEARCHABLE_STRING + " ORDER BY name DESC")
  List<DBBusiness> getBusinessesByNameDecending(String communityId, String query, String tag);

  @Query(SELECT_ALL_FROM_BUSINESSES_WITH_SEARCHABLE_STRING + " ORDER BY name DESC LIMIT :limit")
  List<DBBusiness> getBusinessesByNameDecending(String communityId, String query, String tag, int limit);

  /*
   * SQL Math: (a-b)^2 + (c-d)^2
   */
  @Query(SELECT_ALL_FROM_BUSINESSES_WITH_SEARCHABLE_STRING + " ORDER BY ((latitude - :latitude) * (latitude - :latitude)) + ((longitude - :longitude) * (longitude - :longitude)) ASC")
  List<DBBusiness> getBusinessesByDistance(String communityId, String query, String tag, double latitude, double longitude);

  /**
   * Both distance queries sort by squared planar distance in degrees, skipping the square root
   * because it doesn't change the order; from (0,0), a business at (1,1) scores 2 and sorts before
   * one at (3,4), which scores 25.
   */
  @Query(SELECT_ALL_FROM_BUSINESSES_WITH_SEARCHABLE_STRING + " ORDER BY ((latitude - :latitude) * (latitude - :latitude)) + ((longitude - :longitude) * (longitude - :longitude)) ASC LIMIT :limit")
  List<DBBusiness> getBusinessesByDistance(String communityId, String query, String tag, double latitude, double longitude, int limit);

  //Creation Date
  @Query(SELECT_ALL_FROM_BUSINESSES_WITH_SEARCHABLE_STRING + " ORDER BY createdAt DESC")
  List<DBBusiness> getBusinessesByNameCreationDate(String communityId, String query, String tag);

  @Query(SELECT_ALL_FROM_BUSINESSES_WITH_SEARCHABLE_STRING + " ORDER BY createdAt DESC LIMIT :limit")
  List<DBBusiness> getBusinessesByNameCreationDate(String communityId, String query, String tag, int limit);

  //Trending Score
  @Query(SELECT_ALL_FROM_BUSINESSES_WHERE_ACTIVE_TRUE + "AND communityId = :communityId AND trendingScore > :trendingScore ORDER BY trendingScore DESC")
  List<DBBusiness> getBusinessesByTrendingScore(String communityId, int trendingScore);

  @Query("DELETE FROM businesses")
  void clearTable();

  /**
   * Until this runs, getBusinessById and getLastUpdatedBusiness can still return inactive rows.
   */
  @Query("DELETE FROM businesses WHERE active = 0")
  void clearInactiveBusinesses();

  /**
   * Counts every row, active or not, across all communities.
   */
  @Query("SELECT COUNT(*) FROM businesses")
  int getBusinssesCount();

  /**
   * Returns the last business object that was updated
   * @return last updated DBBusiness
   */
  @Query("SELECT * FROM businesses WHERE communityId = :communityId ORDER BY updatedAt DESC LIMIT 1")
  DBBusiness getLastUpdatedBusiness(String communityId);

}
