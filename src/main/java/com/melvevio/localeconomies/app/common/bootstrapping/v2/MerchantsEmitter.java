/*
 * Fetches one community's merchants with a synchronous request, passing the since date string as
 * given, and hands the response data to the emitter. A non-success status goes to handleErrorCode
 * instead.
 */
package com.melvevio.localeconomies.app.common.bootstrapping.v2;

import com.melvevio.localeconomies.app.common.network.apis.BootstrappingApi;
import com.melvevio.localeconomies.app.common.network.models.ColuResponse;
import com.melvevio.localeconomies.app.common.network.models.Merchant;

import io.reactivex.ObservableEmitter;

import java.util.List;

import retrofit2.Response;

public class MerchantsEmitter extends BootstrappingEmitter<List<Merchant>> {

    private BootstrappingApi mBootstrappingApi;
    private String mCommunityId;
    /**
     * Formatted in UTC by the manager from the latest stored business update; null when none is
     * stored.
     */
    private String mSinceDate;

    public MerchantsEmitter(String communityId, String sinceDate, BootstrappingApi bootstrappingApi) {
        mSinceDate = sinceDate;
        mBootstrappingApi = bootstrappingApi;
        mCommunityId = communityId;
        mSinceDate = sinceDate;
    }

    @Override
    public void onSubscribe(ObservableEmitter<List<Merchant>> emitter) throws Exception {
        // Runs again on each retry, because the manager resubscribes the Observable.create that
        // wraps this emitter.
        Response<ColuResponse<List<Merchant>>> response = mBootstrappingApi.getMerchants(mCommunityId, mSinceDate).execute();
        if (response.isSuccessful()) {
            List<Merchant> merchants = null;

            ColuResponse<List<Merchant>> body = response.body();
            if (body != null) {
                merchants = body.getData();
            }
            emitter.onNext(merchants);

        } else {
            handleErrorCode(emitter, response.code());
        }
    }
}
