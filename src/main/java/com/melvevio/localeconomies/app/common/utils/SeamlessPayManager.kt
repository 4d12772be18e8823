/*
 * Exposes two read-only seamless pay flags: community availability and user opt-in.
 */
package com.melvevio.localeconomies.app.common.utils

interface SeamlessPayManager {
    val enabledInCommunity: Boolean
    val enabledByUser: Boolean
}
