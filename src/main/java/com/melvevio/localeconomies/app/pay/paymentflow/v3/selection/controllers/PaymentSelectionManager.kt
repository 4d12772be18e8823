/*
 * Keeps at most one of two payment rows selected by selecting the chosen one and clearing the
 * other.
 */
package com.melvevio.localeconomies.app.pay.paymentflow.v3.selection.controllers

class PaymentSelectionManager(
    private val fiatPaymentController: Selectable,
    private val ccPaymentController: Selectable?
) {

    fun onSelected(selectable: Selectable) {
        // Matched by equality; an unknown argument does nothing, and a null card controller never
        // matches.
        when (selectable) {
            fiatPaymentController -> setSelection(fiatPaymentController, ccPaymentController)
            ccPaymentController -> setSelection(ccPaymentController, fiatPaymentController)
        }
    }

    private fun setSelection(selected: Selectable?, other: Selectable?) {
        selected?.setSelected()
        other?.clearSelection()
    }
}
