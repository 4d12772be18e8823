/*
 * Pays a merchant first, then launches the wallet and checks the greeting, balances and recent
 * merchant texts. It walks every feed position, collecting texts and row view types, then clicks
 * the feed rows, the city-rewards card and top-up, checking through assertStarts which activity
 * each one starts. A switch to settings and back must leave the same texts on the home screen.
 */
package com.melvevio.localeconomies.app.main.wallet;

import static com.melvevio.localeconomies.app.StartExample.await;
import static com.melvevio.localeconomies.app.StartExample.idle;
import static com.melvevio.localeconomies.app.StartExample.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.melvevio.localeconomies.R;
import com.melvevio.localeconomies.app.SignedInStart;
import com.melvevio.localeconomies.app.joinflow.JoinCCFlowActivity;
import com.melvevio.localeconomies.app.main.MainActivity;
import com.melvevio.localeconomies.app.main.merchantprofile.NewBusinessProfileActivity;
import com.melvevio.localeconomies.app.moneyin.v2.amount.MoneyInAmountActivity;
import com.melvevio.localeconomies.app.pay.PayFlowActivity;

import java.time.Duration;
import java.util.HashSet;
import java.util.List;
import java.util.Set;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The wallet home of a user who paid a merchant: greeting, both balances, the feed's recent
 * merchant (its profile and its pay icon), the city-rewards card and top-up, after a round trip
 * through the settings tab.
 */
@RunWith(RobolectricTestRunner.class)
public class WalletHomeTest {

    @Test
    public void walletShowsBalancesAndFeedAndOpensItsScreens() throws Exception {
        SignedInStart app = new SignedInStart("+447700900802");
        try {
            // The payment comes before launch, so the first feed load already has a recent
            // merchant.
            app.pay("acc-mer-01", 150);

            MainActivity main = app.launchMain();
            // The first wait is the longest, 20 seconds, because it covers the wallet's initial
            // load.
            assertNotNull("the city-rewards card is shown", await(main, R.id.btnJoinGetCoins, Duration.ofSeconds(20)));
            RecyclerView feed = main.findViewById(R.id.wallet_feed_recycler_view);
            feed.scrollToPosition(3); // nearby, a separator, the city-rewards card, recent
            View recent = await(main, R.id.item_feed_recent_name, Duration.ofSeconds(10));
            List<String> texts = texts(main.getWindow().getDecorView());
            assertNotNull("the recent merchant is shown: " + texts, recent);
            assertTrue(texts.containsAll(List.of("Hi Ada", "Riverton Pound", "Riverton Coin", "Millrace Coffee")));
            assertTrue(texts.contains("8.50"));
            // The balances take the white text colour their layout gives.
            assertEquals(Color.WHITE, ((TextView) main.findViewById(R.id.fiatCurrencyAmount).findViewById(R.id.text)).getCurrentTextColor());
            // Further down: the classification widget, new businesses and promotions.
            Set<String> feedTexts = new HashSet<>();
            Set<Integer> rowLayouts = new HashSet<>();
            // Each position is scrolled to and given 300 ms to bind before the feed's texts are
            // collected. Texts gather across all positions because rows off screen are not laid
            // out.
            for (int i = 0; i < feed.getAdapter().getItemCount(); i++) {
                feed.scrollToPosition(i);
                await(main, R.id.wallet_feed_recycler_view, Duration.ofMillis(300));
                feedTexts.addAll(texts(feed));
                rowLayouts.add(feed.getAdapter().getItemViewType(i));
            }
            // The adapter's view types are compared with layout resource ids, so a row's type is
            // the id of the layout it uses.
            assertTrue("new businesses take their model's layout", rowLayouts.contains(R.layout.widget_new_business_widget));
            assertTrue(feedTexts.toString(), feedTexts.containsAll(List.of("LOCAL FAVOURITES", "12 Bridge Street, Riverton", "Fresh bread at 7")));
            // Rows near the top may have been recycled during the scan, so the recent row is
            // looked up again after scrolling back.
            feed.scrollToPosition(3);
            recent = await(main, R.id.item_feed_recent_name, Duration.ofSeconds(5));

            ((View) recent.getParent().getParent()).performClick();
            assertStarts(main, NewBusinessProfileActivity.class);
            main.findViewById(R.id.item_feed_recent_pay_icon).performClick();
            assertStarts(main, PayFlowActivity.class);
            // The feed scrolls back to the top so that the city-rewards card is bound again before
            // it is clicked.
            feed.scrollToPosition(0);
            await(main, R.id.btnJoinGetCoins, Duration.ofSeconds(5)).performClick();
            assertStarts(main, JoinCCFlowActivity.class);
            // A round trip through another tab keeps the wallet as it was, top-up included.
            BottomNavigationView tabs = main.findViewById(R.id.wallet_bottom_navigation);
            tabs.setSelectedItemId(R.id.action_settings);
            // Each tab switch gets two seconds of idling so that the fragments can be replaced
            // before the next step.
            idle(2);
            tabs.setSelectedItemId(R.id.action_home);
            idle(2);
            feed.scrollToPosition(3);
            await(main, R.id.item_feed_recent_name, Duration.ofSeconds(5));
            texts = texts(main.getWindow().getDecorView());
            assertTrue(texts.toString(), texts.containsAll(List.of("Hi Ada", "Riverton Pound", "Riverton Coin", "8.50", "Millrace Coffee")));
            main.findViewById(R.id.btnTopUp).performClick();
            assertStarts(main, MoneyInAmountActivity.class);
        } finally {
            app.stop();
        }
    }

    /**
     * Waits up to 5 seconds for the next intent that the main screen starts, checks its target
     * class by name and returns that intent.
     */
    private static Intent assertStarts(MainActivity main, Class<?> activity) throws InterruptedException {
        Intent next = SignedInStart.awaitStarted(main, Duration.ofSeconds(5));
        assertNotNull(activity.getSimpleName() + " is started", next);
        assertEquals(activity.getName(), next.getComponent().getClassName());
        return next;
    }
}
