/*
 * Runs the onboarding flows from the app's launcher against one StubServer started for the whole
 * class. They cover the splash and the welcome screen's policy links, log-in by e-mail and
 * password with a texted code, sign-up through details, password, phone and code, and setting up
 * then using a PIN lock. Accounts are prepared beforehand with Screens.signUp over HTTP, and each
 * test signs up its own e-mail and phone on the shared server. Verification codes are read back
 * from the server, and screens that the app only starts are built by hand from their intents when
 * the test has to drive them.
 */
package com.melvevio.localeconomies.app.onboarding;

import static com.melvevio.localeconomies.app.onboarding.Screens.server;
import static com.melvevio.localeconomies.app.onboarding.Screens.shown;
import static com.melvevio.localeconomies.app.onboarding.Screens.type;
import static com.melvevio.localeconomies.app.onboarding.Screens.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.inputmethod.EditorInfo;
import android.widget.ListView;
import android.widget.TextView;

import com.melvevio.localeconomies.R;
import com.melvevio.localeconomies.app.Environment;
import com.melvevio.localeconomies.app.StartExample;
import com.melvevio.localeconomies.app.main.MainActivity;
import com.melvevio.localeconomies.app.moneyin.v2.create.AddCreditCardActivity;
import com.melvevio.localeconomies.app.security.pincode.lock.PinCodeLockActivity;
import com.melvevio.localeconomies.app.security.pincode.setup.PinCodeSetupActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Onboarding jobs 1-3 and 7 (PIN), each from the launcher against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class OnBoardingJobsTest {

    @BeforeClass
    public static void startServer() throws Exception {
        // Creates the server and points the app's URLs at it before any test launches the app.
        Screens.startServer();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /** The start's test: the app from the manifest shows the splash, then (no one signed in) the welcome screen. */
    @Test
    public void splashThenWelcomeWhosePolicyLinksOpenTheBrowser() throws Exception {
        // launch() starts from the manifest's launcher; the splash container shows first and is
        // gone once the sign-up button appears.
        Activity activity = StartExample.launch();
        assertEquals(OnBoardingActivity.class, activity.getClass());
        assertTrue(activity.findViewById(R.id.activity_login_splash_container).isShown());
        shown(activity, R.id.signUpBtn);
        assertFalse(activity.findViewById(R.id.activity_login_splash_container).isShown());

        TextView concession = activity.findViewById(R.id.concessionTextView);
        // The concession text holds one clickable span per policy, in the same order as the URLs
        // below. Each click must queue an ACTION_VIEW intent with that URL, which is taken from
        // the shadow's list of started activities.
        ClickableSpan[] links = ((Spanned) concession.getText()).getSpans(0, concession.length(), ClickableSpan.class);
        String[] urls = {Environment.getTermsOfServiceUrl(), Environment.getCookiesPolicyUrl(), Environment.getPrivacyPolicyUrl()};
        assertEquals(urls.length, links.length);
        for (int i = 0; i < links.length; i++) {
            links[i].onClick(concession);
            Intent browser = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, browser.getAction());
            assertEquals(urls[i], browser.getDataString());
        }
    }

    /** E-mail and password (a wrong one shows the server's message), the texted code (resent once), bootstrap to the main screen. */
    @Test
    public void logInWithPasswordAndResentCodeThenMainScreen() throws Exception {
        // The account exists before the app starts, so the log-in form meets an e-mail the server
        // knows.
        Screens.signUp("ada@example.org", "secret123", "+447400100201");
        Activity activity = StartExample.launch();
        shown(activity, R.id.loginBtn).performClick();
        type(shown(activity, R.id.fragment_login_email_email), "ada@example.org");
        type(shown(activity, R.id.fragment_login_email_password), "wrong123");
        shown(activity, R.id.fragment_login_email_next).performClick();
        // The server answers the wrong password, so the dialog's texts are polled until its
        // message arrives; the dialog is then dismissed so the next attempt starts clean.
        until("the server's message", () -> Screens.dialogTexts().contains("The e-mail or the password is wrong"));
        ShadowDialog.getLatestDialog().dismiss();

        type(shown(activity, R.id.fragment_login_email_password), "secret123");
        shown(activity, R.id.fragment_login_email_next).performClick();
        shown(activity, R.id.fragment_phone_verification_pincode);
        shown(activity, R.id.fragment_phone_verification_resend).performClick();
        until("code resent", () -> "Code resent".equals(ShadowToast.getTextOfLatestToast()));
        // The code typed is whichever one the server sent last to this phone, which comes after
        // the resend.
        type(activity.findViewById(R.id.pin_code_edit_text), server.lastCodeSentTo("+447400100201"));

        // The full code verifies the phone and bootstraps, and the next started activity must be
        // MainActivity.
        assertEquals(MainActivity.class.getName(), Screens.nextStarted(activity).getComponent().getClassName());
    }

    /** Name and e-mail (a registered one refused), password rules, phone with the country picker, the code, the e-mail linked, bootstrap. */
    @Test
    public void signUpThroughDetailsPasswordPhoneAndCode() throws Exception {
        Screens.signUp("taken@example.org", "secret123", "+447400100301");
        Activity activity = StartExample.launch();
        shown(activity, R.id.signUpBtn).performClick();
        type(shown(activity, R.id.fragment_register_user_details_fullname), "Grace Hopper");
        type(shown(activity, R.id.fragment_register_user_details_email), "taken@example.org");
        shown(activity, R.id.fragment_register_user_details_next).performClick();
        TextView message = activity.findViewById(R.id.fragment_register_user_details_message);
        String exists = activity.getString(R.string.fragment_register_user_details_email_exists_message);
        // The refusal comes from the server, so the message text is awaited rather than read at
        // once.
        until("email refused", () -> exists.equals(message.getText().toString()));
        type(activity.findViewById(R.id.fragment_register_user_details_email), "grace@example.org");
        activity.findViewById(R.id.fragment_register_user_details_next).performClick();

        type(shown(activity, R.id.fragment_register_password_password), "password");
        // The password "password" is refused, so next stays disabled.
        assertFalse(activity.findViewById(R.id.fragment_register_password_next).isEnabled());
        ((TextView) activity.findViewById(R.id.fragment_register_password_password)).onEditorAction(EditorInfo.IME_ACTION_DONE);
        // The editor action's effects are posted to the looper, so it is idled before checking
        // that the phone step did not appear.
        ShadowLooper.idleMainLooper();
        assertNull("the keyboard's action key passes a refused password", activity.findViewById(R.id.register_phone_number_field));
        type(activity.findViewById(R.id.fragment_register_password_password), "secret123");
        assertTrue(activity.findViewById(R.id.fragment_register_password_next).isEnabled());
        activity.findViewById(R.id.fragment_register_password_next).performClick();

        shown(activity, R.id.register_phone_number_country_choose_layout).performClick();
        until("countries", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ListView countries = ShadowDialog.getLatestDialog().findViewById(R.id.countriesListView);
        // Position 8 of the country list must set the prefix to +44; the national number 07400
        // 100302 typed against it matches the code sent to +447400100302 below.
        shadowOf(countries).performItemClick(8);
        assertEquals("+44", ((TextView) activity.findViewById(R.id.register_phone_number_country_choose_text)).getText().toString());
        type(activity.findViewById(R.id.register_phone_number_field), "07400 100302");
        assertTrue(activity.findViewById(R.id.register_phone_number_next_button).isEnabled());
        activity.findViewById(R.id.register_phone_number_next_button).performClick();

        type(shown(activity, R.id.pin_code_edit_text), server.lastCodeSentTo("+447400100302"));
        // The new user has a session and no community yet: the bootstrap asks for the location (JoinCommunityTest goes on from there).
        shown(activity, R.id.location_permission_allow);
        // The server must now report the linked e-mail as registered; the @ is sent
        // percent-encoded as %40.
        assertTrue(Screens.call("GET", "user/is_registered?account_id=grace%40example.org", null).get("registered").getAsBoolean());
    }

    /** The add-PIN offer, the PIN entered twice (a mismatch refused), then the next start unlocks with it (a wrong one refused). */
    @Test
    public void pinOfferedCreatedTwiceThenUnlocksTheNextStart() throws Exception {
        Screens.signUp("lin@example.org", "secret123", "+447400100401");
        Activity onboarding = StartExample.launch();
        shown(onboarding, R.id.loginBtn).performClick();
        type(shown(onboarding, R.id.fragment_login_email_email), "lin@example.org");
        type(shown(onboarding, R.id.fragment_login_email_password), "secret123");
        shown(onboarding, R.id.fragment_login_email_next).performClick();
        type(shown(onboarding, R.id.pin_code_edit_text), server.lastCodeSentTo("+447400100401"));
        assertEquals(MainActivity.class.getName(), Screens.nextStarted(onboarding).getComponent().getClassName());

        // The card screen offers a PIN; "add" opens the PIN setup.
        AddCreditCardActivity card = Robolectric.buildActivity(AddCreditCardActivity.class, new Intent(onboarding, AddCreditCardActivity.class)).setup().get();
        // The add-PIN offer is a fragment that appears later, so its tag is polled before its add
        // action is clicked.
        until("the add-PIN offer", () -> card.getSupportFragmentManager().findFragmentByTag("ADD_PIN_CODE_DIALOG") != null);
        card.getSupportFragmentManager().findFragmentByTag("ADD_PIN_CODE_DIALOG").requireView().findViewById(R.id.add_pin_code_action_ripple).performClick();
        // The PIN setup is only started, not created, so it is built from the captured intent.
        Intent setupIntent = Screens.nextStarted(card);
        Activity setup = Robolectric.buildActivity(PinCodeSetupActivity.class, setupIntent).setup().get();
        enterPin(setup, "1234");
        // A second PIN different from the first shows the verify error; entering 1234 again,
        // matching the first, finishes the setup.
        enterPin(setup, "4321");
        assertEquals(setup.getString(R.string.pin_code_verify_error), ((TextView) setup.findViewById(R.id.fragment_pin_code_error_message)).getText().toString());
        enterPin(setup, "1234");
        assertTrue(setup.isFinishing());

        // The next start, on a device where the app may use the location.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Activity next = StartExample.launch();
        // With a PIN stored, the next launch starts the lock screen, which is built from its
        // intent and given a wrong PIN, then the right one.
        Intent lockIntent = Screens.nextStarted(next);
        Activity lock = Robolectric.buildActivity(PinCodeLockActivity.class, lockIntent).setup().get();
        enterPin(lock, "0000");
        // The wrong-PIN message carries the support address as its format argument.
        assertEquals(lock.getString(R.string.wrong_pin_code_error, lock.getString(R.string.support_email_address)),
                ((TextView) lock.findViewById(R.id.fragment_pin_code_error_message)).getText().toString());
        enterPin(lock, "1234");
        assertTrue(lock.isFinishing());
        // The lock was built apart from the launcher activity, so its result code is handed back
        // by hand; only then does the launcher go on to MainActivity.
        shadowOf(next).receiveResult(lockIntent, shadowOf(lock).getResultCode(), null);
        assertEquals(MainActivity.class.getName(), Screens.nextStarted(next).getComponent().getClassName());
    }

    /**
     * Clicks each digit's key, found by the resource name view_keypad_ plus the digit, on its
     * inner root view, then the action button. It idles the looper so the outcome of the entry is
     * on screen before the caller checks it.
     */
    private static void enterPin(Activity activity, String pin) throws Exception {
        for (char digit : pin.toCharArray()) {
            int key = activity.getResources().getIdentifier("view_keypad_" + digit, "id", activity.getPackageName());
            shown(activity, key).findViewById(R.id.view_key_root).performClick();
        }
        shown(activity, R.id.fragment_pin_code_action).performClick();
        ShadowLooper.idleMainLooper();
    }
}
