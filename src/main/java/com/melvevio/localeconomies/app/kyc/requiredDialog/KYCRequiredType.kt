/*
 * Selects which blocked flow the dialog explains: peer-to-peer transfer or top-up.
 */
package com.melvevio.localeconomies.app.kyc.requiredDialog

enum class KYCRequiredType {
    P2P,
    TOPUP
}
