/*
 * Actions sent from the pay selection screen, each tagged with a Type.
 */
package com.melvevio.localeconomies.app.pay.paymentflow.v2.selection

import com.melvevio.localeconomies.app.common.network.models.Campaign

abstract class PaySelectionAction {

  abstract val type: Type

  enum class Type {
    UI_READY, ACTION_PAY_BUTTON_CLICKED,
    PAYMENT_OPTION_CHOSEN, ACTION_SHOW_JOIN_CAMPAIGN_DIALOG
  }

  /**
   * The caller supplies the Type, so this one class serves several action kinds.
   */
  class TypedPaySelectionAction(override val type: Type) :
    PaySelectionAction()

  class TypedPaymentMethodSelectionAction(
    val paymentType: PaymentOptions,
    override val type: Type
  ) :
    PaySelectionAction()

  class OnJoinCampaignPopupShowAction(
    val campaign: Campaign,
    val businessId: String
  ) : PaySelectionAction() {
    /**
     * Fixed to the join-campaign dialog type, so callers cannot choose another.
     */
    override val type: Type
      get() = Type.ACTION_SHOW_JOIN_CAMPAIGN_DIALOG
  }
}
