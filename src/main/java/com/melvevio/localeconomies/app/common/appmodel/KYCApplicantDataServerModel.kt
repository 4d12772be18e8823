/*
 * Gson shape of a KYC applicant: required first and last names, plus a nested address and a date
 * of birth, both of which may be null.
 */
package com.melvevio.localeconomies.app.common.appmodel

import com.google.gson.annotations.SerializedName
import java.util.Date

data class KYCApplicantDataServerModel(
    @SerializedName("firstName") val firstName: String,
    @SerializedName("lastName") val lastName: String,
    @SerializedName("address") val address: KYCApplicantAddressServerModel?,
    @SerializedName("dateOfBirth") val dateOfBirth: Date?
)
