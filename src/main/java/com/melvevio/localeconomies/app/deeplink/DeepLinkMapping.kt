package com.melvevio.localeconomies.app.deeplink

import androidx.annotation.IntDef
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * Values for replacements (now as constants)
 */
object DeepLinkMapping {

    private const val baseUrl = "colu://melvevio.com/v1/"
    //builds
    const val deepLinkUrlReferral = "$baseUrl${"referral"}"
    const val deepLinkUrlMoneyIn = "$baseUrl${"load"}?amount={amount}"
    const val deepLinkUrlCampaigns = "$baseUrl${"campaigns"}"
    const val deepLinkUrlBusinessProfile = "$baseUrl${"businesses"}/{merchant_id}"
    const val deepLinkUrlJoinCityRewards = "$baseUrl${"joinCityRewardsProgram"}"
    const val deepLinkUrlLogin = "colu://${"login"}"
    const val deepLinkUrlConfig = "colu://${"config"}?environment{environment}production{production}debugMode{debugMode}"
    const val deepLinkHostLogin = "login"
    const val deepLinkHostConfig = "config"
    const val extraCampaignId = "id"
    const val extraBusinessAccountId = "merchant_id"
    const val extraCommunityId = "community_id"
    const val current = "current"
    const val extraAmount = "amount"
    const val deepLinkKey = "deeplink_key"
    private const val extraEnvironmentKey = "environment"
    private const val extraProductionKey = "production"
    private const val extraDebugModeKey = "debugMode"

    /**
     * SOURCE retention means the IntDef only drives lint checks of Int values against the five
     * codes below, and it is not kept in compiled code.
     */
    @Retention(AnnotationRetention.SOURCE)
    @IntDef(REFERRAL, MONEYIN, MONEYIN_CAMPAIGNS, BUSINESS_SCREEN, JOIN_SCREEN)
    annotation class DeepLinkType

    const val REFERRAL = 1

    const val MONEYIN = 2
    const val MONEYIN_CAMPAIGNS= 3
    const val JOIN_SCREEN= 4
    const val BUSINESS_SCREEN= 5
}
