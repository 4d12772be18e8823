/*
 * Lists the three actions the KYC required fragment passes to processAction.
 */
package com.melvevio.localeconomies.app.kyc.requiredDialog

sealed class KYCRequiredAction
{
    object PrimaryButtonClicked : KYCRequiredAction()
    object LearnMoreClicked : KYCRequiredAction()
    object Refresh : KYCRequiredAction()
}
