/*
 * Pays a merchant, then opens that merchant's profile from the wallet's recent list and checks the
 * profile's widgets and action buttons. Everything runs in one signed-in session: the payment
 * comes first so the recent entry and last transaction exist, then main is launched, and each
 * started intent is followed in turn. The h2400dp qualifier gives a tall screen so more rows are
 * laid out at once. Each action's started intent is read right after its button is pressed, in the
 * order the buttons are pressed.
 */
package com.melvevio.localeconomies.app.main.merchantprofile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.melvevio.localeconomies.R;
import com.melvevio.localeconomies.app.SignedInStart;
import com.melvevio.localeconomies.app.StartExample;
import com.melvevio.localeconomies.app.main.MainActivity;
import com.melvevio.localeconomies.app.pay.PayFlowActivity;

import java.time.Duration;
import java.util.HashSet;
import java.util.List;
import java.util.Set;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * From the start: a merchant the user paid, tapped in the wallet's recent list, opens its
 * profile: details, rewards, opening hours, the last transaction; call, website, share and pay (the
 * seed's merchants have no static map, so the map widget is not shown).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2400dp")
public class MerchantProfileTest {

    @Test
    public void profileShowsTheMerchantAndItsActions() throws Exception {
        SignedInStart app = new SignedInStart("+447700900701");
        try {
            // The payment of 150 to acc-mer-01 later shows as "-RC 1.50" under last transactions,
            // so the amount is given in hundredths.
            app.pay("acc-mer-01", 150);
            MainActivity main = app.launchMain();
            RecyclerView feed = (RecyclerView) StartExample.await(main, R.id.wallet_feed_recycler_view, Duration.ofSeconds(20));
            // The test waits for the join button before scrolling the feed to position 3, where
            // the recent entry is expected.
            StartExample.await(main, R.id.btnJoinGetCoins, Duration.ofSeconds(20));
            feed.scrollToPosition(3);
            View recent = StartExample.await(main, R.id.item_feed_recent_name, Duration.ofSeconds(10));
            ((View) recent.getParent().getParent()).performClick();
            Intent open = SignedInStart.awaitStarted(main, Duration.ofSeconds(5));
            assertEquals(NewBusinessProfileActivity.class.getName(), open.getComponent().getClassName());

            Activity profile = Robolectric.buildActivity(NewBusinessProfileActivity.class, open).setup().get();
            RecyclerView widgets = (RecyclerView) StartExample.await(profile, R.id.businessProfileWidgetsRecyclerView, Duration.ofSeconds(10));
            StartExample.await(profile, 0, Duration.ofSeconds(3));
            // RecyclerView binds only rows near the visible area, so each position is scrolled to
            // in turn and its texts are gathered; the set drops repeats from rows seen more than
            // once.
            Set<String> texts = new HashSet<>();
            for (int i = 0; i < widgets.getAdapter().getItemCount(); i++) {
                widgets.scrollToPosition(i);
                StartExample.await(profile, 0, Duration.ofMillis(300));
                texts.addAll(StartExample.texts(widgets));
            }
            // The failure message is the full set of texts found, so a missing text can be
            // compared with what was shown.
            assertTrue(texts.toString(), texts.containsAll(List.of("Millrace Coffee in the heart of Riverton.", "3 Mill Lane, Riverton", "#coffee",
                    "Rewards", "Coffee week", "8:00 AM – 6:00 PM", "Last transactions", "-RC 1.50", "Website", "Call", "Share")));

            profile.findViewById(R.id.actionsWidgetPhoneImage).performClick();
            Intent call = shadowOf(profile).getNextStartedActivity();
            assertEquals(Intent.ACTION_DIAL, call.getAction());
            // The dial intent carries the merchant's number as a tel: URI with its spaces kept.
            assertEquals("tel:+44 1632 960001", call.getDataString());
            profile.findViewById(R.id.actionsWidgetWebsiteImage).performClick();
            assertEquals("https://example.org/riverton/01", shadowOf(profile).getNextStartedActivity().getDataString());
            // Share: the link service makes the business's link, and the share chooser opens with it.
            profile.findViewById(R.id.actionsWidgetShareActionImage).performClick();
            // The started intent is the share chooser, so the share intent itself is read from its
            // EXTRA_INTENT; the wait allows up to 10 seconds for the link to be made.
            Intent share = SignedInStart.awaitStarted(profile, Duration.ofSeconds(10)).getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals("millrace coffee", share.getStringExtra(Intent.EXTRA_SUBJECT));
            assertTrue(share.getStringExtra(Intent.EXTRA_TEXT), share.getStringExtra(Intent.EXTRA_TEXT).matches("(?s).* https://127\\.0\\.0\\.1:\\d+/l/\\w+"));
            profile.findViewById(R.id.businessScreenPayButton).performClick();
            Intent pay = SignedInStart.awaitStarted(profile, Duration.ofSeconds(5));
            assertEquals(PayFlowActivity.class.getName(), pay.getComponent().getClassName());
        } finally {
            app.stop();
        }
    }
}
