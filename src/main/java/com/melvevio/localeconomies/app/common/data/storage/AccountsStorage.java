/*
 * Declares an in-memory store for balances and transactions kept per currency id. It offers
 * lookups across all currencies, by merchant account id or by currency and transaction context.
 * Its add step reports whether the transaction was new.
 */
package com.melvevio.localeconomies.app.common.data.storage;

import com.melvevio.localeconomies.app.common.appmodel.Transaction;
import com.melvevio.localeconomies.app.common.finance.Currency;
import com.melvevio.localeconomies.app.common.finance.Money;
import com.melvevio.localeconomies.app.common.network.models.ServerTransactionModel;

import io.reactivex.Single;

import java.util.List;

public interface AccountsStorage {

    void setBalancesOfPrivateAccount(List<Money> balanceList);

    Money getBalance(String currencyId);

    void setTransactions(String currencyId, List<Transaction> transactions);

    int getTotalTransactionsCount();

    List<Transaction> getTransactions(String currencyId);

    Single<List<Transaction>> getAllTransactionsSingle();

    /**
     * Get transactions by merchant account id
     * @param merchantId Merchant account id
     * @param limit Transactions limit
     */
    List<Transaction> getTransactionByMerchantAccountId(String merchantId, int limit);

    /**
     * Returns the transactions whose value is in the given currency and whose context is one of
     * the given contexts.
     */
    List<Transaction> getTransactionByCurrency(Currency currency, List<ServerTransactionModel.Context> contexts);

    boolean addTransaction(String currencyId, Transaction transaction);

}
