/*
 * Fetches an account's transaction history, optionally filtered by currency, in two forms: a
 * Retrofit Call through the plain accounts service and an Rx Single through the reactive one. Both
 * build a filter map, encode it with NetworkUtil, and pass null for the three arguments before the
 * filter string.
 */
package com.melvevio.localeconomies.app.common.network.apis;

import android.text.TextUtils;

import com.melvevio.localeconomies.app.common.network.NonNullableHashMap;
import com.melvevio.localeconomies.app.common.network.models.TransactionsResponse;
import com.melvevio.localeconomies.app.common.network.services.AccountsRxService;
import com.melvevio.localeconomies.app.common.network.services.AccountsService;
import com.melvevio.localeconomies.app.common.utils.NetworkUtil;

import io.reactivex.Single;

import javax.annotation.Nullable;
import javax.inject.Inject;

import retrofit2.Call;

public class TransactionsApi {

    private final AccountsService mAccountsService;
    private final AccountsRxService mAccountsRxService;

    @Inject
    public TransactionsApi(AccountsService accountsService, AccountsRxService accountsRxService) {
        mAccountsService = accountsService;
        mAccountsRxService = accountsRxService;
    }

    /**
     * Puts currencyId into the filter map as given, with no emptiness check, unlike
     * getTransactionsSingle.
     */
    public Call<TransactionsResponse> getTransactions(String walletId, @Nullable String currencyId) {
        NonNullableHashMap filters = new NonNullableHashMap();
        filters.put("currencyId", currencyId);
        String encodedFilters = NetworkUtil.buildEncodedFilters(filters);
        return mAccountsService.getTransactions(walletId, null, null, null, encodedFilters);
    }

    public Single<TransactionsResponse> getTransactionsSingle(String walletId, @Nullable String currencyId) {
        NonNullableHashMap filters = new NonNullableHashMap();
        // TextUtils.isEmpty is true for both null and "", so either value leaves the filter map
        // with no entries.
        if (!TextUtils.isEmpty(currencyId)) {
            filters.put("currencyId", currencyId);
        }
        String encodedFilters = NetworkUtil.buildEncodedFilters(filters);
        return mAccountsRxService.getTransactions(walletId, null, null, null, encodedFilters);
    }
}
