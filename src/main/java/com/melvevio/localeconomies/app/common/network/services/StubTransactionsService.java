/*
 * Implements the transactions API without reading any resource data. The constructor registers one
 * call name, "getPayment", with the base class and keeps a delegate. Each interface method returns
 * null rather than an Observable or Single.
 */
package com.melvevio.localeconomies.app.common.network.services;

import com.melvevio.localeconomies.app.common.network.models.ColuResponse;
import com.melvevio.localeconomies.app.common.network.models.PayFiatWithCryptoRequest;
import com.melvevio.localeconomies.app.common.network.models.ServerTransactionModel;
import com.melvevio.localeconomies.app.common.network.models.v2.TransactionsResponse;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.mock.BehaviorDelegate;

public class StubTransactionsService extends BaseStubService implements TransactionsService {

    /**
     * Static and shared by all instances; "getPayment" is its only key and maps to null.
     */
    private static Map<String, List<Boolean>> whenToSucceedCall = new HashMap<>();

    static {
        whenToSucceedCall.put("getPayment", null);
    }

    private BehaviorDelegate<TransactionsService> mDelegate;

    /**
     * Hands the one-entry map to the base class, then stores the delegate.
     */
    public StubTransactionsService(BehaviorDelegate<TransactionsService> delegate) {
        super(whenToSucceedCall);
        mDelegate = delegate;
    }


    @Override
    public Observable<ColuResponse<ServerTransactionModel>> updateTransaction(@Path("transaction_id") String transactionId, @Body ServerTransactionModel body) {
        return null;
    }

    @Override
    public Observable<ColuResponse<ServerTransactionModel>> getTranasaction(@Path("transaction_id") String transactionId) {
        return null;
    }

    @Override
    public Observable<ColuResponse<ServerTransactionModel>> createTransaction() {
        return null;
    }

    @Override
    public Observable<TransactionsResponse> getTransactions(@Query("limit") Integer limit, @Query("offset") Integer offset, @Query("sort") String sort, @Query(value = "filters", encoded = true) String filters) {
        return null;
    }

    @Override
    public Single<ColuResponse<ServerTransactionModel>> payFiatWithCrypto(PayFiatWithCryptoRequest request, String idempotenceKey) {
        return null;
    }
}
