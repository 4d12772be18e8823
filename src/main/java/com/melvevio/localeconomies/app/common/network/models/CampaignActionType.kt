/*
 * Lists the campaign actions the client recognises. Gson maps each JSON string given in
 * @SerializedName to its constant, so renaming a constant leaves parsing unchanged, while editing
 * an annotation value changes which JSON string is accepted.
 */
package com.melvevio.localeconomies.app.common.network.models

import com.google.gson.annotations.SerializedName

enum class CampaignActionType {
    @SerializedName("optInCampaign")
    OPT_IN,
    @SerializedName("goToExplore")
    GO_TO_EXPLORE,
    @SerializedName("goToWallet")
    GO_TO_WALLET,
    @SerializedName("goToPay")
    GO_TO_PAY,
    @SerializedName("goToSettings")
    GO_TO_SETTINGS,
    @SerializedName("claimReward")
    CLAIM_REWARD,
    @SerializedName("inviteFriends")
    INVITE_FRIENDS,
    @SerializedName("doNothing")
    DO_NOTHING,
    @SerializedName("joinCampaign")
    JOIN_CAMPAIGN,
    @SerializedName("showCampaign")
    SHOW_CAMPAIGN
}
