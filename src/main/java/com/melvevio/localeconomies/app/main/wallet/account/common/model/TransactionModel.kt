/*
 * Binds one transaction row. Epoxy creates a Holder whose bindView looks up the row's views by id,
 * and bind then copies the TransactionViewItem's thumbnail, amount, cashback, title and context
 * text into those views through ImageLoadingUtil and the text views. Both transaction and
 * imageLoadingUtil must be set before bind runs.
 */
package com.melvevio.localeconomies.app.main.wallet.account.common.model

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.melvevio.localeconomies.R
import com.melvevio.localeconomies.app.common.imageloader.ImageLoadingUtil

abstract class TransactionModel: EpoxyModelWithHolder<TransactionModel.Holder>() {
    var transaction: TransactionViewItem? = null
    var imageLoadingUtil: ImageLoadingUtil? = null

    /**
     * Both fields are dereferenced with !!, so binding a model that lacks either one throws
     * NullPointerException.
     */
    override fun bind(holder: Holder) {
        imageLoadingUtil!!.displayImageCenterCrop(transaction!!.thumbnailUrl, R.drawable.profile_,
                holder.mTransactionThumbnail)
        holder.mTransactionAmount.text = transaction!!.transactionAmountText

        val cashBackAmountText = transaction!!.cashbackAmountText
        // TextUtils.isEmpty is true for null as well as for "", so a missing cashback amount shows
        // as empty text.
        val cashBackText = if (TextUtils.isEmpty(cashBackAmountText)) ""
            else transaction!!.cashbackAmountText
        holder.mCashBackAmount.text = cashBackText
        holder.mTransactionType.text = transaction!!.title
        holder.mTransactionText.text = transaction!!.contextText
    }

    class Holder: EpoxyHolder() {
        lateinit var mTransactionThumbnail: ImageView
        lateinit var mTransactionText: TextView
        lateinit var mTransactionType: TextView
        lateinit var mTransactionAmount: TextView
        lateinit var mCashBackAmount: TextView
        lateinit var mTransactionSeparator: View
        /**
         * Runs before bind. The lateinit fields stay unset until then, and reading one earlier
         * throws.
         */
        override fun bindView(itemView: View) {
            mTransactionThumbnail = itemView.findViewById<ImageView>(R.id.item_transaction_thumbnail)
            mTransactionText = itemView.findViewById<TextView>(R.id.item_transaction_text)
            mTransactionType = itemView.findViewById<TextView>(R.id.item_transaction_verb)
            mTransactionAmount = itemView.findViewById<TextView>(R.id.item_transaction_amount)
            mCashBackAmount = itemView.findViewById<TextView>(R.id.item_cashback_text)
            mTransactionSeparator = itemView.findViewById<View>(R.id.separator)
        }
    }
}
