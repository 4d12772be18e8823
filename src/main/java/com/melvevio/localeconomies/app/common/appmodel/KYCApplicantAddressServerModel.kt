/*
 * Gson shape of an applicant address: snake_case JSON keys map to camelCase properties. Since
 * every parameter has a default, Kotlin generates a no-argument constructor, so keys missing from
 * the JSON stay empty strings.
 */
package com.melvevio.localeconomies.app.common.appmodel

import com.google.gson.annotations.SerializedName

data class KYCApplicantAddressServerModel(
    @SerializedName("flat_number") val flatNumber: String = "",
    @SerializedName("building_number") val buildingNumber: String = "",
    @SerializedName("building_name") val buildingName: String = "",
    @SerializedName("sub_street") val subStreet: String = "",
    @SerializedName("street") val street: String = "",
    @SerializedName("town") val town: String = "",
    @SerializedName("postcode") val postcode: String = "",
    @SerializedName("country") val country: String = ""
)
