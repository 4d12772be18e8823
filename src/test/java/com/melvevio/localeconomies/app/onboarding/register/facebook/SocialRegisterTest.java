package com.melvevio.localeconomies.app.onboarding.register.facebook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.melvevio.localeconomies.R;
import com.melvevio.localeconomies.app.StartExample;
import com.melvevio.localeconomies.app.common.appmodel.SocialInfo;
import com.melvevio.localeconomies.app.common.network.AppNetwork;
import com.melvevio.localeconomies.app.deeplink.Route;
import com.melvevio.localeconomies.app.onboarding.onboarding.OnBoardingFragment;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job 4: "Continue with Facebook" hands over to the social sign-in SDK's own screen (the service
 * behind it can't be had here); the social details route that its answer builds opens the social
 * details screen, whose phone number registers with the server and moves on to the texted code.
 */
@RunWith(RobolectricTestRunner.class)
public class SocialRegisterTest {

    @Test
    public void socialSignUp() throws Exception {
        AppNetwork network = new AppNetwork();
        try {
            // The device's SIM gives the phone number's country.
            shadowOf((TelephonyManager) RuntimeEnvironment.getApplication().getSystemService(Context.TELEPHONY_SERVICE)).setSimCountryIso("gb");
            FragmentActivity app = (FragmentActivity) StartExample.launch();
            StartExample.await(app, R.id.signUpBtn, Duration.ofSeconds(20));
            app.findViewById(R.id.facebookBtn).performClick();
            Intent sdk = shadowOf(app).getNextStartedActivity();
            assertEquals("com.facebook.FacebookActivity", sdk.getComponent().getClassName());

            welcome(app).navigate(new Route.SocialDetailsRoute(new SocialInfo(SocialRegisterFragment.getSocialMethodFacebook(),
                    "social-token", "ada@example.com", "Ada", "Lovelace", "")));
            TextView phone = (TextView) StartExample.await(app, R.id.social_register_phone, Duration.ofSeconds(10));
            assertEquals("Ada", ((TextView) app.findViewById(R.id.social_register_first)).getText().toString());
            assertEquals("+44", ((TextView) app.findViewById(R.id.social_register_country_code)).getText().toString());
            phone.setText("7911123456");
            assertTrue(app.findViewById(R.id.social_register_next_button).isEnabled());
            app.findViewById(R.id.social_register_next_button).performClick();
            assertNotNull(StartExample.await(app, R.id.fragment_phone_verification_pincode, Duration.ofSeconds(20)));
            assertNotNull(network.server.lastCodeSentTo("+447911123456"));
        } finally {
            network.server.stop();
        }
    }

    private static OnBoardingFragment welcome(FragmentActivity app) {
        for (Fragment container : app.getSupportFragmentManager().getFragments()) {
            for (Fragment fragment : container.getChildFragmentManager().getFragments()) {
                if (fragment instanceof OnBoardingFragment) return (OnBoardingFragment) fragment;
            }
        }
        throw new AssertionError("no welcome screen");
    }
}
