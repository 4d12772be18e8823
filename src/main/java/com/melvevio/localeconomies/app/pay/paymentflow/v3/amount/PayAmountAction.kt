/*
 * Closed set of user events the pay-amount screen can emit: events without data are singleton
 * objects, while the pay-click and amount-change events carry the entered Money.
 */
package com.melvevio.localeconomies.app.pay.paymentflow.v3.amount

import com.melvevio.localeconomies.app.common.finance.Money

sealed class PayAmountAction {
    object ERROR_LINK_CLICKED : PayAmountAction()

    object REFRESH : PayAmountAction()

    class ACTION_ON_PAY_CLICKED(val money: Money) : PayAmountAction()

    class ACTION_ON_AMOUNT_CHANGED(
        val displayAmount: String,
        val money: Money) : PayAmountAction()

    object VERIFY_YOUR_IDENTITY_CLICKED : PayAmountAction()
    object VERIFY_PERSONAL_DETAILS_CLICK : PayAmountAction()

    object CONTACT_US_CLICKED : PayAmountAction()

    object RELOAD_INITIAL_DATA : PayAmountAction()

}
