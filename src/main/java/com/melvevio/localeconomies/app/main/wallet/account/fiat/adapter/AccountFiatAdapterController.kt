/*
 * Builds the Epoxy list for a fiat account screen from one AccountFiatViewsData. The list starts
 * with a balance card, then shows either a transactions header or an empty-state item, then adds a
 * title, separator and rows for each date group. Date keys are epoch seconds, labelled "today" or
 * with weekday and day.month.year in the device's zone. Top-up clicks go to a host reached through
 * a weak reference.
 */
package com.melvevio.localeconomies.app.main.wallet.account.fiat.adapter

import android.content.Context
import android.view.View

import com.airbnb.epoxy.TypedEpoxyController
import com.melvevio.localeconomies.R
import com.melvevio.localeconomies.app.common.imageloader.ImageLoadingUtil
import com.melvevio.localeconomies.app.injection.qualifiers.AppContext
import com.melvevio.localeconomies.app.main.wallet.account.common.model.EmptyTransactionsModel_
import com.melvevio.localeconomies.app.main.wallet.account.common.model.TransactionHeaderItemSeparatorModel_
import com.melvevio.localeconomies.app.main.wallet.account.common.model.TransactionModel_
import com.melvevio.localeconomies.app.main.wallet.account.common.model.TransactionViewItem
import com.melvevio.localeconomies.app.main.wallet.account.common.model.TransactionsGroupTitleModel_
import com.melvevio.localeconomies.app.main.wallet.account.common.model.TransactionsHeaderModel_
import com.melvevio.localeconomies.app.main.wallet.account.fiat.adapter.model.AccountFiatViewsData
import com.melvevio.localeconomies.app.main.wallet.account.fiat.adapter.viewmodel.FiatBalanceModel_

import java.lang.ref.WeakReference

import javax.inject.Inject

import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter

/**
 * The host listener is held weakly, so the controller does not keep it alive, and clicks are
 * dropped once it is collected.
 */
class AccountFiatAdapterController @Inject constructor(
        @AppContext private val mContext: Context,
        private val mImageLoadingUtil: ImageLoadingUtil,
        private val interactionInterface: WeakReference<InteractionInterface>
) : TypedEpoxyController<AccountFiatViewsData>() {

    /**
     * Runs on each setData; addIf adds the header only for non-empty data and the empty item only
     * for empty data, so exactly one of them appears.
     */
    override fun buildModels(data: AccountFiatViewsData) {
        FiatBalanceModel_()
                .id(BALANCE_MODEL_ID)
                .balanceViewData(data.balanceViewData)
                .shouldShowTopup(data.shouldShowTopup)
                .onClickListener(View.OnClickListener { _ ->
                    interactionInterface.get()?.onTopUpClicked()
                }).addTo(this)

        TransactionsHeaderModel_()
                .id(TRANSACTIONS_HEADER_MODEL_ID)
                .transactionsTextTitle(mContext.getString(R.string.transaction_history_list_header))
                .addIf(data.transactionsByDate.isNotEmpty(), this)

        EmptyTransactionsModel_()
                .id(EMPTY_TRANSACTIONS_MODEL_ID)
                .addIf(data.transactionsByDate.isEmpty(), this)

        // Groups follow the map's iteration order, since nothing here sorts them.
        data.transactionsByDate.forEach { entry ->
            addTransactionsGroupModel(entry.key, entry.value)
        }
    }

    private fun addTransactionsGroupModel(date: Long, transactions: List<TransactionViewItem>) {
        val groupTitle = parseDateToString(date)
        TransactionsGroupTitleModel_()
                .id(GROUP_TITLE_PREFIX, groupTitle)
                .groupTitleText(parseDateToString(date))
                .addTo(this)
        TransactionHeaderItemSeparatorModel_()
                .id(GROUP_TITLE_SEPARATOR_PREFIX, groupTitle)
                .addTo(this)
        // Row ids join the prefix with date + index + 1, e.g. key 1700000000 with three items
        // gives 1700000001, 1700000002 and 1700000003.
        transactions.forEachIndexed { index, _ ->
            TransactionModel_()
                    .id(TRANSACTION_MODEL_PREFIX, date + index + 1)
                    .transaction(transactions[index])
                    .imageLoadingUtil(mImageLoadingUtil)
                    .addTo(this)
        }
    }

    /**
     * Reads date as seconds, not milliseconds, and converts it to wall-clock time in the device's
     * current zone.
     */
    private fun parseDateToString(date: Long): String {
        val localDateTime = Instant.ofEpochSecond(date)
                .atZone(ZoneId.systemDefault()) // Convert timestamp to LocalDateTime according to the user's current timezone
                .toLocalDateTime()

        return if (isToday(localDateTime)) {
            mContext.getString(R.string.item_transaction_date_today)
        } else {
            // Uses the default locale for the weekday name.
            localDateTime.format(DateTimeFormatter.ofPattern("EEE, dd.MM.yyyy"))
        }
    }


    private fun isToday(dateTime: LocalDateTime): Boolean {
        // Compares calendar days only, so any time on the current local date counts as today;
        // LocalDate.now() uses the same system zone as the conversion.
        return LocalDate.now().toEpochDay() == dateTime.toLocalDate().toEpochDay()
    }

    interface InteractionInterface {
        fun onTopUpClicked()
    }

    companion object {
        /**
         * Prefixes are paired with a per-item value to build ids; the last three name single
         * models.
         */
        private const val GROUP_TITLE_PREFIX = "group_title"
        private const val GROUP_TITLE_SEPARATOR_PREFIX = "group_title_separator"
        private const val TRANSACTION_MODEL_PREFIX = "transaction_model"
        private const val BALANCE_MODEL_ID = "balance_model"
        private const val TRANSACTIONS_HEADER_MODEL_ID = "transactions_header_model"
        private const val EMPTY_TRANSACTIONS_MODEL_ID = "empty_transactions_model"
    }
}
