/*
 * Gson-mapped billing address; every field may be absent from the JSON and so is nullable.
 */
package com.melvevio.localeconomies.app.common.network.models

import com.google.gson.annotations.SerializedName

data class BillingAddress(@SerializedName("country") val country:String?,
                          @SerializedName("city") val city: String?,
                          @SerializedName("state") val state:String?,
                          @SerializedName("line1") val line1:String?)
