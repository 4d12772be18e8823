/*
 * Opens the settings tab in two signed-in sessions and walks its rows and sub-screens as a user
 * would, checking visible texts and the intents each row starts. openSettings launches main,
 * selects the settings tab and waits for its list. click finds a text, climbs to its list row,
 * clicks the row and idles, and back presses back and idles. Sub-screens replace the list inside
 * the same MainActivity, so each step depends on the screen the one before it left, and back
 * returns to the level the next step expects. Results of started screens are handed to main with
 * receiveResult; those screens are never run.
 */
package com.melvevio.localeconomies.app.main.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melvevio.localeconomies.R;
import com.melvevio.localeconomies.app.SignedInStart;
import com.melvevio.localeconomies.app.StartExample;
import com.melvevio.localeconomies.app.common.data.storage.SecuritySharedPrefsStorage;
import com.melvevio.localeconomies.app.kyc.flowRapper.KYCFlowActivity;
import com.melvevio.localeconomies.app.main.MainActivity;
import com.melvevio.localeconomies.app.moneyin.v2.paymentmanagment.CreditCardSettingsActivity;
import com.melvevio.localeconomies.app.security.pincode.lock.PinCodeLockActivity;
import com.melvevio.localeconomies.app.security.pincode.setup.PinCodeSetupActivity;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * From the start: the settings tab's rows (profile, switch community, invite, help center,
 * about) and its sub-screens (my account's PIN and identity rows, payment settings' cards and
 * seamless-pay switch), as a user reaches them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class SettingsTest {

    @Test
    public void rootRowsHelpCenterAndAbout() throws Exception {
        SignedInStart app = new SignedInStart("+447700900601");
        try {
            MainActivity main = openSettings(app);
            // "Settings" appears at both ends of the text list, and the exact list pins the row
            // order as well as the rows.
            assertEquals(List.of("Settings", "Ada Lovelace", "Switch community", "Invite friends", "My account", "Payment settings", "Help center", "About", "Settings"), texts(main));

            click(main, "Switch community");
            assertTrue(texts(main).toString(), texts(main).contains("Choose your community"));
            back(main);

            // Referral is enabled in the community: the invite dialog, whose invite asks Branch for the share link.
            click(main, "Invite friends");
            // The invite opens as a dialog, so its texts are read from the latest dialog's window
            // rather than from the activity.
            View invite = ShadowDialog.getLatestDialog().getWindow().getDecorView();
            assertTrue(StartExample.texts(invite).contains("Invite"));
            invite.findViewById(R.id.invite_friends_action_ripple).performClick();
            idle(main);
            // After the invite action the latest dialog shows a loading text; the check stops
            // there and dismisses it so the next rows can be clicked.
            assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.loadingTextView));
            ShadowDialog.getLatestDialog().dismiss();

            click(main, "Help center");
            click(main, "FAQ");
            // Help center's rows start activities from main itself, so each intent is taken from
            // main's shadow queue.
            Intent faq = shadowOf(main).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, faq.getAction());
            assertEquals("https://example.org/riverton/faq", faq.getDataString());
            click(main, "Contact support");
            // Contact support starts a chooser, and the e-mail intent is its EXTRA_INTENT.
            Intent mail = shadowOf(main).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_SENDTO, mail.getAction());
            back(main);

            click(main, "About");
            assertTrue(texts(main).toString(), texts(main).containsAll(List.of("Terms of service", "Privacy policy", "Version", "1.0")));
            click(main, "Terms of service");
            // Terms of service shows a web view; waiting up to 5 seconds for it comes before the
            // title check.
            assertNotNull(StartExample.await(main, R.id.termsAndConditionWebView, Duration.ofSeconds(5)));
            assertTrue(texts(main).toString(), texts(main).contains("Terms of service"));
            back(main);
            click(main, "Privacy policy");
            assertTrue(texts(main).toString(), texts(main).contains("Privacy policy"));
        } finally {
            app.stop();
        }
    }

    @Test
    public void myAccountPinAndIdentityThenPaymentSettings() throws Exception {
        SignedInStart app = new SignedInStart("+447700900602");
        try {
            MainActivity main = openSettings(app);
            // The app's remote-setting defaults turn the PIN row and the seamless-pay switch on for
            // the community.

            click(main, "My account");
            assertEquals(List.of("My account", "PIN code", "Verify identity", "Settings"), texts(main));
            Switch pin = main.findViewById(R.id.choiceSwitch);
            click(main, "PIN code");
            Intent setup = shadowOf(main).getNextStartedActivity();
            assertEquals(PinCodeSetupActivity.class.getName(), setup.getComponent().getClassName());
            // The set-up screen stores the PIN and answers OK: the switch shows it.
            new SecuritySharedPrefsStorage(app.network.prefs).savePINCode("2580");
            shadowOf(main).receiveResult(setup, Activity.RESULT_OK, null);
            idle(main);
            // The switch is looked up again after idling rather than reusing the earlier
            // reference.
            assertTrue(((Switch) main.findViewById(R.id.choiceSwitch)).isChecked());
            // Removal: the lock screen asks for the PIN; its OK clears it and the switch goes off.
            click(main, "PIN code");
            Intent lock = shadowOf(main).getNextStartedActivity();
            assertEquals(PinCodeLockActivity.class.getName(), lock.getComponent().getClassName());
            // The lock screen's OK is delivered the same way; on it main clears the stored PIN,
            // which isPinCodeSet confirms.
            shadowOf(main).receiveResult(lock, Activity.RESULT_OK, null);
            idle(main);
            assertFalse(((Switch) main.findViewById(R.id.choiceSwitch)).isChecked());
            assertFalse(new SecuritySharedPrefsStorage(app.network.prefs).isPinCodeSet());
            click(main, "Verify identity");
            // The identity row starts KYCFlowActivity; back then returns from my account to the
            // root list.
            assertEquals(KYCFlowActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
            back(main);

            click(main, "Payment settings");
            click(main, "Payment method");
            assertEquals(CreditCardSettingsActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
            // The explanation view is taken before the switch is turned on, so the same view is
            // checked hidden before and shown after.
            View explanation = main.findViewById(R.id.seamlessPayExplanationTextView);
            assertFalse(explanation.isShown());
            click(main, "Pay as you go");
            assertTrue(((Switch) main.findViewById(R.id.choiceSwitch)).isChecked());
            assertTrue(explanation.isShown());
            // The network's user model shows that the server accepted the change.
            assertTrue("the account the server answered is kept", app.network.user.isSeamlessPayEnabled());
            // A server error reverts the switch.
            app.network.server.stop();
            // With the server stopped, the second toggle's request fails, so both the switch and
            // the explanation stay on.
            click(main, "Pay as you go");
            assertTrue(((Switch) main.findViewById(R.id.choiceSwitch)).isChecked());
            assertTrue(explanation.isShown());
        } finally {
            app.stop();
        }
    }

    /**
     * Clicks the settings item by id, waits up to 10 seconds for the list, and idles so every row
     * is bound before the caller reads texts.
     */
    private static MainActivity openSettings(SignedInStart app) throws Exception {
        MainActivity main = app.launchMain();
        main.findViewById(R.id.action_settings).performClick();
        StartExample.await(main, R.id.recyclerView, Duration.ofSeconds(10));
        idle(main);
        return main;
    }

    private static List<String> texts(Activity activity) {
        return StartExample.texts(activity.getWindow().getDecorView());
    }

    private static void idle(Activity activity) throws InterruptedException {
        // Every click and back ends here, so each check sees the screen after up to 2 seconds of
        // its pending work.
        StartExample.await(activity, 0, Duration.ofSeconds(2));
    }

    private static void back(Activity activity) throws InterruptedException {
        // Back runs inside MainActivity, so it leaves the current sub-screen rather than the app
        // in these steps.
        activity.onBackPressed();
        idle(activity);
    }

    /** Clicks the shown list row that holds the text, then lets the screen settle. */
    private static void click(Activity activity, String text) throws InterruptedException {
        View row = StartExample.find(activity.getWindow().getDecorView(), text);
        // The failure message lists every text on screen, so a missing row shows what was there
        // instead.
        assertNotNull(text + " in " + texts(activity), row);
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        row.performClick();
        idle(activity);
    }
}
