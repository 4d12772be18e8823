/*
 * Describes a logged non-fatal error as an analytics event whose name is the error message and
 * whose parameters live in a mutable string map.
 */
package com.melvevio.localeconomies.app.common.eventtracking.events

import com.melvevio.localeconomies.app.common.eventtracking.events.enums.EventType
import com.melvevio.localeconomies.app.common.utils.lets

class NonFatalErrorEvent private constructor(val message: String, private val eventParameters: MutableMap<String, String>) : Event {
    companion object {
        @JvmStatic
        fun create(eventName: String, eventParameters: MutableMap<String, String> = mutableMapOf()) = NonFatalErrorEvent(eventName, eventParameters)
    }

    override fun getEventName(): String = message
    override fun getParameters(): Map<String, String> = eventParameters
    override fun getType() = EventType.NON_FATAL_LOGGED_ERROR
    /**
     * Returns the event itself so calls can be chained.
     */
    override fun setParameter(key: String?, value: String?) = apply {
        lets(key, value) { k, v -> eventParameters.put(k, v) }
    }
}
