/*
 * City-rewards option state for a non-joined user, showing its possible cashback value.
 */
package com.melvevio.localeconomies.app.pay.paymentflow.v2.selection

class NotJoinedCityRewardsPaymentUiState(
  val currencyName: CharSequence,
  val cashbackValue: CharSequence,
  val expanded: Boolean
) : CityRewardsPaymentUiState
