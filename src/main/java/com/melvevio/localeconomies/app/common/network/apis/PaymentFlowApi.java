/*
 * Wraps the transaction and account REST services for the payment flow and returns reactive Single
 * and Observable results. Payments and transaction creation or updates go through the transactions
 * service, while history and balances go through the accounts service. Only submitCryptoPayment
 * and getTransactions reshape data; every other method returns the service result as it is.
 */
package com.melvevio.localeconomies.app.common.network.apis;

import com.melvevio.localeconomies.app.common.network.NonNullableHashMap;
import com.melvevio.localeconomies.app.common.network.models.ColuResponse;
import com.melvevio.localeconomies.app.common.network.models.PayFiatWithCryptoRequest;
import com.melvevio.localeconomies.app.common.network.models.ServerBalanceModel;
import com.melvevio.localeconomies.app.common.network.models.ServerTransactionModel;
import com.melvevio.localeconomies.app.common.network.models.TransactionsResponse;
import com.melvevio.localeconomies.app.common.network.services.AccountsRxService;
import com.melvevio.localeconomies.app.common.network.services.TransactionsService;
import com.melvevio.localeconomies.app.common.utils.NetworkUtil;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.math.BigDecimal;
import java.util.List;

import javax.inject.Inject;

public class PaymentFlowApi {

    private final TransactionsService mTransactionsService;
    private final AccountsRxService mAccountsRxService;

    @Inject
    PaymentFlowApi(TransactionsService transactionsService, AccountsRxService accountsRxService) {
        mTransactionsService = transactionsService;
        mAccountsRxService = accountsRxService;
    }

    /**
     * Packs the arguments into one request object and unwraps the response envelope with getData,
     * so subscribers receive the transaction model itself. localAuthorization travels as a
     * separate argument beside the request body.
     */
    public Single<ServerTransactionModel> submitCryptoPayment(String payerWalletId, String payeeWalletId,
                                                              String currencyId, String reference,
                                                              BigDecimal amount, String localAuthorization) {
        // The amount is sent as its BigDecimal.toString() text, which keeps the scale: 12.50 goes
        // out as "12.50", not "12.5".
        PayFiatWithCryptoRequest request = new PayFiatWithCryptoRequest(payerWalletId, payeeWalletId,
                currencyId, reference, amount.toString());
        return mTransactionsService.payFiatWithCrypto(request, localAuthorization).map(ColuResponse::getData);
    }

    public Observable<ColuResponse<ServerTransactionModel>> createTransaction() {
        return mTransactionsService.createTransaction();
    }

    public Observable<ColuResponse<ServerTransactionModel>> updateTransaction(String transactionId, ServerTransactionModel transaction) {
        return mTransactionsService.updateTransaction(transactionId, transaction);
    }

    public Single<TransactionsResponse> getTransactions(String accountId, String currencyId) {
        // The filters are collected in a map and encoded into one string. currencyId is put in as
        // given, with no emptiness check, and the three arguments before the filter string are
        // passed as null.
        NonNullableHashMap filters = new NonNullableHashMap();
        filters.put("currencyId", currencyId);
        String encodedFilters = NetworkUtil.buildEncodedFilters(filters);
        return mAccountsRxService.getTransactions(accountId, null, null, null, encodedFilters);
    }

    public Observable<ColuResponse<List<ServerBalanceModel>>> getBalance(String accountId) {
        return mAccountsRxService.getBalance(accountId);
    }
}
