/*
 * Wraps a business event name and an optional map of extra parameters. getEventName returns the
 * enum's string, such as "send_money" for SEND_MONEY. getParameters copies the extras into a
 * string map that setParameter also writes to.
 */
package com.melvevio.localeconomies.app.common.eventtracking.events;

import com.melvevio.localeconomies.app.common.eventtracking.events.enums.BusinessEventName;
import com.melvevio.localeconomies.app.common.eventtracking.events.enums.EventAdditionalParameter;
import com.melvevio.localeconomies.app.common.eventtracking.events.enums.EventType;

import java.util.HashMap;
import java.util.Map;

public class BusinessEvent implements Event {

    private Map<EventAdditionalParameter, String> mEventParameters;
    private BusinessEventName mEventName;
    private Map<String, String> mParameters;

    public BusinessEvent(BusinessEventName eventName, Map<EventAdditionalParameter, String> eventParameters) {
        mEventName = eventName;
        // Kept by reference and may be null, in which case only values set through setParameter
        // are reported.
        mEventParameters = eventParameters;
        mParameters = new HashMap<>();
    }

    @Override
    public String getEventName() {
        return mEventName.getName();
    }

    public BusinessEventName getBusinessEventName() {
        return mEventName;
    }

    @Override
    public Map<String, String> getParameters() {
        if (mEventParameters != null) {
            // Runs on every call, so an extra parameter overwrites a same-named value set with
            // setParameter.
            for (EventAdditionalParameter eventParameter : mEventParameters.keySet()) {
                mParameters.put(eventParameter.getName(), mEventParameters.get(eventParameter));
            }
        }
        return mParameters;
    }

    @Override
    public EventType getType() {
        return EventType.BUSINESS;
    }

    @Override
    public Event setParameter(String name, String value) {
        mParameters.put(name, value);
        return this;
    }
}
