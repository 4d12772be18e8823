/*
 * Holds a verification code, temporary token, email and optional social info; unset strings
 * default to empty and social info to null.
 */
package com.melvevio.localeconomies.app.onboarding.login.verification

import com.melvevio.localeconomies.app.common.appmodel.SocialInfo

data class VerificationHandlerData(
    val code: String = "",
    val tempToken: String = "",
    val email: String = "",
    val socialInfo: SocialInfo? = null
)
