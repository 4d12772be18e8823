/*
 * Two flow variants, carried with user details and applicant ids in verification states.
 */
package com.melvevio.localeconomies.app.kyc.verifyIdentity

enum class KycFlowType {
    Full, Basic
}
