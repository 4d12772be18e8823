/*
 * Fetches an account's balances once per subscription with a blocking HTTP call, emitting the
 * non-empty list or an error.
 */
package com.melvevio.localeconomies.app.moneyin.v2.receipt;

import com.melvevio.localeconomies.app.common.network.apis.MoneyInApi;
import com.melvevio.localeconomies.app.common.network.models.ColuResponse;
import com.melvevio.localeconomies.app.common.network.models.ServerBalanceModel;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.List;

import retrofit2.Response;

public class MoneyInBalanceEmitter implements ObservableOnSubscribe<List<ServerBalanceModel>> {
    private final String mAccountId;
    private final MoneyInApi mMoneyInApi;

    public MoneyInBalanceEmitter(String accountId, MoneyInApi moneyInApi) {
        mAccountId = accountId;
        mMoneyInApi = moneyInApi;
    }

    @Override
    public void subscribe(ObservableEmitter<List<ServerBalanceModel>> e) throws Exception {
        // execute() blocks the subscribing thread; a thrown network exception escapes subscribe,
        // which RxJava's create routes to onError.
        Response<ColuResponse<List<ServerBalanceModel>>> execute = mMoneyInApi.getBalance(mAccountId).execute();
        if (execute.isSuccessful()) {
            ColuResponse<List<ServerBalanceModel>> body = execute.body();
            List<ServerBalanceModel> data = body != null ? body.getData() : null;
            // A missing body, null data or empty list all count as failure, e.g. a 200 response
            // whose data is [] still ends in onError.
            if (data != null && !data.isEmpty()) {
                e.onNext(data);
            } else {
                e.onError(new Throwable());
            }
        } else {
            // HTTP failures get the same bare Throwable, so subscribers cannot tell this case from
            // the empty-data case.
            e.onError(new Throwable());
        }
    }
}
