/*
 * Holds what a receipt shows: its date, fiat amount, optional city-coin amount and campaigns,
 * which default to an empty list.
 */
package com.melvevio.localeconomies.app.pay.paymentflow.v3.transaction

import com.melvevio.localeconomies.app.common.finance.Money
import java.util.Date

data class ReceiptViewModel(
    val campaignViewModels: List<CampaignViewModel> = ArrayList(),
    val date: Date,
    val fiatAmount: Money,
    val cityCoinAmount: Money?
)
