/*
 * Each test signs up a user through SignedInStart. It prepares the server state through the app's
 * own network services: the account update, opt-ins and payments. Then it launches MainActivity
 * through the real bootstrap and opens the campaigns from the feed's card. inFeed and page scroll
 * a RecyclerView one position at a time and run the main looper after each scroll, so the item's
 * view holder is bound before it is searched. Assertions read started intents from Robolectric's
 * activity shadow, and campaign progress is read back from the server through CampaignService.
 */
package com.melvevio.localeconomies.app.campaigns;

import static com.melvevio.localeconomies.app.moneyin.MoneyInSteps.follow;
import static com.melvevio.localeconomies.app.moneyin.MoneyInSteps.shown;
import static com.melvevio.localeconomies.app.moneyin.MoneyInSteps.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melvevio.localeconomies.R;
import com.melvevio.localeconomies.app.SignedInStart;
import com.melvevio.localeconomies.app.StartExample;
import com.melvevio.localeconomies.app.common.data.models.v2.MoneyTransferData;
import com.melvevio.localeconomies.app.common.network.models.AccountUpdateData;
import com.melvevio.localeconomies.app.common.network.models.CampaignProgressState;
import com.melvevio.localeconomies.app.common.network.services.AccountsRxService;
import com.melvevio.localeconomies.app.common.network.services.campaign.CampaignService;
import com.melvevio.localeconomies.app.main.MainActivity;
import com.melvevio.localeconomies.app.main.merchantprofile.NewBusinessProfileActivity;
import com.melvevio.localeconomies.app.pay.PayFlowActivity;
import com.melvevio.localeconomies.app.search.map.BusinessSearchMapActivity;

import java.io.InputStream;
import java.net.URL;
import java.time.Duration;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A member of the city rewards opens a campaign from the feed's campaign card, pages
 * through the campaigns, opens the terms and a business's profile, and joins the campaign of the
 * page it is on (not another one); on a joined campaign's page it pays a participating business,
 * opens its profile and sees the campaign's businesses on the map, and "Pay now" closes the
 * campaigns; a reached goal is claimed, and a finished trail invites friends.
 */
@RunWith(RobolectricTestRunner.class)
public class CampaignsJobTest {

    /** The feed's first view with the id, scrolled into place. */
    static View inFeed(Activity main, int id) throws Exception {
        RecyclerView feed = (RecyclerView) shown(main, R.id.wallet_feed_recycler_view);
        for (int position = 0; position < feed.getAdapter().getItemCount(); position++) {
            feed.scrollToPosition(position);
            // View.NO_ID never matches a view, so await simply runs the main looper for the full
            // 100 ms, which lets the scroll lay out and bind the holder.
            StartExample.await(main, View.NO_ID, Duration.ofMillis(100));
            RecyclerView.ViewHolder holder = feed.findViewHolderForAdapterPosition(position);
            // A position that is not laid out has no holder; the loop moves on to the next
            // position.
            View view = holder == null ? null : holder.itemView.findViewById(id);
            // The search returns the first match in adapter order.
            if (view != null) return view;
        }
        throw new AssertionError("not in the feed");
    }

    /** The campaign page with the name, paged to. */
    static View page(Activity campaigns, String name) throws InterruptedException {
        RecyclerView pages = (RecyclerView) shown(campaigns, R.id.recyclerView);
        for (int position = 0; position < pages.getAdapter().getItemCount(); position++) {
            pages.scrollToPosition(position);
            StartExample.await(campaigns, View.NO_ID, Duration.ofMillis(300));
            // Pages are matched by the exact text of their header. If the holder is still unbound
            // after 300 ms, this line throws a NullPointerException rather than the AssertionError
            // below.
            View page = pages.findViewHolderForAdapterPosition(position).itemView;
            if (name.equals(((TextView) page.findViewById(R.id.headerTextView)).getText().toString())) return page;
        }
        throw new AssertionError("no campaign " + name);
    }

    /** A member of the city rewards, in the campaigns (joined on the server), after the payments, from the feed's card. */
    static Activity campaigns(SignedInStart app, String[] joined, String... merchantsPaid) throws Exception {
        // All server state is set before the launch, so the first feed and campaigns load already
        // reflect it. blockingGet waits for each call in turn.
        app.network.rx.create(AccountsRxService.class).updateAccountDetails(new AccountUpdateData(null, null, true)).blockingGet();
        for (String campaign : joined) app.network.rx.create(CampaignService.class).optIn(campaign).blockingGet();
        // Each argument is one payment of 200 units, and repeats add up: three "acc-mer-01"
        // entries pay that account 600 in total.
        for (String merchant : merchantsPaid) app.pay(merchant, 200);
        MainActivity main = app.launchMain();
        // Runs the looper for the full 3 s (NO_ID never matches), so the feed has time to load
        // before it is searched.
        StartExample.await(main, View.NO_ID, Duration.ofSeconds(3));
        inFeed(main, R.id.btnCampaign).performClick();
        return follow(main);
    }

