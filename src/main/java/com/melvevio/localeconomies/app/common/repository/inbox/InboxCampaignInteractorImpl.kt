/*
 * Decides which campaign join popup to show and tracks which popups and inbox messages count as
 * read. It reads campaigns and inbox messages by blocking on their reactive sources. It then
 * weighs each message's campaign payload against the campaign's progress state, the paying
 * business, the payment amount and the read checks in CampaignsSharedPrefsStorage. Read state
 * lives in the inbox read ids and in the popup flags kept by CampaignRepository, and the mark
 * methods update both. Several methods block the calling thread through blockingGet.
 */
package com.melvevio.localeconomies.app.common.repository.inbox

import com.melvevio.localeconomies.app.common.data.storage.CampaignsSharedPrefsStorage
import com.melvevio.localeconomies.app.common.data.storage.CurrentUserState
import com.melvevio.localeconomies.app.common.eventtracking.EventTracker
import com.melvevio.localeconomies.app.common.eventtracking.events.factory.LogEventFactory
import com.melvevio.localeconomies.app.common.finance.Money
import com.melvevio.localeconomies.app.common.network.models.Campaign
import com.melvevio.localeconomies.app.common.network.models.CampaignProgressState
import com.melvevio.localeconomies.app.common.network.models.InboxCampaignPayloadContent
import com.melvevio.localeconomies.app.common.network.models.InboxMessage
import com.melvevio.localeconomies.app.common.repository.campaign.CampaignRepository
import com.melvevio.localeconomies.app.common.repository.campaign.PoppedFromType
import com.melvevio.localeconomies.app.pay.paymentflow.PaymentTransactionData
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import java.math.BigInteger
import javax.inject.Inject

/**
 * Keeps no state of its own; every result comes from the injected repositories, storage and
 * current user state.
 */
