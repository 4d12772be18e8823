/*
 * Injected facade over CommunitiesService that returns, without running them, the Retrofit Calls
 * for one community and for one merchant within a community.
 */
package com.melvevio.localeconomies.app.common.network.apis;

import com.melvevio.localeconomies.app.common.network.models.ColuResponse;
import com.melvevio.localeconomies.app.common.network.models.Community;
import com.melvevio.localeconomies.app.common.network.models.Merchant;
import com.melvevio.localeconomies.app.common.network.services.CommunitiesService;

import javax.inject.Inject;

import retrofit2.Call;

public class MerchantProfileApi {

    private CommunitiesService mCommunitiesService;

    @Inject
    MerchantProfileApi(CommunitiesService service) {
        mCommunitiesService = service;
    }

    public Call<ColuResponse<Community>> getCommunity(String nemo) {
        // The nemo argument is forwarded unchanged, with no encoding.
        return mCommunitiesService.getCommunity(nemo);
    }

    public Call<ColuResponse<Merchant>> getMerchant(String communityId, String merchantId) {
        // Both identifiers are forwarded unchanged.
        return mCommunitiesService.getMerchant(communityId, merchantId);
    }
}
