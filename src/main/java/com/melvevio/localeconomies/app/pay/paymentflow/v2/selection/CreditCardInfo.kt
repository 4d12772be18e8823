/*
 * Display texts plus an integer image for a credit-card payment row.
 */
package com.melvevio.localeconomies.app.pay.paymentflow.v2.selection

class CreditCardInfo(
  val userBalance: CharSequence,
  val payAmount: CharSequence,
  val creditCardNumber: CharSequence,
  val creditCardImage: Int
)
