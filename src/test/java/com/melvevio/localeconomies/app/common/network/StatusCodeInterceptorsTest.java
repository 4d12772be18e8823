package com.melvevio.localeconomies.app.common.network;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;


import com.melvevio.localeconomies.app.common.network.interceptors.MaintenanceResponseInterceptor;
import com.melvevio.localeconomies.app.common.network.interceptors.UpgradeRequiredResponseInterceptor;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** 410 and 499 from any endpoint turn into the app's upgrade and maintenance broadcasts. */
@RunWith(RobolectricTestRunner.class)
public class StatusCodeInterceptorsTest {

  @Test
  public void upgradeAndMaintenanceStatusesAreBroadcast() throws Exception {
    Context context = RuntimeEnvironment.getApplication();
    List<String> received = new ArrayList<>();
    IntentFilter filter = new IntentFilter(UpgradeRequiredResponseInterceptor.BROADCAST_ACTION_UPGRADE_REQUIRED);
    filter.addAction(MaintenanceResponseInterceptor.BROADCAST_ACTION_MAINTENANCE);
    LocalBroadcastManager.getInstance(context).registerReceiver(new BroadcastReceiver() {
      @Override
      public void onReceive(Context c, Intent intent) {
        received.add(intent.getAction());
      }
    }, filter);

    for (int code : new int[] {200, 410, 499}) {
      OkHttpClient client = new OkHttpClient.Builder()
          .addInterceptor(new UpgradeRequiredResponseInterceptor(context))
          .addInterceptor(new MaintenanceResponseInterceptor(context))
          .addInterceptor(answering(code))
          .build();
      assertEquals(code, client.newCall(new Request.Builder().url("http://localhost/").build()).execute().code());
    }

    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(2, received.size());
    assertEquals(UpgradeRequiredResponseInterceptor.BROADCAST_ACTION_UPGRADE_REQUIRED, received.get(0));
    assertEquals(MaintenanceResponseInterceptor.BROADCAST_ACTION_MAINTENANCE, received.get(1));
  }

  private static Interceptor answering(int code) {
    return chain -> new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1)
        .code(code).message("status " + code).body(ResponseBody.create(null, "")).build();
  }
}
