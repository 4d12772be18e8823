/*
 * Immutable record of one side of a transfer: an account id, a currency id and an integer amount,
 * all fixed at construction. TransactionRequest keeps lists of these as its from and to sides.
 */
package com.melvevio.localeconomies.app.common.network.models;

public class ReducedParticipant {

    private String accountId;
    private String currencyId;
    private int amount;

    public ReducedParticipant(String accountId, String currencyId, int amount) {
        this.accountId = accountId;
        this.currencyId = currencyId;
        this.amount = amount;
    }

    public String getAccountId () {
        return this.accountId;
    }

    public String getCurrencyId () {
        return this.currencyId;
    }

    public int getAmount () {
        return this.amount;
    }

}
