package com.melvevio.localeconomies.app.common.bootstrapping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import com.melvevio.localeconomies.R;
import com.melvevio.localeconomies.app.SignedInStart;
import com.melvevio.localeconomies.app.StartExample;
import com.melvevio.localeconomies.app.common.data.storage.SessionTokenStoreImpl_Factory;
import com.melvevio.localeconomies.app.common.network.services.CommunitiesService;
import com.melvevio.localeconomies.app.common.network.services.RetroUsersService;
import com.melvevio.localeconomies.app.common.network.services.RetroUsersServiceUtil;
import com.melvevio.localeconomies.app.main.MainActivity;
import com.melvevio.localeconomies.stubserver.StubServer;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The bootstrap of a signed-in user. With the server out of reach its error dialog offers
 * to try again; once the server is back, "Try again" bootstraps, with the loading screen, to the
 * main screen. A user whose accounts hold no private account is asked to contact support (OK
 * closes the app).
 */
@RunWith(RobolectricTestRunner.class)
public class BootstrapTest {

    @Test
    public void anUnreachableServerShowsTheErrorDialogAndTryAgainBootstraps() throws Exception {
        String phone = "+447700900801";
        SignedInStart start = new SignedInStart(phone);
        int port = Uri.parse(start.network.server.baseUrl()).getPort();
        start.stop();
        Activity app = StartExample.launch();
        StartExample.await(app, 0, Duration.ofSeconds(3));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(StartExample.texts(dialog.getWindow().getDecorView()).containsAll(List.of(
                app.getString(R.string.bootstrapping_failure_title), "We could not load your data. Please try again.")));

        // The server is back (afresh): the user signs up there again, as the app keeps the session.
        StubServer server = StubServer.start(port);
        try {
            RetroUsersService users = start.network.main.create(RetroUsersService.class);
            String tempToken = users.logister(RetroUsersServiceUtil.buildRegisterPhoneNumberParams(
                    phone, "Ada", "Lovelace", null, "00ff")).execute().body().token;
            SessionTokenStoreImpl_Factory.provideInstance(() -> start.network.prefs)
                    .setSessionToken(users.verifyCode(server.lastCodeSentTo(phone), tempToken).execute().body().getSessionToken());
            start.network.main.create(CommunitiesService.class).joinCommunity("riverton").execute();

            dialog.findViewById(R.id.double_btn_dialog_positive).performClick();
            assertNotNull(StartExample.await(app, R.id.bootstrap_loading_main_title, Duration.ofSeconds(20)));
            Intent main = SignedInStart.awaitStarted(app, Duration.ofSeconds(20));
            assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
            // Riverton is in GB: the finished label is English, as the other loading texts.
            assertEquals(app.getString(R.string.on_boarding_bootstrap_finish_to_load_label_en),
                    ((TextView) app.findViewById(R.id.bootstrap_loading_percentage)).getText().toString());
        } finally {
            server.stop();
        }
    }

    @Test
    public void aUserWithoutAPrivateAccountIsAskedToContactSupport() throws Exception {
        SignedInStart start = new SignedInStart("+447700900806");
        try {
            start.network.server.closePrivateAccount("+447700900806");
            Activity app = StartExample.launch();
            StartExample.await(app, 0, Duration.ofSeconds(3));
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            assertTrue(StartExample.texts(dialog.getWindow().getDecorView()).contains(
                    app.getString(R.string.please_contact_support, app.getString(R.string.support_email_address))));
            dialog.findViewById(R.id.single_btn_dialog_positive).performClick();
            assertTrue(app.isFinishing());
        } finally {
            start.stop();
        }
    }
}
