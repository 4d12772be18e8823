/*
 * City-rewards option state for a joined user: the amount split into whole and decimal strings,
 * its fiat equivalent, and expansion and selection flags.
 */
package com.melvevio.localeconomies.app.pay.paymentflow.v2.selection

import com.melvevio.localeconomies.app.common.finance.Currency

class JoinedCityRewardsPaymentUiState(
  val currencyName: CharSequence,
  val amountWholePortionString: String,
  val amountDecimalPortionString: String,
  val currency: Currency,
  val valueInFiat: CharSequence,
  val fiatValueName: CharSequence,
  val expanded: Boolean,
  val selected: Boolean
) : CityRewardsPaymentUiState
