/*
 * Keeps the session token in the injected SharedPrefManager under PREF_KEY_SESSION_TOKEN.
 */
package com.melvevio.localeconomies.app.common.data.storage;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class SessionTokenStoreImpl implements SessionTokenStore {

  SharedPrefManager mSharedPrefManager;

  @Inject
  SessionTokenStoreImpl(SharedPrefManager sharedPrefManager) {
    mSharedPrefManager = sharedPrefManager;
  }

  @Override public void setSessionToken(String token) {
    mSharedPrefManager.persistData(PREF_KEY_SESSION_TOKEN, token);
  }

  @Override
  public String getSessionToken() {
    // Returns null when no token was saved or the stored text isn't valid JSON, since
    // getData(String, Class) catches JsonSyntaxException.
    return mSharedPrefManager.getData(PREF_KEY_SESSION_TOKEN
        , String.class);
  }
}
