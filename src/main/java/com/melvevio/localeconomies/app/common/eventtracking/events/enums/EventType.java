package com.melvevio.localeconomies.app.common.eventtracking.events.enums;

/**
 * The kind of an event, by which each tracker service picks the events it sends on.
 */
public enum EventType {
    ANALYTICS,
    BUSINESS,
    LOG,
    NON_FATAL_LOGGED_ERROR
}
