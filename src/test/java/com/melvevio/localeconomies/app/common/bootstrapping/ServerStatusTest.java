/*
 * Each test signs in a fresh user, changes one setting on the stub server, launches the app and
 * checks how the start reacts: either through the texts of the dialog it shows, or through the
 * log-in screen it opens. JUnit makes a new instance for each test method, so the @Before and
 * @After pair gives every test its own SignedInStart and stops it afterward.
 */
package com.melvevio.localeconomies.app.common.bootstrapping;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;

import com.melvevio.localeconomies.R;
import com.melvevio.localeconomies.app.SignedInStart;
import com.melvevio.localeconomies.app.StartExample;

import java.time.Duration;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The server's answers at a signed-in start: 410 shows the forced-upgrade dialog, 499 the
 * maintenance dialog (OK closes the app), 401 (an expired session) logs out to the log-in screen.
 */
@RunWith(RobolectricTestRunner.class)
public class ServerStatusTest {
    /**
     * Written by signIn and read by the tests and stop; it holds the server, so it must outlive
     * the whole test method.
     */
    private SignedInStart start;

    @Before
    public void signIn() throws Exception {
        start = new SignedInStart("+447700900802");
    }

    @After
    public void stop() {
        start.stop();
    }

    /**
     * Setting the server's minimum far above the app's own version makes the start fail with the
     * forced-upgrade answer.
     */
    @Test
    public void anOldAppVersionMustUpgrade() throws Exception {
        start.network.server.setMinimumAppVersion("99.0.0");
        Activity app = StartExample.launch();
        assertTrue(dialogTexts(app).contains(app.getString(R.string.upgrade_required_title)));
    }

    @Test
    public void maintenanceIsShownAndOkClosesTheApp() throws Exception {
        // Maintenance is switched on before launch, so the app's first request already gets the
        // maintenance answer.
        start.network.server.setMaintenance(true);
        Activity app = StartExample.launch();
        assertTrue(dialogTexts(app).contains(app.getString(R.string.error_maintenance_title)));
        // The maintenance dialog has a single button; clicking its positive button is what should
        // finish the activity.
        ShadowDialog.getLatestDialog().findViewById(R.id.single_btn_dialog_positive).performClick();
        assertTrue(app.isFinishing());
    }

    @Test
    public void anExpiredSessionReturnsToLogIn() throws Exception {
        start.network.server.expireSessions();
        Activity app = StartExample.launch();
        // Waits up to twenty seconds for the log-in email field. Unlike maintenance, the activity
        // must stay open, which assertFalse checks.
        assertNotNull(StartExample.await(app, R.id.fragment_login_email_email, Duration.ofSeconds(20)));
        assertFalse(app.isFinishing());
    }

    /**
     * Waits up to three seconds, takes the newest dialog that Robolectric tracked, asserts that it
     * is showing and returns every text in its view tree, so callers can use contains regardless
     * of layout.
     */
    private static List<String> dialogTexts(Activity app) throws InterruptedException {
        StartExample.await(app, 0, Duration.ofSeconds(3));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return StartExample.texts(dialog.getWindow().getDecorView());
    }
}
