/*
 * Chooses whether the crypto account screen shows a learn-more or get-coins button with its own
 * label text, or none.
 */
package com.melvevio.localeconomies.app.main.wallet.account.crypto

sealed class ActionButtonType {
    data class LearnMore(val btnText: String) : ActionButtonType()
    data class GetYourCoins(val btnText: String) : ActionButtonType()

    /** Do not show the button. */
    object Hidden : ActionButtonType()
}
