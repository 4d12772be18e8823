/*
 * Builds the list of up to five merchants the current user most recently paid in the selected
 * community. subscribe uses AccountsStorage and a skip flag in CurrentUserState to decide whether
 * stored transactions can be reused. If they cannot, it fetches the account's transactions
 * synchronously from WalletApi, stores them per currency and sets the flag. Either way,
 * refreshRecentMerchants merges the stored fiat and crypto transactions, orders them newest first
 * and resolves the counterparties through BusinessesDataBase.
 */
package com.melvevio.localeconomies.app.main.wallet.feed;

import com.melvevio.localeconomies.app.common.OptionalCompat;
import com.melvevio.localeconomies.app.common.appmodel.Account;
import com.melvevio.localeconomies.app.common.appmodel.Business;
import com.melvevio.localeconomies.app.common.appmodel.Transaction;
import com.melvevio.localeconomies.app.common.data.storage.AccountsStorage;
import com.melvevio.localeconomies.app.common.data.storage.CommunityUtil;
import com.melvevio.localeconomies.app.common.data.storage.CurrentUserState;
import com.melvevio.localeconomies.app.common.data.storage.TransactionUtil;
import com.melvevio.localeconomies.app.common.db.BusinessesDataBase;
import com.melvevio.localeconomies.app.common.network.apis.WalletApi;
import com.melvevio.localeconomies.app.common.network.models.Community;
import com.melvevio.localeconomies.app.common.network.models.ServerTransactionModel;
import com.melvevio.localeconomies.app.common.network.models.TransactionServerModelMapper;
import com.melvevio.localeconomies.app.common.network.models.TransactionsResponse;
import com.melvevio.localeconomies.app.main.wallet.feed.widgets.recent.RecentMerchantsData;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import retrofit2.Response;

public class RecentMerchantsEmitter implements ObservableOnSubscribe<RecentMerchantsData> {

    /**
     * Sorts by creation date in ascending order; refreshRecentMerchants reverses the sorted list
     * to get newest first.
     */
    private static final Comparator<Transaction> TRANSACTION_DATE_COMPARATOR = (first, second) -> first.getCreatedAt().compareTo(second.getCreatedAt());
    private final int RECENT_MERCHANTS_THRESHOLD = 5;
    private CurrentUserState mCurrentUserState;
    private AccountsStorage mAccountsStorage;
    private BusinessesDataBase mBusinessesDataBase;
    private WalletApi mWalletApi;

    private String mCurrentCurrencyId;

    private Community mSelectedCommunity;

    private final CommunityUtil mCommunityUtil;

    @Inject
    RecentMerchantsEmitter(CurrentUserState currentUserState,
                           AccountsStorage accountsStorage,
                           BusinessesDataBase businessesDataBase,
                           WalletApi walletApi, CommunityUtil communityUtil) {
        mCurrentUserState = currentUserState;
        mAccountsStorage = accountsStorage;
        mBusinessesDataBase = businessesDataBase;
        mWalletApi = walletApi;
        mCommunityUtil = communityUtil;

        // The community and its default fiat currency id are both captured once, at construction.
        // mCurrentCurrencyId is used only to test whether storage already holds transactions.
        mSelectedCommunity = mCurrentUserState.getSelectedCommunity();
        mCurrentCurrencyId = mCommunityUtil.getDefaultFiatCurrency(mSelectedCommunity).getId();
    }