class InboxCampaignInteractorImpl @Inject constructor(
    override val campaignRepository: CampaignRepository,
    override val inboxRepository: InboxRepository,
    override val currentUserState: CurrentUserState,
    override val campaignStorage: CampaignsSharedPrefsStorage
) : InboxCampaignInteractor {

    override fun getCampaignForJoinPopup(
        message: InboxMessage,
        businessId: String?,
        paymentTransactionData: PaymentTransactionData?
    ): Campaign? {
        // Only the inbox fetch below is guarded; an error from this campaign fetch propagates to
        // the caller.
        val campaigns = campaignRepository.getCampaigns().blockingGet()

        // Uses cached inbox messages when present; on failure an error event is logged and no
        // popup is offered.
        val messages = try {
            inboxRepository.getMessages(false).blockingGet()
        } catch (ex: Exception) {
            // Trying to get message from inbox when no message to get
            EventTracker.track(LogEventFactory.inboxNoInitialMessagesErrorEvent(currentUserState))
            return null
        }

        // Every message is paired with every campaign and the first pair that passes returns, so
        // message order in the inbox decides which campaign wins when several qualify.
        messages.forEach { innerMsg ->
            val content: InboxCampaignPayloadContent = innerMsg.content as InboxCampaignPayloadContent
            campaigns.forEach { innerCamp ->
                if (innerCamp.id == content.campaignId && innerCamp.progressState == CampaignProgressState.DEFAULT) {
                    // Payflow handle
                    if (businessId != null && paymentTransactionData != null) {
                        // Should display the popup when customer finished payflow only when participating business and campaign rules apply
                        val participatesBusinessOfTransaction = businessParticipatesInCampaign(innerCamp, businessId)
                        val shouldShowPopupForAmount = isAmountEnoughForCampaign(innerCamp, paymentTransactionData)
                        val shouldShowPopupFromScreen = content.screen.equals(PoppedFromType.PAYFLOW.name, ignoreCase = true)
                        // A missing read record counts as allowed, so a popup with no recorded
                        // read passes this check.
                        val shouldShowPopupForHasSeenAlready =
                            campaignStorage.didReadPopupAfter48Hours(PoppedFromType.PAYFLOW, innerCamp.id) ?: true
                        // All conditions must hold together: PAYFLOW screen, participating
                        // business, amount at or above the minimum and the 48-hour read check.
                        if (innerCamp.id == content.campaignId && shouldShowPopupFromScreen && innerCamp.progressState == CampaignProgressState.DEFAULT && participatesBusinessOfTransaction && shouldShowPopupForAmount && shouldShowPopupForHasSeenAlready) {
                            return innerCamp
                        }
                    } else {
                        // Handle welcome
                        val shouldShowPopupForHasSeenAlreadyPayflow = didSeePopupFroPayFlow(innerCamp.id)
                        val shouldShowPopupFromScreen = content.screen.equals(PoppedFromType.WELCOME.name, ignoreCase = true)

                        // Should show popup from welcome only if:
                        // 1. Didn't show the payflow campaign popup 48h before inbox welcome message
                        // 2. Didn't show the welcome campaign popup 48h before inbox welcome message
                        val didReadFromPayFlowAfter48h = campaignStorage.didReadPopupAfter48Hours(PoppedFromType.PAYFLOW, innerCamp.id) ?: true
                        // The welcome read check falls back to the payflow one, and that in turn
                        // to true; for example, with no welcome record and a payflow result of
                        // false the value is false and the popup stays hidden.
                        var didReadFromWelcomeAfter48h = campaignStorage.didReadPopupAfter48Hours(PoppedFromType.WELCOME, innerCamp.id) ?: didReadFromPayFlowAfter48h

                        if (!shouldShowPopupForHasSeenAlreadyPayflow && innerCamp.id == content.campaignId && shouldShowPopupFromScreen && innerCamp.progressState == CampaignProgressState.DEFAULT && didReadFromWelcomeAfter48h) {
                            return innerCamp
                        }
                    }
                }
            }
        }
        // Null when no message and campaign pair qualifies, including when the inbox is empty.
        return null
    }

    private fun didSeePopupFroPayFlow(campaignId: String): Boolean = campaignRepository.didSeePopupFromPayFlow(campaignId)

    override fun businessParticipatesInCampaign(campaign: Campaign, businessId: String): Boolean {
        // True when any listed business has an accountId equal to businessId; an empty business
        // list gives false.
        return campaign.businesses.filter { business -> business.accountId == businessId }.size > 0
    }

    /**
     * Without a selected community or its default fiat currency the answer is false. A null
     * minPaymentAmount counts as zero, so any total of zero or more passes. Otherwise the string
     * is parsed as a BigInteger, and a non-numeric string makes that constructor throw. The parsed
     * value is turned into Money in that currency and compared by amount, with equal amounts
     * passing.
     */
    override fun isAmountEnoughForCampaign(campaign: Campaign, paymentTransactionData: PaymentTransactionData): Boolean =
        currentUserState.selectedCommunity?.defaultFiatCurrency()?.let { currency ->
            val minimumAmount: BigInteger = campaign.minPaymentAmount?.let { BigInteger(it) } ?: BigInteger.ZERO
            val minMoney = Money.moneyFromUnits(minimumAmount, currency)
            paymentTransactionData.totalAmount.amount >= minMoney.amount
        } ?: false

    /**
     * getFilteredMessages returns null when nothing is unread and an empty list when the fetch
     * fails, so both give false here.
     */
    override fun hasPendingMessages() = getFilteredMessages()?.isNotEmpty() ?: false

    override fun hasPendingJoinCampaignMessages(from: PoppedFromType): Boolean {
        val messages = getFilteredMessages()
        // Keeps unread messages whose payload screen matches the enum's string form, ignoring
        // case.
        val campaignMessage = messages?.filter { message ->
            val msgContent = message.content as InboxCampaignPayloadContent
            msgContent.screen.equals(from.toString(), ignoreCase = true)
        }
        return campaignMessage?.isNotEmpty() ?: false
    }

    /**
     * The last unread message in inbox order, or null when there is none.
     */
    override fun getLastMessage(): InboxMessage? = getFilteredMessages()?.lastOrNull()

    override fun getLastJoinPopupMessageToShow(from: PoppedFromType): InboxMessage? {
        val messages = getFilteredMessages()
        val campaignMessage = messages?.filter { message ->
            val msgContent = message.content as InboxCampaignPayloadContent
            msgContent.screen.equals(from.toString(), ignoreCase = true)
        }
        // Of several matching messages, the last one in the list wins.
        return if (campaignMessage?.isNotEmpty() == true) campaignMessage.last()
        else null
    }

    /**
     * Like getLastJoinPopupMessageToShow, but the payload campaign id must also match exactly,
     * with case counted.
     */
    override fun getJoinPopupMessageToMarkRead(from: PoppedFromType, campaignId: String): InboxMessage? {
        val messages = getFilteredMessages()
        val campaignMessage = messages?.filter { message ->
            val msgContent = message.content as InboxCampaignPayloadContent
            msgContent.screen.equals(from.toString(), ignoreCase = true) &&
                    (message.content as InboxCampaignPayloadContent).campaignId.equals(campaignId, ignoreCase = false)
        }
        return if (campaignMessage?.isNotEmpty() == true) campaignMessage.last()
        else null
    }

    /**
     * Hides every message whose campaign id is in the inbox read ids, so marking one campaign read
     * hides all of its messages at once.
     */
    override fun getFilteredMessages(): List<InboxMessage>? {
        val messages = try {
            inboxRepository.getMessages(false).blockingGet()
        } catch (ex: Exception) {
            // Trying to get messages from inbox when no message to get
            EventTracker.track(LogEventFactory.inboxNoInitialMessagesErrorEvent(currentUserState))
            // A failed fetch yields an empty list while an empty result below yields null; callers
            // treat both as nothing pending.
            return listOf()
        }

        val alreadySeenMessaged = inboxRepository.getReadMessagesIds()
        val filteredMessages = messages.filter { message ->
            val campaignId = (message.content as? InboxCampaignPayloadContent)?.campaignId
            !alreadySeenMessaged.contains(campaignId)
        }
        return if (filteredMessages.isEmpty()) null
        else filteredMessages
    }

    /**
     * The welcome popup flag is first set with no campaign. When the message is cached and has a
     * campaign id, each cached message of that campaign gets its payflow flag set and is
     * acknowledged in the background, with errors ignored. The campaign id is then added to the
     * inbox read ids and the welcome flag is set for that campaign. With the cache filled,
     * getMessages emits at once, so the loop runs before the read id is stored.
     */
    override fun markWelcomeMessageRead(messageId: String): Completable {
        campaignRepository.markReadJoinCampaignPopupFrom(PoppedFromType.WELCOME, null)
        inboxRepository.getMessageById(messageId)?.let { welcomeMessage ->
            (welcomeMessage.content as InboxCampaignPayloadContent).campaignId?.let { campaignId ->
                // Marks the payflow popup of the same campaign as read as well
                inboxRepository.getMessages(false).subscribe({ messages ->
                    messages.forEach { message ->
                        val content = message.content
                        if (content is InboxCampaignPayloadContent && content.campaignId.equals(campaignId)) {
                            campaignRepository.markReadJoinCampaignPopupFrom(PoppedFromType.PAYFLOW, campaignId)
                            inboxRepository.acknowledgeMessage(message.id).subscribeOn(Schedulers.io()).subscribe({}, {})
                        }
                    }
                }, {})
                inboxRepository.markMessageRead(campaignId)
                campaignRepository.markReadJoinCampaignPopupFrom(PoppedFromType.WELCOME, campaignId)
            }
        }
        // The welcome message's own acknowledgement is returned for the caller to subscribe to,
        // unlike the per-message ones started above.
        return inboxRepository.acknowledgeMessage(messageId)
    }

    /**
     * Always sets the payflow flag for the campaign; with no welcome message id it returns null
     * and nothing else is marked.
     */
    override fun markPayflowCampaignRead(welcomeMessageId: String?, campaignId: String): Completable? {
        campaignRepository.markReadJoinCampaignPopupFrom(PoppedFromType.PAYFLOW, campaignId)
        return welcomeMessageId?.let { markWelcomeMessageRead(it) }
    }
}
