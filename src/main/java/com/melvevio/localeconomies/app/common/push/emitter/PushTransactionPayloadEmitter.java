/*
 * Fetches one transaction for a given account asynchronously when an Observable built on it is
 * subscribed, emitting it or an error from the Retrofit callback.
 */
package com.melvevio.localeconomies.app.common.push.emitter;

import com.melvevio.localeconomies.app.common.network.ColuCallback;
import com.melvevio.localeconomies.app.common.network.apis.PushPayloadApi;
import com.melvevio.localeconomies.app.common.network.models.ColuResponse;
import com.melvevio.localeconomies.app.common.network.models.ServerTransactionModel;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import retrofit2.Call;
import retrofit2.Response;

public class PushTransactionPayloadEmitter implements ObservableOnSubscribe<ServerTransactionModel> {

    private final PushPayloadApi mPushPayloadApi;
    private final String mTransactionId;
    private final String mAccountId;

    public PushTransactionPayloadEmitter(PushPayloadApi pushPayloadApi, String accountId, String transactionId) {
        mAccountId = accountId;
        mPushPayloadApi = pushPayloadApi;
        mTransactionId = transactionId;
    }

    @Override
    public void subscribe(ObservableEmitter<ServerTransactionModel> observableEmitter) throws Exception {
        // Both ids come from the constructor, unlike the message emitter, which reads the account
        // when subscribed.
        retrofit2.Call<ColuResponse<ServerTransactionModel>> call =
                mPushPayloadApi.getTransaction(mAccountId, mTransactionId);
        // enqueue returns immediately; subscribe finishes before any item or error reaches the
        // emitter.
        call.enqueue(new ColuCallback<ColuResponse<ServerTransactionModel>>() {

            @Override
            public void onResponseSuccess(Call<ColuResponse<ServerTransactionModel>> call, Response<ColuResponse<ServerTransactionModel>> response) {
                ColuResponse<ServerTransactionModel> transactionEntityHolder = response.body();
                // A null body on a call that ColuCallback treats as successful becomes an error
                // naming the status code, for example "Error code 204".
                if (transactionEntityHolder != null) {
                    ServerTransactionModel txEntity = transactionEntityHolder.getData();
                    observableEmitter.onNext(txEntity);
                } else {
                    observableEmitter.onError(new Throwable("Error code " + response.code()));
                }
            }

            @Override
            public void onResponseFailure(Call<ColuResponse<ServerTransactionModel>> call, Response<ColuResponse<ServerTransactionModel>> response, Throwable t) {
                // The Throwable handed over by ColuCallback is forwarded as is.
                observableEmitter.onError(t);
            }
        });
    }
}
