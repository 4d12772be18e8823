/*
 * Holds the view references of one crypto balance row. Epoxy creates it through createNewHolder
 * and calls bindView with the inflated item view. Every field is lateinit, so reading one before
 * bindView has run throws.
 */
package com.melvevio.localeconomies.app.main.wallet.account.crypto.adapter.viewmodel

import android.view.View
import android.widget.Button
import android.widget.TextView
import android.widget.ViewSwitcher
import com.airbnb.epoxy.EpoxyHolder
import com.melvevio.localeconomies.R

class Holder : EpoxyHolder() {

    lateinit var fiatValueViewSwitcher: ViewSwitcher
    lateinit var cryptoBalanceTextView: TextView
    lateinit var cryptoBalanceSymbolTextView: TextView
    lateinit var mainActionButtonViewSwitcher: ViewSwitcher

    lateinit var fiatBalanceTextView: TextView
    lateinit var cryptoSubTitle: TextView
    lateinit var btnOptIn: Button
    lateinit var btnLearnMore: Button

    /**
     * Looks up each view once by its id in the item's layout. The model's bind can then reuse
     * these references instead of searching the view tree again.
     */
    override fun bindView(itemView: View) {
        fiatValueViewSwitcher = itemView.findViewById(R.id.viewSwitcherFIATValue)
        cryptoBalanceTextView = itemView.findViewById(R.id.textViewCCBalance)
        cryptoBalanceSymbolTextView = itemView.findViewById(R.id.textViewCryptoSymbol)
        fiatBalanceTextView = itemView.findViewById(R.id.textViewFIATValue)
        cryptoSubTitle = itemView.findViewById(R.id.ccSubTitle)
        mainActionButtonViewSwitcher = itemView.findViewById(R.id.mainActionViewSwitcher)
        btnOptIn = itemView.findViewById(R.id.btnOptIn)
        btnLearnMore = itemView.findViewById(R.id.btnLearMore)
    }


}
