/*
 * Receives push events tagged by event type, delivered either live or stored, and reports whether
 * it can observe them now.
 */
package com.melvevio.localeconomies.app.common.push;

import com.melvevio.localeconomies.app.common.network.models.push.PushEvent;

public interface PushEventListener {
    void onLivePushEvent(PushEvent.EventType eventType, Object payload);
    void onStoredPushEvent(PushEvent.EventType eventType, Object model);
    boolean isInObservableState();
}
