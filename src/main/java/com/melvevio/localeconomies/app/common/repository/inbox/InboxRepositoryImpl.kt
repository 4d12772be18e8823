/*
 * Implements the inbox repository with InboxService for network calls and InboxDataStore for the
 * message cache and read ids. As a @Singleton, one instance is shared by everything it is injected
 * into, so they all work through the same store.
 */
package com.melvevio.localeconomies.app.common.repository.inbox

import com.melvevio.localeconomies.app.common.data.storage.InboxDataStore
import com.melvevio.localeconomies.app.common.network.models.InboxMessage
import com.melvevio.localeconomies.app.common.network.models.InboxMessageMapper
import com.melvevio.localeconomies.app.common.network.services.inbox.AcknowledgeMessageBodyModel
import com.melvevio.localeconomies.app.common.network.services.inbox.InboxService
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class InboxRepositoryImpl @Inject constructor(
    private val inboxService: InboxService,
    private val runtimeStorage: InboxDataStore
) : InboxRepository {

    companion object {
        const val PROCESSED = "processed"
    }

    /**
     * Goes to the network only when forced or when nothing is cached, and the mapped list replaces
     * the cache as it passes through. A cached empty list is not null, so it is served without
     * refetching.
     */
    override fun getMessages(forceRefresh: Boolean): Single<List<InboxMessage>> =
        if (forceRefresh || runtimeStorage.messages == null)
            inboxService.messages().map { res ->
                InboxMessageMapper.from(res.data).apply {
                    runtimeStorage.set(this)
                }
            }
        else Single.just(runtimeStorage.messages)

    /**
     * The fetched message is added to the cache only when its id is not recorded as read, but it
     * is emitted either way.
     */
    override fun updateInboxMessagesWith(messageId: String): Single<InboxMessage> =
        inboxService.message(messageId)
            .map { res ->
                InboxMessageMapper.from(res.data).also { msg ->
                    if (!didReadMessage(messageId)) {
                        runtimeStorage.add(msg)
                    }
                }
            }

    /**
     * Sends a one-element id list with the PROCESSED status.
     */
    override fun acknowledgeMessage(messageId: String): Completable =
        inboxService
            .acknowledgeMessage(
                AcknowledgeMessageBodyModel(
                    arrayListOf(messageId),
                    PROCESSED
                )
            )

    override fun markMessageRead(messageId: String) {
        runtimeStorage.markMessageRead(messageId)
    }

    override fun getMessageById(messageId: String): InboxMessage? = runtimeStorage.getMessageById(messageId)

    override fun didReadMessage(messageId: String): Boolean {
        return runtimeStorage.didReadMessage(messageId)
    }

    override fun getReadMessagesIds() = runtimeStorage.readMessagesIds
}
