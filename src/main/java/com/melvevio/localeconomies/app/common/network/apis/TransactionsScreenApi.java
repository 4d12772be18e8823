/*
 * Adapts TransactionsApi for the transactions screen. The Call variant is passed straight through,
 * while the Single variant is unwrapped and mapped into app-level Transaction objects.
 */
package com.melvevio.localeconomies.app.common.network.apis;

import com.melvevio.localeconomies.app.common.appmodel.Transaction;
import com.melvevio.localeconomies.app.common.network.models.ColuResponse;
import com.melvevio.localeconomies.app.common.network.models.TransactionServerModelMapper;
import com.melvevio.localeconomies.app.common.network.models.TransactionsResponse;

import io.reactivex.Single;

import java.util.List;

import javax.inject.Inject;

import retrofit2.Call;

public class TransactionsScreenApi {

    TransactionsApi mTransactionsApi;

    @Inject
    TransactionsScreenApi(TransactionsApi transactionsApi) {
        mTransactionsApi = transactionsApi;
    }

    public Call<TransactionsResponse> getTransactions(String walletId, String currencyId) {
        return mTransactionsApi.getTransactions(walletId, currencyId);
    }

    /**
     * getData first pulls the server models out of the response envelope, then the mapper converts
     * the list. An error from the request skips both map steps and goes straight to the
     * subscriber.
     */
    public Single<List<Transaction>> getTransactionsSingle(String walletId, String currencyId) {
        return mTransactionsApi.getTransactionsSingle(walletId, currencyId)
                .map(ColuResponse::getData)
                .map(TransactionServerModelMapper::fromServerTransactionModels);
    }
}
