/*
 * City-rewards option state showing only its currency name and expansion.
 */
package com.melvevio.localeconomies.app.pay.paymentflow.v2.selection

class DisabledCityRewardsPaymentUiState(
  val currencyName: CharSequence,
  val expanded: Boolean
) : CityRewardsPaymentUiState
