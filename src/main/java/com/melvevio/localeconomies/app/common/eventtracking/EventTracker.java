/*
 * Posts an event on the default EventBus, where subscribers such as EventTrackingManager's
 * onTrackedEvent receive it.
 */
package com.melvevio.localeconomies.app.common.eventtracking;

import com.melvevio.localeconomies.app.common.eventtracking.events.Event;

import org.greenrobot.eventbus.EventBus;

public class EventTracker {

    public static void track(Event event) {
        EventBus.getDefault().post(event);
    }
}
