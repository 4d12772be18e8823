/*
 * Passes every response through unchanged; the only side effect is the broadcast for a 401, which
 * is skipped for the login and code-verification calls.
 */
package com.melvevio.localeconomies.app.common.network.interceptors;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.io.IOException;
import java.lang.ref.WeakReference;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * This class is an interceptor that checks the response code of the server and broadcasts a
 * token-expired event if the response is 401.
 */
public class TokenExpirationResponseInterceptor implements Interceptor {

  private static final String TAG = TokenExpirationResponseInterceptor.class.getSimpleName();
  private static final String LOGISTER_ENDPOINT = "/logister";
  private static final String CODE_VERIFICATION_ENDPOINT = "/verify";

  /**
   * Held weakly so the interceptor does not keep the Context alive; once it is collected, a 401 is
   * only logged.
   */
  private WeakReference<Context> mContextWeakReference;

  public static final String BROADCAST_ACTION_TOKEN_EXPIRED = "token_expired";

  public TokenExpirationResponseInterceptor(Context context) {
    mContextWeakReference = new WeakReference<>(context);
  }

  @Override
  public Response intercept(Chain chain) throws IOException {
    Request request = chain.request();

    Response response = null;

    try {
      response = chain.proceed(request);
    } catch (Exception e) {
      throw e;
    }

    // Substring match on the full URL string, so any URL containing /logister or /verify anywhere,
    // including its query, is exempt and its 401 passes through without a broadcast.
    if (!request.url().toString().contains(LOGISTER_ENDPOINT) && !request.url().toString().contains(CODE_VERIFICATION_ENDPOINT)) {
      parseResponse(response);
    }

    return response;
  }

  private void parseResponse(Response response) {
    if (response.code() == 401) {
      Context context = mContextWeakReference.get();
      if (context != null) {
        // LocalBroadcastManager delivers only within this process, to receivers registered for
        // BROADCAST_ACTION_TOKEN_EXPIRED.
        LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent(BROADCAST_ACTION_TOKEN_EXPIRED));
      } else {
        Log.e(TAG, "TransactionContext in WeakRef is null - not transferring user to log in flow");
      }
    }
  }
}
