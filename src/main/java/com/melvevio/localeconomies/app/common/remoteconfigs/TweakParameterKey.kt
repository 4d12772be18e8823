/*
 * Keys for Mixpanel tweaks; each constant's name is used as the tweak name.
 */
package com.melvevio.localeconomies.app.common.remoteconfigs

enum class TweakParameterKey {
    INVITE_BUTTON_SHOW_PRESENT,
    SHOW_NEW_PAY_SELECTION
}
