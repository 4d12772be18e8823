/*
 * Serves the accounts API from raw JSON resources instead of the network. Each method reads a
 * resource through MockFactory and gives the parsed object to the BehaviorDelegate's
 * returningResponse, which yields a Retrofit Call for the same interface method. That Call is then
 * passed to the base class's stub under a call name. The call names are registered in a static map
 * handed to the base constructor, so a name used in stub should also appear in that map.
 * Transaction listing is the one method whose result depends on its arguments: it filters the
 * resource by the currency id in the filters query.
 */
package com.melvevio.localeconomies.app.common.network.services;

import com.melvevio.localeconomies.R;
import com.melvevio.localeconomies.app.common.data.storage.TransactionUtil;
import com.melvevio.localeconomies.app.common.network.models.ColuResponse;
import com.melvevio.localeconomies.app.common.network.models.ServerAccountModel;
import com.melvevio.localeconomies.app.common.network.models.ServerBalanceModel;
import com.melvevio.localeconomies.app.common.network.models.ServerTransactionModel;
import com.melvevio.localeconomies.app.common.network.models.TransactionRequest;
import com.melvevio.localeconomies.app.common.network.models.TransactionsResponse;
import com.melvevio.localeconomies.app.common.network.models.socket.notification.ServerNotification;
import com.melvevio.localeconomies.app.common.utils.MockFactory;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.mock.BehaviorDelegate;

public class StubAccountService extends BaseStubService implements AccountsService {

    /**
     * Keys are the call names passed to stub, and every value starts as null; being static, the
     * map is shared by all instances.
     */
    private final static Map<String, List<Boolean>> whenToSucceedCall = new HashMap<>();

    static {
        whenToSucceedCall.put("getAccounts", null);
        whenToSucceedCall.put("getServerAccountModel", null);
        whenToSucceedCall.put("getServerTransactions", null);
        whenToSucceedCall.put("createTransaction", null);
        whenToSucceedCall.put("getBalance", null);
        whenToSucceedCall.put("getNotifications", null);
        whenToSucceedCall.put("markNotificationRead", null);
    }

    private final BehaviorDelegate<AccountsService> mDelegate;

    /**
     * Used only to parse the filters JSON in getTransactions.
     */
    private final Gson gson = new GsonBuilder().create();

    @Inject
    public StubAccountService(BehaviorDelegate<AccountsService> delegate) {
        super(whenToSucceedCall);
        mDelegate = delegate;
    }

    @Override
    public Call<ColuResponse<List<ServerAccountModel>>> getAccounts() {
        ColuResponse<List<ServerAccountModel>> accounts = MockFactory
            .readObjectFromResource(R.raw.get_accounts,
                                    new TypeToken<ColuResponse<List<ServerAccountModel>>>() {}.getType());
        // returningResponse fixes the body the returned Call yields, and calling getAccounts on
        // the proxy it returns builds that Call with the delegate's network behavior.
        return stub("getAccounts",
                    mDelegate.returningResponse(accounts).getAccounts());
    }

    @Override
    public Call<ColuResponse<ServerAccountModel>> getAccount(@Path(value = "account_id") String accountId) {
        ColuResponse<ServerAccountModel> account = MockFactory.readObjectFromResource(R.raw.get_account,
                                 new TypeToken<ColuResponse<ServerAccountModel>>() {}.getType());
        // Registered under "getServerAccountModel", not under the method's own name. The accountId
        // reaches the delegate, but the same resource comes back for any id.
        return stub("getServerAccountModel",
                             mDelegate.returningResponse(account).getAccount(accountId));
    }

