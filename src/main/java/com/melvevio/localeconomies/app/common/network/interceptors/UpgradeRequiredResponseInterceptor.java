/*
 * Sends an in-process local broadcast with the upgrade-required action when the server answers
 * 410, provided the Context is still reachable; the response is returned unchanged either way.
 */
package com.melvevio.localeconomies.app.common.network.interceptors;

import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.io.IOException;
import java.lang.ref.WeakReference;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class UpgradeRequiredResponseInterceptor implements Interceptor {
  public static final String BROADCAST_ACTION_UPGRADE_REQUIRED = "upgrade_required";

  static final int HTTP_UPGRADE_REQUIRED_STATUS_CODE = 410;
  /**
   * Held weakly so the Context can be collected; after that, a 410 produces no broadcast and no
   * log.
   */
  private final WeakReference<Context> context;

  public UpgradeRequiredResponseInterceptor(Context context) {
    this.context = new WeakReference<>(context);
  }

  @Override
  public Response intercept(Chain chain) throws IOException {
    Request request = chain.request();
    Response response = chain.proceed(request);

    if (response.code() == HTTP_UPGRADE_REQUIRED_STATUS_CODE && context.get() != null) {
      LocalBroadcastManager.getInstance(context.get())
            .sendBroadcast(new Intent(BROADCAST_ACTION_UPGRADE_REQUIRED));
    }
    return response;
  }
}
