/*
 * Feeds link paths through the link-handling activity and then the main activity, and checks which
 * screen each link ends on. main() builds DeepLinkActivity with an ACTION_VIEW intent for the
 * link, waits for the intent it starts and builds MainActivity from that intent. open() then waits
 * for the next intent that the main activity starts and fails, naming the path, if none comes.
 * Every link runs within one signed-in session, which is stopped in the finally block even when an
 * assertion fails.
 */
package com.melvevio.localeconomies.app.main.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.melvevio.localeconomies.app.SignedInStart;
import com.melvevio.localeconomies.app.campaigns.view.CampaignsActivity;
import com.melvevio.localeconomies.app.deeplink.DeepLinkActivity;
import com.melvevio.localeconomies.app.joinflow.JoinCCFlowActivity;
import com.melvevio.localeconomies.app.main.MainActivity;
import com.melvevio.localeconomies.app.main.wallet.inbox.dialogs.referral.invite.InviteFriendsDialog;
import com.melvevio.localeconomies.app.main.merchantprofile.NewBusinessProfileActivity;
import com.melvevio.localeconomies.app.moneyin.v2.amount.MoneyInAmountActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Links opened while the app runs go through DeepLinkActivity to the main screen, whose
 * wallet opens top-up, the campaigns, the join-city-rewards flow, the merchant profile, or the invite.
 */
@RunWith(RobolectricTestRunner.class)
public class WalletDeepLinksTest {

    @Test
    public void linksOpenTheirScreensFromTheWallet() throws Exception {
        SignedInStart app = new SignedInStart("+447700900805");
        try {
            app.launchMain();

            // Only the started activity's class is checked here; the amount in the query is not
            // asserted.
            assertEquals(MoneyInAmountActivity.class.getName(), open("load?amount=25").getComponent().getClassName());
            Intent profile = open("businesses/acc-mer-02");
            assertEquals(NewBusinessProfileActivity.class.getName(), profile.getComponent().getClassName());
            // The path segment after "businesses/" reaches the profile screen as the merchant_id
            // extra.
            assertEquals("acc-mer-02", profile.getStringExtra("merchant_id"));
            assertEquals(JoinCCFlowActivity.class.getName(), open("joinCityRewardsProgram").getComponent().getClassName());
            assertEquals(CampaignsActivity.class.getName(), open("campaigns?id=cmp-coffee").getComponent().getClassName());
            // The referral link shows a dialog inside the main screen and starts no activity, so
            // the dialog is awaited on main() itself and open() is not used.
            assertNotNull(WalletDialogsTest.awaitDialog(main("referral"), InviteFriendsDialog.class));
        } finally {
            app.stop();
        }
    }

    /** The screen that the wallet starts for the link. */
    private static Intent open(String path) throws InterruptedException {
        // The wallet gets up to 10 seconds to start its screen. A null result means nothing was
        // started in that time.
        Intent next = SignedInStart.awaitStarted(main(path), Duration.ofSeconds(10));
        assertNotNull(path + " opens a screen", next);
        return next;
    }

    /** Opens the link as the system does (DeepLinkActivity); the main screen that it starts. */
    private static MainActivity main(String path) throws InterruptedException {
        Activity link = Robolectric.buildActivity(DeepLinkActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("colu://melvevio.com/v1/" + path))).setup().get();
        Intent toMain = SignedInStart.awaitStarted(link, Duration.ofSeconds(2));
        assertNotNull(path + " is dispatched", toMain);
        // The main screen is built from the dispatched intent, so the link's data arrives as that
        // activity's own start intent.
        return Robolectric.buildActivity(MainActivity.class, toMain).setup().get();
    }
}
