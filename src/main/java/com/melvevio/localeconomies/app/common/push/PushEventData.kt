/*
 * Pairs a push event type with its payload of any type.
 */
package com.melvevio.localeconomies.app.common.push

import com.melvevio.localeconomies.app.common.network.models.push.PushEvent

data class PushEventData<DataType> (
		val eventType: PushEvent.EventType,
		val data: DataType
)
