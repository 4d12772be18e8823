/*
 * When subscribed, fetches an account's transactions in one currency with a blocking Retrofit
 * call, and emits either the list once or an error.
 */
package com.melvevio.localeconomies.app.moneyin.v2.receipt;

import com.melvevio.localeconomies.app.common.network.apis.MoneyInApi;
import com.melvevio.localeconomies.app.common.network.models.ServerTransactionModel;
import com.melvevio.localeconomies.app.common.network.models.TransactionsResponse;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.List;

import retrofit2.Response;

/**
 * Deferred observable creating of the Money In Transactions data. it is deferred so we could perform
 * it on a thread other than the main thread.
 */
public class MoneyInTransactionsEmitter
        implements ObservableOnSubscribe<List<ServerTransactionModel>> {

    private final String mAccountId;
    private final String mCurrencyId;
    private final MoneyInApi mMoneyInApi;

    public MoneyInTransactionsEmitter(String accountId, String currencyId, MoneyInApi moneyInApi) {
        this.mAccountId = accountId;
        this.mCurrencyId = currencyId;
        this.mMoneyInApi = moneyInApi;
    }

    @Override
    public void subscribe(ObservableEmitter<List<ServerTransactionModel>> emitter)
            throws Exception {
        // execute() blocks the calling thread, so subscription must happen on a background
        // scheduler, as the presenter's subscribeOn(Schedulers.io()) does.
        final Response<TransactionsResponse> response =
                mMoneyInApi.getTransactions(mAccountId, mCurrencyId).execute();
        if (response.isSuccessful()) {
            emitter.onNext(response.body().getData());
        } else {
            // A non-successful response becomes a Throwable with no message, which the presenter's
            // error handler turns into the general error text and default title.
            emitter.onError(new Throwable());
        }
    }
}
