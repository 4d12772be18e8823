/*
 * Implements BusinessesDataBase on top of BusinessesDao, converting app-model Business or network
 * Merchant objects into DBBusiness rows and back. Writes and clears call the DAO at once on the
 * calling thread. Every read is wrapped in Observable.fromCallable, so the DAO runs only when the
 * Observable is subscribed, once per subscription, on the subscribing scheduler. List reads always
 * hold a list, possibly empty, built by handleQueryResults; single-row reads are empty when no row
 * is found. A null limit picks the DAO overload without LIMIT.
 */
package com.melvevio.localeconomies.app.common.db.room;

import android.location.Location;

import androidx.sqlite.db.SimpleSQLiteQuery;

import com.melvevio.localeconomies.app.common.OptionalCompat;
import com.melvevio.localeconomies.app.common.appmodel.Business;
import com.melvevio.localeconomies.app.common.db.BusinessesDataBase;
import com.melvevio.localeconomies.app.common.db.models.DBBusiness;
import com.melvevio.localeconomies.app.common.network.models.Merchant;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class BusinessesRoomDataBase implements BusinessesDataBase {

  private BusinessesDao mBusinessesDao;

  @Inject
  BusinessesRoomDataBase(BusinessesDao dao) {
    mBusinessesDao = dao;
  }

  @Override public void saveBusinesses(List<Business> businesses, String communityId) {

    // Null or empty input returns without touching the DAO.
    if (businesses == null || businesses.isEmpty()) {
      return;
    }
    List<DBBusiness> businessesList = new ArrayList<>();
    for (Business business : businesses) {
      DBBusiness dbBusiness = new DBBusiness(business);
      // Every row in this batch is stored under the given community id, which the
      // community-filtered reads then match.
      dbBusiness.setCommunityId(communityId);
      businessesList.add(dbBusiness);
    }
    mBusinessesDao.saveBusinesses(businessesList);
  }

  /**
   * Uses the same conversion and replace-on-conflict insert as saveBusinesses, but starts from
   * network Merchant objects.
   */
  @Override public void saveMerchants(List<Merchant> merchants, String communityId) {

    if (merchants == null || merchants.isEmpty()) {
      return;
    }
    List<DBBusiness> businessesList = new ArrayList<>();
    for (Merchant merchant : merchants) {
      DBBusiness dbBusiness = new DBBusiness(merchant);
      dbBusiness.setCommunityId(communityId);
      businessesList.add(dbBusiness);
    }
    mBusinessesDao.saveBusinesses(businessesList);
  }

  @Override
  public Observable<OptionalCompat<List<Business>>> getAllBusinesses(String communityId, Integer limit) {
    // The Integer limit is unboxed only in the limited branch, so a null never reaches the int
    // parameter.
    return Observable.fromCallable(() ->
      handleQueryResults(limit != null ? mBusinessesDao.getAllBusinesses(communityId, limit) : mBusinessesDao.getAllBusinesses(communityId))
    );
  }

  @Override
  public Observable<OptionalCompat<List<Business>>> getAllBusinesses(String communityId) {
    return getAllBusinesses(communityId, null);
  }

  @Override
  public Observable<OptionalCompat<Business>> getBusiness(String key) {
    // Looks the key up among active rows only; the DAO returns null when nothing matches, which
    // becomes an empty optional.
    return Observable.fromCallable(() -> {
      DBBusiness dbBusiness = mBusinessesDao.getBusiness(key);
      return dbBusiness != null ? OptionalCompat.of(new Business(dbBusiness)) : OptionalCompat.empty();
    });
  }

  @Override
  public Observable<OptionalCompat<Business>> getBusinessById(String id) {
    // Unlike getBusiness, this lookup can return an inactive row.
    return Observable.fromCallable(() -> {
      DBBusiness dbBusiness = mBusinessesDao.getBusinessById(id);
      return dbBusiness != null ? OptionalCompat.of(new Business(dbBusiness)) : OptionalCompat.empty();
    });
  }

  @Override public Observable<OptionalCompat<List<Business>>> getBusinesses(List<String> ids, Integer limit) {
      return Observable.fromCallable(() ->
              handleQueryResults(limit == null ? mBusinessesDao.getBusinesses(ids) : mBusinessesDao.getBusinesses(ids, limit)));
  }

  @Override public Observable<OptionalCompat<List<Business>>> getBusinesses(List<String> ids) {
      return getBusinesses(ids, null);
  }

  @Override public Observable<OptionalCompat<List<Business>>> getBusinessesByDistance(String communityId, String categoryName, String subcategoryName, double userLat, double userLon, Integer limit) {
      // categoryName is passed as the DAO's free-text query and subcategoryName as its tag filter.
      return Observable.fromCallable(() ->
              handleQueryResults(limit == null ? mBusinessesDao.getBusinessesByDistance(communityId, categoryName, subcategoryName, userLat, userLon) : mBusinessesDao.getBusinessesByDistance(communityId, categoryName, subcategoryName, userLat, userLon, limit)));
  }

  @Override public Observable<OptionalCompat<List<Business>>> getBusinessesByDistance(String communityId, String categoryName, String subcategoryName, double userLat, double userLon) {
      return getBusinessesByDistance(communityId, categoryName, subcategoryName, userLat, userLon, null);
  }

  @Override public Observable<OptionalCompat<List<Business>>> getBusinessesByClassifications(List<String> classifications, String communityId, Location location) {

    // The SQL and its argument list are built now, at call time, and only the DAO call waits for
    // subscription, so a null classifications list throws here rather than through the Observable.
    StringBuilder queryBuilder = new StringBuilder();
    List<Object> args = new ArrayList<>();
    queryBuilder.append("SELECT * FROM businesses WHERE active = 1 AND communityId = ? AND (");

    args.add(communityId);

    // Each classification adds one "classifications LIKE ?" test, ORed with the next, with its
    // value wrapped in % for a substring match; % or _ inside an item also act as wildcards. The
    // list is expected to hold at least one item.
    for (int i = 0; i < classifications.size() ; i++) {

      String item = classifications.get(i);
      queryBuilder.append("classifications LIKE ?");
      args.add("%" + item + "%");

      // Adds OR between items but not after the last one; toArray().length equals size() here.
      if (i < classifications.toArray().length - 1) {
        queryBuilder.append(" OR ");
      }
    }

    //add order by distance if we have a location/coordinates
    if (location != null) {
      // Arguments bind in the order they were added: latitude twice, then longitude twice,
      // matching the four placeholders. For example ["food","cafe"] at (10, 20) gives args
      // [communityId, "%food%", "%cafe%", 10.0, 10.0, 20.0, 20.0].
      queryBuilder.append(") ORDER BY ((latitude - ?) * (latitude - ?)) + ((longitude - ?) * (longitude - ?)) ASC");
      args.add(location.getLatitude());
      args.add(location.getLatitude());
      args.add(location.getLongitude());
      args.add(location.getLongitude());
    } else { //close the first parenthesis if there is no distance filter
      queryBuilder.append(")");
    }
    final SimpleSQLiteQuery simpleSQLiteQuery = new SimpleSQLiteQuery(queryBuilder.toString(), args.toArray());

      return Observable.fromCallable(() -> handleQueryResults(mBusinessesDao.getBusinessesByClassifications(simpleSQLiteQuery)));
  }

  @Override public Observable<OptionalCompat<List<Business>>> getBusinessesByName(String communityId, String categoryName, String subcategoryName, boolean isDecending, Integer limit) {
      // isDecending picks the DESC queries, then a null limit picks the unlimited overload;
      // categoryName and subcategoryName go in as the DAO's query and tag.
      return Observable.fromCallable(() ->
              //getting businesses filtered by name ascending or descending
              handleQueryResults(isDecending ?
                      limit == null ? mBusinessesDao.getBusinessesByNameDecending(communityId, categoryName, subcategoryName) : mBusinessesDao.getBusinessesByNameDecending(communityId, categoryName, subcategoryName, limit) :
                      limit == null ? mBusinessesDao.getBusinessesByNameAscending(communityId, categoryName, subcategoryName) : mBusinessesDao.getBusinessesByNameAscending(communityId, categoryName, subcategoryName, limit)));
  }

  @Override public Observable<OptionalCompat<List<Business>>> getBusinessesByName(String communityId, String categoryName, String subcategoryName, boolean isDecending) {
      return getBusinessesByName(communityId, categoryName, subcategoryName, isDecending, null);
  }

  @Override public Observable<OptionalCompat<List<Business>>> getBusinessesByNameCreationDate(String communityId, String categoryName, String subcategoryName, Integer limit) {
      // Its callers pass the category before the query (see BusinessSearchPresenter); the DAO
      // takes the query first.
      return Observable.fromCallable(() ->
              handleQueryResults(limit == null ? mBusinessesDao.getBusinessesByNameCreationDate(communityId, subcategoryName, categoryName) : mBusinessesDao.getBusinessesByNameCreationDate(communityId, subcategoryName, categoryName, limit)));
  }

  @Override public Observable<OptionalCompat<List<Business>>> getBusinessesByNameCreationDate(String communityId, String categoryName, String subcategoryName) {
      return getBusinessesByNameCreationDate(communityId, categoryName, subcategoryName, null);
  }

  @Override public Observable<OptionalCompat<List<Business>>> getBusinessesByTrendingScore(String communityId, int trendingScore) {
      // There is no limit variant, so every active row of the community scoring above
      // trendingScore is returned.
      return Observable.fromCallable(() ->
              handleQueryResults(mBusinessesDao.getBusinessesByTrendingScore(communityId, trendingScore)));
  }

  /**
   * Deletes the rows of every community, synchronously on the calling thread.
   */
  @Override public void clearTable() {
    mBusinessesDao.clearTable();
  }

  @Override public void clearInactiveBusinesses() {
    mBusinessesDao.clearInactiveBusinesses();
  }

  @Override public Observable<Integer> getBusinessesCount() {
    // Counts all rows, including inactive ones and those of other communities.
    return Observable.fromCallable(() -> mBusinessesDao.getBusinssesCount());
  }

  @Override
  public Observable<OptionalCompat<Business>> getLastUpdatedBusiness(String communityId) {
    return Observable.fromCallable(() -> {
      DBBusiness dbBusiness = mBusinessesDao.getLastUpdatedBusiness(communityId);
      return dbBusiness != null ? OptionalCompat.of(new Business(dbBusiness)) : OptionalCompat.empty();
    });
  }

  /**
   * Always returns a present optional; a null or empty result becomes an empty list, so list reads
   * never emit an empty optional.
   */
  private OptionalCompat<List<Business>> handleQueryResults(List<DBBusiness> results) {

    List<Business> businessList = new ArrayList<>();

    if (results != null && !results.isEmpty()) {
      for (DBBusiness dbBusiness : results) {
        businessList.add(new Business(dbBusiness));
      }
    }

    return OptionalCompat.of(businessList);
  }
}
