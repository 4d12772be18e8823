/*
 * Supports the amount-entry step of a payment by answering callers' questions about the payee, the
 * chosen currency, balances, KYC state and remote-config flags, and by holding the working
 * transfer and card choice. Nearly every getter reads live from the injected stores on each
 * access, so results follow any change to the selected community or currency. The mutable
 * moneyTransferData is replaced by setSelectedCurrency and has its amount set by
 * updatePayedAmount, and the currency and payee getters read from it. Card selection expects
 * fetchCreditCards to supply the list, which the list overload of setSelectedCreditCard then
 * checks against the locally stored payment token.
 */
package com.melvevio.localeconomies.app.pay.paymentflow.v1.amount

import android.text.TextUtils
import com.melvevio.localeconomies.app.common.appmodel.CreditCard
import com.melvevio.localeconomies.app.common.appmodel.LocallyStoredPaymentMethod
import com.melvevio.localeconomies.app.common.appmodel.Transaction
import com.melvevio.localeconomies.app.common.billing.BillingManager
import com.melvevio.localeconomies.app.common.data.models.v2.MoneyTransferData
import com.melvevio.localeconomies.app.common.data.storage.AccountsStorage
import com.melvevio.localeconomies.app.common.data.storage.CurrentUserState
import com.melvevio.localeconomies.app.common.finance.Currency
import com.melvevio.localeconomies.app.common.finance.CurrencyType
import com.melvevio.localeconomies.app.common.finance.Money
import com.melvevio.localeconomies.app.common.network.models.CurrencyServerModelMapper
import com.melvevio.localeconomies.app.common.network.models.KYC
import com.melvevio.localeconomies.app.common.network.models.ServerTransactionModel
import com.melvevio.localeconomies.app.common.network.models.v2.CoinType
import com.melvevio.localeconomies.app.common.remoteconfigs.RemoteConfigProvider
import com.melvevio.localeconomies.app.common.repository.kyc.KycDataManager
import com.melvevio.localeconomies.app.common.utils.SeamlessPayManager
import com.melvevio.localeconomies.app.common.zooz.ZoozPaymentStorage
import com.melvevio.localeconomies.app.kyc.verifyIdentity.KYCUserDetailsValidator
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.math.BigDecimal
import javax.inject.Inject

/**
 * moneyTransferData is a var so that setSelectedCurrency can swap in a modified copy and every
 * getter sees it.
 */
