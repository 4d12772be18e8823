/*
 * Declares the contract for a push hub that takes a list of notification providers, can be started
 * and stopped, and lets listeners register for chosen event types. Its transaction, campaign and
 * lookup calls carry a Vendor saying whether the event came via SocketIO or Firebase.
 */
package com.melvevio.localeconomies.app.common.push

import com.melvevio.localeconomies.app.common.network.models.CampaignProgressModel
import com.melvevio.localeconomies.app.common.network.models.ServerTransactionModel
import com.melvevio.localeconomies.app.common.network.models.push.PushEvent

interface PushManager {
    enum class Vendor {
        SocketIO,
        Firebase
    }

    fun setProviders(providers: List<PushNotificationProvider>)

    fun start()

    fun stop()

    fun register(pushEventListener: PushEventListener, eventsToObserve: List<PushEvent.EventType>)

    fun updateInboxMessagesWith(messageId: String)

    fun onNewTransactionEvent(pushEvent: PushEvent<ServerTransactionModel>, vendor: Vendor)

    fun onCampaignProgressUpdate(pushEvent: PushEvent<CampaignProgressModel>, vendor: Vendor)

    fun onKycStatusChangedEvent()

    fun getNewMessageEventById(messageId: String, vendor: Vendor)

    fun getNewTransactionEventById(transactionId: String, vendor: Vendor)
}
