/*
 * Declares tracking of when join-campaign popups were read, keyed by popup source and campaign id.
 */
package com.melvevio.localeconomies.app.common.data.storage

import com.melvevio.localeconomies.app.common.repository.campaign.PoppedFromType

interface CampaignsSharedPrefsStorage {

    fun markReadJoinCampaignPopupFrom(from: PoppedFromType, campaignId: String?)
    /**
     * The result is nullable, so callers must handle a missing answer.
     */
    fun didReadPopupAfter48Hours(from: PoppedFromType, campaignId: String): Boolean?

    fun didSeePopuoFromPayFlow(campaignId: String): Boolean

}
