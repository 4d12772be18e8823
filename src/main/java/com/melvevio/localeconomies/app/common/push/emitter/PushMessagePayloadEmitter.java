/*
 * Fetches one notification for the current account asynchronously when an Observable built on it
 * is subscribed. The account id is read at subscription time, the request is enqueued with a
 * ColuCallback, and that callback pushes either the notification or an error into the emitter.
 */
package com.melvevio.localeconomies.app.common.push.emitter;

import com.melvevio.localeconomies.app.common.data.storage.CurrentUserState;
import com.melvevio.localeconomies.app.common.network.ColuCallback;
import com.melvevio.localeconomies.app.common.network.apis.PushPayloadApi;
import com.melvevio.localeconomies.app.common.network.models.ColuResponse;
import com.melvevio.localeconomies.app.common.network.models.socket.notification.ServerNotification;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import retrofit2.Call;
import retrofit2.Response;

public class PushMessagePayloadEmitter implements ObservableOnSubscribe<ServerNotification> {

    private final PushPayloadApi mPushPayloadApi;
    private final CurrentUserState mCurrentUserState;
    private final String mMessageId;

    public PushMessagePayloadEmitter(CurrentUserState currentUserState, PushPayloadApi pushPayloadApi, String messageId) {
        mCurrentUserState = currentUserState;
        mPushPayloadApi = pushPayloadApi;
        mMessageId = messageId;
    }

    @Override
    public void subscribe(final ObservableEmitter<ServerNotification> observableEmitter) throws Exception {
        // The account is looked up on subscribe, not at construction, so it is the account current
        // at that moment.
        String currentAccountId = mCurrentUserState.getCurrentAccount().getId();
        retrofit2.Call<ColuResponse<ServerNotification>> call =
                mPushPayloadApi.getNotification(currentAccountId, mMessageId);
        // enqueue returns at once; the emitter is driven later from the callback, after subscribe
        // has already returned.
        call.enqueue(new ColuCallback<ColuResponse<ServerNotification>>() {

            @Override
            public void onResponseSuccess(Call<ColuResponse<ServerNotification>> call, Response<ColuResponse<ServerNotification>> response) {
                // When ColuCallback reports success but the body is null, the error carries the
                // HTTP code, for example "Error code 204".
                ColuResponse<ServerNotification> messageEntityHolder = response.body();
                if (messageEntityHolder != null) {
                    ServerNotification messageEntity = messageEntityHolder.getData();
                    observableEmitter.onNext(messageEntity);
                } else {
                    observableEmitter.onError(new Throwable("Error code " + response.code()));
                }
            }

            @Override
            public void onResponseFailure(Call<ColuResponse<ServerNotification>> call, Response<ColuResponse<ServerNotification>> response, Throwable t) {
                // Failures pass the callback's Throwable through unchanged.
                observableEmitter.onError(t);                }
        });
    }
}
