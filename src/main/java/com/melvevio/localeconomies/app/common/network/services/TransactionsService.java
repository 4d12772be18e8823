/*
 * Declares the Retrofit endpoints for transactions under /api/transactions, plus one more POST
 * endpoint. Results come back as RxJava types: Observable for the transaction calls, and Single
 * for the last endpoint, which yields exactly one response or an error.
 */
package com.melvevio.localeconomies.app.common.network.services;

import com.melvevio.localeconomies.app.common.network.models.ColuResponse;
import com.melvevio.localeconomies.app.common.network.models.PayFiatWithCryptoRequest;
import com.melvevio.localeconomies.app.common.network.models.ServerTransactionModel;
import com.melvevio.localeconomies.app.common.network.models.v2.TransactionsResponse;

import io.reactivex.Observable;
import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface TransactionsService {


    /**
     * Takes no body or parameters, so the POST goes out with an empty body.
     */
    @POST("/api/transactions")
    Observable<ColuResponse<ServerTransactionModel>> createTransaction();


    @GET("/api/transactions/{transaction_id}")
    Observable<ColuResponse<ServerTransactionModel>> getTranasaction(@Path("transaction_id") String transactionId);

    @PUT("/api/transactions/{transaction_id}")
    Observable<ColuResponse<ServerTransactionModel>> updateTransaction(@Path("transaction_id") String transactionId, @Body ServerTransactionModel body);

    /**
     * With encoded = true, Retrofit inserts filters into the query exactly as given, so the caller
     * must URL-encode it first. Limit, offset and sort are left out of the URL when null.
     */
    @GET("/api/transactions/")
    Observable<TransactionsResponse> getTransactions(@Query(value = "limit") Integer limit,
                                                     @Query(value = "offset") Integer offset,
                                                     @Query(value = "sort") String sort,
                                                     @Query(value = "filters", encoded = true) String filters);


    /**
     * The second argument is sent as an idempotency key header alongside the request body.
     */
    @POST("/api/payFiatWithCC")
    Single<ColuResponse<ServerTransactionModel>> payFiatWithCrypto(@Body PayFiatWithCryptoRequest payWithNewCardRequest, @Header("X-Colu-Idempotency-Key") String uid);

}
