/*
 * Contract between the pay-amount screen and its data layer: two Single calls load exchange rates
 * and credit cards, and read-only properties expose the transaction, currency, balance, account
 * flags, and payee and community details. A few mutable members let callers record fetch outcomes
 * and the chosen card.
 */
package com.melvevio.localeconomies.app.pay.paymentflow.v3.amount

import com.melvevio.localeconomies.app.common.appmodel.CreditCard
import com.melvevio.localeconomies.app.common.appmodel.Transaction
import com.melvevio.localeconomies.app.common.finance.Currency
import com.melvevio.localeconomies.app.common.finance.Money
import com.melvevio.localeconomies.app.common.repository.crypto.model.ExchangeRate
import com.melvevio.localeconomies.app.pay.paymentflow.PaymentTransactionData
import io.reactivex.Observable
import io.reactivex.Single

interface PayAmountInteractor {

    fun fetchExchangeRates(): Single<List<ExchangeRate>>
    fun fetchCreditCards(): Single<List<CreditCard>>

    var didSuccessfullyRetrieveExchangeRates: Boolean

    var didSuccessfullyRetrieveCreditCard: Boolean

    val paymentTransactionData: PaymentTransactionData

    /**
     * The result is nullable, so callers must handle a missing transaction after updating the
     * amount.
     */
    fun updatePayedAmount(money: Money): PaymentTransactionData?

    fun getSelectedCommunityTransactionsBy(type: String): List<Transaction>

    val selectedCurrency: Currency

    val isKycZeroRequired: Boolean

    val isSeamlessPayEnabled: Boolean

    fun getBusinessProfileData(businessId: String): Observable<BusinessProfileData>

    val userAccountIsApproved: Boolean
    val fiatBalance: Money

    var selectedCreditCard: CreditCard?

    val payeeAddress: String
    val payeeType: String
    val payeeName: String
    val payeeId: String?
    val communityName: String
    val communityId: String
    val thumbnailUrl: String
}