    @Override
    public void subscribe(ObservableEmitter<RecentMerchantsData> emitter) throws Exception {
        if (!shouldGetTransactions()) {
            emitter.onNext(refreshRecentMerchants()); // uses the transactions already stored
            return;
        }

        String currentAccountId = mCurrentUserState.getCurrentAccount().getId();
        // Retrofit's execute() runs the request on the subscribing thread. An IOException from it
        // escapes subscribe instead of reaching the else branch.
        Response<TransactionsResponse> networkResponse = mWalletApi.getTransactions(currentAccountId, null).execute();
        if (networkResponse.isSuccessful()) {

            // The response is grouped into a map, and each key becomes the storage key for that
            // currency's transactions.
            Map<String, List<ServerTransactionModel>> transactionMap =
                    TransactionUtil.filterTransactionsByCurrencyId(networkResponse.body().getData());

            for (Map.Entry<String, List<ServerTransactionModel>> entry : transactionMap.entrySet()) {
                mAccountsStorage.setTransactions(entry.getKey(), TransactionServerModelMapper.fromServerTransactionModels(entry.getValue()));
            }

            // The flag is set only after every currency has been stored, so an exception while
            // storing leaves it unset and the next subscription fetches again.
            mCurrentUserState.setSkipGetTransactions(true);

            emitter.onNext(refreshRecentMerchants());
        } else {
            // A non-2xx response surfaces as an error carrying the HTTP status message, and
            // storage and the skip flag stay unchanged.
            emitter.onError(new Exception(networkResponse.message()));
        }
    }

    private RecentMerchantsData refreshRecentMerchants(){
        String fiatCurrencyId = mSelectedCommunity.getDefaultFiatCurrencyId();
        String cryptoCurrencyId = mSelectedCommunity.getDefaultCryptoCurrencyId();

        List<Transaction> fiatTransactions = mAccountsStorage.getTransactions(fiatCurrencyId);
        List<Transaction> cryptoTransactions = mAccountsStorage.getTransactions(cryptoCurrencyId);

        List<Transaction> transactions = new ArrayList<>();
        transactions.addAll(fiatTransactions);
        transactions.addAll(cryptoTransactions);

        // With no stored transactions in either currency, the widget gets an empty list rather
        // than null.
        if (transactions.isEmpty()) {
            return new RecentMerchantsData(new ArrayList<>());
        }

        Collections.sort(transactions, TRANSACTION_DATE_COMPARATOR);
        Collections.reverse(transactions);

        // creating linked hash map to preserve insertion order.
        Map<String, Business> recentMerchants = new LinkedHashMap<>();
        for (Transaction transaction : transactions) {
            if (recentMerchants.size() == RECENT_MERCHANTS_THRESHOLD) {
                break;
            }

            // Only payments made by the user count, and only in the community selected at this
            // moment. That community is read fresh from CurrentUserState on each pass, not from
            // the cached mSelectedCommunity.
            if (transaction.getDirection() != Transaction.Direction.FROM_ME ||
                    !transaction.getCommunityId().equals(mCurrentUserState.getSelectedCommunity().getId())) {
                continue;
            }

            Account account = transaction.getOtherAccount();

            String otherAccountAddress = account.getId();
            String otherAccountType = account.getType();

            // This blocking lookup runs for every outgoing transaction in the community, before
            // the merchant type is checked.
            OptionalCompat<Business> businessOptionalCompat = mBusinessesDataBase
                    .getBusiness(otherAccountAddress)
                    .blockingFirst();

            // The counterparty must be of type "merchant", have a business record, and not be
            // collected yet. Because the list is newest first, a merchant's latest payment fixes
            // its position: payments to A, B, A, C give A, B, C.
            if (otherAccountType.equals("merchant") &&
                    !recentMerchants.containsKey(otherAccountAddress)
                    && businessOptionalCompat.hasValue()) {
                recentMerchants.put(otherAccountAddress, businessOptionalCompat.get());
            }
        }

        return new RecentMerchantsData(new ArrayList<>(recentMerchants.values()));
    }

    /**
     * True when no transactions are stored for the default fiat currency or the skip flag is
     * unset, so stored data is reused only when both allow it.
     */
    private boolean shouldGetTransactions() {
        return mAccountsStorage.getTransactions(mCurrentCurrencyId) == null ||
                !mCurrentUserState.shouldSkipGetTransactions();
    }
}
