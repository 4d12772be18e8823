/*
 * Binds one balance entry to a list row: bind copies the symbol and amount text into the views
 * found by Holder, and either shows the top-up button with the click listener or removes it from
 * layout, per shouldShowTopup.
 */
package com.melvevio.localeconomies.app.main.wallet.account.fiat.adapter.viewmodel

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.melvevio.localeconomies.R
import com.melvevio.localeconomies.app.main.wallet.account.fiat.adapter.model.BalanceViewData

@EpoxyModelClass(layout = R.layout.item_fiat_balance)
abstract class FiatBalanceModel : EpoxyModelWithHolder<Holder>() {
    @EpoxyAttribute lateinit var balanceViewData: BalanceViewData
    @EpoxyAttribute var onClickListener: View.OnClickListener? = null
    @EpoxyAttribute var shouldShowTopup: Boolean = true

    /**
     * Starts with an empty symbol and amount so that bind never reads an unset lateinit value.
     */
    init {
        balanceViewData = BalanceViewData("", "")
    }

    override fun bind(holder: Holder) {
        if (shouldShowTopup) {
            holder.btnTopUp.setOnClickListener(onClickListener)
            holder.btnTopUp.visibility = View.VISIBLE
        } else {
            holder.btnTopUp.visibility = View.GONE
        }
        holder.balanceCurrencySymbol.text = balanceViewData.symbol
        holder.balanceAmount.text = balanceViewData.amount
    }
}
