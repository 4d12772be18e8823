/*
 * Builds an analytics event from an action, an item and an optional parent, each an enum reported
 * by its lower-case string. The constructor puts the fixed fields into a string map, and typed
 * extras wait in a second map. getParameters merges the extras into the string map each time it
 * runs, so that call also changes the map it returns.
 */
package com.melvevio.localeconomies.app.common.eventtracking.events;

import com.melvevio.localeconomies.app.common.eventtracking.events.enums.AnalyticsEventActions;
import com.melvevio.localeconomies.app.common.eventtracking.events.enums.AnalyticsEventFieldName;
import com.melvevio.localeconomies.app.common.eventtracking.events.enums.AnalyticsEventItemName;
import com.melvevio.localeconomies.app.common.eventtracking.events.enums.AnalyticsEventItemType;
import com.melvevio.localeconomies.app.common.eventtracking.events.enums.EventAdditionalParameter;
import com.melvevio.localeconomies.app.common.eventtracking.events.enums.EventType;

import java.util.HashMap;
import java.util.Map;

public class AnalyticsEvent implements Event {
    private final Map<String, String> mParameters;
    private final Map<EventAdditionalParameter, String> mEventParameters;
    private final AnalyticsEventActions mAction;
    private final AnalyticsEventItemName mItemName;
    private final AnalyticsEventItemType mParentType;
    private final AnalyticsEventItemName mParentName;

    public AnalyticsEvent(AnalyticsEventActions action, AnalyticsEventItemType itemType, AnalyticsEventItemName itemName) {
        // With null parents no parent field is stored and the name gets no suffix, and the null
        // extra map becomes an empty one.
        this(action, itemType, itemName, null, null, null);
    }

    public AnalyticsEvent(AnalyticsEventActions action,
                          AnalyticsEventItemType itemType, AnalyticsEventItemName itemName,
                          AnalyticsEventItemType parentType, AnalyticsEventItemName parentName,
                          Map<EventAdditionalParameter, String> eventParameters) {

        mAction = action;
        mItemName = itemName;
        mParentType = parentType;
        mParentName = parentName;

        mParameters = new HashMap<>(0);
        // action, itemName and itemType must be non-null, or getName throws NullPointerException
        // here.
        mParameters.put(AnalyticsEventFieldName.ACTION.getName(), action.getName());
        mParameters.put(AnalyticsEventFieldName.ITEM_NAME.getName(), itemName.getName());
        mParameters.put(AnalyticsEventFieldName.ITEM_TYPE.getName(), itemType.getName());
        // Parent fields are stored only when both parent values are given; with just one, neither
        // is recorded.
        if (parentName != null && parentType != null) {
            mParameters.put(AnalyticsEventFieldName.PARENT_NAME.getName(), parentName.getName());
            mParameters.put(AnalyticsEventFieldName.PARENT_TYPE.getName(), parentType.getName());
        }

        // A caller's map is kept by reference, not copied, so addAdditionalParameter writes into
        // that same map.
        mEventParameters = eventParameters != null ? eventParameters : new HashMap<EventAdditionalParameter, String>();
    }

    @Override
    public String getEventName() {
        // CLICK, PAY_BUTTON and parent BUSINESS_PROFILE give "click_pay_from_business_profile";
        // the parent type must be non-null but does not appear in the name.
        String event = mAction.getName() + "_" + mItemName.getName();
        if (mParentType != null && mParentName != null) {
            event += "_from_" + mParentName.getName();
        }
        return event;
    }

    @Override
    public Map<String, String> getParameters() {
        if (mEventParameters != null) {
            // An extra overwrites any entry with the same name, including one set earlier with
            // setParameter.
            for (EventAdditionalParameter eventParameter : mEventParameters.keySet()) {
                mParameters.put(eventParameter.getName(), mEventParameters.get(eventParameter));
            }
        }
        return mParameters;
    }

    @Override
    public EventType getType() {
        return EventType.ANALYTICS;
    }

    @Override
    public Event setParameter(String name, String value) {
        mParameters.put(name, value);
        return this;
    }

    /**
     * The value reaches the string map only at the next getParameters call.
     */
    public AnalyticsEvent addAdditionalParameter(EventAdditionalParameter name, String value) {
        mEventParameters.put(name, value);
        return this;
    }
}
