/*
 * Epoxy list item with no attributes. Its bind and its holder's bindView both do nothing, so what
 * it shows comes from its layout alone.
 */
package com.melvevio.localeconomies.app.main.wallet.account.common.model

import android.view.View
import com.airbnb.epoxy.EpoxyHolder
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder

@EpoxyModelClass
abstract class TransactionHeaderItemSeparatorModel :
    EpoxyModelWithHolder<TransactionHeaderItemSeparatorModel.Holder>() {


    override fun bind(holder: Holder) {
    }

    class Holder : EpoxyHolder() {

        override fun bindView(itemView: View) {
        }
    }
}
