/*
 * Contract for a local store of community businesses. Writes take app-model businesses or network
 * merchants tagged with a community id, and reads return Observables of OptionalCompat values.
 * Each limited read has an overload without the limit, which in the Room implementation passes
 * null, meaning no LIMIT. Clearing and counting take no community id.
 */
package com.melvevio.localeconomies.app.common.db;

import android.location.Location;

import com.melvevio.localeconomies.app.common.OptionalCompat;
import com.melvevio.localeconomies.app.common.appmodel.Business;
import com.melvevio.localeconomies.app.common.network.models.Merchant;

import io.reactivex.Observable;

import java.util.List;

public interface BusinessesDataBase {

    /**
     * In the Room implementation, communityId is set on every stored row, and the
     * community-filtered reads match against that value.
     */
    void saveBusinesses(List<Business> businesses, String communityId);
    void saveMerchants(List<Merchant> merchants, String communityId);

    Observable<OptionalCompat<List<Business>>> getAllBusinesses(String communityId, Integer limit);
    Observable<OptionalCompat<List<Business>>> getAllBusinesses(String communityId);
    Observable<OptionalCompat<Business>> getBusiness(String key);
    Observable<OptionalCompat<Business>> getBusinessById(String id);

    Observable<OptionalCompat<List<Business>>> getBusinesses(List<String> ids, Integer limit);
    Observable<OptionalCompat<List<Business>>> getBusinesses(List<String> ids);

    /**
     * In the Room implementation categoryName becomes the free-text query matched against name,
     * display name, tags and description, and subcategoryName becomes the tag filter.
     */
    Observable<OptionalCompat<List<Business>>> getBusinessesByDistance(String communityId, String categoryName, String subcategoryName, double userLat, double userLon, Integer limit);
    Observable<OptionalCompat<List<Business>>> getBusinessesByDistance(String communityId, String categoryName, String subcategoryName, double userLat, double userLon);

    Observable<OptionalCompat<List<Business>>> getBusinessesByClassifications(List<String> classifications, String communityId, Location location) ;

    Observable<OptionalCompat<List<Business>>> getBusinessesByName(String communityId, String categoryName, String subcategoryName, boolean isDecending, Integer limit);
    Observable<OptionalCompat<List<Business>>> getBusinessesByName(String communityId, String categoryName, String subcategoryName, boolean isDecending);

    Observable<OptionalCompat<List<Business>>> getBusinessesByNameCreationDate(String communityId, String categoryName, String subcategoryName, Integer limit);
    Observable<OptionalCompat<List<Business>>> getBusinessesByNameCreationDate(String communityId, String categoryName, String subcategoryName);

    /**
     * In the Room implementation only businesses scoring strictly above trendingScore are
     * returned, highest first.
     */
    Observable<OptionalCompat<List<Business>>> getBusinessesByTrendingScore(String communityId, int trendingScore);

    void clearTable();
    void clearInactiveBusinesses();

    Observable<Integer> getBusinessesCount();

    Observable<OptionalCompat<Business>> getLastUpdatedBusiness(String communityId);

}
