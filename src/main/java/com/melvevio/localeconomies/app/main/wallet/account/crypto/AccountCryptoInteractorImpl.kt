/*
 * Answers the wallet's crypto-account screen from the current user's state: the selected
 * community's crypto and fiat currencies, its opt-in link and text, the stored crypto balance and
 * the city-rewards flag. Transactions come either from the network or from local account storage.
 * Crypto-to-fiat conversion fetches exchange rates from the crypto repository and applies a single
 * matching rate. All community-based values are read fresh on each access, so they follow
 * whichever community is currently selected.
 */
package com.melvevio.localeconomies.app.main.wallet.account.crypto

import android.content.Context

import com.melvevio.localeconomies.R
import com.melvevio.localeconomies.app.common.appmodel.Transaction
import com.melvevio.localeconomies.app.common.data.storage.AccountsStorage
import com.melvevio.localeconomies.app.common.data.storage.CurrentUserState
import com.melvevio.localeconomies.app.common.exception.ColuException
import com.melvevio.localeconomies.app.common.finance.Currency
import com.melvevio.localeconomies.app.common.finance.Money
import com.melvevio.localeconomies.app.common.network.apis.TransactionsScreenApi
import com.melvevio.localeconomies.app.common.remoteconfigs.RemoteConfigProvider
import com.melvevio.localeconomies.app.common.repository.crypto.CryptoRepository
import com.melvevio.localeconomies.app.common.repository.crypto.model.ExchangeRate
import com.melvevio.localeconomies.app.injection.qualifiers.AppContext

import io.reactivex.Single

import javax.inject.Inject

internal class AccountCryptoInteractorImpl @Inject constructor(
        private val cryptoRepository: CryptoRepository,
        private val currentUserState: CurrentUserState,
        private val accountsStorage: AccountsStorage,
        private val transactionsScreenApi: TransactionsScreenApi,
        private val remoteConfigProvider: RemoteConfigProvider,
        @AppContext private val context: Context
) : AccountCryptoInteractor {

    override fun getCryptoTransactions(forceRefresh: Boolean): Single<List<Transaction>> {
        return if (forceRefresh) {
            // With no current account, an empty id is still sent to the API instead of failing
            // locally.
            val accountId = currentUserState.currentAccount?.id ?: ""
            transactionsScreenApi.getTransactionsSingle(accountId, null)
        } else {
            // The non-forced path reads cached transactions from storage and makes no network
            // call.
            accountsStorage.allTransactionsSingle
        }
    }

    override val defaultCryptoOptInUrl: String get() {
        // A null or blank community link falls back to the bundled string resource; the text below
        // falls back the same way to the remote-config value.
        return currentUserState.selectedCommunity?.defaultCryptoCurrencyLearnMoreOptInLink()
                .takeIf { !it.isNullOrBlank() }
                ?: context.getString(R.string.crypto_tab_learn_more_default_link)
    }

    override val defaultCryptoOptInText: String get() {
        return currentUserState.selectedCommunity?.defaultCryptoCurrencyLearnMoreOptInText()
                .takeIf { !it.isNullOrBlank() }
                ?: remoteConfigProvider.getCryptoTabCTAText()
    }

    override val currentCryptoCurrency: Currency? get() {
        return currentUserState.selectedCommunity?.defaultCryptoCurrency()
    }

    override fun convertCryptoToFiat(cryptoBalance: Money): Single<Money> {
        // Both `!!` run before the Single exists, so a missing community or fiat currency throws
        // to the caller directly rather than through onError.
        val fiatCurrency = currentUserState.selectedCommunity!!.defaultFiatCurrency()!!
        return cryptoRepository.getExchangeRates(cryptoBalance.currency.id, fiatCurrency.id)
                .map<Money> {
                    // Only the first rate of type PAY_WITH_CC is applied. For example, rates
                    // [other, PAY_WITH_CC 2.5] convert the balance at 2.5.
                    for (rate in it) {
                        if (rate.type == ExchangeRate.Type.PAY_WITH_CC) {
                            return@map cryptoBalance.convertInto(fiatCurrency, rate.rate)
                        }
                    }
                    // An empty rate list or one without PAY_WITH_CC ends here, and RxJava delivers
                    // this exception as the Single's error.
                    throw ColuException("Not able to make a crypto -> fiat conversion. No proper rate was found")

                }
    }

    override val cryptoBalance: Money? get() {
        // Null when no community is selected or it has no crypto currency; otherwise the stored
        // balance is looked up by currency id.
        val currency = currentUserState.selectedCommunity?.defaultCryptoCurrency() ?: return null
        return accountsStorage.getBalance(currency.id)
    }

    override val currentFiatCurrency: Currency get() {
        return currentUserState.selectedCommunity!!.defaultFiatCurrency()!!
    }

    override fun getIsAllowCityRewards(): Boolean {
        // False when no community is selected or its features are null.
        return currentUserState.selectedCommunity?.features?.isAllowCityRewards ?: false
    }
}
