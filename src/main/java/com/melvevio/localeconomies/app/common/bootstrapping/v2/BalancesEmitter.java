/*
 * Fetches the balances of one account and maps them to Money values for the bootstrapping flow. A
 * non-empty list is emitted and the stream completes. An empty or missing list is reported as
 * NO_BALANCE_ERROR, and failed HTTP responses are classified by the inherited handleErrorCode.
 */
package com.melvevio.localeconomies.app.common.bootstrapping.v2;

import com.melvevio.localeconomies.app.common.finance.Money;
import com.melvevio.localeconomies.app.common.finance.MoneyServerModelMapper;
import com.melvevio.localeconomies.app.common.network.apis.BootstrappingApi;
import com.melvevio.localeconomies.app.common.network.models.ColuResponse;
import com.melvevio.localeconomies.app.common.network.models.ServerBalanceModel;

import io.reactivex.ObservableEmitter;

import java.util.List;

import retrofit2.Response;

public class BalancesEmitter extends BootstrappingEmitter<List<Money>> {

    private final BootstrappingApi mBootstrappingApi;
    private final String mAccountId;

    public BalancesEmitter(BootstrappingApi bootstrappingApi, String accountId) {
        mBootstrappingApi = bootstrappingApi;
        mAccountId = accountId;
    }

    @Override
    public void onSubscribe(ObservableEmitter<List<Money>> emitter) throws Exception {

        Response<ColuResponse<List<ServerBalanceModel>>> response = mBootstrappingApi.getBalance(mAccountId).execute();

        // The body is read before the status check, and a null body yields a null list instead of
        // failing here.
        ColuResponse<List<ServerBalanceModel>> coluResponse = response.body();
        List<ServerBalanceModel> serverBalanceModels = coluResponse != null ? coluResponse.getData() : null;

        if (response.isSuccessful()) {
            // A success with null data or an empty list is treated as "no balance" rather than as
            // a network error, so it is not retried.
            if (serverBalanceModels == null || serverBalanceModels.isEmpty()) {
                onError(emitter, new BootstrapError(BootstrapError.BootstrapExceptionType.NO_BALANCE_ERROR));
            } else {
                // The list is converted in one step and then the stream completes; this emitter is
                // single-shot.
                emitter.onNext(MoneyServerModelMapper.fromServerBalanceModels(serverBalanceModels));
                emitter.onComplete();
            }
        } else {
            handleErrorCode(emitter, response.code());
        }
    }
}
