package com.melvevio.localeconomies.app.onboarding.register.facebook;

import static com.melvevio.localeconomies.app.StartExample.server;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.telephony.TelephonyManager;
import android.widget.TextView;

import com.facebook.AccessToken;
import com.facebook.AccessTokenSource;
import com.facebook.FacebookSdk;
import com.melvevio.localeconomies.R;
import com.melvevio.localeconomies.app.StartExample;

import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Arrays;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * "Continue with Facebook" hands over to the social sign-in SDK's own login screen, which the
 * test plays (the service behind it can't be had here): it hands back an access token, as the host
 * would. The app's own callback then asks the sign-in service's stand-in for the profile and opens the
 * social details screen filled from it; the phone number registers with the server and the texted
 * code finishes the sign-up.
 */
@RunWith(RobolectricTestRunner.class)
public class SocialRegisterTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StartExample.startServer();
    }

    @AfterClass
    public static void stopServer() {
        StartExample.stopServer();
    }

    @Test
    public void socialSignUp() throws Exception {
        server.addSocialProfile("social-token-ada", "10001", "ada@example.com", "Ada", "Lovelace");
        // The device's SIM gives the phone number's country.
        shadowOf((TelephonyManager) RuntimeEnvironment.getApplication().getSystemService(Context.TELEPHONY_SERVICE)).setSimCountryIso("gb");
        Activity app = StartExample.launch();
        StartExample.await(app, R.id.signUpBtn, Duration.ofSeconds(20));
        app.findViewById(R.id.facebookBtn).performClick();
        Intent sdk = shadowOf(app).getNextStartedActivity();
        assertEquals("com.facebook.FacebookActivity", sdk.getComponent().getClassName());
        shadowOf(app).receiveResult(sdk, Activity.RESULT_OK, signedIn(sdk, "social-token-ada", "10001"));

        TextView phone = (TextView) StartExample.await(app, R.id.social_register_phone, Duration.ofSeconds(20));
        assertNotNull("no social details screen", phone);
        assertEquals("Ada", ((TextView) app.findViewById(R.id.social_register_first)).getText().toString());
        assertEquals("Lovelace", ((TextView) app.findViewById(R.id.social_register_last)).getText().toString());
        assertEquals("ada@example.com", ((TextView) app.findViewById(R.id.social_register_email)).getText().toString());
        assertEquals("+44", ((TextView) app.findViewById(R.id.social_register_country_code)).getText().toString());
        phone.setText("7911123456");
        assertTrue(app.findViewById(R.id.social_register_next_button).isEnabled());
        app.findViewById(R.id.social_register_next_button).performClick();

        TextView code = (TextView) StartExample.await(app, R.id.pin_code_edit_text, Duration.ofSeconds(20));
        code.setText(server.lastCodeSentTo("+447911123456"));
        // The new user has a session and no community yet: the bootstrap asks for the location.
        assertNotNull(StartExample.await(app, R.id.location_permission_allow, Duration.ofSeconds(20)));
        try (InputStream in = new URL(server.baseUrl() + "user/is_registered?account_id=ada%40example.com").openStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("\"registered\":true"));
        }
    }

    /**
     * What the SDK's login screen hands back once the user has signed in: its login request answered
     * with an access token for the profile (the result class is the SDK's own, not public).
     */
    private static Intent signedIn(Intent sdk, String token, String userId) throws ReflectiveOperationException {
        Parcelable request = sdk.getBundleExtra("com.facebook.LoginFragment:Request").getParcelable("request");
        AccessToken accessToken = new AccessToken(token, FacebookSdk.getApplicationId(), userId, Arrays.asList("email", "public_profile"),
                null, null, AccessTokenSource.FACEBOOK_APPLICATION_WEB, null, null, null);
        Method result = Class.forName("com.facebook.login.LoginClient$Result")
                .getDeclaredMethod("createTokenResult", request.getClass(), AccessToken.class);
        result.setAccessible(true);
        return new Intent().putExtra("com.facebook.LoginFragment:Result", (Parcelable) result.invoke(null, request, accessToken));
    }
}
