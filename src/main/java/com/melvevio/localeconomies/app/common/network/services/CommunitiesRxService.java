/*
 * Declares Retrofit endpoints, as RxJava Observables, that list communities, suggest them by
 * country, join one and page through its promotions.
 */
package com.melvevio.localeconomies.app.common.network.services;

import com.melvevio.localeconomies.app.common.network.models.ColuResponse;
import com.melvevio.localeconomies.app.common.network.models.Community;
import com.melvevio.localeconomies.app.common.network.models.Promotion;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface CommunitiesRxService {

	@GET("/api/communities")
	Observable<ColuResponse<List<Community>>> getCommunities();

	@GET("/api/communities/suggestions")
	Observable<ColuResponse<List<Community>>> getCommunitiesSuggestions(@Query("country") String country);

	/**
	 * A POST with no body, whose reply is read as a Community.
	 */
	@POST("/api/communities/{community_id}/join")
	Observable<ColuResponse<Community>> joinCommunity(@Path("community_id") String communityId);

	/**
	 * All four queries are sent unescaped, and null values are left out. Filters, limit, offset
	 * and sort are each optional, and encoding rawFilter and sort is up to the caller.
	 */
	@GET("/api/communities/{community_id}/promotions")
	Observable<ColuResponse<List<Promotion>>> getPromotions(@Path("community_id") String communityId,
																@Query(value = "filters", encoded = true) String rawFilter,
																@Query(value = "limit", encoded = true) Integer limit,
																@Query(value = "offset", encoded = true) Integer offset,
																@Query(value = "sort", encoded = true) String sort);
}
