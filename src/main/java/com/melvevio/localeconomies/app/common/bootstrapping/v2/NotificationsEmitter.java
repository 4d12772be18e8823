/*
 * Fetches one account's unread notifications with a synchronous request, then hands the list from
 * the response body to the emitter when the status is successful. For any other status the code
 * goes to handleErrorCode instead.
 */
package com.melvevio.localeconomies.app.common.bootstrapping.v2;

import com.melvevio.localeconomies.app.common.network.apis.BootstrappingApi;
import com.melvevio.localeconomies.app.common.network.models.ColuResponse;
import com.melvevio.localeconomies.app.common.network.models.socket.notification.ServerNotification;

import io.reactivex.ObservableEmitter;

import java.util.List;

import retrofit2.Response;

public class NotificationsEmitter extends BootstrappingEmitter<List<ServerNotification>> {

    private final String mAccountId;
    private final BootstrappingApi mBootstrappingApi;

    public NotificationsEmitter(BootstrappingApi bootstrappingApi, String accountId) {
        mBootstrappingApi = bootstrappingApi;
        mAccountId = accountId;
    }

    @Override
    public void onSubscribe(ObservableEmitter<List<ServerNotification>> emitter) throws Exception {
        // execute() blocks the subscribing thread until the response arrives.
        Response<ColuResponse<List<ServerNotification>>> response = mBootstrappingApi.getUnreadNotifications(mAccountId).execute();

        // The body is read before the status check, but its data reaches the emitter only on
        // success.
        ColuResponse<List<ServerNotification>> responseDTO = response.body();
        List<ServerNotification> serverNotifications = null;
        if (responseDTO != null) {
            serverNotifications = responseDTO.getData();
        }

        if (response.isSuccessful()) {
            emitter.onNext(serverNotifications);
        } else {
            handleErrorCode(emitter, response.code());
        }
    }
}
