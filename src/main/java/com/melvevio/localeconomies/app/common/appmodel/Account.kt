/*
 * Immutable account record holding identity, creation date and opt-in flags; type is a plain
 * string, and the companion constants name its merchant and private values.
 */
package com.melvevio.localeconomies.app.common.appmodel

import java.util.Date

data class Account(
    val id: String,
    val name: String,
    val type: String,
    val thumbnail: String,
    val createdAt: Date,
    val allowMarketMail: AllowMarketMail?,
    val isCityRewardsOptedIn: Boolean,
    val isSeamlessPayEnabled: Boolean
) {
    companion object {
        const val TYPE_MERCHANT = "merchant"
        const val TYPE_PRIVATE = "private"
    }
}
