/*
 * Adds the headers the community server expects to every outgoing request: fixed app name, app
 * version and API version, the device identity, a fresh request id, and, when available, the
 * session token, current account id and selected community id. The device identity is read once at
 * construction, while the token and user state are read again for each request, so a login or
 * community switch affects the next call.
 */
package com.melvevio.localeconomies.app.common.network.interceptors;

import android.text.TextUtils;

import com.melvevio.localeconomies.app.common.data.storage.CurrentUserState;
import com.melvevio.localeconomies.app.common.data.storage.SessionTokenStore;
import com.melvevio.localeconomies.app.common.network.DeviceIdentity;

import java.io.IOException;
import java.util.UUID;

import javax.inject.Inject;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class CommunityServerInterceptor implements Interceptor {

  private final static String HEADER_KEY_COLU_APP_NAME = "X-Colu-AppName";
  private final static String HEADER_KEY_COLU_VERSION = "X-Colu-AppVersion";
  private final static String HEADER_KEY_COLU_API_VERSION = "X-Colu-ApiVersion";
  private final static String HEADER_KEY_COLU_COMMUNITY_ID = "X-Colu-Community-Id";
  private final static String HEADER_KEY_TOKEN = "Token";
  private final static String HEADER_KEY_REQUEST_ID = "X-Colu-Request-Id";
  private final static String HEADER_KEY_COLU_DEVICE_IDENTIFIER = "X-Colu-Device-Identifier";
  private final static String HEADER_KEY_COLU_ACCOUNT_ID = "X-Colu-Account-Id";


  private final static String HEADER_VALUE_COLU_APP_NAME = "local-economies:android";
  private final static String HEADER_VALUE_COLU_VERSION = "2.34.5.835";
  private final static int HEADER_VALUE_COLU_API_VERSION = 6;


  private final SessionTokenStore mSessionTokenStore;
  private final CurrentUserState mCurrentUserState;

  /**
   * Captured once in the constructor; later changes inside DeviceIdentity are not reflected in
   * this string.
   */
  private final String mDeviceIdentity;

  @Inject
  public CommunityServerInterceptor(SessionTokenStore tokenStore, CurrentUserState currentUserState,
                                    DeviceIdentity deviceIdentity ) {
    mCurrentUserState = currentUserState;
    this.mSessionTokenStore = tokenStore;
    this.mDeviceIdentity = deviceIdentity.getDeviceIdentity();
  }

  @Override
  public Response intercept(Chain chain) throws IOException {
    Request request = chain.request();
    request = addHeaders(request);

    try {
      return chain.proceed(request);
    } catch (Exception e) {
      throw e;
    }
  }

  /**
   * addHeader appends rather than replaces, so a header of the same name already on the incoming
   * request stays and the server receives both; a new random UUID is generated on each call,
   * giving each request its own request id.
   */
  private Request addHeaders(Request request) {
    Request.Builder newRequestBuilder = request.newBuilder().
          addHeader(HEADER_KEY_COLU_VERSION, HEADER_VALUE_COLU_VERSION).
          addHeader(HEADER_KEY_COLU_API_VERSION, String.valueOf(HEADER_VALUE_COLU_API_VERSION)).
          addHeader(HEADER_KEY_COLU_APP_NAME, HEADER_VALUE_COLU_APP_NAME).
          addHeader(HEADER_KEY_COLU_DEVICE_IDENTIFIER, mDeviceIdentity).
          addHeader(HEADER_KEY_REQUEST_ID, UUID.randomUUID().toString());

    String token = mSessionTokenStore.getSessionToken();
    // TextUtils.isEmpty covers both null and an empty string, so with no stored token no Token
    // header is sent.
    if (!TextUtils.isEmpty(token)) {
      newRequestBuilder = newRequestBuilder.addHeader(HEADER_KEY_TOKEN, token);
    }

    if (isAccountIdValid()) {
      newRequestBuilder = newRequestBuilder.addHeader(HEADER_KEY_COLU_ACCOUNT_ID, getAccountId());
    }
    if (isCommunityIdValid()) {
      newRequestBuilder = newRequestBuilder.addHeader(HEADER_KEY_COLU_COMMUNITY_ID, getCommunityId());
    }

    return newRequestBuilder.build();
  }

  /**
   * All three checks must pass: user state present, a community selected and its id non-empty;
   * getCommunityId relies on this having returned true.
   */
  private boolean isCommunityIdValid() {
    return mCurrentUserState != null &&
          mCurrentUserState.getSelectedCommunity() != null &&
          !TextUtils.isEmpty(mCurrentUserState.getSelectedCommunity().getId());
  }

  /**
   * Same three-step check for the current account, guarding getAccountId against a null account or
   * an empty id.
   */
  private boolean isAccountIdValid() {
    return mCurrentUserState != null &&
          mCurrentUserState.getCurrentAccount() != null &&
          !TextUtils.isEmpty(mCurrentUserState.getCurrentAccount().getId());
  }

  private String getCommunityId() {
    return mCurrentUserState.getSelectedCommunity().getId();
  }

  private String getAccountId() {
    return mCurrentUserState.getCurrentAccount().getId();
  }
}
