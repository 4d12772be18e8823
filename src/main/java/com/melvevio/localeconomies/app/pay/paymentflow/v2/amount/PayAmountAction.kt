/*
 * User events that the v2 amount screen sends on for handling. Amount edits and pay taps carry
 * Money, while the singleton objects signal link taps, refreshes and reloads.
 */
package com.melvevio.localeconomies.app.pay.paymentflow.v2.amount

import com.melvevio.localeconomies.app.common.finance.Money

sealed class PayAmountAction {

	/**
	 * Keeps the text as typed next to its parsed Money value.
	 */
	class ACTION_ON_AMOUNT_CHANGED(

		val displayAmount: String,
		val money: Money
	) : PayAmountAction()

	class ACTION_ON_PAY_CLICKED(val money: Money) : PayAmountAction()

	object VERIFY_YOUR_IDENTITY_CLICKED : PayAmountAction()
	object VERIFY_PERSONAL_DETAILS_CLICK : PayAmountAction()
	object CONTACT_US_CLICKED : PayAmountAction()

	object REFRESH : PayAmountAction()
	object RELOAD_INITIAL_DATA : PayAmountAction()

	object ERROR_LINK_CLICKED : PayAmountAction()
}
