/*
 * Converts a network ExchangeRateServerModel into the app's ExchangeRate, returning null when the
 * source currencies or expiry are absent. Type and reward type are translated constant by
 * constant, and the optional settings and templates are copied when present.
 */
package com.melvevio.localeconomies.app.common.repository.crypto.model

import com.melvevio.localeconomies.app.common.network.models.ExchangeRateServerModel

object ExchangeRateMapper {

    @JvmStatic
    fun from(serverModel: ExchangeRateServerModel): ExchangeRate? {
        return ExchangeRate(
                currencyFrom = serverModel.currencyFrom ?: return null,
                currencyTo = serverModel.currencyTo ?: return null,
                expirationDate = serverModel.expirationDate ?: return null,
                type = map(serverModel.type),
                rate = serverModel.rate,
                settings = if (serverModel.settings != null) from(serverModel.settings) else null
        )
    }


    private fun map(type: ExchangeRateServerModel.Type): ExchangeRate.Type {
        // Maps by matching constant name one to one; the app enum's own order, not this mapping,
        // decides the ordinal later stored.
        return when(type) {
            ExchangeRateServerModel.Type.CASH_BACK -> ExchangeRate.Type.CASH_BACK
            ExchangeRateServerModel.Type.PAY_WITH_CC -> ExchangeRate.Type.PAY_WITH_CC
            ExchangeRateServerModel.Type.DEFAULT -> ExchangeRate.Type.DEFAULT
            ExchangeRateServerModel.Type.PRIVATE_REFERRAL -> ExchangeRate.Type.PRIVATE_REFERRAL
        }
    }

    /**
     * Settings fields copy straight across; only rewardType and templates go through the
     * converters below.
     */
    private fun from(serverModel: ExchangeRateServerModel.Settings): ExchangeRate.Settings =
            ExchangeRate.Settings(
                    isCommunityActive = serverModel.isCommunityActive,
                    fixedRate = serverModel.fixedRate,
                    isCommunityAllowOptIn = serverModel.isCommunityAllowOptIn,
                    percentagesRate = serverModel.percentagesRate,
                    rewardType = from(serverModel.rewardType),
                    templates = from(serverModel.templates)
            )

    private fun from(serverModel: ExchangeRateServerModel.Settings.RewardType): ExchangeRate.Settings.RewardType {
        return when(serverModel) {
            ExchangeRateServerModel.Settings.RewardType.FIXED -> ExchangeRate.Settings.RewardType.FIXED
            ExchangeRateServerModel.Settings.RewardType.PERCENTAGE -> ExchangeRate.Settings.RewardType.PERCENTAGE
        }
    }

    /**
     * Absent templates yield null; titleText becomes the title field.
     */
    private fun from(serverModel: ExchangeRateServerModel.Templates?): Template? {
        serverModel ?: return null

        return Template(serverModel.bodyText, serverModel.titleText)
    }
}
