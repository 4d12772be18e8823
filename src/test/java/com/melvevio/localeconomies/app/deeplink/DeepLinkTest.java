package com.melvevio.localeconomies.app.deeplink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.melvevio.localeconomies.R;
import com.melvevio.localeconomies.app.Environment;
import com.melvevio.localeconomies.app.SignedInStart;
import com.melvevio.localeconomies.app.StartExample;
import com.melvevio.localeconomies.app.common.network.AppNetwork;
import com.melvevio.localeconomies.app.main.MainActivity;
import com.melvevio.localeconomies.app.onboarding.OnBoardingActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The colu:// links opened through DeepLinkActivity. Signed out, a screen link waits for the
 * onboarding (welcome), the login link opens the log-in screen and the config link switches the
 * environment. Signed in, a link at the start bootstraps first and then opens the main screen for
 * it; once bootstrapped, each link opens the main screen at once with its key.
 */
@RunWith(RobolectricTestRunner.class)
public class DeepLinkTest {

    @Test
    public void signedOut() throws Exception {
        // The network is created first so its server's base URL can be passed as the config link's
        // production parameter.
        AppNetwork network = new AppNetwork();
        try {
            Activity onboarding = open(next(link("colu://melvevio.com/v1/campaigns")));
            assertNotNull(StartExample.await(onboarding, R.id.signUpBtn, Duration.ofSeconds(20)));

            assertNotNull(StartExample.await(open(next(link("colu://login"))), R.id.fragment_login_email_email, Duration.ofSeconds(20)));

            // appendQueryParameter encodes each value, so the server URL with its colons and
            // slashes survives as one production parameter.
            Uri config = Uri.parse("colu://config").buildUpon().appendQueryParameter("environment", "qa")
                    .appendQueryParameter("production", network.server.baseUrl()).appendQueryParameter("debugMode", "true").build();
            open(next(link(config.toString())));
            // Both the toast text and the Environment flags are checked, confirming that
            // environment=qa and debugMode=true were both applied.
            assertEquals("Env changed to qa. Restart the app", ShadowToast.getTextOfLatestToast());
            assertTrue(Environment.isQa() && Environment.isDebugMode());
        } finally {
            network.server.stop();
        }
    }

    @Test
    public void signedIn() throws Exception {
        SignedInStart start = new SignedInStart("+447700900901");
        try {
            // At the start the load link, with its amount=25 query, is routed to
            // OnBoardingActivity rather than straight to MainActivity.
            Intent onboarding = next(link("colu://melvevio.com/v1/load?amount=25"));
            assertEquals(OnBoardingActivity.class.getName(), onboarding.getComponent().getClassName());
            // The onboarding screen is run with the routed intent, and awaitStarted waits up to 20
            // seconds for the intent it starts next.
            Intent main = SignedInStart.awaitStarted(open(onboarding), Duration.ofSeconds(20));
            assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
            assertEquals(2, main.getIntExtra("deeplink_key", 0));
            // The query value reaches MainActivity unchanged as the String "25", not as a parsed
            // number.
            assertEquals("25", main.getStringExtra("amount"));

            // links and keys are parallel arrays, so links[i] must yield keys[i]; for example
            // "campaigns" is expected to carry deeplink_key 3.
            String[] links = {"businesses/mer-01", "campaigns", "joinCityRewardsProgram", "referral"};
            int[] keys = {5, 3, 4, 1};
            for (int i = 0; i < links.length; i++) {
                main = next(link("colu://melvevio.com/v1/" + links[i]));
                assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
                // The link path is the assertion message, so a mismatch names the link that
                // failed.
                assertEquals(links[i], keys[i], main.getIntExtra("deeplink_key", 0));
                assertTrue(main.getBooleanExtra("is_deep_link_flag", false));
            }
            // The last path segment of a businesses link is passed on as the merchant_id extra.
            assertEquals("mer-01", next(link("colu://melvevio.com/v1/businesses/mer-01")).getStringExtra("merchant_id"));
        } finally {
            start.stop();
        }
    }

    /**
     * setup() takes DeepLinkActivity through create, start and resume, so it has handled the
     * intent and started its target before the caller reads it.
     */
    private static Activity link(String uri) {
        return Robolectric.buildActivity(DeepLinkActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse(uri))).setup().get();
    }

    /**
     * getNextStartedActivity removes the intent it returns from the shadow's queue, so each call
     * yields the next started intent, or null if there is none.
     */
    private static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * The built activity is OnBoardingActivity whatever component the intent names, so in
     * signedOut the login and config intents are run by that screen.
     */
    private static Activity open(Intent intent) {
        return Robolectric.buildActivity(OnBoardingActivity.class, intent).setup().get();
    }
}
