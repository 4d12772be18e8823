/*
 * Gson response body carrying one value, read from the JSON key customerId.
 */
package com.melvevio.localeconomies.app.common.network.models

import com.google.gson.annotations.SerializedName

data class GetBillingProviderCustomerIdResponse(
        @SerializedName("customerId") val customerId:String
)
