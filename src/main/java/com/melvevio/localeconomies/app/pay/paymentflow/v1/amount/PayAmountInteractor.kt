/*
 * Declares what the pay-amount screen reads from and writes to its data layer: the transfer data,
 * crypto and fiat balances, payee details, KYC settings and the selected community, currency and
 * credit card, plus feature checks. Fetching credit cards returns a Single. Every other member is
 * a plain synchronous property or call.
 */
package com.melvevio.localeconomies.app.pay.paymentflow.v1.amount

import com.melvevio.localeconomies.app.common.appmodel.CreditCard
import com.melvevio.localeconomies.app.common.appmodel.Transaction
import com.melvevio.localeconomies.app.common.data.models.v2.MoneyTransferData
import com.melvevio.localeconomies.app.common.finance.Currency
import com.melvevio.localeconomies.app.common.finance.Money
import com.melvevio.localeconomies.app.common.network.models.KYC

import io.reactivex.Single

interface PayAmountInteractor {
    val moneyTransferData: MoneyTransferData
    val cryptoAmountForPayment: Money
    val cryptoBalance: Money
    val fiatBalance: Money
    val canCheckCreditCards: Boolean
    val thumbnailUrl: String

    /**
     * The result is nullable, so a caller must handle a currency that cannot be found.
     */
    fun getCurrencyFromStorage(currencyId: String): Currency?
    fun minCryptoBalanceForPayment(currency: Currency): Money
    fun isPayWithCryptoRemoteFlagDisabled(): Boolean
    fun fetchCreditCards(): Single<List<CreditCard>>
    fun getSelectedCommunityTransactionsBy(type: String): List<Transaction>
    /**
     * This returns nullable transfer data, so check the result before using it.
     */
    fun updatePayedAmount(money: Money): MoneyTransferData?
    fun setSelectedCreditCard(creditCards: List<CreditCard>): CreditCard?
    fun showCurrencyChooserV1(): Boolean
    fun setSelectedCurrency(currency: Currency)
    /**
     * This overload takes the card itself and returns nothing, unlike the list-taking one, which
     * returns a CreditCard or null.
     */
    fun setSelectedCreditCard(selectedCreditCard: CreditCard)
    fun isKycZeroRequired(): Boolean
    fun isSeamlessEnabledInTheCommunity(): Boolean
    fun isSeamlessPayEnabled(): Boolean
    fun isSeamlessPayEnabeldAndNoCreditCard(): Boolean

    val balanceMoney: Money
    val selectedCommunityId: String
    /**
     * This may be null, so read it with a null check.
     */
    val selectedCreditCard: CreditCard?
    val selectedCurrency: Currency
    val userAccountIsApproved: Boolean
    /**
     * This may be null, so callers must handle missing settings.
     */
    val kycSettings: KYC?
    val payeeName: String
    val payeeType: String
    val payeeAddress: String
}