class PayAmountInteractorImpl @Inject constructor(
        private val zoozPaymentStorage: ZoozPaymentStorage,
        private val billingManager: BillingManager,
        private val currentUserState: CurrentUserState,
        private val accountsStorage: AccountsStorage,
        override var moneyTransferData: MoneyTransferData,
        private val remoteConfigProvider: RemoteConfigProvider,
        private val seamlessPayManager: SeamlessPayManager,
        private val kycDataManager: KycDataManager,
        private val kycDetailsValidator: KYCUserDetailsValidator
) : PayAmountInteractor {
    /**
     * Stays null until a card is chosen, and the list overload leaves it unchanged when given an
     * empty list.
     */
    override var selectedCreditCard: CreditCard? = null
        private set

    /**
     * Converts a remote-config number in human-readable units into the selected community's
     * default crypto currency; the !! throws if no community is selected or it has no such
     * currency.
     */
    override val cryptoAmountForPayment: Money get() {
        val pocCryptoAmountForPayment = remoteConfigProvider.getPocCryptoAmountForPaymentInHRFormat()
        return Money.moneyFromHumanReadableNumber(
            BigDecimal.valueOf(pocCryptoAmountForPayment),
            currentUserState.selectedCommunity?.defaultCryptoCurrency()!!
        )
    }

    override fun isKycZeroRequired(): Boolean {
        // Delegates to the validator, so this is true while it still needs user details.
        return kycDetailsValidator.requiresUserDetails
    }

    override fun isPayWithCryptoRemoteFlagDisabled(): Boolean {
        // Inverts the remote flag, so a disabled flag gives true.
        return !remoteConfigProvider.getPayWithCryptoEnabled()
    }

    override fun showCurrencyChooserV1(): Boolean {
        return remoteConfigProvider.getShowCurrencyChooserV1()
    }

    override val selectedCommunityId: String get() {
        val selectedCommunity = currentUserState.selectedCommunity
        // Returns an empty string rather than null when no community is selected; the payee
        // getters below follow the same convention.
        return selectedCommunity?.id ?: ""
    }

    override val payeeAddress: String get() {
        return moneyTransferData.receiver?.address ?: ""
    }

    override val payeeName: String get() {
        return moneyTransferData.receiver?.name ?: ""
    }

    override val thumbnailUrl: String get() {
        return moneyTransferData.receiver?.imageUrl ?: ""
    }

    override fun isSeamlessPayEnabled(): Boolean {
        // True only when card checks are allowed for the current fiat currency and a payment
        // method is already stored locally.
        return canCheckCreditCards && zoozPaymentStorage.selectedPaymentMethod != null && selectedCurrency.currencyType == CurrencyType.FIAT
    }

    override fun isSeamlessPayEnabeldAndNoCreditCard(): Boolean {
        // Unlike isSeamlessPayEnabled, this ignores the currency type and stored cards and counts
        // only the community feature and the client setting; a missing community or features
        // counts as off.
        val hasSeemless = ((currentUserState.selectedCommunity?.features?.seamlessPay ?: false)
                && currentUserState.isSeamlessPayEnabled())
        return hasSeemless
    }

    override fun isSeamlessEnabledInTheCommunity(): Boolean {
        return seamlessPayManager.enabledInCommunity
    }

    /**
     * All three must hold: for example, a fiat currency with the community feature on but the
     * client setting off gives false.
     */
    override val canCheckCreditCards: Boolean get() {
        val isFiatCurrency = selectedCurrency.currencyType == CurrencyType.FIAT
        val hasSeamlessPayFeature = currentUserState.selectedCommunity?.features?.seamlessPay ?: false
        val isSeamlessEnabledInClient = currentUserState.isSeamlessPayEnabled()
        return isFiatCurrency && hasSeamlessPayFeature && isSeamlessEnabledInClient
    }

    override val selectedCurrency: Currency get() {
        return moneyTransferData.currency
    }

    override fun setSelectedCreditCard(selectedCreditCard: CreditCard) {
        this.selectedCreditCard = selectedCreditCard
    }

    override val payeeType: String get() {
        return moneyTransferData.receiver?.type ?: ""
    }

    override val balanceMoney: Money get() {
        // A missing balance for the currency id becomes zero in that currency, so callers get a
        // Money here rather than null.
        val money = accountsStorage.getBalance(selectedCurrency.id)
        return money ?: Money.zero(selectedCurrency)
    }

    override val kycSettings: KYC? get() {
        return currentUserState.selectedCommunity?.kycSettings()
    }

    override val userAccountIsApproved: Boolean get() {
        return kycDataManager.isKycApproved
    }

    override fun getSelectedCommunityTransactionsBy(type: String): List<Transaction> {
        var transactionContext: ArrayList<ServerTransactionModel.Context> = ArrayList()

        // Example: "merchant" selects PAYMENT and REFUND. Any other type keeps the empty context
        // list and passes it as is.
        when (type) {
            "private" -> transactionContext =
                arrayListOf(ServerTransactionModel.Context.TRANSFER, ServerTransactionModel.Context.REFUND)
            "merchant" -> transactionContext =
                arrayListOf(ServerTransactionModel.Context.PAYMENT, ServerTransactionModel.Context.REFUND)
        }

        return accountsStorage.getTransactionByCurrency(
            selectedCurrency,
            transactionContext
        )
    }

    override val fiatBalance: Money get() {
        // With no selected community or default fiat currency, the lookup uses an empty id.
        return accountsStorage.getBalance(
            currentUserState.selectedCommunity?.defaultFiatCurrency()?.id ?: ""
        )
    }

    override val cryptoBalance: Money get() {
        return accountsStorage.getBalance(
            currentUserState.selectedCommunity?.defaultCryptoCurrency()?.id ?: ""
        )
    }

    override fun getCurrencyFromStorage(currencyId: String): Currency? {
        // Matches by id among the selected community's currencies and maps the server model; null
        // when there is no community, no currency list or no match.
        return currentUserState.selectedCommunity?.currencies
            ?.firstOrNull { it.id == currencyId }
            ?.let { CurrencyServerModelMapper.currencyFromServerCurrencyModel(it) }
    }

    override fun minCryptoBalanceForPayment(currency: Currency): Money {
        // Uses the given currency rather than the community's default crypto, so the same
        // remote-config minimum can be expressed in any currency.
        return Money.moneyFromHumanReadableNumber(
            BigDecimal(remoteConfigProvider.getMinimumCryptoBalanceForDialogInHRFormat()),
            currency
        )
    }

    override fun setSelectedCurrency(currency: Currency) {
        // The copy keeps the receiver but starts mTransferCoins empty, so no entry from the
        // previous currency carries over.
        moneyTransferData =
            moneyTransferData.copy(
                currency = currency,
                receiver = moneyTransferData.receiver,
                mTransferCoins = HashMap()
            )
    }

    override fun setSelectedCreditCard(creditCards: List<CreditCard>): CreditCard? {
        // Preference order: the card whose token matches the stored token, otherwise the first
        // card in the list.
        val selectedPaymentMethodToken = zoozPaymentStorage.selectedPaymentMethodToken
        var selectedCard: CreditCard? = null
        if (!TextUtils.isEmpty(selectedPaymentMethodToken)) {
            selectedCard =
                creditCards.firstOrNull { it.token == selectedPaymentMethodToken }
        }
        if (selectedCard == null) {
            // An empty list chooses and stores nothing. If no stored token matches, the first card
            // is used and saved as the stored selection, so the next call finds it by token.
            val card = creditCards.firstOrNull() ?: return null
            selectedCard = card
            zoozPaymentStorage.setSelectedPaymentMethod(
                LocallyStoredPaymentMethod(
                    card.token,
                    card.lastFourDigits
                )
            )
        }
        // Both paths reach here with a non-null card, so the property always matches the returned
        // value.
        setSelectedCreditCard(selectedCard)
        return selectedCard
    }

    override fun fetchCreditCards(): Single<List<CreditCard>> {
        // The request runs on the io scheduler and results arrive on the Android main thread; the
        // map below follows observeOn, so it runs on the main thread too.
        val paymentMethods = billingManager.getPaymentMethods()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            // keep only the credit cards among the payment methods
            .map { methods ->
                if (methods.isEmpty()) {
                    // An empty method list fails the Single with this exception, while a non-empty
                    // list holding no credit cards still emits an empty list.
                    throw NullPointerException("No Credit Cards for this user")
                }
                methods
                    .asSequence()
                    .filter { it is CreditCard }
                        .map{ it as CreditCard }
                    .toList()
            }

        return paymentMethods
    }

    override fun updatePayedAmount(money: Money): MoneyTransferData? {
        // A zero amount, by exact check, leaves the transfer alone and returns null; otherwise
        // setAmount is called for the regular coin on the current moneyTransferData and that same
        // object is returned.
        return if (!money.isZeroExact()) {
            moneyTransferData.setAmount(CoinType.REGULAR, money)
            moneyTransferData
        } else null
    }
}
