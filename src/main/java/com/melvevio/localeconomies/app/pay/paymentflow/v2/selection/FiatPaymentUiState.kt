/*
 * Fiat payment option state; defaults make it selected and enabled, with no card or cashback
 * details.
 */
package com.melvevio.localeconomies.app.pay.paymentflow.v2.selection

class FiatPaymentUiState(
  val fiatName: CharSequence,
  val payAmount: CharSequence,
  val selected: Boolean = true,
  val enabled: Boolean = true,
  val creditCardInfo: CreditCardInfo? = null,
  val cashbackInfo: CashbackInfo? = null
)
