/*
 * Empty action type; the activity presenter handles no actions.
 */
package com.melvevio.localeconomies.app.kyc.requiredDialog

class KYCRequiredActivityAction
