/*
 * Injected facade that pairs an account's balance, taken straight from AccountsService, with its
 * transactions, delegated to TransactionsApi; both methods return a Retrofit Call without running
 * it.
 */
package com.melvevio.localeconomies.app.common.network.apis;

import com.melvevio.localeconomies.app.common.network.models.ColuResponse;
import com.melvevio.localeconomies.app.common.network.models.ServerBalanceModel;
import com.melvevio.localeconomies.app.common.network.models.TransactionsResponse;
import com.melvevio.localeconomies.app.common.network.services.AccountsService;

import java.util.List;

import javax.inject.Inject;

import retrofit2.Call;

public class MoneyInApi {

    private final AccountsService mAccountsService;

    private final TransactionsApi mTransactionsApi;

    @Inject
    MoneyInApi(AccountsService accountsService, TransactionsApi transactionsApi) {
        mAccountsService = accountsService;
        mTransactionsApi = transactionsApi;
    }

    public Call<ColuResponse<List<ServerBalanceModel>>> getBalance(String accountId) {
        return mAccountsService.getBalance(accountId);
    }

    public Call<TransactionsResponse> getTransactions(String accountId, String filtersJson) {
        // filtersJson is forwarded unchanged; no encoding happens here.
        return mTransactionsApi.getTransactions(accountId, filtersJson);
    }
}
