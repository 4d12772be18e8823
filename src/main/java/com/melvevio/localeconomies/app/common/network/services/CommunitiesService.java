/*
 * Declares callback-style Retrofit endpoints for communities, their merchants and members, each
 * returning a single-use Call.
 */
package com.melvevio.localeconomies.app.common.network.services;

import com.melvevio.localeconomies.app.common.network.models.ColuResponse;
import com.melvevio.localeconomies.app.common.network.models.Community;
import com.melvevio.localeconomies.app.common.network.models.Member;
import com.melvevio.localeconomies.app.common.network.models.Merchant;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface CommunitiesService {

	@GET("/api/communities")
	Call<ColuResponse<List<Community>>> getCommunities();

	/**
	 * A null country drops the query, leaving the bare suggestions path.
	 */
	@GET("/api/communities/suggestions")
	Call<ColuResponse<List<Community>>> getCommunitiesSuggestions(@Query("country") String country);

	@GET("/api/communities/{community_id}")
	Call<ColuResponse<Community>> getCommunity(@Path("community_id") String communityId);

	/**
	 * A POST with no body, so Retrofit sends an empty request body.
	 */
	@POST("/api/communities/{community_id}/join")
	Call<ColuResponse<Community>> joinCommunity(@Path("community_id") String communityId);

	@GET("/api/communities/{community_id}/merchants")
	Call<ColuResponse<List<Merchant>>> getMerchants(@Path("community_id") String communityId);

	/**
	 * This overload keeps active=all fixed in the path, and Retrofit appends since after it. since
	 * is not escaped, so the timestamp string must already be URL-safe.
	 */
	@GET("/api/communities/{community_id}/merchants?active=all")
	Call<ColuResponse<List<Merchant>>> getMerchants(@Path("community_id") String communityId,
													@Query(value = "since", encoded = true) String currentTimestamp);

	@GET("/api/communities/{community_id}/merchants/{merchant_id}")
	Call<ColuResponse<Merchant>> getMerchant(@Path("community_id") String communityId,
											 @Path("merchant_id") String merchantId);

	/**
	 * limit is a primitive int, so it is always sent, while a null rawFilter is dropped. Both go
	 * out unescaped.
	 */
	@GET("/api/communities/{community_id}/members")
	Call<ColuResponse<List<Member>>> getMembers(@Path("community_id") String communityId,
			                                    @Query(value = "filters", encoded = true)String rawFilter,
			                                    @Query(value = "limit", encoded = true) int limit);
}
