/*
 * Converts Gson-parsed inbox server models into InboxMessage objects, copying id, recipient, type,
 * category and status, and turning the payload's string map into typed content.
 */
package com.melvevio.localeconomies.app.common.network.models

object InboxMessageMapper {

    fun from(serverModels: List<InboxMessageServerModel>): List<InboxMessage> = serverModels.map { from(it) }

    fun from(serverModel: InboxMessageServerModel): InboxMessage {
        // Missing map keys come through as null. Categories other than CAMPAIGN get campaign
        // content with both fields null.
        val payload: BaseInboxPayloadContent = when (serverModel.payload.category) {
            InboxPayloadCategory.CAMPAIGN -> InboxCampaignPayloadContent(
                serverModel.payload.content["campaignId"],
                serverModel.payload.content["screen"]
            )
            else -> InboxCampaignPayloadContent(null, null)
        }

        return InboxMessage(
            serverModel.id,
            serverModel.recipient,
            serverModel.payload.type,
            serverModel.payload.category,
            payload,
            serverModel.status
        )
    }
}
