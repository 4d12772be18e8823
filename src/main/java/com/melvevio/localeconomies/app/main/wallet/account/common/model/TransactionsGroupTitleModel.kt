/*
 * Epoxy model for a day-group header: the Holder looks up the R.id.title TextView once in
 * bindView, and bind copies groupTitleText into it, with null giving empty text.
 */
package com.melvevio.localeconomies.app.main.wallet.account.common.model

import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.melvevio.localeconomies.R

abstract class TransactionsGroupTitleModel : EpoxyModelWithHolder<TransactionsGroupTitleModel.Holder>() {
    var groupTitleText: String? = null

    override fun bind(holder: Holder) {
        holder.mGroupTitle.text = groupTitleText
    }

    class Holder : EpoxyHolder() {
        lateinit var mGroupTitle: TextView

        override fun bindView(itemView: View) {
            mGroupTitle = itemView.findViewById(R.id.title)
        }

    }
}
