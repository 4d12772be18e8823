/*
 * Starts push delivery for a given user id, and stops it.
 */
package com.melvevio.localeconomies.app.common.push;

public interface PushNotificationProvider {
    void start(String userId);
    void stop();
}
