/*
 * Filters transactions to the selected community's default crypto or fiat currency and turns them
 * into day groups of view items. The pipeline sorts newest first, maps each transaction to a
 * TransactionViewItem, and groups items into an insertion-ordered map keyed by local day. It then
 * flags the final item of each day. It reads the current community from CurrentUserState on every
 * call, and the string resources need the injected application context.
 */
package com.melvevio.localeconomies.app.main.wallet.account.common.model

import android.content.Context
import com.melvevio.localeconomies.app.common.appmodel.Transaction
import com.melvevio.localeconomies.app.common.data.storage.CurrentUserState
import com.melvevio.localeconomies.app.injection.qualifiers.AppContext
import org.threeten.bp.DateTimeUtils
import org.threeten.bp.ZoneId
import org.threeten.bp.ZoneOffset
import java.util.Comparator
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.LinkedList
import javax.inject.Inject

class TransactionsFilterManagerImpl @Inject constructor(
    @AppContext private val context: Context,
    private val currentUserState: CurrentUserState
) : TransactionsFilterManager {
    /**
     * Orders by creation time ascending; reorderServerTransactionsByDate reverses the result to
     * get newest first.
     */
    private val transactionComparator =
        Comparator<Transaction> { leftTransaction, rightTransaction ->
            leftTransaction!!.createdAt.compareTo(rightTransaction!!.createdAt)
        }

    override fun getCryptoTransactionsByDate(transactions: List<Transaction>): Map<Long, List<TransactionViewItem>> {
        // With no selected community, or one whose default currency id is null, neither branch
        // returns and the caller gets an empty map.
        currentUserState.selectedCommunity?.let {
            it.defaultCryptoCurrencyId?.let { cryptoCurrencyId ->
                val filteredByCrypto = transactions.filter { it.value.currency.id == cryptoCurrencyId }
                return reorderAndCreate(filteredByCrypto)
            }
        }
        return emptyMap()
    }

    override fun getFiatTransactionsByDate(transactions: List<Transaction>): Map<Long, List<TransactionViewItem>> {
        currentUserState.selectedCommunity?.let {
            it.defaultFiatCurrencyId?.let { fiatCurrencyId ->
                val filteredByFiat = transactions.filter { it.value.currency.id == fiatCurrencyId }
                return reorderAndCreate(filteredByFiat)
            }
        }
        return emptyMap()
    }

    /**
     * The order matters: sorting must come before grouping, because the LinkedHashMap in
     * groupByDate keeps the order in which days are first seen, and each day's list keeps the
     * order items were added.
     */
    private fun reorderAndCreate(transactions: List<Transaction>): Map<Long, List<TransactionViewItem>> =
        mapServerTransactionsToTransactionsViewItems(
            reorderServerTransactionsByDate(transactions)
        ).let {
            splitTransactionsToGroupsByDate(
                it
            )
        }.let {
            markLastTransactionAtDate(
                it
            )
        }

    /**
     * Marks last transaction at date
     */
    private fun markLastTransactionAtDate(transactionsGroupedByDate: HashMap<Long, List<TransactionViewItem>>): HashMap<Long, List<TransactionViewItem>> {
        // No day list is ever empty, since groupByDate only creates a list when adding an item, so
        // lastIndex is at least 0.
        val transactions = LinkedList<List<TransactionViewItem>>()

        for (entry in transactionsGroupedByDate.entries) {
            transactions.add(entry.value)
        }

        for (transactionsPerDay in transactions) {
            val lastIndex = transactionsPerDay.size - 1
            // Lists are newest first, so the flagged item is the oldest transaction of that day;
            // the flag is set on the shared item objects, so the same map is returned already
            // updated.
            val lastTransactionAtDate = transactionsPerDay[lastIndex]

            lastTransactionAtDate.isLastTransactionInSection = true
        }

        return transactionsGroupedByDate
    }

    private fun mapServerTransactionsToTransactionsViewItems(transactions: List<Transaction>): List<TransactionViewItem> {
        if (transactions.isEmpty()) {
            return emptyList<TransactionViewItem>()
        }


        val transactionViewItems = LinkedList<TransactionViewItem>()
        for (transaction in transactions) {
            transactionViewItems.add(TransactionViewItem.createFromTransaction(transaction, context))
        }
        return transactionViewItems
    }

    /**
     * Splits transactions to groups by date
     *
     * @return map keyed by the epoch second of the start of each day
     */
    private fun splitTransactionsToGroupsByDate(transactionsViewItems: List<TransactionViewItem>): HashMap<Long, List<TransactionViewItem>> {
        if (transactionsViewItems.isEmpty()) {
            return HashMap<Long, List<TransactionViewItem>>()
        }


        return groupByDate(transactionsViewItems)
    }

    /**
     * Groups transactions by date
     *
     * @return map keyed by the epoch second of the start of each day
     */
    private fun groupByDate(transactionsViewItems: List<TransactionViewItem>): HashMap<Long, List<TransactionViewItem>> {
        val transactionsGroupedByDate = LinkedHashMap<Long, List<TransactionViewItem>>()

        for (transactionViewItem in transactionsViewItems) {
            // The timestamp is read in the device's default zone, so the day boundary follows
            // local time.
            val date = DateTimeUtils.toInstant(transactionViewItem.date)
                .atZone(ZoneId.systemDefault())
            // The local midnight is encoded with a UTC offset, so the key is the local day count
            // times 86400 rather than the real instant; for example, items at 00:10 and 23:50
            // local time on the same day both get the same key.
            val millis = date.toLocalDate().atStartOfDay().toEpochSecond(ZoneOffset.UTC)

            // An existing day's list is copied into a new mutable list, the item is appended, and
            // the copy replaces the old entry, so appends keep newest-first order within the day.
            val transactionsPerDay = if (transactionsGroupedByDate[millis] != null)
                transactionsGroupedByDate[millis]!!.toMutableList()
            else
                null

            val list = transactionsPerDay ?: LinkedList<TransactionViewItem>()
            list.add(transactionViewItem)
            transactionsGroupedByDate.put(millis, list)
        }

        return transactionsGroupedByDate
    }

    /**
     * sortedWith is stable, so reversing the result puts transactions with equal timestamps in the
     * reverse of their input order.
     */
    private fun reorderServerTransactionsByDate(transactions: List<Transaction>): List<Transaction> {
        val sortedList = transactions.sortedWith(transactionComparator)
        return sortedList.reversed()
    }

}
