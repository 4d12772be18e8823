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
import com.melvevio.localeconomies.app.common.network.services.CommunitiesService;

import java.util.ArrayList;
import java.util.List;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * 410 and 499 from any endpoint turn into the app's upgrade and maintenance broadcasts, through the
 * app's community-server client against the server stand-in.
 */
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

    AppNetwork net = new AppNetwork();
    try {
      net.signUp("+447700900301");
      CommunitiesService communities = net.main.create(CommunitiesService.class);
      assertEquals(200, communities.getCommunitiesSuggestions("").execute().code());
      net.server.setMinimumAppVersion("9.0.0");
      assertEquals(410, communities.getCommunitiesSuggestions("").execute().code());
      net.server.setMinimumAppVersion("2.0.0");
      net.server.setMaintenance(true);
      assertEquals(499, communities.getCommunitiesSuggestions("").execute().code());
    } finally {
      net.server.stop();
    }

    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(2, received.size());
    assertEquals(UpgradeRequiredResponseInterceptor.BROADCAST_ACTION_UPGRADE_REQUIRED, received.get(0));
    assertEquals(MaintenanceResponseInterceptor.BROADCAST_ACTION_MAINTENANCE, received.get(1));
  }
}
