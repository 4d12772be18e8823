/*
 * Holds what the amount-entry payment screen shows: receiver details, the currency, a loading flag
 * and one AmountState saying whether the entered amount is empty, valid, blocked, needs KYC or
 * earns cashback. The fields are var, so a holder can change them in place as well as copy them.
 */
package com.melvevio.localeconomies.app.pay.paymentflow.v3.amount

import com.melvevio.localeconomies.app.common.finance.Currency
import com.melvevio.localeconomies.app.deeplink.Route

data class PayAmountUiState(
    var receiverName: String?,
    var receiverAddress: String?,
    var receiverThumbnail: String?,
    var amountState : AmountState?,
    var currency: Currency,
    var showLoadingIndicator: Boolean,
) {
    sealed class AmountState {
        class EMPTY(val currencyName: String) : AmountState()
        class VALID(val currencyName: String) : AmountState()
        class DATA_LOAD_FAILED : AmountState()
        class INSUFFICIENT_FUNDS(val message: String, val linkDestinationType: Route.Type) :
            AmountState()

        /**
         * Every argument has a default, so KYC_REQUIRED() gives empty text and the NONE link type.
         */
        class KYC_REQUIRED(
            val description: String = "",
            val link: String = "",
            val linkType: KYC_REQUIRED_LINK_TYPE = KYC_REQUIRED_LINK_TYPE.NONE
        ) : AmountState()

        class CASHBACK(
            val percentage: Int,
            val businessId: String,
            val communityName: String,
            val communityId: String
        ) : AmountState()
    }

    enum class KYC_REQUIRED_LINK_TYPE {
        NONE, VERIFY_YOUR_IDENTITY, VERIFY_PERSONAL_DETAILS, CONTACT_US
    }
}
