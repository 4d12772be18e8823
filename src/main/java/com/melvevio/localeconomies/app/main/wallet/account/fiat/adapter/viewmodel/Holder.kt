/*
 * Looks up the row's amount, currency-symbol and top-up views and holds them for
 * FiatBalanceModel.bind to fill.
 */
package com.melvevio.localeconomies.app.main.wallet.account.fiat.adapter.viewmodel

import android.view.View
import android.widget.Button
import android.widget.TextView
import com.airbnb.epoxy.EpoxyHolder
import com.melvevio.localeconomies.R

class Holder : EpoxyHolder() {
    lateinit var balanceAmount: TextView
    lateinit var balanceCurrencySymbol: TextView
    lateinit var btnTopUp: Button

    /**
     * Must run before bind; until it does, each lateinit field throws on access.
     */
    override fun bindView(itemView: View) {
        balanceAmount = itemView.findViewById(R.id.textViewCurrentBalance)
        balanceCurrencySymbol = itemView.findViewById(R.id.textViewCurrencySymbol)
        btnTopUp = itemView.findViewById(R.id.btnTopUp)
    }

}
