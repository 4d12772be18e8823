/*
 * Defines the data and operations the v2 amount screen relies on: payee details, the selected
 * currency and fiat balance, the transaction data, KYC and approval flags, and Rx Single calls
 * that load credit cards and exchange rates. Two writable flags record whether those loads
 * succeeded, and selectedCreditCard can be set to store the chosen card.
 */
package com.melvevio.localeconomies.app.pay.paymentflow.v2.amount

import com.melvevio.localeconomies.app.common.appmodel.CreditCard
import com.melvevio.localeconomies.app.common.appmodel.Transaction
import com.melvevio.localeconomies.app.common.finance.Currency
import com.melvevio.localeconomies.app.common.finance.Money
import com.melvevio.localeconomies.app.common.repository.crypto.model.ExchangeRate
import com.melvevio.localeconomies.app.pay.paymentflow.PaymentTransactionData
import io.reactivex.Single

interface PayAmountInteractor {
	fun getSelectedCommunityTransactionsBy(type: String): List<Transaction>

	/**
	 * The nullable result means callers must handle getting no updated transaction back.
	 */
	fun updatePayedAmount(money: Money): PaymentTransactionData?
	val payeeType: String
	val payeeName: String
	val payeeAddress: String
	val payeeId: String?
	val thumbnailUrl: String
	val selectedCurrency: Currency
	val fiatBalance: Money
	val paymentTransactionData: PaymentTransactionData
	val isKycZeroRequired: Boolean
	val isSeamlessPayEnabled: Boolean
	var selectedCreditCard: CreditCard?
	val userAccountIsApproved: Boolean
	/**
	 * The result comes as a Single, so callers subscribe and then set
	 * didSuccessfullyRetrieveCreditCard themselves.
	 */
	fun fetchCreditCards(): Single<List<CreditCard>>
	var didSuccessfullyRetrieveCreditCard: Boolean
	var didSuccessfullyRetrieveExchangeRates: Boolean
	fun fetchExchangeRates(): Single<List<ExchangeRate>>
}
