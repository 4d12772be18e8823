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

import com.melvevio.localeconomies.R;
import com.melvevio.localeconomies.app.SignedInStart;
import com.melvevio.localeconomies.app.StartExample;
import com.melvevio.localeconomies.app.main.MainActivity;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * From the start: the wallet's city-rewards card opens the join flow; its tutorial pages
 * (the app's remote-setting defaults) are paged with the arrows; "Join now" fails with the error
 * toast while the server is down for maintenance, then opts the account in and closes with OK.
 */
@RunWith(RobolectricTestRunner.class)
public class JoinCityRewardsTest {

    @Test
    public void tutorialThenJoinNow() throws Exception {
        SignedInStart app = new SignedInStart("+447700900801");
        try {
            MainActivity main = app.launchMain();
            StartExample.await(main, R.id.btnJoinGetCoins, Duration.ofSeconds(20)).performClick();
            Intent open = SignedInStart.awaitStarted(main, Duration.ofSeconds(5));
            assertEquals(JoinCCFlowActivity.class.getName(), open.getComponent().getClassName());

            Activity join = Robolectric.buildActivity(JoinCCFlowActivity.class, open).setup().get();
            StartExample.await(join, 0, Duration.ofSeconds(2));
            // The join bonus is a balance: the first page, for those who have coins, stays.
            assertEquals(List.of("RC coins", "City rewards", "You have coins", "Join city rewards to spend them", "Learn more", "1/3"), texts(join));
            join.findViewById(R.id.joinPagesFwd).performClick();
            StartExample.await(join, 0, Duration.ofSeconds(2));
            join.findViewById(R.id.joinPagesFwd).performClick();
            StartExample.await(join, 0, Duration.ofSeconds(2));
            assertEquals(List.of("RC coins", "City rewards", "Spend coins", "Pay with your coins at local businesses", "Learn more", "Join now"), texts(join));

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
