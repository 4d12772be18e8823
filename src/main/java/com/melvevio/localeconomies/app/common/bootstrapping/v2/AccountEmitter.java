/*
 * Gives the bootstrapping flow its account. It prefers the account already held in
 * CurrentUserState and otherwise fetches the account list and picks its first private account.
 * Errors go through the BootstrappingEmitter helpers, so HTTP failures and exceptions reach
 * subscribers as BootstrapError values.
 */
package com.melvevio.localeconomies.app.common.bootstrapping.v2;

import com.melvevio.localeconomies.app.common.appmodel.Account;
import com.melvevio.localeconomies.app.common.data.storage.AccountsUtil;
import com.melvevio.localeconomies.app.common.data.storage.CurrentUserState;
import com.melvevio.localeconomies.app.common.network.apis.BootstrappingApi;
import com.melvevio.localeconomies.app.common.network.models.ColuResponse;
import com.melvevio.localeconomies.app.common.network.models.ServerAccountModel;

import io.reactivex.ObservableEmitter;

import java.util.List;

import retrofit2.Response;

public class AccountEmitter extends BootstrappingEmitter<Account> {

    private final CurrentUserState mCurrentUserState;
    private final BootstrappingApi mBootstrappingApi;

    public AccountEmitter(CurrentUserState currentUserState, BootstrappingApi bootstrappingApi) {
        mCurrentUserState = currentUserState;
        mBootstrappingApi = bootstrappingApi;
    }

    @Override
    public void onSubscribe(ObservableEmitter<Account> emitter) throws Exception {

        Account currentAccount = mCurrentUserState.getCurrentAccount();

        if (currentAccount == null) {

            // execute() is a blocking call on the subscribing thread, so subscribers need to run
            // it on a background scheduler.
            Response<ColuResponse<List<ServerAccountModel>>> response = mBootstrappingApi.getAccounts().execute();

            if (response.isSuccessful()) {

                // The account is chosen by AccountsUtil from the full server list.
                Account privateAccount = AccountsUtil.getFirstPrivateAccount(response.body().getData());

                if (privateAccount != null) {
                    emitter.onNext(privateAccount);
                } else {
                    // A successful response that holds no private account is an error of its own
                    // kind, which the retry predicate in BootstrappingDataProvider does not retry.
                    onError(emitter, new BootstrapError(BootstrapError.BootstrapExceptionType.NO_PRIVATE_ACCOUNT));
                }

            } else {
                // A non-2xx code is classified by handleErrorCode, and for 410 or 499 nothing at
                // all is emitted.
                handleErrorCode(emitter, response.code());
            }
        } else {
            // The cached account is emitted without any network call.
            emitter.onNext(currentAccount);
        }
    }
}
