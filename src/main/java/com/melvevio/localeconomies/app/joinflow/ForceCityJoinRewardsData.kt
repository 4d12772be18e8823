/*
 * Holds the texts, link target and analytics item name shown by a rewards join dialog; it is
 * Serializable so it can travel in a Bundle.
 */
package com.melvevio.localeconomies.app.joinflow

import com.melvevio.localeconomies.app.common.eventtracking.events.enums.AnalyticsEventItemName
import java.io.Serializable

data class ForceCityJoinRewardsData(
    val headerText: String,
    val bodyText: String,
    val buttonText: String,
    val urlText: String,
    val urlLink: String,
    val analyticItemName: AnalyticsEventItemName
) : Serializable
