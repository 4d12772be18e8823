/*
 * Token types for payments; CREDIT_CARD maps to the JSON value credit_card.
 */
package com.melvevio.localeconomies.app.common.network.models

import com.google.gson.annotations.SerializedName

enum class TokenType {
    @SerializedName("credit_card") CREDIT_CARD
}
