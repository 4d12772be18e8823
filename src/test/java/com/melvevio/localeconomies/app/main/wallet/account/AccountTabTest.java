/*
 * Tops up by card through direct HTTP calls to the test server, then checks both histories on the
 * account tab. A second top-up and a refresh, triggered by calling the swipe listener directly,
 * add a new row to the fiat history. After the server is stopped, another refresh brings up the
 * error dialog, and its negative button returns to the home tab. The qualifier gives a 1200dp-high
 * screen.
 */
package com.melvevio.localeconomies.app.main.wallet.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.melvevio.localeconomies.R;
import com.melvevio.localeconomies.app.SignedInStart;
import com.melvevio.localeconomies.app.StartExample;
import com.melvevio.localeconomies.app.main.MainActivity;

import java.time.Duration;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/**
 * From the start: the account tab of a user with a card top-up shows the city-coin tab
 * (balance, its fiat equivalent, the join bonus under "Today") and the fiat tab (balance and the
 * deposits grouped by date); pull-to-refresh fetches the history again, and a failed fetch shows the
 * error dialog whose "Back" returns to the wallet.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class AccountTabTest {

    @Test
    public void accountTabShowsBothHistoriesRefreshesAndReportsErrors() throws Exception {
        SignedInStart app = new SignedInStart("+447700900501");
        try {
            app.network.server.setChargesPaid(true);
            // A null card makes topUp() create and register a new card. The returned token is
            // reused for the second top-up.
            String card = topUp(app, "2000", null);
            MainActivity main = app.launchMain();

            main.findViewById(R.id.action_account).performClick();
            // The test waits for "£10.00" so that the list is loaded before its texts are read.
            awaitText(StartExample.await(main, R.id.mainList, Duration.ofSeconds(10)), "£10.00");
            List<String> coins = StartExample.texts(main.findViewById(R.id.mainList));
            assertTrue(coins.toString(), coins.containsAll(List.of("10.00", "RC", "£10.00", "Transaction history", "Today", "Join bonus", "+RC 10.00")));

            ((TabLayout) main.findViewById(R.id.tabLayout)).getTabAt(1).view.performClick();
            List<String> fiat = StartExample.texts(main.findViewById(R.id.account_info_recycler_view));
            assertTrue(fiat.toString(), fiat.containsAll(List.of("£", "20.00", "Top up", "Today", "Deposit", "+£20.00")));

            topUp(app, "1000", card);
            SwipeRefreshLayout pull = main.findViewById(R.id.transactions_swipe_refresh);
            ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(pull, "mListener")).onRefresh();
            awaitText(main.findViewById(R.id.account_info_recycler_view), "+£10.00");

            // Once the server is stopped, the next history fetch fails.
            app.network.server.stop();
            ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(pull, "mListener")).onRefresh();
            StartExample.await(main, 0, Duration.ofSeconds(3));
            Dialog error = ShadowDialog.getLatestDialog();
            View dialog = error.getWindow().getDecorView();
            // The dialog's texts must match exactly, in this order.
            assertEquals(List.of("Error", "We couldn't load your transactions.", "Back", "Retry"), StartExample.texts(dialog));
            dialog.findViewById(R.id.double_btn_dialog_negative).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // The negative button leaves the home tab selected in the bottom navigation.
            assertEquals(R.id.action_home, ((BottomNavigationView) main.findViewById(R.id.wallet_bottom_navigation)).getSelectedItemId());
        } finally {
            app.stop();
        }
    }

    /** Tops the account up by card on the server (a new card when none is given); the card's token. */
    private static String topUp(SignedInStart app, String amount, String card) throws Exception {
        if (card == null) {
            JsonObject token = post(app, app.network.server.paymentProviderBaseUrl() + "tokens?card_number=4111111111111111&expiration_date=12/39&credit_card_cvv=123");
            card = token.get("token").getAsString();
            post(app, app.network.server.baseUrl() + "api/billing/paymentMethods?ccToken=" + card + "&ccEncryptedCvv=" + token.get("encrypted_cvv").getAsString());
        }
        post(app, app.network.server.baseUrl() + "api/billing/payment?ccToken=" + card + "&currencyId=cur-rvp&amount=" + amount);
        return card;
    }

    /**
     * Sends an empty-bodied POST and returns the whole parsed response, not its "data" field.
     * try-with-resources closes the response.
     */
    private static JsonObject post(SignedInStart app, String url) throws Exception {
        OkHttpClient http = (OkHttpClient) app.network.main.callFactory();
        try (okhttp3.Response response = http.newCall(new Request.Builder().url(url).post(RequestBody.create(null, new byte[0])).build()).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }

    /**
     * Polls up to 100 times, each time advancing the main looper 100 ms and sleeping 20 ms of real
     * time. The final assertion lists the texts that were found, to help diagnose a failure.
     */
    private static void awaitText(View root, String text) throws InterruptedException {
        for (int i = 0; i < 100 && !StartExample.texts(root).contains(text); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertTrue(text + " in " + StartExample.texts(root), StartExample.texts(root).contains(text));
    }
}
