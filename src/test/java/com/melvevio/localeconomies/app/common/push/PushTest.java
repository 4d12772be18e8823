package com.melvevio.localeconomies.app.common.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;
import com.melvevio.localeconomies.R;
import com.melvevio.localeconomies.app.SignedInStart;
import com.melvevio.localeconomies.app.common.data.storage.AccountsStorageImpl;
import com.melvevio.localeconomies.app.common.data.storage.SessionTokenStoreImpl_Factory;
import com.melvevio.localeconomies.app.common.push.firebase.ColuFirebaseMessagingService;
import com.melvevio.localeconomies.app.common.push.firebase.NotifyJobService;
import com.melvevio.localeconomies.app.moneyin.MoneyInSteps;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job 10: pushes reach a signed-in, bootstrapped app. The seed community names the socket vendor,
 * so the bootstrap starts the socket provider and a payment made on the server arrives as a new
 * transaction; a KYC message (after the server's review approved the identity) handed to the
 * messaging service, as its host does, schedules the job service that shows the approval's system
 * notification.
 */
@RunWith(RobolectricTestRunner.class)
public class PushTest {
    private SignedInStart start;

    @Before
    public void startSignedIn() throws Exception {
        start = new SignedInStart("+447700900951");
        start.launchMain();
    }

    @After
    public void stop() {
        start.stop();
    }

    @Test
    public void aPaymentArrivesThroughTheSocket() throws Exception {
        AccountsStorageImpl accounts = new AccountsStorageImpl();
        int before = accounts.getTotalTransactionsCount();
        String account = start.network.user.getCurrentAccount().getId();
        String token = SessionTokenStoreImpl_Factory.provideInstance(() -> start.network.prefs).getSessionToken();
        try (Response paid = new OkHttpClient().newCall(new Request.Builder().url(start.network.server.baseUrl() + "api/accounts/" + account + "/transactions")
                .header("Token", token).post(RequestBody.create(MediaType.parse("application/json"),
                        "{\"from\":[{\"accountId\":\"" + account + "\",\"currencyId\":\"cur-rcc\",\"amount\":1}],"
                                + "\"to\":[{\"accountId\":\"acc-mer-01\",\"currencyId\":\"cur-rcc\",\"amount\":1}]}")).build()).execute()) {
            assertTrue(paid.body().string(), paid.isSuccessful());
        }
        for (int i = 0; i < 100 && accounts.getTotalTransactionsCount() == before; i++) {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertEquals(before + 1, accounts.getTotalTransactionsCount());
    }

    @Test
    public void aKycMessageShowsTheSystemNotification() throws Exception {
        // The server's review approved the submitted identity; its message reaches the app.
        MoneyInSteps.reviewedIdentity(start, 1990);
        Bundle data = new Bundle();
        data.putString("name", "kycNotification");
        Robolectric.buildService(ColuFirebaseMessagingService.class).create().get().onMessageReceived(new RemoteMessage(data));
        Context context = RuntimeEnvironment.getApplication();
        // The scheduled job's service, started as the host starts it.
        Intent job = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        while (job.getComponent() == null) job = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(NotifyJobService.class.getName(), job.getComponent().getClassName());
        Robolectric.buildService(NotifyJobService.class, job).create().startCommand(0, 1);
        List<Notification> shown = shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        for (int i = 0; i < 100 && shown.isEmpty(); i++) {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            Thread.sleep(20);
            shown = shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        }
        assertEquals(1, shown.size());
        assertEquals(context.getString(R.string.kyc_push_success_title), shown.get(0).extras.getString(Notification.EXTRA_TITLE));
    }
}
