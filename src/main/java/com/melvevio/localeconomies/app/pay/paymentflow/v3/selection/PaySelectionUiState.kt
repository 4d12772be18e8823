/*
 * Screen states are either a standalone pay-button update, sent when a first choice enables
 * paying, or the full snapshot of receiver, components, amount, language and button.
 */
package com.melvevio.localeconomies.app.pay.paymentflow.v3.selection

import com.melvevio.localeconomies.app.common.finance.Money
import com.melvevio.localeconomies.app.common.language.AppLanguage

open class PaySelectionUiState {
    class PayButtonState(val isEnabled: Boolean) : PaySelectionUiState()
    class PaySelectionComponentData(
        val receiverUiState: ReceiverUiState,
        val paymentUiComponents: List<PaymentUiState>,
        val payAmount: Money,
        val language: AppLanguage,
        val payButtonState: PayButtonState
    ) : PaySelectionUiState()
}
