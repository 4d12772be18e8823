/*
 * Names the two screens the KYC flow activity can place in its container.
 */
package com.melvevio.localeconomies.app.kyc.flowRapper

enum class ContainerFragmentType {
    USER_DETAILS, STATUS
}
