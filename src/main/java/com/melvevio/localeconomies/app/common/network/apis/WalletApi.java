/*
 * Gives wallet code two Retrofit calls. Transaction history is delegated to TransactionsApi with
 * its currency filter, and marking a notification as read goes straight to the accounts service.
 */
package com.melvevio.localeconomies.app.common.network.apis;

import com.melvevio.localeconomies.app.common.network.models.ColuResponse;
import com.melvevio.localeconomies.app.common.network.models.TransactionsResponse;
import com.melvevio.localeconomies.app.common.network.services.AccountsService;

import javax.inject.Inject;

import retrofit2.Call;

public class WalletApi {

    private final TransactionsApi mTransactionsApi;
    private final AccountsService mAccountsService;

    @Inject
    WalletApi(TransactionsApi transactionsApi, AccountsService accountsService) {
        mTransactionsApi = transactionsApi;
        mAccountsService = accountsService;
    }

    /**
     * Uses TransactionsApi's Call variant, which puts currencyId into the filter map without an
     * emptiness check.
     */
    public Call<TransactionsResponse> getTransactions(String walletId, String currencyId) {
        return mTransactionsApi.getTransactions(walletId, currencyId);
    }

    public Call<ColuResponse<String>> markNotificationRead(String walletId,
                                                           String notificationId) {
        return mAccountsService.markNotificationRead(walletId, notificationId);
    }
}
