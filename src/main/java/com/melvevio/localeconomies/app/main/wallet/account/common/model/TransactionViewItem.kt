/*
 * Holds the display-ready fields of one transaction row and builds them from a Transaction,
 * turning its context enum into a localized label through string resources. createFromTransaction
 * leaves cashbackAmountText at its empty-string default and isLastTransactionInSection at false.
 * The grouping code sets that flag after construction, which is why it is the only var.
 */
package com.melvevio.localeconomies.app.main.wallet.account.common.model

import android.content.Context
import com.melvevio.localeconomies.R
import com.melvevio.localeconomies.app.common.appmodel.Transaction
import com.melvevio.localeconomies.app.common.network.models.ServerTransactionModel
import java.util.Date

/**
 * Because this is a data class with a var field, setting isLastTransactionInSection after creation
 * changes its equals and hashCode, so an item should not be used as a hash key while the flag may
 * still change.
 */
data class TransactionViewItem(
    val transactionId: String,
    val contextText: String,
    val thumbnailUrl: String? = null,
    val title: String,
    val transactionAmountText: String,
    val cashbackAmountText: String? = "",
    var isLastTransactionInSection: Boolean = false,
    val date: Date
) {
    companion object {
        /**
         * Title and thumbnail come from transaction.otherAccount, the amount text is the
         * transaction's already signed and symbol-formatted value, and the date is createdAt,
         * which the day grouping later reads.
         */
        fun createFromTransaction(transaction: Transaction, context: Context): TransactionViewItem {
            val contextText = getStringByTransactionContextType(transaction.context, context)

            return TransactionViewItem(
                transactionId = transaction.id,
                contextText = contextText,
                thumbnailUrl = transaction.otherAccount.thumbnail,
                title = transaction.otherAccount.name,
                transactionAmountText = transaction.formattedWithSignAndSymbol,
                date = transaction.createdAt
            )
        }

        private fun getStringByTransactionContextType(
            type: ServerTransactionModel.Context?,
            context: Context
        ): String {
            // Each listed context maps to its own string resource; a null context, or any enum
            // value not listed here, falls back to the transfer label.
            return when (type) {
                ServerTransactionModel.Context.PAYMENT -> context.getString(R.string.transaction_context_payment)
                ServerTransactionModel.Context.ADMIN -> context.getString(R.string.transaction_context_admin)
                ServerTransactionModel.Context.BONUS -> context.getString(R.string.transaction_context_bonus)
                ServerTransactionModel.Context.DEPOSIT -> context.getString(R.string.transaction_context_deposit)
                ServerTransactionModel.Context.JOIN -> context.getString(R.string.transaction_context_join)
                ServerTransactionModel.Context.TRANSFER -> context.getString(R.string.transaction_context_transfer)
                ServerTransactionModel.Context.REFERRAL -> context.getString(R.string.transaction_context_referral)
                ServerTransactionModel.Context.REFERRAL_SPLIT -> context.getString(R.string.transaction_context_referral_split)
                ServerTransactionModel.Context.REFUND -> context.getString(R.string.transaction_context_refund)
                ServerTransactionModel.Context.REWARD -> context.getString(R.string.transaction_context_reward)
                ServerTransactionModel.Context.CASHBACK -> context.getString(R.string.transaction_context_cashback)
                ServerTransactionModel.Context.CC_REFUND -> context.getString(R.string.transaction_context_ccrefund)
                ServerTransactionModel.Context.CC_REFERRAL -> context.getString(R.string.transaction_context_ccreferral)
                else -> context.getString(R.string.transaction_context_transfer)
            }
        }
    }
}
