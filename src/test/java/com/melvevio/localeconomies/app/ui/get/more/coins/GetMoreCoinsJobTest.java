package com.melvevio.localeconomies.app.ui.get.more.coins;

import static com.melvevio.localeconomies.app.moneyin.MoneyInSteps.all;
import static com.melvevio.localeconomies.app.moneyin.MoneyInSteps.follow;
import static com.melvevio.localeconomies.app.moneyin.MoneyInSteps.shown;
import static com.melvevio.localeconomies.app.moneyin.MoneyInSteps.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.melvevio.localeconomies.R;
import com.melvevio.localeconomies.app.SignedInStart;
import com.melvevio.localeconomies.app.StartExample;
import com.melvevio.localeconomies.app.campaigns.CampaignsJobTest;
import com.melvevio.localeconomies.app.common.network.models.AccountUpdateData;
import com.melvevio.localeconomies.app.common.network.services.AccountsRxService;
import com.melvevio.localeconomies.app.main.MainActivity;
import com.melvevio.localeconomies.app.main.wallet.WalletFragment;
import com.melvevio.localeconomies.app.main.wallet.feed.widgets.cityrewardscard.CityRewardsCard;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A member of the city rewards opens "get more coins" from the wallet's get-coins card: the
 * list of ways to earn comes from the server (an error with a retry while the server is down), a
 * campaign marked seen stays marked when the screen opens again, and the referral item starts the
 * referral invite (the simple share of the community's invite text while the server is down).
 */
@RunWith(RobolectricTestRunner.class)
public class GetMoreCoinsJobTest {

    private static WalletFragment wallet(FragmentManager fm) {
        for (Fragment fragment : fm.getFragments()) {
            if (fragment instanceof WalletFragment) return (WalletFragment) fragment;
            WalletFragment child = fragment.isAdded() ? wallet(fragment.getChildFragmentManager()) : null;
            if (child != null) return child;
        }
        return null;
    }

    /** The wallet's get-coins card was tapped (the callback its button calls), and the screen it starts. */
    private static Activity open(MainActivity main) throws Exception {
        wallet(main.getSupportFragmentManager()).onJoinGetCoinsCardClicked(CityRewardsCard.CardState.GetCityCoins.INSTANCE);
        return follow(main);
    }

    @Test
    public void waysToEarn() throws Exception {
        SignedInStart app = new SignedInStart("+447700900308");
        try {
            app.network.rx.create(AccountsRxService.class).updateAccountDetails(new AccountUpdateData(null, null, true)).blockingGet();
            MainActivity main = app.launchMain();
            StartExample.await(main, View.NO_ID, Duration.ofSeconds(3));

            app.network.server.setMaintenance(true);
            Activity coins = open(main);
            View retry = shown(coins, R.id.btnRetry);
            app.network.server.setMaintenance(false);
            retry.performClick();
            View list = shown(coins, R.id.epoxyRecyclerView);
            until(coins, () -> StartExample.texts(list).contains("Coffee week"));
            assertTrue(StartExample.texts(list).containsAll(List.of("Invite friends", "Pay local", "Coffee week")));

            CheckBox seen = (CheckBox) all(list, R.id.checkBox).get(0);
            assertEquals("Join", seen.getText().toString());
            seen.performClick();
            coins.finish();
            Activity reopened = open(main);
            View list2 = shown(reopened, R.id.epoxyRecyclerView);
            until(reopened, () -> !all(list2, R.id.checkBox).isEmpty());
            CheckBox again = (CheckBox) all(list2, R.id.checkBox).get(0);
            assertTrue(again.isChecked());
            assertFalse(again.isEnabled());
            assertEquals("Joined", again.getText().toString());

            // With the server down (no referral rates) the invite shares the community's invite text.
            View invite = all(list2, R.id.actionButton).get(0);
            app.network.server.setMaintenance(true);
            invite.performClick();
            Intent share = SignedInStart.awaitStarted(reopened, Duration.ofSeconds(10));
            app.network.server.setMaintenance(false);
            assertEquals("Join me on Riverton's local wallet", ((Intent) share.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));
            CampaignsJobTest.invite(reopened, invite);
        } finally {
            app.stop();
        }
    }
}
