/*
 * Emits one Community for bootstrapping: either the community handed in, without any request, or
 * one picked from the server's community list, preferring the entry whose id matches the handed-in
 * community and otherwise taking the first. An empty or missing list becomes a BootstrapError
 * whose type depends on the location flag, and a non-success HTTP status goes to handleErrorCode.
 */
package com.melvevio.localeconomies.app.common.bootstrapping.v2;

import com.melvevio.localeconomies.app.common.network.apis.BootstrappingApi;
import com.melvevio.localeconomies.app.common.network.models.ColuResponse;
import com.melvevio.localeconomies.app.common.network.models.Community;

import io.reactivex.ObservableEmitter;

import java.util.List;

import retrofit2.Response;

public class CommunityEmitter extends BootstrappingEmitter<Community> {

    private final BootstrappingApi mBootstrappingApi;
    private final Community mCommunity;
    private final boolean mSkipCommunityUpdate;
    /**
     * Set from the manager's withoutLocationApproval argument; it only chooses between the two
     * no-community error types.
     */
    private final boolean mDidSkipLocation;

    public CommunityEmitter(Community community, BootstrappingApi bootstrappingApi, boolean skipCommunityUpdate, boolean didSkipLocation) {
        mBootstrappingApi = bootstrappingApi;
        mCommunity = community;
        mSkipCommunityUpdate = skipCommunityUpdate;
        mDidSkipLocation = didSkipLocation;
    }

    @Override
    public void onSubscribe(ObservableEmitter<Community> emitter) throws Exception {
        // Skipping applies only when a community is known; with a null community the list is
        // fetched even when skipCommunityUpdate is true.
        if (mSkipCommunityUpdate && mCommunity != null) {
            emitter.onNext(mCommunity);
        } else {

            // execute() is synchronous, so it blocks whichever thread subscribes, and it runs
            // again on each retry.
            Response<ColuResponse<List<Community>>> response = mBootstrappingApi.getCommunities().execute();
            if (response.isSuccessful()) {
                List<Community> communities = null;

                ColuResponse<List<Community>> body = response.body();
                if (body != null) {
                    communities = body.getData();
                }

                if (communities != null && !communities.isEmpty()) {
                    // Example: with id b requested and a list [a, b], b is emitted; with id c
                    // requested and the same list, it falls back to a.
                    if (mCommunity != null) {
                        for (Community c : communities) {
                            if (c.getId().equals(mCommunity.getId())) {
                                emitter.onNext(c);
                                return;
                            }
                        }
                        emitter.onNext(communities.get(0));
                    } else {
                        emitter.onNext(communities.get(0));
                    }
                    return;
                }
                // Reached when the body, its data or the list is missing or empty.
                if (mDidSkipLocation) {
                    onError(emitter, new BootstrapError(BootstrapError.BootstrapExceptionType.NO_SELECTED_COMMUNITY_WITHOUT_LOCATION_APPROVAL));
                } else {
                    onError(emitter, new BootstrapError(BootstrapError.BootstrapExceptionType.NO_SELECTED_COMMUNITY));
                }
            } else {
                handleErrorCode(emitter, response.code());
            }
        }
    }
}
