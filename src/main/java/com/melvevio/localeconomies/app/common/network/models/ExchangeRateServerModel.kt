/*
 * Gson model of one exchange rate sent by the server, holding the currency pair, an optional
 * expiry, the rate, its type and an active flag. SerializedName maps each JSON key, such as ratio
 * or fromCurrency, to a differently named property. It also maps each enum constant to a lowercase
 * or camelCase JSON string. Reward settings and share-text templates are nested and optional.
 */
package com.melvevio.localeconomies.app.common.network.models

import com.google.gson.annotations.SerializedName

import java.math.BigDecimal
import java.util.Date

data class ExchangeRateServerModel(
        @SerializedName("fromCurrency")
        val currencyFrom: String?,
        @SerializedName("toCurrency")
        val currencyTo: String?,
        @SerializedName("expiration")
        val expirationDate: Date?,
        @SerializedName("ratio")
        val rate: BigDecimal,
        @SerializedName("type")
        val type: Type,
        @SerializedName("isActive")
        val isActive: Boolean,
        @SerializedName("settings")
        val settings: Settings?
) {
    /**
     * Both a fixed and a percentage amount are carried side by side, next to the reward type.
     */
    data class Settings(
            @SerializedName("communityActive")
            val isCommunityActive: Boolean,
            @SerializedName("communityAllowOptIn")
            val isCommunityAllowOptIn: Boolean,
            @SerializedName("fixed")
            val fixedRate: BigDecimal,
            @SerializedName("percentages")
            val percentagesRate: BigDecimal,
            @SerializedName("rewardType")
            val rewardType: RewardType,
            @SerializedName("templates")
            val templates: Templates?
    ) {
        enum class RewardType {
            @SerializedName("fixed")
            FIXED,
            @SerializedName("percentage")
            PERCENTAGE
        }
    }

    /**
     * Templates is nested in the outer model rather than in Settings, though only Settings holds a
     * field of this type.
     */
    data class Templates(@SerializedName("shareTxt") val bodyText: String, @SerializedName("subject") val titleText: String)

    /**
     * Indicates which type of rate this set represents.
     */
    enum class Type {
        /**
         * Each constant is read from its JSON string, such as payWithCC; any other string matches
         * none of these four.
         */
        @SerializedName("cashback")
        CASH_BACK,
        @SerializedName("payWithCC")
        PAY_WITH_CC,
        @SerializedName("default")
        DEFAULT,
        @SerializedName("privateReferral")
        PRIVATE_REFERRAL
    }
}
