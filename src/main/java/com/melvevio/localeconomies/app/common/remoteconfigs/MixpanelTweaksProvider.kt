/*
 * Reads Mixpanel boolean tweaks, passing each TweakParameterKey name as the tweak name and false
 * as the default when no tweak value is set.
 */
package com.melvevio.localeconomies.app.common.remoteconfigs

import com.mixpanel.android.mpmetrics.MixpanelAPI
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class MixpanelTweaksProvider @Inject constructor() {

    private fun bool(forKey: TweakParameterKey, defaultValue: Boolean): Boolean =
        MixpanelAPI.booleanTweak(forKey.name, defaultValue).get() as Boolean

    fun showPresentInviteIcon(): Boolean =
        bool(TweakParameterKey.INVITE_BUTTON_SHOW_PRESENT, false)

    fun showNewCCPaymentFlow(): Boolean =
        bool(TweakParameterKey.SHOW_NEW_PAY_SELECTION, false)
}
