/*
 * Action type for the KYC required activity presenter; it carries no data.
 */
package com.melvevio.localeconomies.app.kyc.verifyIdentity

class KYCRequiredActivityAction
