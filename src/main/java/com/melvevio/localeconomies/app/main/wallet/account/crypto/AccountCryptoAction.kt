/*
 * Actions the crypto account screen sends to its presenter: a learn-more tap, or a data fetch with
 * two loading flags.
 */
package com.melvevio.localeconomies.app.main.wallet.account.crypto

sealed class AccountCryptoAction {
    object LearnMoreClicked : AccountCryptoAction()

    data class FetchAllData(
        val silently: Boolean = false,
        val forceRefresh: Boolean = false,
    ) : AccountCryptoAction()
}
