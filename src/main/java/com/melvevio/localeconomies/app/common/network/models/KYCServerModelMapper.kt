/*
 * Converts a server KYC model plus a server currency model into the app's KYC object. All five
 * trigger limits become Money in the one currency resolved from the currency model, after any null
 * limit is replaced by zero. Nullable flags and the attempts limit get fixed fallbacks, so the KYC
 * never receives null for these fields. Each value goes into the KYC constructor by position.
 */
package com.melvevio.localeconomies.app.common.network.models

import com.melvevio.localeconomies.app.common.finance.Currency
import com.melvevio.localeconomies.app.common.finance.Money
import java.math.BigInteger

object KYCServerModelMapper {
    @JvmStatic
    fun fromKYCServerModel(kycServerModel: KYCServerModel, serverCurrencyModel: ServerCurrencyModel): KYC {
        // A missing limit becomes zero rather than null, so each moneyFromUnits call below always
        // gets a value.
        val kycTriggerBalanceLimit =
                if (kycServerModel.kycTriggerBalanceLimit == null) BigInteger.ZERO else kycServerModel.kycTriggerBalanceLimit
        val kycTriggerTransactionLimit =
                if (kycServerModel.kycTriggerTransactionLimit == null) BigInteger.ZERO else kycServerModel.kycTriggerTransactionLimit
        val kycAdvancedTriggerBalanceLimit =
                if (kycServerModel.kycAdvancedTriggerBalanceLimit == null) BigInteger.ZERO else kycServerModel.kycAdvancedTriggerBalanceLimit
        val kycAdvancedTriggerTransactionLimit =
                if (kycServerModel.kycAdvancedTriggerTransactionLimit == null) BigInteger.ZERO else kycServerModel.kycAdvancedTriggerTransactionLimit
        val kycTriggerP2PLimit =
                if (kycServerModel.kycTriggerP2PLimit == null) BigInteger.ZERO else kycServerModel.kycTriggerP2PLimit
        // The currency is resolved once and shared by every limit, so all five Money values carry
        // the same currency.
        val currency = CurrencyServerModelMapper.currencyFromServerCurrencyModel(serverCurrencyModel)
        val kycTriggerBalanceLimitMoney = Money.moneyFromUnits(kycTriggerBalanceLimit, currency)
        val kycTriggerTransactionLimitMoney = Money.moneyFromUnits(kycTriggerTransactionLimit, currency)
        val kycAdvancedTriggerBalanceLimitMoney = Money.moneyFromUnits(kycAdvancedTriggerBalanceLimit, currency)
        val kycAdvancedTriggerRecievedLimitMoney = Money.moneyFromUnits(kycAdvancedTriggerTransactionLimit, currency)
        val kycTriggerP2PBalanceLimitMoney = Money.moneyFromUnits(kycTriggerP2PLimit, currency)
        // Arguments are positional, so their order must match the KYC constructor's parameter
        // order exactly.
        return KYC(
                kycServerModel.learnMoreUrl,
                kycTriggerTransactionLimitMoney,
                kycTriggerBalanceLimitMoney,
                kycServerModel.p2pEnabled,
                kycServerModel.active != null && kycServerModel.active!!,
                kycTriggerTransactionLimitMoney,
                kycTriggerBalanceLimitMoney,
                kycAdvancedTriggerRecievedLimitMoney,
                kycAdvancedTriggerBalanceLimitMoney,
                kycTriggerP2PBalanceLimitMoney,
                if (kycServerModel.attemptsLimit == null) DEFAULT_ATTEMPTS_LIMIT else kycServerModel.attemptsLimit!!
        )
    }

    private val DEFAULT_ATTEMPTS_LIMIT = 5
}
