/*
 * A sealed hierarchy of the actions the pay-amount screen can emit, so a when over them can cover
 * every case. Amount changes and pay clicks carry the Money involved.
 */
package com.melvevio.localeconomies.app.pay.paymentflow.v1.amount

import com.melvevio.localeconomies.app.common.finance.Money

sealed class PayAmountAction {
    /**
     * The internal constructors mean only code in this module can create these two actions.
     */
    class ACTION_ON_AMOUNT_CHANGED internal constructor(val displayAmount: String, val money: Money) : PayAmountAction()
    class ACTION_ON_PAY_CLICKED internal constructor(val money: Money) : PayAmountAction()

    object VERIFY_YOUR_IDENTITY_CLICKED : PayAmountAction()
    object VERIFY_PERSONAL_DETAILS_CLICK : PayAmountAction()
    object CONTACT_US_CLICKED : PayAmountAction()
    object REFRESH : PayAmountAction()
    /**
     * The currency id may be null.
     */
    class CHANGE_CURRENCY(val currencyId: String?) : PayAmountAction()
    object ERROR_LINK_CLICKED : PayAmountAction()
    object RELOAD_INITIAL_DATA : PayAmountAction()
}
