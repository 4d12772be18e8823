/*
 * Balance from JSON pairing a currency with an arbitrary-size integer amount.
 */
package com.melvevio.localeconomies.app.common.network.models

import com.google.gson.annotations.SerializedName
import java.math.BigInteger

class ServerBalanceModel(
    @SerializedName("currency")
    val currency: ServerCurrencyModel,
    @SerializedName("amount")
    val amount: BigInteger
)
