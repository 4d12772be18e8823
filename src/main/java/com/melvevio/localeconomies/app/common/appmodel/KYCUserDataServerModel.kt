/*
 * Combines applicant data, an applicant id that may be null, and the three-level KYC status, as
 * Gson maps them from JSON.
 */
package com.melvevio.localeconomies.app.common.appmodel

import com.google.gson.annotations.SerializedName

data class KYCUserDataServerModel (
    @SerializedName("applicant") val applicantData: KYCApplicantDataServerModel,
    @SerializedName("applicantId") val applicantId: String?,
    @SerializedName("kycStatus") val statusData: KYCStatusDataServerModel
)
