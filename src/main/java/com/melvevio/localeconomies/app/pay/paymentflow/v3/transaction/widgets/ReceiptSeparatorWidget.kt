/*
 * Renders a receipt divider whose layout the caller supplies through separatorLayoutRes, and Epoxy
 * uses that layout as the default.
 */
package com.melvevio.localeconomies.app.pay.paymentflow.v3.transaction.widgets

import android.view.View

import com.airbnb.epoxy.EpoxyHolder
import com.melvevio.localeconomies.app.main.wallet.feed.widgets.WidgetModel

class ReceiptSeparatorWidget(val separatorLayoutRes: Int) : WidgetModel<ReceiptSeparatorWidget.ReceiptSeparatorWidgetHolder>() {
    override fun getDefaultLayout(): Int {
        return separatorLayoutRes
    }

    override fun createNewHolder(): ReceiptSeparatorWidgetHolder {
        return ReceiptSeparatorWidgetHolder()
    }

    /**
     * Exists only to fill the model's holder type, and binding keeps no view references.
     */
    inner class ReceiptSeparatorWidgetHolder : EpoxyHolder() {
        override fun bindView(itemView: View) {
            // The separator has no views to bind
        }
    }
}
