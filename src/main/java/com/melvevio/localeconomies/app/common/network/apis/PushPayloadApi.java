/*
 * Gives push payload handling Retrofit Call objects rather than Rx types, for fetching one
 * transaction, an account balance, or a notification by id. Each call is forwarded unchanged to
 * the accounts service, and the caller must execute or enqueue it.
 */
package com.melvevio.localeconomies.app.common.network.apis;

import com.melvevio.localeconomies.app.common.network.models.ColuResponse;
import com.melvevio.localeconomies.app.common.network.models.ServerBalanceModel;
import com.melvevio.localeconomies.app.common.network.models.ServerTransactionModel;
import com.melvevio.localeconomies.app.common.network.models.socket.notification.ServerNotification;
import com.melvevio.localeconomies.app.common.network.services.AccountsService;

import java.util.List;

import javax.inject.Inject;

import retrofit2.Call;

public class PushPayloadApi {

    private AccountsService mAccountsService;

    @Inject
    public PushPayloadApi(AccountsService accountsService) {
        mAccountsService = accountsService;
    }

    /**
     * Returns a Call that has not run yet; nothing is sent until the caller runs it. A Retrofit
     * Call can run only once, so use clone() for a retry.
     */
    public Call<ColuResponse<ServerTransactionModel>> getTransaction(String walletId, String transactionId) {
        return mAccountsService.getTransactionById(walletId, transactionId);
    }

    public Call<ColuResponse<List<ServerBalanceModel>>> getBalance(String accountId) {
        return mAccountsService.getBalance(accountId);
    }

    public Call<ColuResponse<ServerNotification>> getNotification(String walletId, String notificationId) {
        return mAccountsService.getNotificationById(walletId, notificationId);
    }
}
