/*
 * Holds what the pay-amount screen shows: the receiver's details, the currency, loading and
 * seamless-pay flags, the chosen credit card, and an AmountState. The AmountState says whether the
 * entered amount is empty, valid, blocked by insufficient funds, or blocked until identity checks
 * are done.
 */
package com.melvevio.localeconomies.app.pay.paymentflow.v1.amount

import androidx.annotation.StringRes
import com.melvevio.localeconomies.app.common.appmodel.CreditCard
import com.melvevio.localeconomies.app.common.finance.Currency
import com.melvevio.localeconomies.app.deeplink.Route

data class PayAmountUiState(
	var receiverName: String?,
	var receiverAddress: String?,
	var receiverThumbnail: String?,
	var amountState: AmountState?,
	var currency: Currency,
	var showLoadingIndicator: Boolean,
	var isSeamlessPay: Boolean,
	var creditCard: CreditCard?
) {

	sealed class AmountState {

		class EMPTY(val currencyName: String) : AmountState()
		class VALID(val currencyName: String) : AmountState()
		/**
		 * Holds a string resource id rather than ready text, plus the route type the error link
		 * opens.
		 */
		class INSUFFICIENT_FUNDS(
			@StringRes val errorMessage: Int,
			val linkDestinationType: Route.Type
		) :
			AmountState()

		/**
		 * Every parameter has a default, so it can be built with no arguments.
		 */
		class KYC_REQUIRED(
			val description: String = "",
			val link: String = "",
			val linkType: KYC_REQUIRED_LINK_TYPE = KYC_REQUIRED_LINK_TYPE.NONE
		) :
			AmountState()
	}

	/**
	 * Tells which follow-up a KYC_REQUIRED link leads to; NONE is the default.
	 */
	enum class KYC_REQUIRED_LINK_TYPE {
		NONE,
		VERIFY_YOUR_IDENTITY,
		VERIFY_PERSONAL_DETAILS_CLICK,
		CONTACT_US
	}
}
