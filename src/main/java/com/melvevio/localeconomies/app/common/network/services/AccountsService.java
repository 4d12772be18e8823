/*
 * Declares callback-style Retrofit endpoints for accounts, their balance, transactions and
 * notifications, each returning a Call. A Call runs only once through execute or enqueue, so a
 * retry needs clone().
 */
package com.melvevio.localeconomies.app.common.network.services;

import com.melvevio.localeconomies.app.common.network.models.ColuResponse;
import com.melvevio.localeconomies.app.common.network.models.ServerAccountModel;
import com.melvevio.localeconomies.app.common.network.models.ServerBalanceModel;
import com.melvevio.localeconomies.app.common.network.models.ServerTransactionModel;
import com.melvevio.localeconomies.app.common.network.models.TransactionRequest;
import com.melvevio.localeconomies.app.common.network.models.TransactionsResponse;
import com.melvevio.localeconomies.app.common.network.models.socket.notification.ServerNotification;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface AccountsService {

	String NOTIFICATIONS_FILTER_KEY_READ_STATUS = "read";
	String TRANSACTIONS_FILTER_KEY_CURRENCY_ID = "currencyId";

	/**
	 * Takes no parameters, so no paging or filtering is sent.
	 */
	@GET("/api/accounts")
	Call<ColuResponse<List<ServerAccountModel>>> getAccounts();

	@GET("/api/accounts/{account_id}")
	Call<ColuResponse<ServerAccountModel>> getAccount(@Path("account_id") String accountId);

	@GET("/api/accounts/{account_id}/balance")
	Call<ColuResponse<List<ServerBalanceModel>>> getBalance(@Path("account_id") String accountId);

	/**
	 * A null limit, offset or sort is dropped from the URL. rawFilter is sent under filters
	 * without escaping, so the caller must encode it.
	 */
	@GET("/api/accounts/{account_id}/transactions")
	Call<TransactionsResponse> getTransactions(@Path("account_id") String accountId,
											   @Query("limit") Integer limit,
											   @Query("offset") Integer offset,
											   @Query("sort") String sort,
											   @Query(value = "filters", encoded = true) String rawFilter);

	/**
	 * Retrofit URL-encodes both path values, so an id that contains a slash stays a single
	 * segment.
	 */
	@GET("/api/accounts/{account_id}/transactions/{transaction_id}")
	Call<ColuResponse<ServerTransactionModel>> getTransactionById(@Path("account_id") String accountId,
																  @Path("transaction_id") String transactionId);

	/**
	 * The TransactionRequest is serialized as the POST body, and the reply is read as a
	 * ServerTransactionModel inside the response envelope.
	 */
	@POST("/api/accounts/{account_id}/transactions")
	Call<ColuResponse<ServerTransactionModel>> createTransaction(@Path("account_id") String accountId,
																 @Body TransactionRequest transactionRequest);

	@GET("/api/accounts/{account_id}/notifications")
	Call<ColuResponse<List<ServerNotification>>> getNotifications(@Path("account_id") String accountId,
																  @Query(value = "filters", encoded = true) String rawFilter);

	@GET("/api/accounts/{account_id}/notifications/{notification_id}")
	Call<ColuResponse<ServerNotification>> getNotificationById(@Path("account_id") String accountId,
															   @Path("notification_id") String notificationId);

	@POST("/api/accounts/{account_id}/notifications/{notification_id}")
	Call<ColuResponse<String>> markNotificationRead(@Path("account_id") String accountId,
													@Path("notification_id") String notificationId);
}
