/*
 * Pairs a cashback value text with the city coin it is paid in.
 */
package com.melvevio.localeconomies.app.pay.paymentflow.v2.selection

class CashbackInfo(val value: String, val cityCoin: String)
