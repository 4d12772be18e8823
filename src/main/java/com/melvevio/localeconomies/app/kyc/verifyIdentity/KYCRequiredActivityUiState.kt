/*
 * Empty UI state for the KYC required activity; it holds no fields.
 */
package com.melvevio.localeconomies.app.kyc.verifyIdentity

class KYCRequiredActivityUiState ()
