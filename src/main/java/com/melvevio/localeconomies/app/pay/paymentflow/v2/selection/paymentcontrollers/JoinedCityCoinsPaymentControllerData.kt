/*
 * Holds the values used to build a joined city coins controller, with the amount split into whole
 * and decimal text parts.
 */
package com.melvevio.localeconomies.app.pay.paymentflow.v2.selection.paymentcontrollers

import com.melvevio.localeconomies.app.common.finance.Currency

class JoinedCityCoinsPaymentControllerData(
    val titleString: CharSequence,
    val amountWholePortionString: String,
    val amountDecimalPortionString: String,
    val cityRewardsCurrency: Currency,
    val selected: Boolean,
    val expanded: Boolean
)
