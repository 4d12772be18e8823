/*
 * Facade over the two communities services for listing, searching and joining communities: listing
 * returns an unrun Retrofit Call from CommunitiesService, while joining and suggestions come from
 * CommunitiesRxService and are narrowed to a Single.
 */
package com.melvevio.localeconomies.app.common.network.apis;

import com.melvevio.localeconomies.app.common.network.models.ColuResponse;
import com.melvevio.localeconomies.app.common.network.models.Community;
import com.melvevio.localeconomies.app.common.network.services.CommunitiesRxService;
import com.melvevio.localeconomies.app.common.network.services.CommunitiesService;

import io.reactivex.Single;

import java.util.List;

import javax.inject.Inject;

import retrofit2.Call;

public class EmptyStateApi {

    CommunitiesService mCommunitiesService;

    CommunitiesRxService mCommunitiesRxService;

    @Inject
    EmptyStateApi(CommunitiesService communitiesService,
                  CommunitiesRxService communitiesRxService) {
        this.mCommunitiesService = communitiesService;
        this.mCommunitiesRxService = communitiesRxService;
    }

    public Single<ColuResponse<Community>> joinCommunity(String communityId) {
        // singleOrError emits the source's only item; an empty source fails with
        // NoSuchElementException and a source with more than one item fails with
        // IllegalArgumentException.
        return mCommunitiesRxService.joinCommunity(communityId).singleOrError();
    }

    public Call<ColuResponse<List<Community>>> getCommunities() {
        return mCommunitiesService.getCommunities();
    }

    public Single<ColuResponse<List<Community>>> getCommunitiesSuggestions(String term) {
        return mCommunitiesRxService.getCommunitiesSuggestions(term).singleOrError();
    }
}
