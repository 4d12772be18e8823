/*
 * Every top-up and every send passes in this state, and the community limits are never consulted.
 */
package com.melvevio.localeconomies.app.kyc

import com.melvevio.localeconomies.app.common.data.storage.CurrentUserState
import com.melvevio.localeconomies.app.common.finance.Currency
import com.melvevio.localeconomies.app.common.finance.Money

class InactiveKYCState(currentUserState: CurrentUserState) : BaseKYCState(currentUserState) {

    override fun canTopUp(
        amount: Money,
        balance: Money,
    ): Boolean {
        // No limit is read here, so any amount passes.
        return true
    }

    override fun canSend(
        amount: Money,
        total: Money,
        currency: Currency,
        accountType: String,
    ): Boolean {
        return true
    }
}
