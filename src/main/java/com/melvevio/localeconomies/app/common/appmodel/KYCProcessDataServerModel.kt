/*
 * Holds one KYC process entry as Gson maps it from JSON, a raw state string plus an attempt count,
 * and derives a KYCProcessState from that string.
 */
package com.melvevio.localeconomies.app.common.appmodel

import com.google.gson.annotations.SerializedName
import java.util.Locale

data class KYCProcessDataServerModel (
    @SerializedName("state") val processStateString: String,
    @SerializedName("attempts") val attempts: Int) {

    val processState: KYCProcessState
        get() {
            // Upper-casing with Locale.ROOT makes the match case-insensitive, so "pending" yields
            // PENDING; any string that matches no enum name falls back to NONE.
            val processStateStringUC = processStateString.toUpperCase(Locale.ROOT)
            return when (processStateStringUC) {
                KYCProcessState.NONE.name -> KYCProcessState.NONE
                KYCProcessState.APPROVED.name -> KYCProcessState.APPROVED
                KYCProcessState.DENIED.name -> KYCProcessState.DENIED
                KYCProcessState.PENDING.name -> KYCProcessState.PENDING
                KYCProcessState.ERROR.name -> KYCProcessState.ERROR
                else -> KYCProcessState.NONE
            }
        }
}
