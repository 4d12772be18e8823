/*
 * Records in shared preferences when a join-campaign popup was read, and answers whether that
 * happened over two days ago. Pay-flow reads are kept in one map from campaign id to timestamp
 * text, and the whole map is rewritten on each mark. Welcome reads keep a single LocalDateTime.
 * The two query methods only read these entries, so they see whatever
 * markReadJoinCampaignPopupFrom last wrote.
 */
package com.melvevio.localeconomies.app.common.data.storage

import com.melvevio.localeconomies.app.common.repository.campaign.PoppedFromType

import java.util.HashMap

import javax.inject.Inject
import javax.inject.Singleton

import org.threeten.bp.LocalDateTime

@Singleton
class CampaignsSharedPrefsStorageImpl @Inject constructor(
    val sharedPrefManager: SharedPrefManager
) : CampaignsSharedPrefsStorage {

    companion object {
        const val PAYFLOW_JOIN_CAMPAIGN_POPUP = "PAYFLOW_JOIN_CAMPAIGN_POPUP_KEY"
        const val WELCOME_JOIN_CAMPAIGN_POPUP = "WELCOME_JOIN_CAMPAIGN_POPUP_KEY"
    }

    override fun markReadJoinCampaignPopupFrom(from: PoppedFromType, campaignId: String?) {
        when(from) {
            PoppedFromType.PAYFLOW -> {
                // A null campaignId marks nothing for the pay flow.
                campaignId?.let {
                    val campaignIdsDictionary = getCampaignIdsDictionary()

                    if(campaignIdsDictionary != null) {
                        // Adds or overwrites this campaign's time, then persists the whole map
                        // again so other campaigns' entries are kept.
                        campaignIdsDictionary[campaignId] = LocalDateTime.now().toString()
                        sharedPrefManager.persistData(PAYFLOW_JOIN_CAMPAIGN_POPUP, campaignIdsDictionary)
                    } else {
                        val dict = hashMapOf<String, String>()
                        dict[campaignId] = LocalDateTime.now().toString()
                        sharedPrefManager.persistData(PAYFLOW_JOIN_CAMPAIGN_POPUP, dict)
                    }
                }
            }
            PoppedFromType.WELCOME -> {
                // One shared timestamp that ignores campaignId, so each mark replaces the last.
                sharedPrefManager.persistData(WELCOME_JOIN_CAMPAIGN_POPUP, LocalDateTime.now())
            }
            else -> {
            }
        }
    }

    override fun didReadPopupAfter48Hours(from: PoppedFromType, campaignId: String): Boolean? {
        val twoDaysBeforeNow = LocalDateTime.now().minusDays(2)

        return when(from) {
            PoppedFromType.PAYFLOW -> {
                // The inner return exits the function with the comparison result, and a campaign
                // that was never marked falls through to true. A campaign marked three days ago
                // gives true; one marked a day ago gives false.
                getCampaignIdsDictionary()?.get(campaignId)?.let {
                    return LocalDateTime.parse(it)?.isBefore(twoDaysBeforeNow)
                } ?: run {
                    true
                }
            }
            PoppedFromType.WELCOME -> {
                // Null when the welcome popup was never marked.
                sharedPrefManager.getData(WELCOME_JOIN_CAMPAIGN_POPUP, LocalDateTime::class.java)?.isBefore(twoDaysBeforeNow)
            }
        }
    }

    override fun didSeePopuoFromPayFlow(campaignId: String): Boolean {
        return getCampaignIdsDictionary()?.let {
            // Any stored entry counts, however recent it is.
            it.keys.contains(campaignId)
        } ?: run {
            false
        }
    }

    /**
     * The cast assumes string keys and values, which is how markReadJoinCampaignPopupFrom writes
     * them.
     */
    @Suppress("UNCHECKED_CAST")
    private fun getCampaignIdsDictionary(): HashMap<String, String>? =
        sharedPrefManager.getData(PAYFLOW_JOIN_CAMPAIGN_POPUP, HashMap::class.java) as HashMap<String, String>?
}
