/*
 * Marketing-mail consent states; Gson maps each constant to and from its lowercase JSON string
 * through SerializedName.
 */
package com.melvevio.localeconomies.app.common.appmodel

import com.google.gson.annotations.SerializedName

enum class AllowMarketMail {
    @SerializedName("unknown")
    UNKNOWN,
    @SerializedName("yes")
    YES,
    @SerializedName("later")
    LATER,
    @SerializedName("no")
    NO
}
