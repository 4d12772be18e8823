/*
 * Supplies the crypto account screen's data: transactions and fiat conversion as RxJava Singles,
 * plus balance, currencies and opt-in text as properties.
 */
package com.melvevio.localeconomies.app.main.wallet.account.crypto

import com.melvevio.localeconomies.app.common.appmodel.Transaction
import com.melvevio.localeconomies.app.common.finance.Currency
import com.melvevio.localeconomies.app.common.finance.Money

import io.reactivex.Single

interface AccountCryptoInteractor {
    fun getCryptoTransactions(forceRefresh: Boolean): Single<List<Transaction>>

    fun convertCryptoToFiat(cryptoBalance: Money): Single<Money>

    /**
     * The crypto balance and crypto currency may be null, unlike the fiat currency.
     */
    val cryptoBalance: Money?

    val currentCryptoCurrency: Currency?

    val currentFiatCurrency: Currency

    fun getIsAllowCityRewards(): Boolean

    val defaultCryptoOptInUrl: String

    val defaultCryptoOptInText: String
}
