package com.melvevio.localeconomies.app.common.eventtracking.events;

import com.melvevio.localeconomies.app.common.eventtracking.events.enums.EventType;

import java.util.Map;

/**
 * Interface for all events. Defines basic functionality for every event.
 */
public interface Event {
    /**
     * The name the event is reported under.
     */
    String getEventName();
    Map<String, String> getParameters();
    EventType getType();
    /**
     * Returns the event itself so calls can be chained.
     */
    Event setParameter(String name, String value);
}
