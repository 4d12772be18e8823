/*
 * Expandable payment option row that adds currency and an expanded flag, and passes the click
 * handler, option and selection flag to PaymentUiState.
 */
package com.melvevio.localeconomies.app.pay.paymentflow.v3.selection

class DecoratedPaymentUiState(
    uiComponentClick: (PaymentOption) -> Unit,
    paymentOption: PaymentOption,
    val currencyName: String,
    val isExpanded:Boolean,
    isSelected: Boolean
) : PaymentUiState(
    uiComponentClick,
    paymentOption,
    isSelected,
)
