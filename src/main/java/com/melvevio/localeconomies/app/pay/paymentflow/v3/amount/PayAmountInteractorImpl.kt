/*
 * Supports the payment amount screen. It loads the payer's cards and the community's exchange
 * rates under a timeout set by remote config, and writes the chosen card, rate, cashback and
 * amount into the shared PaymentTransactionData. Each fetch returns a Single, and its success flag
 * changes only when that Single is subscribed and then succeeds or fails. Card choice prefers the
 * token saved in ZoozPaymentStorage and otherwise saves the first card as the new choice. Most
 * read-only properties are computed on every access from CurrentUserState or
 * PaymentTransactionData, so they follow later changes to the community or receiver.
 */
package com.melvevio.localeconomies.app.pay.paymentflow.v3.amount

import android.content.Context
import android.text.TextUtils

import com.melvevio.localeconomies.R
import com.melvevio.localeconomies.app.common.appmodel.CreditCard
import com.melvevio.localeconomies.app.common.appmodel.LocallyStoredPaymentMethod
import com.melvevio.localeconomies.app.common.appmodel.Transaction
import com.melvevio.localeconomies.app.common.billing.BillingManager
import com.melvevio.localeconomies.app.common.data.storage.AccountsStorage
import com.melvevio.localeconomies.app.common.data.storage.CurrentUserState
import com.melvevio.localeconomies.app.common.db.BusinessesDataBase
import com.melvevio.localeconomies.app.common.finance.Currency
import com.melvevio.localeconomies.app.common.finance.Money
import com.melvevio.localeconomies.app.common.network.models.ServerTransactionModel
import com.melvevio.localeconomies.app.common.remoteconfigs.RemoteConfigProvider
import com.melvevio.localeconomies.app.common.repository.campaign.CampaignRepository
import com.melvevio.localeconomies.app.common.repository.crypto.CryptoRepository
import com.melvevio.localeconomies.app.common.repository.crypto.model.ExchangeRate
import com.melvevio.localeconomies.app.common.repository.kyc.KycDataManager
import com.melvevio.localeconomies.app.common.utils.SeamlessPayManager
import com.melvevio.localeconomies.app.common.zooz.ZoozPaymentStorage
import com.melvevio.localeconomies.app.injection.qualifiers.AppContext
import com.melvevio.localeconomies.app.kyc.verifyIdentity.KYCUserDetailsValidator
import com.melvevio.localeconomies.app.pay.paymentflow.PaymentTransactionData

