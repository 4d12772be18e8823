/*
 * Declares the inbox data source: fetching all messages from cache or network, fetching one
 * message into the cache, acknowledging messages to the server and tracking read ids locally.
 */
package com.melvevio.localeconomies.app.common.repository.inbox

import com.melvevio.localeconomies.app.common.network.models.InboxMessage
import io.reactivex.Completable
import io.reactivex.Single

interface InboxRepository {
    fun getMessages(forceRefresh: Boolean): Single<List<InboxMessage>>
    fun updateInboxMessagesWith(messageId: String): Single<InboxMessage>
    fun acknowledgeMessage(messageId: String): Completable
    fun markMessageRead(messageId: String)
    fun didReadMessage(messageId: String): Boolean
    fun getMessageById(messageId: String): InboxMessage?
    fun getReadMessagesIds(): List<String>
}
