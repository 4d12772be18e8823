/*
 * Holds the mutable screen state for the pay-amount step: receiver details, currency, loading flag
 * and an optional AmountState. Because the fields are var in a data class, both copy and in-place
 * edits work, and equality compares all six fields.
 */
package com.melvevio.localeconomies.app.pay.paymentflow.v2.amount

import com.melvevio.localeconomies.app.common.finance.Currency
import com.melvevio.localeconomies.app.deeplink.Route

/**
 *
 * Class representing the state of PayAmountFragment
 */
data class PayAmountUiState(
  var receiverName: String?,
  var receiverAddress: String?,
  var receiverThumbnail: String?,
  var amountState: AmountState?,
  var currency: Currency,
  var showLoadingIndicator: Boolean
) {

  /**
   * Sealed, so a when over AmountState can cover every case without an else branch.
   */
  sealed class AmountState {

    class EMPTY(val currencyName: String) :
      AmountState()

    class VALID(val currencyName: String) :
      AmountState()

    class DATA_LOAD_FAILED : AmountState()

    class INSUFFICIENT_FUNDS(
      val message: String,
      val linkDestinationType: Route.Type
    ) :
      AmountState()

    class KYC_REQUIRED(
      val description: String = "",
      val link: String = "",
      val linkType: KYC_REQUIRED_LINK_TYPE = KYC_REQUIRED_LINK_TYPE.NONE
    ) :
      AmountState()
  }

  enum class KYC_REQUIRED_LINK_TYPE {
    NONE, VERIFY_YOUR_IDENTITY, VERIFY_PERSONAL_DETAILS, CONTACT_US
  }
}
