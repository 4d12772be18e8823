/*
 * Builds the paged member search call for a community: the member name goes into a filter map
 * under memberName, NetworkUtil encodes that map, and CommunitiesService receives the community
 * id, the encoded filters and the page number.
 */
package com.melvevio.localeconomies.app.common.network.apis;

import com.melvevio.localeconomies.app.common.network.NonNullableHashMap;
import com.melvevio.localeconomies.app.common.network.models.ColuResponse;
import com.melvevio.localeconomies.app.common.network.models.Member;
import com.melvevio.localeconomies.app.common.network.services.CommunitiesService;
import com.melvevio.localeconomies.app.common.utils.NetworkUtil;

import java.util.List;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.http.GET;

public class PayFlowApi {

    private static final String MEMBER_NAME = "memberName";

    private CommunitiesService mCommunitiesService;

    @Inject
    PayFlowApi(CommunitiesService service) {
        mCommunitiesService = service;
    }

    @GET("/api/communities/{community_id}/members")
    public Call<ColuResponse<List<Member>>> getMembers(String communityId, String memberName, int page) {
        NonNullableHashMap hashMap = new NonNullableHashMap();
        // A null memberName is dropped by NonNullableHashMap, leaving the filter map empty; page
        // is forwarded with no range check.
        hashMap.put(MEMBER_NAME, memberName);
        String encodedFilters = NetworkUtil.buildEncodedFilters(hashMap);
        return mCommunitiesService.getMembers(communityId, encodedFilters, page);
    }
}
