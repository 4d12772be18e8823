/*
 * Declares storage for inbox messages and for the ids of messages already read, with lookup by id
 * and a check for whether a message was read.
 */
package com.melvevio.localeconomies.app.common.data.storage

import com.melvevio.localeconomies.app.common.network.models.InboxMessage

interface InboxDataStore {
    var messages: MutableList<InboxMessage>?
    var readMessagesIds: MutableList<String>
    fun set(messages: List<InboxMessage>)
    fun add(message: InboxMessage)
    fun markMessageRead(messageId: String)
    fun getMessageById(messageId: String): InboxMessage?
    fun didReadMessage(messageId: String): Boolean
}
