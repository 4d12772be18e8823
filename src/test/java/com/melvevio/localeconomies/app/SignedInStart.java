package com.melvevio.localeconomies.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.melvevio.localeconomies.app.common.network.AppNetwork;
import com.google.gson.JsonParser;
import com.melvevio.localeconomies.app.common.network.services.AccountsService;
import com.melvevio.localeconomies.app.common.network.services.CommunitiesService;
import com.melvevio.localeconomies.app.common.push.socketio.SocketIOPushNotificationProvider;
import com.melvevio.localeconomies.app.main.MainActivity;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.robolectric.Robolectric;

import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * Test helper: the app as a signed-in user starts it. A user signs up on the server stand-in and
 * joins its seed community ("riverton"); the session and the community are kept in the app's own
 * stores, as its log-in leaves them. launchMain() then starts the manifest's launcher, lets the
 * bootstrap run and opens the MainActivity it starts.
 */
public final class SignedInStart {
    public final AppNetwork network;

    public SignedInStart(String phone) throws Exception {
        network = new AppNetwork();
        System.setProperty(SocketIOPushNotificationProvider.PROPERTY_SOCKET_URL, network.server.socketUrl());
        network.signUp(phone);
        network.user.setSelectedCommunity(network.main.create(CommunitiesService.class).joinCommunity("riverton").execute().body().getData());
        // As after "Not now" on the location screen at the first start.
        network.user.setShouldSkipLocationPermissionInOnboarding();
    }

    /** Launcher, bootstrap, then the MainActivity that the launcher starts (created and resumed). */
    public MainActivity launchMain() throws Exception {
        Activity launcher = StartExample.launch();
        Intent main = awaitStarted(launcher, Duration.ofSeconds(20));
        if (main == null || !MainActivity.class.getName().equals(main.getComponent().getClassName())) {
            throw new AssertionError("the bootstrap did not open the main screen: " + main);
        }
        return Robolectric.buildActivity(MainActivity.class, main).setup().get();
    }

    /** Runs the main looper in real time until the activity starts another one; its intent, or null. */
    public static Intent awaitStarted(Activity activity, Duration timeout) throws InterruptedException {
        long end = System.currentTimeMillis() + timeout.toMillis();
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            Thread.sleep(20);
        }
        return null;
    }

    /** Pays a merchant in city coins as the pay flow does: a draft, then the draft executed with both sides. */
    public void pay(String merchantAccountId, int units) throws Exception {
        okhttp3.Call.Factory http = network.main.callFactory();
        String base = network.server.baseUrl();
        String account = network.main.create(AccountsService.class).getAccounts().execute().body().getData().get(0).getId();
        String payment = "{\"from\":[{\"accountId\":\"" + account + "\",\"currencyId\":\"cur-rcc\",\"amount\":" + units + "}],"
                + "\"to\":[{\"accountId\":\"" + merchantAccountId + "\",\"currencyId\":\"cur-rcc\",\"amount\":" + units + "}]}";
        String draft = JsonParser.parseString(http.newCall(new Request.Builder().url(base + "api/transactions")
                .post(RequestBody.create(null, new byte[0])).build()).execute().body().string())
                .getAsJsonObject().getAsJsonObject("data").get("id").getAsString();
        if (!http.newCall(new Request.Builder().url(base + "api/transactions/" + draft)
                .put(RequestBody.create(MediaType.parse("application/json"), payment)).build()).execute().isSuccessful()) {
            throw new AssertionError("the payment was refused");
        }
    }

    public void stop() {
        network.server.stop();
    }
}
