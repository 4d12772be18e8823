/*
 * Contract for saving and reading back one session token, kept under PREF_KEY_SESSION_TOKEN.
 */
package com.melvevio.localeconomies.app.common.data.storage;

public interface SessionTokenStore {
    String PREF_KEY_SESSION_TOKEN = "PREF_KEY_SESSION_TOKEN";

    void setSessionToken(String token);
    String getSessionToken();
}
