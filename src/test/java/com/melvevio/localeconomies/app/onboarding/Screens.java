/*
 * Shared helpers for the onboarding tests, all built on one static StubServer that startServer()
 * must create first, because it also points the app's base URLs and push socket URL at that
 * server. The screen helpers wait on Robolectric's main looper for views, conditions and started
 * activities, and they fail after 20 seconds. signUp and call reach the server directly over HTTP,
 * so a test can prepare accounts and check results without the UI.
 */
package com.melvevio.localeconomies.app.onboarding;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.melvevio.localeconomies.app.Environment;
import com.melvevio.localeconomies.app.SignedInStart;
import com.melvevio.localeconomies.app.StartExample;
import com.melvevio.localeconomies.app.common.push.socketio.SocketIOPushNotificationProvider;
import com.melvevio.localeconomies.app.common.utils.SecurityUtils;
import com.melvevio.localeconomies.app.common.views.validated.field.ValidatedField;
import com.melvevio.localeconomies.stubserver.StubServer;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.shadows.ShadowDialog;

/** Test helper of the onboarding job tests: the server stand-in, typing and clicking on the app's screens, waiting for them. */
final class Screens {

    /**
     * Set by startServer() and null until then; every helper that talks to the server depends on
     * it.
     */
    static StubServer server;

    private Screens() {
    }

    static void startServer() throws Exception {
        // Port 0 lets the server take a free port, and the URLs it reports are then passed to the
        // app.
        server = StubServer.start(0);
        Environment.setServerBaseUrls(server.baseUrl(), server.paymentProviderBaseUrl());
        // The push socket URL is passed as a system property under the push provider's key.
        System.setProperty(SocketIOPushNotificationProvider.PROPERTY_SOCKET_URL, server.socketUrl());
    }

    /** The view with the id once it shows (20 s at most). */
    @SuppressWarnings("unchecked")
    static <T extends View> T shown(Activity activity, int id) throws InterruptedException {
        View view = StartExample.await(activity, id, Duration.ofSeconds(20));
        assertNotNull("not shown: " + activity.getResources().getResourceEntryName(id), view);
        return (T) view;
    }

    static void type(View field, String text) {
        // A ValidatedField wraps its EditText, so the text goes to the inner input; any other view
        // must itself be an EditText, or the cast fails.
        EditText input = field instanceof ValidatedField ? ((ValidatedField) field).getInputField() : (EditText) field;
        input.setText(text);
    }

    /** Runs the main looper in real time until the condition holds (20 s at most). */
    static void until(String what, BooleanSupplier condition) throws InterruptedException {
        // The deadline is in wall-clock time. Each pass advances the looper's clock by 100 ms and
        // sleeps 20 ms of real time, so answers coming from outside the looper have real time to
        // arrive.
        long end = System.currentTimeMillis() + 20_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("never: " + what);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    /** The next activity the screen starts, waited for. */
    static Intent nextStarted(Activity activity) throws InterruptedException {
        Intent next = SignedInStart.awaitStarted(activity, Duration.ofSeconds(20));
        assertNotNull("no activity started", next);
        return next;
    }

    /** The texts of the dialog shown last. */
    static List<String> dialogTexts() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Returns an empty list when no dialog was shown or the last one is closed, so a waiting
        // condition just keeps polling.
        return dialog == null || !dialog.isShowing() ? new ArrayList<>() : StartExample.texts(dialog.getWindow().getDecorView());
    }

    /** Signs a user up through the server's HTTP API (phone, code, e-mail) and joins the first community. */
    static void signUp(String email, String password, String phone) throws Exception {
        // The password is sent as its SHA-256 hash and the phone is URL-encoded. Registering
        // returns a token, and verifying it with the texted code yields the session token.
        String token = call("POST", "user/logister?action=register&method=phone_number&user_first_name=Ada&user_last_name=Lovelace"
                + "&account_id=" + encode(phone) + "&pass_hash=" + SecurityUtils.sha256(password), null).get("token").getAsString();
        String session = call("GET", "user/verify?token=" + token + "&random_code=" + server.lastCodeSentTo(phone), null)
                .get("session_token").getAsString();
        // The session then links the e-mail and joins the riverton community, so a later e-mail
        // log-in finds an account that already has a community.
        call("POST", "user/link?method=email&token=" + session + "&account_id=" + encode(email), null);
        call("POST", "api/communities/riverton/join", session);
    }

    /**
     * Sends a request without a body, adding the session as the Token header when one is given,
     * and parses the reply as a JSON object. On an error status, getInputStream throws and the
     * caller fails.
     */
    static JsonObject call(String method, String path, String session) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        connection.setRequestMethod(method);
        if (session != null) connection.setRequestProperty("Token", session);
        try (Reader in = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(in).getAsJsonObject();
        }
    }

    private static String encode(String text) throws Exception {
        return URLEncoder.encode(text, "UTF-8");
    }
}
