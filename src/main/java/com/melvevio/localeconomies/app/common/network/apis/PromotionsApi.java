/*
 * Forwards promotion queries for a community to the reactive communities service unchanged and
 * returns an Observable of the wrapped promotion list.
 */
package com.melvevio.localeconomies.app.common.network.apis;

import com.melvevio.localeconomies.app.common.network.models.ColuResponse;
import com.melvevio.localeconomies.app.common.network.models.Promotion;
import com.melvevio.localeconomies.app.common.network.services.CommunitiesRxService;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class PromotionsApi {

    private CommunitiesRxService mCommunitiesService;

    @Inject
    PromotionsApi(CommunitiesRxService communitiesService) {
        mCommunitiesService = communitiesService;
    }

    /**
     * Every argument passes through as given, so null page, limit or sort values reach the service
     * untouched; the boxed Integer types allow the nulls.
     */
    public Observable<ColuResponse<List<Promotion>>> getPromotions(String communityId,
                                                                   String status, Integer page,
                                                                   Integer limit, String sort) {
        return mCommunitiesService.getPromotions(communityId, status, page, limit, sort);
    }
}
