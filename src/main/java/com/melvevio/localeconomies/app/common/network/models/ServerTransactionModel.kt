/*
 * Describes a transaction as parsed from JSON by Gson. Each @SerializedName maps a wire key to a
 * property, and some keys are renamed, such as "community" to communityId and "context" to
 * transactionContext. The nested enums turn the wire strings into constants.
 */
package com.melvevio.localeconomies.app.common.network.models

import com.melvevio.localeconomies.app.common.network.models.v2.Participant
import com.melvevio.localeconomies.app.common.network.models.v2.Reference
import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Gson can build instances without running this constructor. In that case the list defaults are
 * not applied, and a missing "from", "to" or "references" key leaves a null in a non-null
 * property.
 */
data class ServerTransactionModel(
    @SerializedName("id")
    val id: String,

    @SerializedName("community")
    var communityId: String,

    @SerializedName("context")
    var transactionContext: Context?,

    @SerializedName("type")
    var type: Type,

    @SerializedName("from")
    var from: List<Participant> = arrayListOf(),

    @SerializedName("to")
    var to: List<Participant> = arrayListOf(),

    @SerializedName("createdAt")
    var createdAt: Date,

    @SerializedName("parent")
    var parentId: String?,

    @SerializedName("references")
    var references: List<Reference> = arrayListOf()
) {
    /**
     * Constant names don't always match the wire text; for example, "ccPaymentRefund" maps to
     * CC_REFUND. Gson's enum adapter returns null for an unlisted string, which the nullable
     * transactionContext can hold.
     */
    enum class Context {

        @SerializedName("ccPayment")
        CC_PAYMENT,

        @SerializedName("payment")
        PAYMENT,

        @SerializedName("transfer")
        TRANSFER,

        @SerializedName("bonus")
        BONUS,

        @SerializedName("join")
        JOIN,

        @SerializedName("deposit")
        DEPOSIT,

        @SerializedName("admin")
        ADMIN,

        @SerializedName("referral")
        REFERRAL,

        @SerializedName("referralSplit")
        REFERRAL_SPLIT,

        @SerializedName("refund")
        REFUND,

        @SerializedName("reward")
        REWARD,

        @SerializedName("cashback")
        CASHBACK,

        @SerializedName("ccPaymentRefund")
        CC_REFUND,

        @SerializedName("ccReferral")
        CC_REFERRAL
    }

    /**
     * Only "payer" or "payee" map to a constant here. Any other string gives null in the non-null
     * type property.
     */
    enum class Type {
        @SerializedName("payer")
        PAYER,

        @SerializedName("payee")
        PAYEE
    }

}
