/*
 * Reads the account, currency and currency id out of server transaction models, and groups
 * transaction lists by currency id. Each reader looks only at the first participant of the from or
 * to list. getCurrency picks the side by whether the type is PAYER, and the grouping relies on
 * getCurrencyIdFromTransaction, which prefers the to side.
 */
package com.melvevio.localeconomies.app.common.data.storage;

import android.text.TextUtils;

import com.melvevio.localeconomies.app.common.network.models.ServerAccountModel;
import com.melvevio.localeconomies.app.common.network.models.ServerCurrencyModel;
import com.melvevio.localeconomies.app.common.network.models.ServerTransactionModel;
import com.melvevio.localeconomies.app.common.network.models.v2.Participant;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TransactionUtil {
    /**
     * Expects a non-empty from list and returns the account of its first participant.
     */
    public static ServerAccountModel getFromAccount(ServerTransactionModel transactionModel) {
        return transactionModel.getFrom().get(0).getServerAccountModel();
    }

    public static ServerCurrencyModel getCurrency(ServerTransactionModel transactionModel) {
        // Uses the from list when the transaction type is PAYER and the to list otherwise, then
        // takes the first participant's currency.
        return getUserSideFromTransaction(transactionModel).get(0).getCurrency();
    }

    private static List<Participant> getUserSideFromTransaction(ServerTransactionModel transactionModel) {
        return isPayer(transactionModel) ? transactionModel.getFrom() : transactionModel.getTo();
    }

    private static boolean isPayer(ServerTransactionModel transactionModel) {
        return transactionModel.getType() == ServerTransactionModel.Type.PAYER;
    }

    public static String getCurrencyIdFromTransaction(ServerTransactionModel transactionModel) {
        // Tries the first to participant's currency id, then the first from participant's, and
        // returns null when neither has a non-empty id; a list that is present but empty still
        // throws on get(0).
        if (transactionModel.getTo() != null && transactionModel.getTo().get(0) != null && !TextUtils.isEmpty(transactionModel.getTo().get(0).getCurrencyId())) {
            return transactionModel.getTo().get(0).getCurrencyId();
        } else if (transactionModel.getFrom() != null && transactionModel.getFrom().get(0) != null && !TextUtils.isEmpty(transactionModel.getFrom().get(0).getCurrencyId())) {
            return transactionModel.getFrom().get(0).getCurrencyId();
        }
        return null;
    }

    /**
     * Filter a list of transactions by currency id
     * @param transactions list of transactions
     * @return map of transactions by currency id
     */
    public static Map<String, List<ServerTransactionModel>> filterTransactionsByCurrencyId(List<ServerTransactionModel> transactions) {

        Map<String, List<ServerTransactionModel>> transactionMap = new HashMap<>();

        for (ServerTransactionModel transaction : transactions) {
            String currencyId = getCurrencyIdFromTransaction(transaction);
            // Transactions with no currency id on either side are dropped, and each list keeps
            // input order; for example A (to id "x"), B (no ids) and C (from id "x") give {"x":
            // [A, C]}.
            if (!TextUtils.isEmpty(currencyId)) {
                List<ServerTransactionModel> transactionList = transactionMap.get(currencyId);
                if (transactionList == null) transactionList = new ArrayList<>();
                transactionList.add(transaction);
                transactionMap.put(currencyId, transactionList);
            }
        }

        return transactionMap;
    }
}
