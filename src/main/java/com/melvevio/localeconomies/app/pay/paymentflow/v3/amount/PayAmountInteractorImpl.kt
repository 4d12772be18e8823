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
    private var paymentTransactionData: PaymentTransactionData,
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
     * Both flags stay false until the matching fetch succeeds and are reset to false on error.
     */
    private var didSuccessfullyRetrieveExchangeRates: Boolean = false
    private var didSuccessfullyRetrieveCreditCard: Boolean = false
    /**
     * Read once at construction, so later remote config changes do not affect this instance.
     */
    private val dataLoadTimeoutTimeInSeconds: Long = remoteConfigProvider.getAmountScreenTimeoutTimeInSeconds()
    private var selectedCreditCard: CreditCard? = null

    override fun isSeamlessPayEnabled(): Boolean = seamlessPayManager.enabledInCommunity && seamlessPayManager.enabledByUser

    override fun isKycZeroRequired(): Boolean = kycDetailsValidator.requiresUserDetails

    override fun getPayeeId(): String? {
        return paymentTransactionData.receiver?.accountId
    }

    override fun getDidSuccessfullyRetrieveCreditCard(): Boolean = didSuccessfullyRetrieveCreditCard

    override fun setDidSuccessfullyRetrieveCreditCard(didSuccessfullyRetrieveCreditCard: Boolean) {
        this.didSuccessfullyRetrieveCreditCard = didSuccessfullyRetrieveCreditCard
    }

    override fun getDidSuccessfullyRetrieveExchangeRates(): Boolean = didSuccessfullyRetrieveExchangeRates

    override fun setDidSuccessfullyRetrieveExchangeRates(didSuccessfullyRetrieveExchangeRates: Boolean) {
        this.didSuccessfullyRetrieveExchangeRates = didSuccessfullyRetrieveExchangeRates
    }

    /**
     * Falls back to an empty currency id when no community is selected.
     */
    override fun getFiatBalance(): Money
            = accountsStorage.getBalance(currentUserState.selectedCommunity?.defaultFiatCurrency()?.getId() ?: "")

    override fun getPaymentTransactionData() : PaymentTransactionData = paymentTransactionData

    override fun getPayeeAddress(): String = paymentTransactionData.receiver?.address ?: ""

    override fun getPayeeName(): String = paymentTransactionData.receiver?.name ?: ""

    override fun getThumbnailUrl(): String  {
        return paymentTransactionData.receiver?.imageUrl ?: ""
    }

    override fun getSelectedCurrency(): Currency {
        return paymentTransactionData.totalAmount.currency
    }

    override fun getSelectedCreditCard(): CreditCard?  = selectedCreditCard

    override fun setSelectedCreditCard(selectedCreditCard: CreditCard?) {
        this.selectedCreditCard = selectedCreditCard
    }

    override fun getPayeeType(): String = paymentTransactionData.receiver?.type ?: ""

    override fun getUserAccountIsApproved(): Boolean {
        if (kycDataManager.isKycApproved) {
            return true
        }
        return false
    }

    /**
     * Any type other than "merchant" or "private" passes an empty context list. REFUND is included
     * for both types.
     */
    override fun getSelectedCommunityTransactionsBy(type: String): List<Transaction> {
        val contexts = when (type) {
            "merchant" -> arrayListOf(ServerTransactionModel.Context.PAYMENT, ServerTransactionModel.Context.REFUND)
            "private" -> arrayListOf(ServerTransactionModel.Context.TRANSFER, ServerTransactionModel.Context.REFUND)
            else -> emptyList()
        }

        val result = accountsStorage.getTransactionByCurrency(currency = getSelectedCurrency(), contexts = contexts)

        return result
    }

    /**
     * Prefers the card whose token matches the stored selection. If there is none, it falls back
     * to the first card and persists that card's token and last four digits. Returns null only for
     * an empty list.
     */
    private fun setSelectedCreditCard(creditCards: List<CreditCard>): CreditCard? {
        var selectedCreditCard: CreditCard? = null

        val token = zoozPaymentStorage.selectedPaymentMethodToken

        if (!TextUtils.isEmpty(token)) {
            selectedCreditCard = creditCards.firstOrNull { it ->
                it.getToken() == token
            }
        }

        // Persists only when falling back, so a stored token that still matches is left untouched.
        if (selectedCreditCard == null && creditCards.isNotEmpty()) {
            selectedCreditCard = creditCards[0]
            val locallyStoredPaymentMethod = LocallyStoredPaymentMethod(selectedCreditCard.getToken(),  selectedCreditCard.getLastFourDigits())
            zoozPaymentStorage.setSelectedPaymentMethod(locallyStoredPaymentMethod)
        }

        // This calls the public single-card setter, not itself: the argument is a CreditCard?, so
        // overload resolution picks setSelectedCreditCard(CreditCard?).
        setSelectedCreditCard(selectedCreditCard)

        return selectedCreditCard
    }

    /**
     * The timeout sits upstream of subscribeOn/observeOn, so a timeout error also reaches
     * doOnError on the main thread and clears the stored selection.
     */
    override fun fetchCreditCards(): Single<List<CreditCard>>  {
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
                // Runs on the main thread because it follows observeOn.
                setSelectedCreditCard(it)
                setDidSuccessfullyRetrieveCreditCard(true)
            }
            .doOnError {
                // Every failure, including the timeout, wipes the stored payment method. The next
                // successful fetch then falls back to the first card.
                zoozPaymentStorage.clear()
                setDidSuccessfullyRetrieveCreditCard(false)
            }
    }

    /**
     * A zero amount leaves totalAmount unchanged and returns null. Any other amount replaces it,
     * and the shared data object is returned.
     */
    override fun updatePayedAmount(money: Money): PaymentTransactionData? {
        if (!money.isZeroExact()) {
            paymentTransactionData.totalAmount = money

            return paymentTransactionData
        }

        return null
    }

    /**
     * No schedulers are set here, so doOnSuccess runs on whichever thread the repository emits on.
     * The timeout error is emitted on RxJava's computation scheduler.
     */
    override fun fetchExchangeRates() : Single<List<ExchangeRate>> {
        // Without a selected community both ids become empty strings and are still sent to the
        // repository.
        val baseCurrencyId = currentUserState.selectedCommunity?.getDefaultFiatCurrencyId() ?: ""
        val targetCurrencyId = currentUserState.selectedCommunity?.getDefaultCryptoCurrencyId() ?: ""

        return cryptoRepository.getExchangeRates(baseCurrencyId, targetCurrencyId)
            .timeout(dataLoadTimeoutTimeInSeconds, TimeUnit.SECONDS)
            .doOnSuccess {
                setExchangeRates(it)
                setDidSuccessfullyRetrieveExchangeRates(true)
            }
            .doOnError {
                setDidSuccessfullyRetrieveExchangeRates(false)
            }
    }

    /**
     * Only PAY_WITH_CC and CASH_BACK entries are used. A later entry of the same type overwrites
     * an earlier one, and the cashback rate may be set to null.
     */
    private fun setExchangeRates(exchangeRates: List<ExchangeRate>) {
        for (exchangeRate in exchangeRates) {
            when (exchangeRate.getType()) {
                ExchangeRate.Type.PAY_WITH_CC -> {
                    this.paymentTransactionData.setExchangeRate(exchangeRate)
                }

                ExchangeRate.Type.CASH_BACK -> {
                    this.paymentTransactionData.setCashback(exchangeRate.getSettings()?.getPercentagesRate())
                }

                else -> {}
            }
        }
    }

    override fun getBusinessProfileData(businessId: String): Observable<BusinessProfileData> {
        return businessesDataBase.getBusiness(businessId)
            .flatMap {
                campaignsRepository.getCampaigns(false)
                    .flatMapObservable { campaigns -> Observable.just(
                        BusinessProfileData(it.get(), campaigns, null, currentUserState.selectedCommunity)) }
            }
    }

    override fun getCommunityName(): String {
        // Only these exact community names map to a string; every other name, or no community,
        // yields "".
        return when(currentUserState.selectedCommunity?.getName() ?: "") {
            "TLV-Jaffa" -> context.getString(R.string.tlv_community_he)
            "Haifa" -> context.getString(R.string.haifa_community_he)
            else -> ""
        }
    }

    override fun getCommunityId(): String {
        return currentUserState.selectedCommunity?.getId() ?: ""
    }
}
