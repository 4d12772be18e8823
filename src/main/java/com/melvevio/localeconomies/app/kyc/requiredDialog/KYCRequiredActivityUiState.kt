/*
 * Empty UI state; the host activity keeps no screen data.
 */
package com.melvevio.localeconomies.app.kyc.requiredDialog

class KYCRequiredActivityUiState
