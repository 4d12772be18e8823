/*
 * Actions for the payment selection flow, each tagged with a Type: a plain typed action, one that
 * carries the chosen payment option, and one that carries the campaign and business id for the
 * join dialog.
 */
package com.melvevio.localeconomies.app.pay.paymentflow.v3.selection

import com.melvevio.localeconomies.app.common.network.models.Campaign

abstract class PaySelectionAction {

    abstract val type: Type

    enum class Type {
        UI_READY,
        ACTION_PAY_BUTTON_CLICKED,
        ACTION_SHOW_JOIN_CAMPAIGN_DIALOG
    }

    class TypedPaySelectionAction(override val type: Type) : PaySelectionAction()

    class TypedPaymentMethodSelectionAction(val paymentType: PaymentOptions, override val type: Type) : PaySelectionAction() {
    }

    class OnJoinCampaignPopupShowAction(val campaign: Campaign, val businessId: String) : PaySelectionAction() {
        /**
         * Fixed to the dialog type, so callers never pass it.
         */
        override val type: Type
            get() = Type.ACTION_SHOW_JOIN_CAMPAIGN_DIALOG
    }
}
