/*
 * Serves the communities API from raw JSON resources. Each method reads a resource through
 * MockFactory, gets a Call for it from the BehaviorDelegate, and passes that Call to the base
 * class's stub under a call name from the static map given to the base constructor. Most methods
 * ignore their arguments for the data itself and only forward them to the delegate. Joining a
 * community is the exception: it picks one community out of the full list by id.
 */
package com.melvevio.localeconomies.app.common.network.services;

import com.melvevio.localeconomies.R;
import com.melvevio.localeconomies.app.common.network.models.ColuResponse;
import com.melvevio.localeconomies.app.common.network.models.Community;
import com.melvevio.localeconomies.app.common.network.models.Member;
import com.melvevio.localeconomies.app.common.network.models.Merchant;
import com.melvevio.localeconomies.app.common.utils.MockFactory;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.mock.BehaviorDelegate;

public class StubCommunitiesService extends BaseStubService implements CommunitiesService {

    /**
     * Call names each mapped to null; being static, the map is shared by every instance.
     */
    private static Map<String, List<Boolean>> whenToSucceedCall = new HashMap<>();

    static {
        whenToSucceedCall.put("getCommunities", null);
        whenToSucceedCall.put("getCommunitiesSuggestions", null);
        whenToSucceedCall.put("getCommunity", null);
        whenToSucceedCall.put("joinCommunity", null);
        whenToSucceedCall.put("getAllBusinesses", null);
        whenToSucceedCall.put("getMembers", null);
        whenToSucceedCall.put("getMerchant", null);
    }

    private BehaviorDelegate<CommunitiesService> mDelegate;

    /**
     * Passes the shared call-name map to the base class, then keeps the delegate used to build
     * every Call.
     */
    public StubCommunitiesService(BehaviorDelegate<CommunitiesService> delegate) {
        super(whenToSucceedCall);
        mDelegate = delegate;
    }

    @Override
    public Call<ColuResponse<List<Community>>> getCommunities() {
        ColuResponse<List<Community>> response = MockFactory.readObjectFromResource(R.raw.get_communities,
                                                     new TypeToken<ColuResponse<List<Community>>>() {}.getType());
        // The response object is read afresh from the resource on each call.
        return stub("getCommunities",
                             mDelegate.returningResponse(response).getCommunities());
    }

    @Override
    public Call<ColuResponse<List<Community>>> getCommunitiesSuggestions(String query) {
        // The query does not narrow the data; suggestions are the full communities resource.
        ColuResponse<List<Community>> response = MockFactory.readObjectFromResource(R.raw.get_communities,
                                                     new TypeToken<ColuResponse<List<Community>>>() {}.getType());
        return stub("getCommunitiesSuggestions",
                             mDelegate.returningResponse(response).getCommunitiesSuggestions(query));
    }

    @Override
    public Call<ColuResponse<Community>> getCommunity(@Path(value = "community_id") String communityId) {

        // The same community resource is returned for any id.
        ColuResponse<Community> response = MockFactory.readObjectFromResource(R.raw.get_community,
                                                 new TypeToken<ColuResponse<Community>>() {}.getType());
        return stub("getCommunity",
                             mDelegate.returningResponse(response).getCommunity(communityId));
    }

    @Override
    public Call<ColuResponse<Community>> joinCommunity(@Path(value = "community_id") String communityId) {

        // Reads the whole list so the joined community can be looked up by id.
        ColuResponse<List<Community>> allCommunities = MockFactory.readObjectFromResource(R.raw.get_communities,
                                                            new TypeToken<ColuResponse<List<Community>>>() {}.getType());
        Community communityToJoin = null;
        // The loop does not stop at a match, so if two entries share the id the last one wins. For
        // ids "a", "b", "a" and a request for "a", the third entry is returned.
        for(Community community: allCommunities.getData()) {
            if (community.getId().equals(communityId))
                communityToJoin = community;
        }
        // With no match, communityToJoin stays null and the response wraps null.
        ColuResponse<Community> response = new ColuResponse<>(communityToJoin);
        return stub("joinCommunity",
                             mDelegate.returningResponse(response).joinCommunity(communityId));
    }

    @Override
    public Call<ColuResponse<List<Merchant>>> getMerchants(@Path(value = "community_id") String id,
                                                           @Query(value = "since", encoded = true) String since) {
        // The since value plays no part. The same resource is returned, and the delegate's
        // one-argument getMerchants builds the Call, so since is not forwarded.
        ColuResponse<List<Merchant>> response = MockFactory.readObjectFromResource(R.raw.get_merchants,
                                                     new TypeToken<ColuResponse<List<Merchant>>>() {}.getType());
        return stub("getMerchants",
                             mDelegate.returningResponse(response).getMerchants(id));
    }

    @Override
    public Call<ColuResponse<List<Merchant>>> getMerchants(@Path(value = "community_id") String id) {
        ColuResponse<List<Merchant>> response = MockFactory.readObjectFromResource(R.raw.get_merchants,
                                                     new TypeToken<ColuResponse<List<Merchant>>>() {}.getType());
        // Uses the same resource and call name as the overload that takes since.
        return stub("getMerchants", mDelegate.returningResponse(response).getMerchants(id));
    }

    @Override
    public Call<ColuResponse<List<Member>>> getMembers(@Path(value = "community_id") String communityId,
                                                       @Query(value = "filter") String filter, @Query(value = "limit") int limit) {
        // Filter and limit do not cut the member list; they only reach the delegate.
        ColuResponse<List<Member>> response = MockFactory.readObjectFromResource(R.raw.get_members,
                                                     new TypeToken<ColuResponse<List<Member>>>() {}.getType());
        return stub("getMembers",
                             mDelegate.returningResponse(response).getMembers(communityId, filter, limit));
    }

    @Override
    public Call<ColuResponse<Merchant>> getMerchant(@Path(value = "community_id") String communityId,
                                                    @Path(value = "merchant_id") String merchantId) {
        // The same merchant resource is returned for any community and merchant id.
        ColuResponse<Merchant> response = MockFactory.readObjectFromResource(R.raw.get_merchant,
                                                new TypeToken<ColuResponse<Merchant>>() {
                                                }.getType());
        return stub("getMerchant",
                             mDelegate.returningResponse(response).getMerchant(communityId, merchantId));
    }

}
