/*
 * Empty state type that carries no data for the navigation activity.
 */
package com.melvevio.localeconomies.app.kyc.flowRapper

class KYCFlowNavigationUiState
