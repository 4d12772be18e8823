/*
 * Declares Retrofit endpoints that read an account, its balance, transactions and notifications,
 * and post account details, all returning RxJava types. No request is sent until the Single or
 * Observable is subscribed, and each subscription sends a new one.
 */
package com.melvevio.localeconomies.app.common.network.services;

import com.melvevio.localeconomies.app.common.network.models.AccountUpdateData;
import com.melvevio.localeconomies.app.common.network.models.ColuResponse;
import com.melvevio.localeconomies.app.common.network.models.ServerAccountModel;
import com.melvevio.localeconomies.app.common.network.models.ServerBalanceModel;
import com.melvevio.localeconomies.app.common.network.models.TransactionsResponse;
import com.melvevio.localeconomies.app.common.network.models.socket.notification.ServerNotification;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface AccountsRxService {

	/**
	 * The paths start with a slash, so Retrofit resolves them against the host of the base URL and
	 * drops any path the base URL has.
	 */
	@GET("/api/accounts/{account_id}")
	Single<ColuResponse<ServerAccountModel>> getAccount(@Path("account_id") String accountId);

	@GET("/api/accounts/{account_id}/balance")
	Observable<ColuResponse<List<ServerBalanceModel>>> getBalance(@Path("account_id") String accountId);

	/**
	 * rawQuery is sent under the key filters. It has encoded = true, so it goes out
	 * unescaped and the caller must encode it. A null limit, offset or sort is left out of the
	 * URL.
	 */
	@GET("/api/accounts/{account_id}/transactions")
	Single<TransactionsResponse> getTransactions(@Path("account_id") String accountId,
																  @Query("limit") Integer limit,
																  @Query("offset") Integer offset,
																  @Query("sort") String sort,
																  @Query(value = "filters", encoded = true) String rawQuery);

	/**
	 * rawQuery goes out unescaped under filters, the same as in getTransactions.
	 */
	@GET("/api/accounts/{account_id}/notifications")
	Observable<ColuResponse<List<ServerNotification>>> getRxNotifications(@Path("account_id") String accountId,
																		@Query(value = "filters", encoded = true) String rawQuery);

	/**
	 * Posts AccountUpdateData as the request body through the configured converter and emits the
	 * returned ServerAccountModel once.
	 */
	@POST("/api/account/details")
	Single<ServerAccountModel> updateAccountDetails(@Body AccountUpdateData accountUpdateData);
}
