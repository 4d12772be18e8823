/*
 * Base state for one payment row; onUiComponentClick passes the row's own option to the callback
 * supplied at construction.
 */
package com.melvevio.localeconomies.app.pay.paymentflow.v3.selection

abstract class PaymentUiState (
    private val uiComponentClick: (PaymentOption) -> Unit,
    val paymentOption: PaymentOption,
    val isSelected: Boolean
) {
    fun onUiComponentClick() {
        uiComponentClick(paymentOption)
    }
}