import io.reactivex.Observable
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
    private var cryptoRepository: CryptoRepository,
    private val kycDataManager: KycDataManager,
    private val seamlessPayManager: SeamlessPayManager,
    private val kycDetailsValidator: KYCUserDetailsValidator,
    private val businessesDataBase: BusinessesDataBase,
    private val campaignsRepository: CampaignRepository,
    @param:AppContext val context: Context,
    remoteConfigProvider: RemoteConfigProvider
) : PayAmountInteractor {

    /**
     * Stays false until a subscribed fetchExchangeRates succeeds, and goes back to false on any
     * later failure.
     */
    override var didSuccessfullyRetrieveExchangeRates: Boolean = false
    /**
     * Same lifecycle as the exchange-rate flag, but driven by fetchCreditCards.
     */
    override var didSuccessfullyRetrieveCreditCard: Boolean = false
    /**
     * Read once at construction, and used in seconds by both fetches.
     */
    private val dataLoadTimeoutTimeInSeconds: Long = remoteConfigProvider.getAmountScreenTimeoutTimeInSeconds()
    override var selectedCreditCard: CreditCard? = null

    override val isSeamlessPayEnabled: Boolean get() = seamlessPayManager.enabledInCommunity && seamlessPayManager.enabledByUser

    override val isKycZeroRequired: Boolean get() = kycDetailsValidator.requiresUserDetails

    override val payeeId: String? get() = paymentTransactionData.receiver?.accountId

    override val fiatBalance: Money
            get() = accountsStorage.getBalance(currentUserState.selectedCommunity?.defaultFiatCurrency()?.id ?: "")

    override val payeeAddress: String get() = paymentTransactionData.receiver?.address ?: ""

    override val payeeName: String get() = paymentTransactionData.receiver?.name ?: ""

    override val thumbnailUrl: String get() = paymentTransactionData.receiver?.imageUrl ?: ""

    override val selectedCurrency: Currency get() = paymentTransactionData.totalAmount.currency

    override val payeeType: String get() = paymentTransactionData.receiver?.type ?: ""

    /**
     * Returns exactly what kycDataManager.isKycApproved reports.
     */
    override val userAccountIsApproved: Boolean get() {
        if (kycDataManager.isKycApproved) {
            return true
        }
        return false
    }

    override fun getSelectedCommunityTransactionsBy(type: String): List<Transaction> {
        // "merchant" covers payments and refunds, and "private" covers transfers and refunds. Any
        // other type still queries storage, with an empty context list.
        val contexts = when (type) {
            "merchant" -> arrayListOf(ServerTransactionModel.Context.PAYMENT, ServerTransactionModel.Context.REFUND)
            "private" -> arrayListOf(ServerTransactionModel.Context.TRANSFER, ServerTransactionModel.Context.REFUND)
            else -> emptyList()
        }

        // Filters by the currency of the current total amount, so a later updatePayedAmount in
        // another currency changes the result.
        val result = accountsStorage.getTransactionByCurrency(selectedCurrency, contexts)

        return result
    }

    /**
     * Returns the chosen card as well as storing it. For example, with cards A (token "a") and B
     * (token "b"), a saved "b" selects B. A saved "x" matches nothing, so A is chosen and saved
     * over "x". An empty list yields null and leaves storage untouched.
     */
    private fun setSelectedCreditCard(creditCards: List<CreditCard>): CreditCard? {
        var selectedCreditCard: CreditCard? = null

        val token = zoozPaymentStorage.selectedPaymentMethodToken

        if (!TextUtils.isEmpty(token)) {
            selectedCreditCard = creditCards.firstOrNull { it ->
                it.token == token
            }
        }

        // The fallback writes to storage, so the first card becomes the saved choice that later
        // fetches match first.
        if (selectedCreditCard == null && creditCards.isNotEmpty()) {
            selectedCreditCard = creditCards[0]
            val locallyStoredPaymentMethod = LocallyStoredPaymentMethod(selectedCreditCard.token,  selectedCreditCard.lastFourDigits)
            zoozPaymentStorage.setSelectedPaymentMethod(locallyStoredPaymentMethod)
        }

        // This sets the selected-card property, not the list overload.
        this.selectedCreditCard = selectedCreditCard

        return selectedCreditCard
    }

    /**
     * The timeout sits upstream of subscribeOn/observeOn, so a timeout error also reaches
     * doOnError on the main thread and resets the flag.
     */
    override fun fetchCreditCards(): Single<List<CreditCard>>  {
        // Non-card payment methods are dropped before doOnSuccess. If the account has no cards,
        // nothing is selected, yet the flag is still set to true.
        return billingManager.getPaymentMethods()
            .timeout(dataLoadTimeoutTimeInSeconds, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map {
                //filter In only cards
                it.asSequence()
                    .filter { paymentMethod -> paymentMethod is CreditCard }
                    .map { it as CreditCard }
                    .toList()
            }
            .doOnSuccess {
                // Runs on the main thread because of observeOn, so selectedCreditCard and the flag
                // are written there.
                setSelectedCreditCard(it)
                didSuccessfullyRetrieveCreditCard = true
            }
            .doOnError {
                // Every failure, including the timeout, keeps the stored payment method. A later
                // fetch falls back to the first card only if that token matches no card.
                didSuccessfullyRetrieveCreditCard = false
            }
    }

    /**
     * A zero amount leaves the stored total unchanged and returns null. Any other amount mutates
     * the shared instance and returns that same instance.
     */
    override fun updatePayedAmount(money: Money): PaymentTransactionData? {
        if (!money.isZeroExact()) {
            paymentTransactionData.totalAmount = money

            return paymentTransactionData
        }

        return null
    }

    override fun fetchExchangeRates() : Single<List<ExchangeRate>> {
        // With no selected community, both ids are empty strings and are passed to the repository
        // as they are.
        val baseCurrencyId = currentUserState.selectedCommunity?.defaultFiatCurrencyId ?: ""
        val targetCurrencyId = currentUserState.selectedCommunity?.defaultCryptoCurrencyId ?: ""

        // No subscribeOn or observeOn is applied here, so the callbacks run wherever the
        // repository's Single or the timeout signals. RxJava's timeout defaults to the computation
        // scheduler.
        return cryptoRepository.getExchangeRates(baseCurrencyId, targetCurrencyId)
            .timeout(dataLoadTimeoutTimeInSeconds, TimeUnit.SECONDS)
            .doOnSuccess {
                setExchangeRates(it)
                didSuccessfullyRetrieveExchangeRates = true
            }
            .doOnError {
                didSuccessfullyRetrieveExchangeRates = false
            }
    }

    /**
     * Rates are applied in list order, so a later rate of the same type overwrites an earlier one.
     * Types not in the list leave their previous values in place, and other types are ignored.
     */
    private fun setExchangeRates(exchangeRates: List<ExchangeRate>) {
        for (exchangeRate in exchangeRates) {
            when (exchangeRate.type) {
                ExchangeRate.Type.PAY_WITH_CC -> {
                    this.paymentTransactionData.exchangeRate = exchangeRate
                }

                ExchangeRate.Type.CASH_BACK -> {
                    // Cashback becomes null when the rate carries no settings.
                    this.paymentTransactionData.cashback = exchangeRate.settings?.percentagesRate
                }

                else -> {}
            }
        }
    }

    /**
     * For every business emission, this fetches campaigns and emits one BusinessProfileData. That
     * object holds the business, the campaigns, null, and the community current at that moment.
     */
    override fun getBusinessProfileData(businessId: String): Observable<BusinessProfileData> {
        return businessesDataBase.getBusiness(businessId)
            .flatMap {
                campaignsRepository.getCampaigns(false)
                    .flatMapObservable { campaigns -> Observable.just(
                        BusinessProfileData(it.get(), campaigns, null, currentUserState.selectedCommunity)) }
            }
    }

    /**
     * Only these two community names map to localized strings. Any other name, or no community,
     * yields an empty string.
     */
    override val communityName: String get() {
        return when(currentUserState.selectedCommunity?.name ?: "") {
            "TLV-Jaffa" -> context.getString(R.string.tlv_community_he)
            "Haifa" -> context.getString(R.string.haifa_community_he)
            else -> ""
        }
    }

    /**
     * Empty when no community is selected.
     */
    override val communityId: String get() = currentUserState.selectedCommunity?.id ?: ""
}
