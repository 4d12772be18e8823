/*
 * Declares Retrofit calls that read and submit the user's KYC data, both on api/user/kyc. The POST
 * sends the applicant data and gets back the resulting user KYC model.
 */
package com.melvevio.localeconomies.app.common.network.services

import com.melvevio.localeconomies.app.common.appmodel.KYCApplicantDataServerModel
import com.melvevio.localeconomies.app.common.appmodel.KYCUserDataServerModel
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface UserRxService {
    @GET("api/user/kyc")
    fun getUserKYCDetails(): Single<KYCUserDataServerModel>

    @POST("api/user/kyc")
    fun setUserKYCDetails(@Body kycApplicantData: KYCApplicantDataServerModel): Single<KYCUserDataServerModel>

}
