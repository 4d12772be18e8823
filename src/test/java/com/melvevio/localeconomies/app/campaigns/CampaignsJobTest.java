package com.melvevio.localeconomies.app.campaigns;

import static com.melvevio.localeconomies.app.moneyin.MoneyInSteps.follow;
import static com.melvevio.localeconomies.app.moneyin.MoneyInSteps.shown;
import static com.melvevio.localeconomies.app.moneyin.MoneyInSteps.until;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melvevio.localeconomies.R;
import com.melvevio.localeconomies.app.SignedInStart;
import com.melvevio.localeconomies.app.StartExample;
import com.melvevio.localeconomies.app.common.network.models.AccountUpdateData;
import com.melvevio.localeconomies.app.common.network.models.CampaignProgressState;
import com.melvevio.localeconomies.app.common.network.services.AccountsRxService;
import com.melvevio.localeconomies.app.common.network.services.campaign.CampaignService;
import com.melvevio.localeconomies.app.main.MainActivity;
import com.melvevio.localeconomies.app.main.merchantprofile.NewBusinessProfileActivity;
import com.melvevio.localeconomies.app.moneyin.MoneyInSteps;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 6: a member of the city rewards opens a campaign from the feed's campaign card, pages
 * through the campaigns, opens the terms and a business's profile, and joins the campaign of the
 * page it is on (not another one).
 */
@RunWith(RobolectricTestRunner.class)
public class CampaignsJobTest {

    /** The feed's first view with the id, scrolled into place. */
    static View inFeed(Activity main, int id) throws Exception {
        RecyclerView feed = (RecyclerView) shown(main, R.id.wallet_feed_recycler_view);
        for (int position = 0; position < feed.getAdapter().getItemCount(); position++) {
            feed.scrollToPosition(position);
            StartExample.await(main, View.NO_ID, Duration.ofMillis(100));
            RecyclerView.ViewHolder holder = feed.findViewHolderForAdapterPosition(position);
            View view = holder == null ? null : holder.itemView.findViewById(id);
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
            View page = pages.findViewHolderForAdapterPosition(position).itemView;
            if (name.equals(((TextView) page.findViewById(R.id.headerTextView)).getText().toString())) return page;
        }
        throw new AssertionError("no campaign " + name);
    }

    @Test
    public void campaigns() throws Exception {
        SignedInStart app = new SignedInStart("+447700900306");
        app.network.rx.create(AccountsRxService.class).updateAccountDetails(new AccountUpdateData(null, null, true)).blockingGet();
        MainActivity main = app.launchMain();
        StartExample.await(main, View.NO_ID, Duration.ofSeconds(3));
        inFeed(main, R.id.btnCampaign).performClick();
        Activity campaigns = follow(main);
        RecyclerView pages = (RecyclerView) shown(campaigns, R.id.recyclerView);
        assertEquals(3, pages.getAdapter().getItemCount());
        View coffee = page(campaigns, "Coffee week");
        TextView body = coffee.findViewById(R.id.bodyTextView);
        ((Spanned) body.getText()).getSpans(0, body.length(), ClickableSpan.class)[0].onClick(body);
        assertEquals("https://example.org/riverton/terms", shadowOf(campaigns).getNextStartedActivity().getDataString());

        page(campaigns, "Pound back");
        page(campaigns, "Book lover").findViewById(R.id.gotoMerchantProfileTitle).performClick();
        assertEquals(NewBusinessProfileActivity.class.getName(), shadowOf(campaigns).getNextStartedActivity().getComponent().getClassName());
        page(campaigns, "Book lover").findViewById(R.id.joinActionButton).performClick();
        CampaignService service = app.network.rx.create(CampaignService.class);
        until(campaigns, () -> service.campaign("cmp-books").blockingGet().getData().getAccountReward().getProgressState() == CampaignProgressState.OPTED_IN);
        assertEquals(CampaignProgressState.DEFAULT, service.campaign("cmp-coffee").blockingGet().getData().getAccountReward().getProgressState());
        app.stop();
    }
}
