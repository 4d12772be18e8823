package com.melvevio.localeconomies.app.common.data.storage

import com.melvevio.localeconomies.app.common.network.models.InboxMessage
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Kept only in memory, so both lists are lost when the process ends.
 */
@Singleton
class InboxDataStoreImpl @Inject constructor() : InboxDataStore {
    override var messages: MutableList<InboxMessage>? = null
    override var readMessagesIds = mutableListOf<String>()

    override fun set(messages: List<InboxMessage>) {
        this.messages = messages.toMutableList()
    }

    override fun add(message: InboxMessage) {
        // Does nothing before set is called, because messages is still null.
        this.messages?.add(message)
    }

    override fun markMessageRead(messageId: String) {
        // Ids are appended without checking for duplicates, which contains still handles.
        this.readMessagesIds.add(messageId)
    }

    override fun getMessageById(messageId: String): InboxMessage? {
        // Null before set is called or when no message matches. The first match is returned when
        // more than one message matches.
        return messages?.firstOrNull { it.id == messageId }
    }

    override fun didReadMessage(messageId: String): Boolean = readMessagesIds.contains(messageId)
}
