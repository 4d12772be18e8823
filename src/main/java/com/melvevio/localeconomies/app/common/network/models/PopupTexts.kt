/*
 * Gson maps popupHome and popupPay to the first two constants. UNDEFINED has no annotation, so it
 * matches only its own name.
 */
package com.melvevio.localeconomies.app.common.network.models

import com.google.gson.annotations.SerializedName

enum class PopupTexts {
    @SerializedName("popupHome")
    POP_UP_HOME, @SerializedName("popupPay") POP_UP_PAY, UNDEFINED
}
