/*
 * Actions the KYC flow presenter handles; both start a KYC information request.
 */
package com.melvevio.localeconomies.app.kyc.flowRapper

sealed class KYCFlowAction {

    object Initialize : KYCFlowAction()

    object TryAgain : KYCFlowAction()
}
