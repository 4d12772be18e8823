/*
 * Epoxy list item for an empty transaction list. It carries an optional title attribute, but its
 * bind and its holder's bindView both do nothing, so the title is never applied to a view here.
 */
package com.melvevio.localeconomies.app.main.wallet.account.common.model

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder

@EpoxyModelClass
abstract class EmptyTransactionsModel : EpoxyModelWithHolder<EmptyTransactionsModel.Holder>() {
    @EpoxyAttribute
    var transactionsTextTitle: String? = null

    override fun bind(holder: Holder) = Unit

    class Holder : EpoxyHolder() {
        override fun bindView(itemView: View) = Unit
    }
}