    /**
     * Taps the invite: behind the app's "please wait" the link service makes the invite's link, and
     * the share chooser opens with a text that carries it; the link resolves to the invite's data.
     */
    public static void invite(Activity screen, View invite) throws Exception {
        invite.performClick();
        // The chooser intent wraps the actual send intent in EXTRA_INTENT, and the shared text has
        // to contain a link on the loopback host with any port and an /l/ path.
        Intent chooser = SignedInStart.awaitStarted(screen, Duration.ofSeconds(10));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Matcher link = Pattern.compile("https://127\\.0\\.0\\.1:\\d+/l/\\w+").matcher(send.getStringExtra(Intent.EXTRA_TEXT));
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT), link.find());
        // Opening the URL goes through the OkHttp stream handler that StartExample.launch
        // installs. The returned data has to name riverton, the community that SignedInStart
        // joins.
        try (InputStream data = new URL(link.group()).openStream()) {
            assertTrue(new String(data.readAllBytes()).contains("\"community_id\":\"riverton\""));
        }
    }

    @Test
    public void campaigns() throws Exception {
        SignedInStart app = new SignedInStart("+447700900306");
        // There are no payments here; cmp-cashback and cmp-bakery are joined on the server before
        // launch.
        Activity campaigns = campaigns(app, new String[]{"cmp-cashback", "cmp-bakery"});
        RecyclerView pages = (RecyclerView) shown(campaigns, R.id.recyclerView);
        assertEquals(4, pages.getAdapter().getItemCount());
        View coffee = page(campaigns, "Coffee week");
        TextView body = coffee.findViewById(R.id.bodyTextView);
        ((Spanned) body.getText()).getSpans(0, body.length(), ClickableSpan.class)[0].onClick(body);
        assertEquals("https://example.org/riverton/terms", shadowOf(campaigns).getNextStartedActivity().getDataString());

        page(campaigns, "Pound back");
        page(campaigns, "Book lover").findViewById(R.id.gotoMerchantProfileTitle).performClick();
        assertEquals(NewBusinessProfileActivity.class.getName(), shadowOf(campaigns).getNextStartedActivity().getComponent().getClassName());
        page(campaigns, "Book lover").findViewById(R.id.joinActionButton).performClick();
        CampaignService service = app.network.rx.create(CampaignService.class);
        // Joining from the "Book lover" page must opt in to cmp-books on the server. The next
        // check, that cmp-coffee stays DEFAULT, shows that only the campaign of the current page
        // was joined.
        until(campaigns, () -> service.campaign("cmp-books").blockingGet().getData().getAccountReward().getProgressState() == CampaignProgressState.OPTED_IN);
        assertEquals(CampaignProgressState.DEFAULT, service.campaign("cmp-coffee").blockingGet().getData().getAccountReward().getProgressState());

        View bakery = page(campaigns, "Bakery trail");
        // Tapping the info title makes the business list appear, and until waits for its first
        // holder to be bound.
        bakery.findViewById(R.id.tv_title_campaign_info).performClick();
        RecyclerView businesses = bakery.findViewById(R.id.rv_vertical_businesses);
        until(campaigns, () -> businesses.findViewHolderForAdapterPosition(0) != null);
        View bakers = businesses.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("the bridge bakery", ((TextView) bakers.findViewById(R.id.tv_business_name)).getText().toString());
        bakers.findViewById(R.id.iv_btn_pay).performClick();
        Intent pay = shadowOf(campaigns).getNextStartedActivity();
        assertEquals(PayFlowActivity.class.getName(), pay.getComponent().getClassName());
        // The pay flow receives the bakery's account, acc-mer-02, as the receiver of the money
        // transfer.
        assertEquals("acc-mer-02", ((MoneyTransferData) pay.getParcelableExtra("extra:money_transfer")).getReceiver().getAccountId());
        bakers.performClick();
        assertEquals(NewBusinessProfileActivity.class.getName(), shadowOf(campaigns).getNextStartedActivity().getComponent().getClassName());
        bakery.findViewById(R.id.btn_map).performClick();
        assertEquals("cmp-bakery", shadowOf(campaigns).getNextStartedActivity().getStringExtra(BusinessSearchMapActivity.ARGS_CAMPAIGN_ID));

        page(campaigns, "Pound back").findViewById(R.id.btn_body_action).performClick();
        // "Pay now" on the page headed "Pound back" has to finish the campaigns activity.
        until(campaigns, campaigns::isFinishing);
        app.stop();
    }

    @Test
    public void claimAndInvite() throws Exception {
        SignedInStart app = new SignedInStart("+447700900307");
        // Joins cmp-coffee and cmp-bakery, then pays 200 units three times to acc-mer-01 and once
        // to acc-mer-02, so that the page headers read "Goal reached!" and "Trail done!".
        Activity campaigns = campaigns(app, new String[]{"cmp-coffee", "cmp-bakery"}, "acc-mer-01", "acc-mer-01", "acc-mer-01", "acc-mer-02");
        // Claiming on the page headed "Goal reached!" must set cmp-coffee to CLAIMED on the
        // server, after which a page headed "Reward claimed" has to exist.
        page(campaigns, "Goal reached!").findViewById(R.id.btn_body_action).performClick();
        CampaignService service = app.network.rx.create(CampaignService.class);
        until(campaigns, () -> service.campaign("cmp-coffee").blockingGet().getData().getAccountReward().getProgressState() == CampaignProgressState.CLAIMED);
        page(campaigns, "Reward claimed");

        invite(campaigns, page(campaigns, "Trail done!").findViewById(R.id.btn_body_action));
        app.stop();
    }

    @Test
    public void campaignsOnATurkishPhone() throws Exception {
        Locale locale = Locale.getDefault();
        Locale.setDefault(new Locale("tr", "TR"));
        try {
            SignedInStart app = new SignedInStart("+447700900309");
            Activity campaigns = campaigns(app, new String[0]);
            // With no campaign joined, the count is still 4.
            assertEquals(4, ((RecyclerView) shown(campaigns, R.id.recyclerView)).getAdapter().getItemCount());
            app.stop();
        } finally {
            Locale.setDefault(locale);
        }
    }
}
