/*
 * Implements the KYC repository by calling the user and KYC network services and pushing each
 * server response into the shared KycDataManager before signalling completion. Every method
 * returns a cold Rx stream, so no request runs and the cached state stays unchanged until the
 * caller subscribes. A failed request emits its error without touching the manager.
 */
package com.melvevio.localeconomies.app.common.repository.kyc

import com.melvevio.localeconomies.app.common.appmodel.KYCApplicantAddressServerModel
import com.melvevio.localeconomies.app.common.appmodel.KYCApplicantDataServerModel
import com.melvevio.localeconomies.app.common.network.services.KYCRxService
import com.melvevio.localeconomies.app.common.network.services.UserRxService

import io.reactivex.Completable
import io.reactivex.Single

import java.util.Date

import javax.inject.Inject

class KycRepositoryImpl @Inject constructor(
    private var userService: UserRxService,
    private var kycRxService: KYCRxService,
    private var kycDataManager: KycDataManager
) : KycRepository {

    override fun requestKycInformation(): Completable =
        userService.getUserKYCDetails()
            .flatMapCompletable { kycUserData ->
                kycDataManager.updateKYCData(kycUserData)
                Completable.complete()
            }

    override fun updateKycInformation(firstName: String,
                                      lastName: String,
                                      dateOfBirth: Date,
                                      flatNumber: String,
                                      buildingNumber: String,
                                      buildingName: String,
                                      subStreet: String,
                                      street: String,
                                      town: String,
                                      postcode: String,
                                      country: String): Completable {

        // Arguments are positional, so the address fields must stay in the order the model
        // constructor declares.
        val kycUserData = KYCApplicantDataServerModel(
            firstName,
            lastName,
            KYCApplicantAddressServerModel(
                flatNumber,
                buildingNumber,
                buildingName,
                subStreet,
                street,
                town,
                postcode,
                country
            ),
            dateOfBirth
        )

        // The server's reply, not the locally built data, becomes the cached KYC data.
        return userService.setUserKYCDetails(kycUserData)
            .flatMapCompletable { kycData ->
                kycDataManager.updateKYCData(kycData)
                Completable.complete()
            }
    }

    override fun createKycProcessApplicant(): Single<String> =
        kycRxService.createApplicant()
            .flatMap { kycUserData ->
                kycDataManager.updateKYCData(kycUserData)
                // The manager is updated before the applicant id is emitted, so subscribers can
                // already read it from KycDataManager.applicantId.
                Single.just(kycUserData.applicantId)
            }

    /**
     * Starting a check returns updated KYC data, which refreshes kycState; for example, a basic
     * status of PENDING yields PendingKYCState unless KYC is inactive or advanced is approved.
     */
    override fun startProcessKycCheck(): Completable =
        kycRxService.startCheck()
            .flatMapCompletable { kycUserData ->
                kycDataManager.updateKYCData(kycUserData)
                Completable.complete()
            }
}
