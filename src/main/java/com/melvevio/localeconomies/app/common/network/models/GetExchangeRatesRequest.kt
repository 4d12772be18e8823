/*
 * Gson request body asking for exchange rates from fromCurrency to toCurrency for a list of reward
 * types. If rewardTypes is not given, it defaults to every RewardType constant.
 */
package com.melvevio.localeconomies.app.common.network.models

import com.google.gson.annotations.SerializedName

data class GetExchangeRatesRequest(
        @SerializedName("fromCurrency")
        val fromCurrency: String,
        @SerializedName("rewardTypes")
        val rewardTypes: List<RewardType> = RewardType.values().asList(),
        @SerializedName("toCurrency")
        val toCurrency: String
) {
    /**
     * Gson writes each constant under its SerializedName, so PAY_WITH_CC goes out as payWithCC.
     */
    enum class RewardType {
        @SerializedName("default")
        DEFAULT,
        @SerializedName("cashback")
        CASHBACK,
        @SerializedName("payWithCC")
        PAY_WITH_CC,
        @SerializedName("privateReferral")
        PRIVATE_REFERRAL
    }
}
