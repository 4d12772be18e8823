/*
 * Groups three KYC process entries, read by Gson from the JSON keys basic, advanced and zero, each
 * with its own state and attempts.
 */
package com.melvevio.localeconomies.app.common.appmodel

import com.google.gson.annotations.SerializedName

data class KYCStatusDataServerModel (
    @SerializedName("basic") val basic: KYCProcessDataServerModel,
    @SerializedName("advanced") val advanced: KYCProcessDataServerModel,
    @SerializedName("zero") val zero: KYCProcessDataServerModel)
