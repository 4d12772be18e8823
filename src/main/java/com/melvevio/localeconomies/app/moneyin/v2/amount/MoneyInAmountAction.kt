/*
 * Lists the events the money-in amount screen can raise as one sealed type, so a when over it can
 * cover every case; most events are objects without data.
 */
package com.melvevio.localeconomies.app.moneyin.v2.amount

import com.melvevio.localeconomies.app.kyc.verifyIdentity.IntendedAction

sealed class MoneyInAmountAction {

    object ACTION_INITIALIZE : MoneyInAmountAction()
    /**
     * Unlike the objects, a new instance carries the isMinus flag each time.
     */
    class ACTION_AMOUNT_CHANGED(val isMinus: Boolean) : MoneyInAmountAction()
    object ACTION_REVIEW_MONEY_IN : MoneyInAmountAction()
    object ACTION_DISCARD_MONEY_IN : MoneyInAmountAction()
    object ACTION_APPROVE_MONEY_IN : MoneyInAmountAction()
    object ACTION_CLICKED_ACTION_BUTTON : MoneyInAmountAction()
    object ACTION_CLICKED_BACK_BUTTON : MoneyInAmountAction()
    object ACTION_GET_CREDIT_CARDS : MoneyInAmountAction()
    object ACTION_CLICKED_CREDIT_CARD_ACTION_BUTTON : MoneyInAmountAction()

    /**
     * Carries the IntendedAction along with the completion event.
     */
    class ACTION_USER_DETAILS_COMPLETED(val intendedAction: IntendedAction) : MoneyInAmountAction()

    object ACTION_ON_PAUSE : MoneyInAmountAction()
}
