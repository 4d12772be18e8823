/*
 * Turns the wallet's crypto account data into Epoxy models. The four typed values go into
 * buildModels, which adds a balance card first. It then adds either a transaction-history header
 * or an empty-state row, and last one dated group per entry of the transaction map, in the map's
 * own iteration order. Each group has a title, a separator and one row per transaction. Group keys
 * are epoch seconds, turned into a title in the device's time zone, with a localized "today" label
 * for the current day.
 */
package com.melvevio.localeconomies.app.main.wallet.account.crypto.adapter

import android.content.Context
import com.airbnb.epoxy.Typed4EpoxyController
import com.melvevio.localeconomies.R
import com.melvevio.localeconomies.app.common.imageloader.ImageLoadingUtil
import com.melvevio.localeconomies.app.injection.qualifiers.AppContext
import com.melvevio.localeconomies.app.main.wallet.account.common.model.EmptyTransactionsModel_
import com.melvevio.localeconomies.app.main.wallet.account.common.model.TransactionHeaderItemSeparatorModel_
import com.melvevio.localeconomies.app.main.wallet.account.common.model.TransactionModel_
import com.melvevio.localeconomies.app.main.wallet.account.common.model.TransactionViewItem
import com.melvevio.localeconomies.app.main.wallet.account.common.model.TransactionsGroupTitleModel_
import com.melvevio.localeconomies.app.main.wallet.account.common.model.TransactionsHeaderModel_
import com.melvevio.localeconomies.app.main.wallet.account.crypto.ActionButtonType
import com.melvevio.localeconomies.app.main.wallet.account.crypto.adapter.model.CryptoBalanceViewData
import com.melvevio.localeconomies.app.main.wallet.account.crypto.adapter.model.ExchangeRateViewState
import com.melvevio.localeconomies.app.main.wallet.account.crypto.adapter.viewmodel.CryptoBalanceModel_
import com.melvevio.localeconomies.app.main.wallet.account.crypto.adapter.viewmodel.CryptoBalanceViewModelInteractionInterface
import javax.inject.Inject
import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter

class AccountCryptoAdapterController
@Inject
constructor(@AppContext private val context: Context,
            private val imageLoadingUtil: ImageLoadingUtil,
            private val interactionInterface: CryptoBalanceViewModelInteractionInterface)
    : Typed4EpoxyController<CryptoBalanceViewData?, ExchangeRateViewState, Map<Long, List<TransactionViewItem>>,
        ActionButtonType>() {

    // Runs on each data update of the typed controller. The balance model has a fixed id, so Epoxy
    // treats it as the same item across rebuilds and updates it in place.
    override fun buildModels(cryptoBalanceViewData: CryptoBalanceViewData?,
                             exchangeRateViewState: ExchangeRateViewState,
                             transactionsByDate: Map<Long, List<TransactionViewItem>>,
                             actionButtonType: ActionButtonType) {

        // A null balance payload counts as not allowed, so the fiat value is hidden until data
        // arrives.
        val shouldShowFiatValue = cryptoBalanceViewData?.isAllowCityRewards ?: false
        CryptoBalanceModel_()
                .id(BALANCE_MODEL_ID)
                .exchangeRateViewState(exchangeRateViewState)
                .viewsData(cryptoBalanceViewData)
                .actionButtonType(actionButtonType)
                .interactionInterface(interactionInterface)
                .context(context)
                .shouldShowFiatValue(shouldShowFiatValue)
                .addTo(this)
        // Exactly one of the header and the empty-state model is added, since their conditions are
        // opposite checks on the same map.
        TransactionsHeaderModel_()
                .id(TRANSACTIONS_HEADER_MODEL_ID)
                .transactionsTextTitle(context.getString(R.string.transaction_history_list_header))
                .addIf(transactionsByDate.isNotEmpty(), this)
        EmptyTransactionsModel_()
                .id(EMPTY_TRANSACTIONS_MODEL_ID)
                .addIf(transactionsByDate.isEmpty(), this)

        for ((key, value) in transactionsByDate) {
            addTransactionsGroupModel(key, value)
        }
    }

    // The title and separator ids are built from the formatted date text, while the transaction
    // ids are built from the raw key.
    private fun addTransactionsGroupModel(date: Long, transactions: List<TransactionViewItem>) {
        val dateText = parseDateToString(date)
        TransactionsGroupTitleModel_()
                .id(GROUP_TITLE_PREFIX, dateText)
                .groupTitleText(parseDateToString(date))
                .addTo(this)
        TransactionHeaderItemSeparatorModel_()
                .id(GROUP_TITLE_SEPARATOR_PREFIX,
                        dateText)
                .addTo(this)

        // Each transaction id is key + index + 1. For example, key 1000 gives rows 1001, 1002 and
        // so on, so the first row never reuses the bare key.
        for (index in transactions.indices) {
            TransactionModel_()
                    .id(TRANSACTION_MODEL_PREFIX, date + index + 1)
                    .transaction(transactions[index])
                    .imageLoadingUtil(imageLoadingUtil)
                    .addTo(this)
        }
    }

    // The value is read as seconds, not milliseconds, and converted in the system default zone.
    // The fallback pattern gives an abbreviated weekday in the default locale, then a two-digit
    // day and month and a four-digit year.
    private fun parseDateToString(date: Long): String {
        val localDateTime = Instant.ofEpochSecond(date)
                .atZone(ZoneId.systemDefault())
                .toLocalDateTime()

        return when {
            isToday(localDateTime) -> context.getString(R.string.item_transaction_date_today)
            else -> localDateTime.format(DateTimeFormatter.ofPattern("EEE, dd.MM.yyyy"))
        }
    }

    // LocalDate.now() also uses the system default zone, so both sides compare calendar days in
    // the same zone.
    private fun isToday(dateTime: LocalDateTime): Boolean =
            LocalDate.now().toEpochDay() == dateTime.toLocalDate().toEpochDay()


    companion object {
        private const val BALANCE_MODEL_ID = "balance_model"
        private const val TRANSACTIONS_HEADER_MODEL_ID = "transactions_header_model"
        private const val EMPTY_TRANSACTIONS_MODEL_ID = "empty_transactions_model"
        private const val GROUP_TITLE_PREFIX = "group_title"
        private const val TRANSACTION_MODEL_PREFIX = "transaction_model"
        private const val GROUP_TITLE_SEPARATOR_PREFIX = "group_title_separator"
    }
}
