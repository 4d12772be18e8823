/*
 * The option the payer picks on the selection screen: fiat money or city coins.
 */
package com.melvevio.localeconomies.app.pay.paymentflow.v3.selection

enum class PaymentOption { Fiat, CityCoin }
