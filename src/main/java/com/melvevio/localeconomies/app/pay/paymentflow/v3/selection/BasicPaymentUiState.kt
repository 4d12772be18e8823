/*
 * Row state for a payment option that adds currency, optional card details, an optional amount and
 * an enabled flag, and passes the click handler, option and selection flag to PaymentUiState.
 */
package com.melvevio.localeconomies.app.pay.paymentflow.v3.selection

class BasicPaymentUiState(
    uiComponentClick: (PaymentOption) -> Unit,
    paymentOption: PaymentOption,
    val currencyName: String,
    val creditCardPaymentInfo: CreditCardPaymentInfo? = null,
    val amount: String? = null,
    isSelected: Boolean,
    val isEnabled: Boolean
) : PaymentUiState(
    uiComponentClick,
    paymentOption,
    isSelected
)
