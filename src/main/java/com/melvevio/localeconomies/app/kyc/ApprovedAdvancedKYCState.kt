/*
 * Lifts every KYC restriction: both checks below ignore their arguments and the community limits
 * and approve the operation.
 */
package com.melvevio.localeconomies.app.kyc

import com.melvevio.localeconomies.app.common.data.storage.CurrentUserState
import com.melvevio.localeconomies.app.common.finance.Currency
import com.melvevio.localeconomies.app.common.finance.Money

open class ApprovedAdvancedKYCState(currentUserState: CurrentUserState) : BaseKYCState(currentUserState) {

    override fun canTopUp(
        amount: Money,
        balance: Money,
    ): Boolean {
        // No limit is read here, so any top-up amount is allowed.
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
