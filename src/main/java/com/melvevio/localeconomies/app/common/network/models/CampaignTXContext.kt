/*
 * Maps a payment choice or a receiver account type to the campaign transaction context. Gson reads
 * and writes its constants as their serialized strings.
 */
package com.melvevio.localeconomies.app.common.network.models

import com.melvevio.localeconomies.app.pay.paymentflow.PaymentChoice
import com.google.gson.annotations.SerializedName

enum class CampaignTXContext {
    @SerializedName("payment")
    FIAT_PAYMENT,
    @SerializedName("conversionOutgoing")
    CC_PAYMENT,
    @SerializedName("transfer")
    PRIVATE_PAYMENT,
    /**
     * Has no serialized name, so Gson uses the constant name itself.
     */
    UNDEFINED;

    companion object {
        /**
         * With no else branch, this when must cover every PaymentChoice, so a new choice needs a
         * mapping here.
         */
        fun getTXContext(payType: PaymentChoice): CampaignTXContext = when (payType) {
            PaymentChoice.FIAT_BALANCE, PaymentChoice.CREDIT_CARD -> FIAT_PAYMENT
            PaymentChoice.CITY_COINS_BALANCE -> CC_PAYMENT
        }

        /**
         * Only the exact string "private" gives a context, and any other value gives null.
         */
        fun getTXContext(receiverAccountType: String): CampaignTXContext? = when (receiverAccountType) {
            "private" -> PRIVATE_PAYMENT
            else -> null
        }
    }
}
