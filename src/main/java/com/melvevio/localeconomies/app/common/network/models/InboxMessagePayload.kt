/*
 * A parsed payload whose category decides which content keys the mapper reads.
 */
package com.melvevio.localeconomies.app.common.network.models

data class InboxMessagePayload(
    val type: InboxPayloadType,
    val category: InboxPayloadCategory,
    val content: HashMap<String, String>
)
