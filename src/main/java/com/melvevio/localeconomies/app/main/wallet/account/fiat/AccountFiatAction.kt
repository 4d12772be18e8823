/*
 * Sealed set of intents the account screen sends to its presenter: fetch details, optionally
 * forced, resume after identity verification, or start a top-up.
 */
package com.melvevio.localeconomies.app.main.wallet.account.fiat

import com.melvevio.localeconomies.app.kyc.verifyIdentity.IntendedAction

sealed class AccountFiatAction {
    class FetchAccountDetails(
        val isForceRefresh: Boolean
    ) : AccountFiatAction()

    class UserDetailsCompleted(
        val intendedAction: IntendedAction
    ) : AccountFiatAction()

    object TopUp : AccountFiatAction()
}
