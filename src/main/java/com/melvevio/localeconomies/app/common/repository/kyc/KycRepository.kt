/*
 * Declares the KYC operations: creating an applicant, fetching details, starting a check and
 * submitting personal data, each as an RxJava Single or Completable.
 */
package com.melvevio.localeconomies.app.common.repository.kyc

import io.reactivex.Completable
import io.reactivex.Single

import java.util.Date

interface KycRepository {
    fun createKycProcessApplicant(): Single<String>
    fun requestKycInformation(): Completable
    fun startProcessKycCheck(): Completable
    /**
     * Address fields default to empty strings, so callers may pass only the name and birth date.
     */
    fun updateKycInformation(
        firstName: String,
        lastName: String,
        dateOfBirth: Date,
        flatNumber: String = "",
        buildingNumber: String = "",
        buildingName: String = "",
        subStreet: String = "",
        street: String = "",
        town: String = "",
        postcode: String = "",
        country: String = ""): Completable
}
