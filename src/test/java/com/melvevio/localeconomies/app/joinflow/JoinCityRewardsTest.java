package com.melvevio.localeconomies.app.joinflow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.melvevio.localeconomies.R;
import com.melvevio.localeconomies.app.SignedInStart;
import com.melvevio.localeconomies.app.StartExample;
import com.melvevio.localeconomies.app.main.MainActivity;

import java.time.Duration;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/**
 * Job 8, from the start: the wallet's city-rewards card opens the join flow; its tutorial pages
 * (remote settings) are paged with the arrows; "Join now" fails with the error toast while the
 * server is down for maintenance, then opts the account in and closes with OK.
 */
@RunWith(RobolectricTestRunner.class)
public class JoinCityRewardsTest {

    @Test
    public void tutorialThenJoinNow() throws Exception {
        SignedInStart app = new SignedInStart("+447700900801");
        try {
            MainActivity main = app.launchMain();
            // (The remote-config stand-in has no server: its values are set as a fetch would set them.)
            Map<String, String> remote = ReflectionHelpers.getField(FirebaseRemoteConfig.getInstance(), "defaults");
            remote.put("join_city_rewards_tutorial_texts", "{\"pages\":["
                    + "{\"headline\":\"City rewards\",\"title\":\"Pay local\",\"subtitle\":\"Earn coins at local shops\",\"buttonTitle\":\"How it works\",\"learnMoreUrl\":\"https://example.org/riverton/rewards\",\"isWelcomeBackScreen\":false},"
                    + "{\"headline\":\"City rewards\",\"title\":\"Spend them\",\"subtitle\":\"Pay with your coins\",\"buttonTitle\":\"Learn more\",\"learnMoreUrl\":\"https://example.org/riverton/rewards\",\"isWelcomeBackScreen\":false}]}");
            StartExample.await(main, R.id.btnJoinGetCoins, Duration.ofSeconds(20)).performClick();
            Intent open = SignedInStart.awaitStarted(main, Duration.ofSeconds(5));
            assertEquals(JoinCCFlowActivity.class.getName(), open.getComponent().getClassName());

            Activity join = Robolectric.buildActivity(JoinCCFlowActivity.class, open).setup().get();
            StartExample.await(join, 0, Duration.ofSeconds(2));
            assertEquals(List.of("RC coins", "City rewards", "Pay local", "Earn coins at local shops", "How it works", "1/2"), texts(join));
            join.findViewById(R.id.joinPagesFwd).performClick();
            StartExample.await(join, 0, Duration.ofSeconds(2));
            assertEquals(List.of("RC coins", "City rewards", "Spend them", "Pay with your coins", "Learn more", "Join now"), texts(join));

            // A server error: the toast, and the screen stays.
            app.network.server.setMaintenance(true);
            StartExample.find(join.getWindow().getDecorView(), "Join now").performClick();
            StartExample.await(join, 0, Duration.ofSeconds(3));
            assertEquals("Something went wrong. Please try again.", ShadowToast.getTextOfLatestToast());
            assertFalse(join.isFinishing());
            assertFalse(app.network.user.didOptInForCityRewards());

            app.network.server.setMaintenance(false);
            StartExample.find(join.getWindow().getDecorView(), "Join now").performClick();
            StartExample.await(join, 0, Duration.ofSeconds(3));
            assertTrue(join.isFinishing());
            assertEquals(Activity.RESULT_OK, shadowOf(join).getResultCode());
            assertTrue("the opted-in account is kept", app.network.user.didOptInForCityRewards());
        } finally {
            app.stop();
        }
    }

    private static List<String> texts(Activity activity) {
        return StartExample.texts(activity.getWindow().getDecorView());
    }
}
