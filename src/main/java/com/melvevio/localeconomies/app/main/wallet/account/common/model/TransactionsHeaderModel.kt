/*
 * Base row for a transactions header: the holder looks up the TextView with id title once in
 * bindView, and bind writes transactionsTextTitle into it each time.
 */
package com.melvevio.localeconomies.app.main.wallet.account.common.model

import android.view.View
import android.widget.TextView

import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.melvevio.localeconomies.R

abstract class TransactionsHeaderModel : EpoxyModelWithHolder<TransactionsHeaderModel.Holder>() {

  @JvmField
  var transactionsTextTitle: String? = null

  /**
   * A null title throws here rather than leaving the view blank or stale.
   */
  override fun bind(holder: Holder) {
    holder.mTextViewTitle.text = transactionsTextTitle
        ?: throw UninitializedPropertyAccessException("transactionsTextTitle")
  }

  class Holder : EpoxyHolder() {

    lateinit var mTextViewTitle: TextView

    override fun bindView(view: View) {
      mTextViewTitle = view.findViewById(R.id.title)
    }
  }
}
