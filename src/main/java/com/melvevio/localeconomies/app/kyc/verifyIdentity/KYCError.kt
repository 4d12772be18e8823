/*
 * Names the failures the identity verification flow can report.
 */
package com.melvevio.localeconomies.app.kyc.verifyIdentity

enum class KYCError {
    ADDRESS_NOT_FOUND,
    ERROR_UPDATING_DETAILS,
    PROBLEM_STARTING_THE_KYC_CHECK

}
