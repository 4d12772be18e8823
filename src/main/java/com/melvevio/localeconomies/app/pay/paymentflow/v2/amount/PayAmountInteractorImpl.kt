/*
 * Gathers what the pay-amount step needs: payee, balance and currency details read from the shared
 * PaymentTransactionData and account storage, plus saved cards and exchange rates loaded under a
 * remote-config timeout. fetchCreditCards keeps only credit cards, then resolves and persists the
 * selected one. fetchExchangeRates writes the card-payment rate and the cashback percentage back
 * into the same PaymentTransactionData. Each fetch sets its success flag in side effects, so the
 * flag follows the latest finished fetch. updatePayedAmount writes the amount only when it is not
 * zero.
 */
package com.melvevio.localeconomies.app.pay.paymentflow.v2.amount

import android.text.TextUtils
import com.melvevio.localeconomies.app.common.appmodel.CreditCard
import com.melvevio.localeconomies.app.common.appmodel.LocallyStoredPaymentMethod
import com.melvevio.localeconomies.app.common.appmodel.Transaction
import com.melvevio.localeconomies.app.common.billing.BillingManager
import com.melvevio.localeconomies.app.common.data.storage.AccountsStorage
import com.melvevio.localeconomies.app.common.data.storage.CurrentUserState
import com.melvevio.localeconomies.app.common.finance.Money
import com.melvevio.localeconomies.app.common.network.models.ServerTransactionModel.Context
import com.melvevio.localeconomies.app.common.remoteconfigs.RemoteConfigProvider
import com.melvevio.localeconomies.app.common.repository.crypto.CryptoRepository
import com.melvevio.localeconomies.app.common.repository.crypto.model.ExchangeRate
import com.melvevio.localeconomies.app.common.repository.kyc.KycDataManager
import com.melvevio.localeconomies.app.common.utils.SeamlessPayManager
import com.melvevio.localeconomies.app.common.zooz.ZoozPaymentStorage
import com.melvevio.localeconomies.app.kyc.verifyIdentity.KYCUserDetailsValidator
import com.melvevio.localeconomies.app.pay.paymentflow.PaymentTransactionData
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class PayAmountInteractorImpl @Inject constructor(
    private val zoozPaymentStorage: ZoozPaymentStorage,
    private val billingManager: BillingManager,
    private val currentUserState: CurrentUserState,
    private val accountsStorage: AccountsStorage,
    override val paymentTransactionData: PaymentTransactionData,
    private val cryptoRepository: CryptoRepository,
    private val kycDataManager: KycDataManager,
    private val seamlessPayManager: SeamlessPayManager,
    private val kycDetailsValidator: KYCUserDetailsValidator,
    remoteConfigProvider: RemoteConfigProvider
) : PayAmountInteractor {

    /**
     * Read once at construction, so every fetch from this instance uses the same timeout even if
     * the remote config changes later.
     */
    private val dataLoadTimeoutTimeInSeconds = remoteConfigProvider.getAmountScreenTimeoutTimeInSeconds()

    override var selectedCreditCard: CreditCard? = null

    /**
     * Both flags start false, turn true in a fetch's doOnSuccess and go back to false in its
     * doOnError.
     */
    override var didSuccessfullyRetrieveCreditCard = false
    override var didSuccessfullyRetrieveExchangeRates = false

    override val isSeamlessPayEnabled
        get() = seamlessPayManager.enabledInCommunity && seamlessPayManager.enabledByUser

    override val isKycZeroRequired
        get() = kycDetailsValidator.requiresUserDetails

    override val payeeId
        get() =
        paymentTransactionData.receiver?.accountId

    /**
     * With no selected community the currency id becomes an empty string, which is still passed to
     * getBalance.
     */
    override val fiatBalance
        get() =
        accountsStorage.getBalance(currentUserState.selectedCommunity?.defaultFiatCurrency()?.id.orEmpty())

    override val payeeAddress
        get() =
        paymentTransactionData.receiver?.address.orEmpty()

    override val payeeName
        get() =
        paymentTransactionData.receiver?.name.orEmpty()

    override val thumbnailUrl
        get() =
        paymentTransactionData.receiver?.imageUrl.orEmpty()

    override val selectedCurrency
        get() =
        paymentTransactionData.totalAmount.currency

    override val payeeType
        get() =
        paymentTransactionData.receiver?.type.orEmpty()

    override val userAccountIsApproved
        get() =
        kycDataManager.isKycApproved

    override fun getSelectedCommunityTransactionsBy(type: String): List<Transaction> {
        // For example, "merchant" selects PAYMENT and REFUND, while any other string selects
        // nothing, and that empty list is still passed to the query.
        val contexts = when (type) {
            "merchant" -> arrayListOf(Context.PAYMENT, Context.REFUND)
            "private" -> arrayListOf(Context.TRANSFER, Context.REFUND)
            else -> arrayListOf<Context>()
        }

        // Filters by the currency of the current totalAmount, so it changes after
        // updatePayedAmount sets a new amount.
        return accountsStorage.getTransactionByCurrency(selectedCurrency, contexts)
    }

    // Picks the stored card, or falls back to the first one and remembers it as selected
    private fun setSelectedCreditCard(creditCards: List<CreditCard>): CreditCard? {
        val cardTokenString = zoozPaymentStorage.selectedPaymentMethodToken

        var card: CreditCard? = null
        // An empty stored token skips matching, so the fallback below chooses the card.
        if (!TextUtils.isEmpty(cardTokenString)) {
            card = creditCards.firstOrNull { it.token == cardTokenString }
        }

        // An empty list leaves card null, which clears selectedCreditCard and stores nothing.
        if (card == null && creditCards.isNotEmpty()) {
            card = creditCards[0]
            // Persisting the fallback lets the next fetch match this card by its token.
            zoozPaymentStorage.setSelectedPaymentMethod(LocallyStoredPaymentMethod(card.token, card.lastFourDigits))
        }

        selectedCreditCard = card
        return card
    }

    /**
     * The timeout starts on subscription and fails with a TimeoutException, which reaches
     * doOnError. Because observeOn comes before map, the filtering and both side effects run on
     * the main thread.
     */
    override fun fetchCreditCards() =
        billingManager.getPaymentMethods()
            .timeout(dataLoadTimeoutTimeInSeconds, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map { paymentMethods ->
                paymentMethods.filterIsInstance<CreditCard>()
            }
            .doOnSuccess {
                setSelectedCreditCard(it)
                didSuccessfullyRetrieveCreditCard = true
            }
            .doOnError {
                // A failed fetch, often a brief one, keeps the stored card choice. A later fetch
                // falls back to the first card only if that token matches no card.
                didSuccessfullyRetrieveCreditCard = false
            }

    override fun updatePayedAmount(money: Money): PaymentTransactionData? {
        // A zero amount returns null and keeps the previous totalAmount in place.
        if (!money.isZeroExact()) {
            paymentTransactionData.totalAmount = money
            return paymentTransactionData
        } else {
            return null
        }
    }

    /**
     * No schedulers are set here, unlike fetchCreditCards, so the caller's subscription decides
     * which thread runs the side effects. A missing community sends empty ids.
     */
    override fun fetchExchangeRates(): Single<List<ExchangeRate>> {
        val fiatCurrencyId = currentUserState.selectedCommunity?.defaultFiatCurrencyId.orEmpty()
        val cryptoCurrencyId = currentUserState.selectedCommunity?.defaultCryptoCurrencyId.orEmpty()
        return cryptoRepository.getExchangeRates(fiatCurrencyId, cryptoCurrencyId)
            .timeout(dataLoadTimeoutTimeInSeconds, TimeUnit.SECONDS)
            .doOnSuccess {
                setExchangeRates(it)
                didSuccessfullyRetrieveExchangeRates = true
            }
            .doOnError {
                didSuccessfullyRetrieveExchangeRates = false
            }
    }

    private fun setExchangeRates(rates: List<ExchangeRate>) {
        // Entries are applied in order, so if two PAY_WITH_CC rates arrive, the second one
        // overwrites the first.
        rates.forEach {
            when(it.type) {
                ExchangeRate.Type.PAY_WITH_CC -> paymentTransactionData.exchangeRate = it
                // A rate with null settings sets cashback to null.
                ExchangeRate.Type.CASH_BACK -> paymentTransactionData.cashback = it.settings?.percentagesRate
                else -> return@forEach
            }

        }
    }
}
