/*
 * Keeps balances and transactions in two maps keyed by currency id; because the maps are static,
 * all instances share them. Balances are loaded in bulk by setBalancesOfPrivateAccount, and
 * transactions are loaded per currency by setTransactions. addTransaction then appends a single
 * transaction and moves that currency's balance up or down by its value, so the balance must be
 * loaded before any add. The lookups flatten every currency list into one and filter it, and their
 * order across currencies follows HashMap iteration, which is not fixed.
 */
package com.melvevio.localeconomies.app.common.data.storage;

import com.melvevio.localeconomies.app.common.appmodel.Transaction;
import com.melvevio.localeconomies.app.common.finance.Currency;
import com.melvevio.localeconomies.app.common.finance.Money;
import com.melvevio.localeconomies.app.common.network.models.ServerTransactionModel;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class AccountsStorageImpl implements AccountsStorage {

    /**
     * Static, so every instance, whether injected or made through the factory, reads and writes
     * the same data.
     */
    private static Map<String, Money> mBalanceByCurrencyId = new HashMap<>();
    private static Map<String, List<Transaction>> mTransactionsByCurrencyId = new HashMap<>();

    @Inject
    public AccountsStorageImpl() {
    }

    @Override
    public void setBalancesOfPrivateAccount(List<Money> balanceList) {
        // A later entry with the same currency id replaces an earlier one, and currencies missing
        // from the list keep their previous balance.
        for (Money balance : balanceList) {
            String currencyId = balance.getCurrency().getId();
            mBalanceByCurrencyId.put(currencyId, balance);
        }
    }

    @Override
    public Money getBalance(String currencyId) {
        return mBalanceByCurrencyId.get(currencyId);
    }

    @Override
    public void setTransactions(String currencyId, List<Transaction> transactions) {
        mTransactionsByCurrencyId.put(currencyId, transactions);
    }

    @Override
    public int getTotalTransactionsCount() {
        int count = 0;
        for (List<Transaction> transactions : mTransactionsByCurrencyId.values()) {
            count += transactions.size();
        }
        return count;
    }

    @Override
    public List<Transaction> getTransactions(String currencyId) {
        // Returns the stored list itself, so callers that add to it change the stored data. An
        // unknown id gets a fresh empty list that is not stored.
        if (mTransactionsByCurrencyId.containsKey(currencyId)) {
            return mTransactionsByCurrencyId.get(currencyId);
        }
        return new ArrayList<>();
    }

    private List<Transaction> getAllTransactions() {
        return mTransactionsByCurrencyId.keySet().isEmpty() ? Collections.emptyList() : flatTransactions();
    }

    @Override
    public Single<List<Transaction>> getAllTransactionsSingle() {
        // defer builds the list at subscription time, so each subscriber sees the transactions
        // stored at that moment rather than when the Single was created.
        return Single.defer(() -> Single.just(getAllTransactions()));
    }

    private List<Transaction> flatTransactions() {
        List<Transaction> transactions = new LinkedList<>();
        for (List<Transaction> transactionsOfCurrency : mTransactionsByCurrencyId.values()) {
            transactions.addAll(transactionsOfCurrency);
        }
        return transactions;
    }

    @Override
    public List<Transaction> getTransactionByMerchantAccountId(String accountId, int limit) {
        List<Transaction> transactions = new ArrayList<>();

        for (List<Transaction> transactionsOfCurrency : mTransactionsByCurrencyId.values()) {
            transactions.addAll(transactionsOfCurrency);
        }

        List<Transaction> transactionsResult = new ArrayList<>();

        for (Transaction transaction : transactions) {
            // The size check runs before the match test, so the loop stops as soon as the limit is
            // reached. For example, with a limit of 2 and three matches, only the first two met in
            // map order are returned. A limit of 0 or less returns an empty list.
            if (transactionsResult.size() >= limit) {
                break;
            }

            if (transaction.getOtherAccount().getId().equals(accountId)) {
                transactionsResult.add(transaction);
            }
        }
        return transactionsResult;
    }

    @Override
    public List<Transaction> getTransactionByCurrency(Currency currency,
                                                      List<ServerTransactionModel.Context> contexts) {
        List<Transaction> transactions = new ArrayList<>();

        for (List<Transaction> transactionOfCurrency : mTransactionsByCurrencyId.values()) {
            transactions.addAll(transactionOfCurrency);
        }

        List<Transaction> transactionsResult = new ArrayList<>();
        for (Transaction transaction : transactions) {
            if (transaction.getValue().getCurrency().getId().equals(currency.getId())
                    && contexts.contains(transaction.getContext())) {
                transactionsResult.add(transaction);
            }
        }

        return transactionsResult;
    }

    @Override
    public boolean addTransaction(String currencyId, Transaction transaction) {
        // Duplicates are found with Transaction.equals within the same currency only. A duplicate
        // leaves both the list and the balance untouched and returns false.
        if (transactionExistsInStorage(currencyId, transaction)) {
            return false;
        }

        List<Transaction> transactions = getTransactions(currencyId);

        if (transactions == null) {
            transactions = new ArrayList<>();
        }

        transactions.add(transaction);
        setTransactions(currencyId, transactions);

        Money balance = getBalance(currencyId);
        Money newBalance = null;
        // FROM_ME subtracts the transaction value and TO_ME adds it; for example, a balance of 10
        // with a FROM_ME transaction of 3 becomes 7.
        switch (transaction.getDirection()) {
            case FROM_ME:
                newBalance = balance.minus(transaction.getValue());
                break;
            case TO_ME:
                newBalance = balance.plus(transaction.getValue());
                break;
        }

        mBalanceByCurrencyId.put(currencyId, newBalance);
        return true;
    }

    private boolean transactionExistsInStorage(String currencyId, Transaction transaction) {
        List<Transaction> transactions = getTransactions(currencyId);
        if (transactions != null) {
            for (Transaction trx : transactions) {
                if (trx.equals(transaction)) {
                    return true;
                }
            }
        }
        return false;
    }
}
