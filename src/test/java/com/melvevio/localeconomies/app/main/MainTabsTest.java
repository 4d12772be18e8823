/*
 * Uses one signed-in session to step through the bottom navigation. Each tab is selected by id,
 * the screen is left to settle, and then the visible texts are checked. Back from the settings tab
 * returns the selection to home. The pay item starts PayFlowActivity and does not stay selected.
 * All steps share the same activity, tabs view and root view, so each check depends on the tab the
 * step before it left.
 */
package com.melvevio.localeconomies.app.main;

import static com.melvevio.localeconomies.app.StartExample.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.melvevio.localeconomies.R;
import com.melvevio.localeconomies.app.SignedInStart;
import com.melvevio.localeconomies.app.pay.PayFlowActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.melvevio.localeconomies.app.StartExample.idle;

/** The main tabs (wallet, account, explore, settings), the pay shortcut, and back to the wallet. */
@RunWith(RobolectricTestRunner.class)
public class MainTabsTest {

    @Test
    public void tabsSwitchAndBackReturnsToTheWallet() throws Exception {
        SignedInStart app = new SignedInStart("+447700900801");
        try {
            MainActivity main = app.launchMain();
            BottomNavigationView tabs = main.findViewById(R.id.wallet_bottom_navigation);
            // Texts are collected from the whole decor view, so a check passes wherever the tab's
            // text is drawn.
            View root = main.getWindow().getDecorView();

            tabs.setSelectedItemId(R.id.action_account);
            // Each selection is followed by idle so the switched tab's views exist before texts
            // reads them.
            idle(2);
            assertTrue(texts(root).contains("Account"));
            tabs.setSelectedItemId(R.id.action_explore);
            idle(2);
            assertTrue(texts(root).containsAll(java.util.List.of("Food", "Coffee", "Explore")));
            tabs.setSelectedItemId(R.id.action_settings);
            idle(2);
            assertTrue(texts(root).containsAll(java.util.List.of("Ada Lovelace", "Switch community", "Settings")));

            // Back is pressed while settings is selected, and it is expected to land on the home
            // tab with its greeting.
            main.onBackPressed();
            idle(2);
            assertEquals(R.id.action_home, tabs.getSelectedItemId());
            assertTrue(texts(root).contains("Hi Ada"));

            // Pay acts as a shortcut: it starts PayFlowActivity while the selection stays on home.
            tabs.setSelectedItemId(R.id.action_pay);
            Intent pay = SignedInStart.awaitStarted(main, Duration.ofSeconds(2));
            assertEquals(PayFlowActivity.class.getName(), pay.getComponent().getClassName());
            assertEquals(R.id.action_home, tabs.getSelectedItemId());
        } finally {
            // stop runs in finally so the session ends even when an assertion fails.
            app.stop();
        }
    }

}
