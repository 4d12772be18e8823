/*
 * Declares the campaign popup logic the inbox drives. It picks which campaign a join popup should
 * offer and checks whether a payment's business and amount qualify. It also reads the unread
 * campaign messages for a given screen and marks welcome and payflow popups read. Implementations
 * expose their repositories and storage as properties, so callers can reach the same collaborators
 * the logic uses.
 */
package com.melvevio.localeconomies.app.common.repository.inbox

import com.melvevio.localeconomies.app.common.data.storage.CampaignsSharedPrefsStorage
import com.melvevio.localeconomies.app.common.data.storage.CurrentUserState
import com.melvevio.localeconomies.app.common.network.models.Campaign
import com.melvevio.localeconomies.app.common.network.models.InboxMessage
import com.melvevio.localeconomies.app.common.repository.campaign.CampaignRepository
import com.melvevio.localeconomies.app.common.repository.campaign.PoppedFromType
import com.melvevio.localeconomies.app.pay.paymentflow.PaymentTransactionData
import io.reactivex.Completable

/**
 * Inbox campaign popup service,
 * It will handle all logic needed in order to show campaign related popups
 */
interface InboxCampaignInteractor {
    val campaignRepository: CampaignRepository
    val inboxRepository: InboxRepository
    val currentUserState: CurrentUserState
    val campaignStorage: CampaignsSharedPrefsStorage

    /**
     * A null businessId or paymentTransactionData makes the implementation take the welcome path
     * instead of the payflow path.
     */
    fun getCampaignForJoinPopup(message: InboxMessage, businessId: String?, paymentTransactionData: PaymentTransactionData?): Campaign?
    fun businessParticipatesInCampaign(campaign: Campaign, businessId: String): Boolean
    fun isAmountEnoughForCampaign(campaign: Campaign, paymentTransactionData: PaymentTransactionData): Boolean
    fun hasPendingMessages(): Boolean
    fun hasPendingJoinCampaignMessages(from: PoppedFromType): Boolean
    fun getLastMessage(): InboxMessage?
    fun getLastJoinPopupMessageToShow(from: PoppedFromType): InboxMessage?
    fun getJoinPopupMessageToMarkRead(from: PoppedFromType, campaignId: String): InboxMessage?
    fun getFilteredMessages(): List<InboxMessage>?
    fun markWelcomeMessageRead(messageId: String): Completable
    /**
     * Nullable so it can return null when there is no welcome message to acknowledge.
     */
    fun markPayflowCampaignRead(welcomeMessageId: String?, campaignId: String): Completable?
}