    @Override
    public Call<TransactionsResponse> getTransactions(@Path(value = "account_id") String accountId,
                                                      @Query(value = "limit") Integer limit,
                                                      @Query(value = "offset") Integer offset,
                                                      @Query(value = "sort") String sort,
                                                      @Query(value = "filters") String filters) {

        // Filters arrive as URL-encoded JSON; for example "%7B%22currencyId%22%3A%22abc%22%7D"
        // decodes to {"currencyId":"abc"}. If decoding throws, decodedFilters stays null.
        String decodedFilters = null;
        try {
            decodedFilters = URLDecoder.decode(filters, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        // Gson returns null for null input, so a failed decode leaves filterMap null and the
        // response body null.
        Map<String, String> filterMap = gson.fromJson(decodedFilters, new TypeToken<Map<String, String>>() {
        }.getType());


        TransactionsResponse transactions = null;
        if(filterMap != null) {
            // Without a "currencyId" key this is null, and since equals(null) is false, no
            // transaction passes and the list comes out empty.
            String currencyIdFilterValue = filterMap.get("currencyId");
            //read all transactions
            List<ServerTransactionModel> allTransactions = MockFactory.readObjectFromResource(R.raw.get_transactions,
                    TransactionsResponse.class).getData();

            // Only currency matching is applied. Limit, offset and sort do not trim the list; they
            // only reach the delegate call.
            List<ServerTransactionModel> filteredTransactions = new ArrayList<>(allTransactions.size());
            for (ServerTransactionModel transaction : allTransactions) {
                // Compares the id of the currency TransactionUtil finds for each transaction. With
                // filter "abc", a transaction whose currency id is "abc" is kept and any other is
                // dropped.
                String currencyId = TransactionUtil.getCurrency(transaction).getId();
                if (currencyId.equals(currencyIdFilterValue)) {
                    filteredTransactions.add(transaction);
                }
            }
            transactions = new TransactionsResponse(filteredTransactions);
        }
        // The original, still-encoded filters string goes to the delegate, not the decoded one.
        return stub("getServerTransactions", mDelegate.returningResponse(transactions)
                                                               .getTransactions(accountId, limit, offset, sort, filters));
    }

    @Override
    public Call<ColuResponse<ServerTransactionModel>> createTransaction(@Path(value = "account_id") String accountId,
                                                             @Body TransactionRequest body) {
        // The same resource is returned for any request body; its contents do not shape the
        // response.
        ColuResponse<ServerTransactionModel> transRes = MockFactory.readObjectFromResource(R.raw.post_create_transaction,
                new TypeToken<ColuResponse<ServerTransactionModel>>() {
                }.getType());
        return stub("createTransaction",
                             mDelegate.returningResponse(transRes).createTransaction(accountId, body));
    }

    @Override
    public Call<ColuResponse<List<ServerBalanceModel>>> getBalance(@Path(value = "account_id") String accountId) {
        // The same balances resource is returned for every account id.
        ColuResponse<List<ServerBalanceModel>> balances = MockFactory.readObjectFromResource(R.raw.get_balances,
                new TypeToken<ColuResponse<List<ServerBalanceModel>>>() {
                }.getType());
        return stub("getBalance",
                             mDelegate.returningResponse(balances).getBalance(accountId));
    }

    @Override
    public Call<ColuResponse<List<ServerNotification>>> getNotifications(@Path(value = "account_id") String accountId,
                                                                         @Query(value = "filters", encoded = true) String filters) {
        ColuResponse<List<ServerNotification>> notifications = MockFactory.readObjectFromResource(R.raw.get_balances,
                                             new TypeToken<ColuResponse<List<ServerNotification>>>() {
                                             }.getType());
        return stub("getNotifications",
                             mDelegate.returningResponse(notifications)
                                                .getNotifications(accountId, filters));
    }

    @Override
    public Call<ColuResponse<String>> markNotificationRead(@Path(value = "account_id") String accountId,
                                                           @Path(value = "notification_id") String notificationId) {
        // The response is read from a resource and is the same for any account and notification
        // id.
        ColuResponse<String> response = MockFactory.readObjectFromResource(R.raw.post_read_notification,
                                             new TypeToken<ColuResponse<String>>() {}.getType());
        return stub("markNotificationRead",
                             mDelegate.returningResponse(response)
                                                .markNotificationRead(accountId, notificationId));
    }

    @Override
    public Call<ColuResponse<ServerNotification>> getNotificationById(@Path(value = "account_id") String accountId,
                                                                      @Path(value = "notification_id") String notificationId) {
        return null;
    }

    @Override
    public Call<ColuResponse<ServerTransactionModel>> getTransactionById(@Path(value = "account_id") String accountId,
                                                              @Path(value = "transaction_id") String transactionId) {
        return null;
    }

}
