/*
 * States the limits and permissions a KYC status exposes, and the checks callers run before a
 * top-up or a send.
 */
package com.melvevio.localeconomies.app.kyc

import com.melvevio.localeconomies.app.common.finance.Currency
import com.melvevio.localeconomies.app.common.finance.Money

interface KYCState {
    val transactionLimit: Money?
    val p2pLimit: Money?
    val topUpLimit: Money?

    val p2pAllowed: Boolean

    fun canTopUp(amount: Money, balance: Money): Boolean
    /**
     * accountType selects which limit applies to the send.
     */
    fun canSend(amount: Money, total: Money, currency: Currency, accountType: String): Boolean
}
