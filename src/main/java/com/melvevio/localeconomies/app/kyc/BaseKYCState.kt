/*
 * Holds the default KYC rules that every state class here extends. Limits come from the selected
 * community's KYC settings and are read again on each access, so they follow the current
 * selection. canTopUp and canSend pick a limit, treat a null or zero limit as unrestricted, and
 * otherwise ask exceedsTopup or exceedsTransaction. Private sends are refused here, and merchant
 * sends are checked against the basic transaction limit.
 */
package com.melvevio.localeconomies.app.kyc

import com.melvevio.localeconomies.app.common.data.storage.CurrentUserState
import com.melvevio.localeconomies.app.common.finance.Currency
import com.melvevio.localeconomies.app.common.finance.Money
import com.melvevio.localeconomies.app.common.network.models.KYC
import java.math.BigDecimal
import java.math.RoundingMode

abstract class BaseKYCState(val currentUserState: CurrentUserState) : KYCState, Exceedable {

    /**
     * This is null when no community is selected, and then every limit below is null.
     */
    protected val kycSettings: KYC?
        get() = currentUserState.selectedCommunity?.kycSettings()

    override val topUpLimit: Money?
        get() = kycSettings?.basicBalanceLimit
    override val transactionLimit: Money?
        get() = kycSettings?.basicTransactionLimit
    override val p2pLimit: Money?
        get() = kycSettings?.p2pLimit
    override val p2pAllowed: Boolean = false

    override fun canTopUp(amount: Money, balance: Money): Boolean {
        // This reads the basic limit directly rather than the overridable topUpLimit, so a
        // subclass that changes topUpLimit must also override canTopUp.
        val limit = kycSettings?.basicBalanceLimit
        return limit == null || limit.isZero() || !exceedsTopup(limit, amount, balance)
    }

    override fun canSend(
        amount: Money,
        total: Money,
        currency: Currency,
        accountType: String,
    ): Boolean {
        // Private and unknown account types are always refused at this level, whatever the limit.
        return when (accountType) {
            "private" -> false
            "merchant" -> {
                val limit = transactionLimit
                limit == null || limit.isZero() || !exceedsTransaction(limit, amount, total)
            }
            else -> false
        }
    }

    /**
     * For example, a balance of 50, a top-up of 100 and a 10% bonus give a bonus of 10 and a total
     * of 160, which exceeds a limit of 150. With no bonus configured the rate is 0.
     */
    override fun exceedsTopup(limit: Money, amount: Money, balance: Money): Boolean {
        // The deposit bonus is a percentage of the topped-up amount
        val bonus = amount.times(BigDecimal(currentUserState.selectedCommunity?.depositBonus?.bonusAmount ?: 0.0)).div(
            BigDecimal.valueOf(100),
            RoundingMode.HALF_UP
        )

        val totalBalance = balance.plus(amount).plus(bonus)

        return totalBalance.isGreaterThan(limit)
    }

    /**
     * For example, 80 already sent plus 30 gives 110, which exceeds a limit of 100.
     */
    override fun exceedsTransaction(limit: Money, amount: Money, total: Money): Boolean = total.plus(amount).isGreaterThan(limit)
}
