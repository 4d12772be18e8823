/*
 * Lists the states a KYC process entry can report; unrecognised state strings map to NONE.
 */
package com.melvevio.localeconomies.app.common.appmodel

enum class KYCProcessState {
    NONE,
    APPROVED,
    DENIED,
    PENDING,
    ERROR
}
