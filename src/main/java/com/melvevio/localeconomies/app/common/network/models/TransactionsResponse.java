/*
 * Response whose data is a list of ServerTransactionModel. The list constructor hands the list to
 * ColuResponse, and the no-argument one sets nothing here.
 */
package com.melvevio.localeconomies.app.common.network.models;

import java.util.List;

/**
 * The transactions of an account: {"data": [transaction, ...]}.
 */
public class TransactionsResponse extends ColuResponse<List<ServerTransactionModel>> {

    public TransactionsResponse() {
    }

    public TransactionsResponse(List<ServerTransactionModel> data) {
        super(data);
    }
}
