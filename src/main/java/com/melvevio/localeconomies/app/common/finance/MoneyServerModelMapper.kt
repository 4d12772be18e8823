/*
 * Turns server balance models into Money values, one per balance, mapping each currency through
 * CurrencyServerModelMapper and taking each amount as a count of smallest units.
 */
package com.melvevio.localeconomies.app.common.finance

import com.melvevio.localeconomies.app.common.network.models.CurrencyServerModelMapper
import com.melvevio.localeconomies.app.common.network.models.ServerBalanceModel
import kotlin.jvm.JvmStatic

object MoneyServerModelMapper {

    @JvmStatic
    fun fromServerBalanceModel(serverBalance: ServerBalanceModel): Money {
        // Units, not a readable figure: an amount of 1050 with divisibility 2 prints as 10.50.
        return Money.moneyFromUnits(
            amount = serverBalance.amount,
            currency = CurrencyServerModelMapper.currencyFromServerCurrencyModel(serverBalance.currency)
        )
    }

    @JvmStatic
    fun fromServerBalanceModels(serverBalanceModels: List<ServerBalanceModel>): List<Money> {
        return serverBalanceModels.map { fromServerBalanceModel(it) }
    }

}
