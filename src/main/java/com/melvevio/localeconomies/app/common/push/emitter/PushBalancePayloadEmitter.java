/*
 * Fetches an account's balances synchronously when an Observable built on it is subscribed,
 * emitting the list once or an error.
 */
package com.melvevio.localeconomies.app.common.push.emitter;

import com.melvevio.localeconomies.app.common.network.apis.PushPayloadApi;
import com.melvevio.localeconomies.app.common.network.models.ColuResponse;
import com.melvevio.localeconomies.app.common.network.models.ServerBalanceModel;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.List;

import retrofit2.Response;

public class PushBalancePayloadEmitter implements ObservableOnSubscribe<List<ServerBalanceModel>> {

    private final PushPayloadApi mPushPayloadApi;
    private final String mAccountId;

    public PushBalancePayloadEmitter(PushPayloadApi pushPayloadApi, String accountId) {
        mAccountId = accountId;
        mPushPayloadApi = pushPayloadApi;
    }

    @Override
    public void subscribe(ObservableEmitter<List<ServerBalanceModel>> observableEmitter) throws Exception {
        // execute runs the request on the subscribing thread and blocks it until the response
        // arrives; an exception it throws leaves subscribe and is routed to onError by RxJava.
        Response<ColuResponse<List<ServerBalanceModel>>> response =
                mPushPayloadApi.getBalance(mAccountId).execute();
        // A non-2xx status or a null body both end in a bare Throwable with no message.
        if (response.isSuccessful() && response.body() != null) {
            List<ServerBalanceModel> balanceModelList = response.body().getData();
            // A null or empty list also counts as failure, so subscribers only receive a non-empty
            // list.
            if (balanceModelList != null && !balanceModelList.isEmpty()) {
                observableEmitter.onNext(balanceModelList);
            } else {
                observableEmitter.onError(new Throwable());
            }
        } else {
            observableEmitter.onError(new Throwable());
        }
    }
}
