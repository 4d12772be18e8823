/*
 * Supplies the current user to the bootstrapping stream: onSubscribe emits the user cached in
 * CurrentUserState when it is present and passes isDataValid; otherwise it calls the user-details
 * endpoint with the stored session token and emits the response body, or passes the HTTP status to
 * the inherited handleErrorCode.
 */
package com.melvevio.localeconomies.app.common.bootstrapping.v2;

import com.melvevio.localeconomies.app.common.data.storage.CurrentUserState;
import com.melvevio.localeconomies.app.common.network.apis.BootstrappingApi;
import com.melvevio.localeconomies.app.common.network.models.User;

import io.reactivex.ObservableEmitter;

import retrofit2.Response;

/**
 * Fetch users details during bootstrapping process.
 */
public class UserEmitter extends BootstrappingEmitter<User> {
    String mSessionToken;
    BootstrappingApi mBootstrappingApi;
    private final CurrentUserState mCurrentUserState;

    public UserEmitter(String sessionToken, BootstrappingApi bootstrappingApi, CurrentUserState currentUserState) {
        this.mSessionToken = sessionToken;
        this.mBootstrappingApi = bootstrappingApi;
        this.mCurrentUserState = currentUserState;
    }

    @Override
    public void onSubscribe(ObservableEmitter<User> emitter) throws Exception {
        User user = this.mCurrentUserState.getUserDetails();
        if (user != null && user.isDataValid()) {
            emitter.onNext(user);
        } else {
            // execute() is a blocking call, so the request runs on whatever thread subscribes to
            // the stream.
            Response<User> response = this.mBootstrappingApi.userDetails(mSessionToken).execute();
            if (response.isSuccessful()) {
                user = response.body();
                // A successful response with a null body emits nothing at all.
                if (response.isSuccessful() && user != null) {
                    emitter.onNext(user);
                }
            } else {
                handleErrorCode(emitter, response.code());
            }
        }
    }
}
