/*
 * Decides whether a top-up or a send would go over a given limit.
 */
package com.melvevio.localeconomies.app.kyc

import com.melvevio.localeconomies.app.common.finance.Money

interface Exceedable {
    fun exceedsTopup(limit: Money, amount: Money, balance: Money): Boolean
    fun exceedsTransaction(limit: Money, amount: Money, total: Money): Boolean
}
