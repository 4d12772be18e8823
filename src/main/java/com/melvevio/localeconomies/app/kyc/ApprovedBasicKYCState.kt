/*
 * Applies the advanced community limits and allows person-to-person sends. The checks keep the
 * base rule that a missing or zero limit means no restriction.
 */
package com.melvevio.localeconomies.app.kyc

import com.melvevio.localeconomies.app.common.data.storage.CurrentUserState
import com.melvevio.localeconomies.app.common.finance.Currency
import com.melvevio.localeconomies.app.common.finance.Money

class ApprovedBasicKYCState(currentUserState: CurrentUserState) : BaseKYCState(currentUserState) {

    override val p2pAllowed: Boolean = true
    /**
     * The basic tier's top-up limit is replaced with the advanced balance limit. canTopUp below
     * must read this property, because the base canTopUp reads the basic limit directly.
     */
    override val topUpLimit: Money?
        get() = kycSettings?.advancedBalanceLimit
    override val transactionLimit: Money?
        get() = kycSettings?.advancedTransactionLimit

    override fun canTopUp(amount: Money, balance: Money): Boolean {
        val limit = topUpLimit
        return limit == null || limit.isZero() || !exceedsTopup(limit, amount, balance)
    }

    override fun canSend(amount: Money, total: Money, currency: Currency, accountType: String): Boolean {
        // Private sends are checked against p2pLimit and merchant sends against the advanced
        // transaction limit. Any other account type gets a zero limit, which the return line
        // treats as unrestricted.
        val limit = when (accountType) {
            "private" -> p2pLimit
            "merchant" -> transactionLimit
            else -> Money.zero(currency)
        }

        // A missing or zero limit means no restriction
        return limit == null || limit.isZero() || !exceedsTransaction(limit, amount, total)
    }
}
