/*
 * Drives the pay flow from start to finish on a simulated device, against the server behind
 * SignedInStart's network; each test signs up its own number and stops in a finally block.
 * openAmount is the common entry: it taps the pay shortcut, builds the started PayFlowActivity
 * from the captured intent, answers its location request and picks the one business matched by
 * name. type, selection and pay then move through keypad, payment choice and receipt. balance and
 * history read results back from the server's accounts endpoints, not the screens, and
 * billingManager assembles a billing manager outside the app to add cards and fund the account
 * before the main screen launches.
 */
package com.melvevio.localeconomies.app.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static com.melvevio.localeconomies.app.StartExample.idle;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import com.melvevio.localeconomies.R;
import com.melvevio.localeconomies.app.SignedInStart;
import com.melvevio.localeconomies.app.StartExample;
import com.melvevio.localeconomies.app.main.MainActivity;
import com.melvevio.localeconomies.app.main.merchantprofile.NewBusinessProfileActivity;

import java.time.Duration;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import com.melvevio.localeconomies.app.kyc.flowRapper.KYCFlowActivity;
import com.melvevio.localeconomies.app.moneyin.v2.amount.MoneyInAmountActivity;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertFalse;
import java.util.Arrays;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import android.content.pm.PackageManager;
import com.melvevio.localeconomies.app.common.network.models.ServerBalanceModel;
import com.melvevio.localeconomies.app.common.network.models.ServerTransactionModel;
import com.melvevio.localeconomies.app.common.network.services.AccountsService;

import com.google.gson.Gson;
import com.melvevio.localeconomies.app.common.appmodel.CreditCard;
import com.melvevio.localeconomies.app.common.appmodel.Transaction;
import com.melvevio.localeconomies.app.common.data.storage.AccountsStorageImpl;
import com.melvevio.localeconomies.app.common.billing.BillingManager;
import com.melvevio.localeconomies.app.common.billing.ZoozBillingManagerImpl;
import com.melvevio.localeconomies.app.common.location.RxLocationHelper;
import com.melvevio.localeconomies.app.common.location.RxLocationHelperImpl;
import com.melvevio.localeconomies.app.common.location.RxLocationHelperImpl_Factory;
import com.melvevio.localeconomies.app.common.network.AppNetwork;
import com.melvevio.localeconomies.app.common.network.error.mappers.GeneralErrorsMapper;
import com.melvevio.localeconomies.app.common.network.error.mappers.ZoozErrorsMapper;
import com.melvevio.localeconomies.app.common.network.interceptors.ColuNetworkLogInterceptor;
import com.melvevio.localeconomies.app.common.network.models.AccountUpdateData;
import com.melvevio.localeconomies.app.common.network.models.CreditCardDetails;
import com.melvevio.localeconomies.app.common.network.models.TokenType;
import com.melvevio.localeconomies.app.common.network.services.AccountsRxService;
import com.melvevio.localeconomies.app.common.network.services.BillingService;
import com.melvevio.localeconomies.app.common.remoteconfigs.FirebaseRemoteConfigProvider;
import com.melvevio.localeconomies.app.common.utils.SchedulerProvider;
import com.melvevio.localeconomies.app.common.zooz.ZoozPaymentStorageImpl;
import com.melvevio.localeconomies.app.injection.modules.NetworkingModule;
import com.melvevio.localeconomies.app.injection.modules.NetworkingModule_ProvidesBaseOkHttpClientBuilderFactory;
import com.melvevio.localeconomies.app.injection.modules.NetworkingModule_ProvidesColuNetworkLogInterceptorFactory;
import com.melvevio.localeconomies.app.injection.modules.ZoozNetworkingModule;
import com.melvevio.localeconomies.app.injection.modules.ZoozNetworkingModule_ProvideZoozCallAdapterFactory$app_production_releaseFactory;
import com.melvevio.localeconomies.app.injection.modules.ZoozNetworkingModule_ProvideZoozService$app_production_releaseFactory;
import com.melvevio.localeconomies.app.injection.modules.ZoozNetworkingModule_ProvidesZoozRetrofit$app_production_releaseFactory;
import com.melvevio.localeconomies.app.injection.modules.ZoozNetworkingModule_ProvidesZoozRetrofitBulder$app_production_releaseFactory;
import io.reactivex.observers.TestObserver;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PayFlowJobsTest {

    /**
     * Jobs 1 to 3: the pay shortcut opens the business search (asking for the location); a business found by name opens the
     * amount screen with its cashback; the keypad's amounts bring the not-enough-funds message with
     * its top-up link and, over the monthly limit, the verify-identity link.
     */
    @Test
    public void findsABusinessAndEntersTheAmount() throws Exception {
        // A phone number of its own keeps this user's balances apart from the other tests; stop
        // sits in the finally block so it runs even when an assertion fails.
        SignedInStart app = new SignedInStart("+447700900401");
        try {
            PayFlowActivity flow = openAmount(app.launchMain(), "mill");
            TextView message = flow.findViewById(R.id.payAmountMessageTextView);
            // The double space is part of the expected text as the screen renders it, so a change
            // to the cashback wording must update this string.
            assertEquals("Get 5% back in  coins. Conditions", ((TextView) flow.findViewById(R.id.payAmountCashbackTextView)).getText().toString());
            // Keys build the amount digit by digit: 5 gives 5.00, which the balance covers, so
            // Next is enabled.
            type(flow, R.id.view_keypad_5);
            assertTrue(flow.findViewById(R.id.payAmountNextButton).isEnabled());
            // A following 0 makes 50.00, which the balance does not cover: the message gains its
            // top-up link and Next turns off.
            type(flow, R.id.view_keypad_0);
            assertEquals("Not enough funds.\nTop up", message.getText().toString());
            assertFalse(flow.findViewById(R.id.payAmountNextButton).isEnabled());
            // Backspace takes the amount back to 5.00, which the balance covers again.
            type(flow, R.id.view_keypad_backspace);
            assertEquals("", message.getText().toString());
            assertTrue(flow.findViewById(R.id.payAmountNextButton).isEnabled());
            // Back to 50.00; the top-up link, the message's last clickable span, starts the
            // money-in amount screen.
            type(flow, R.id.view_keypad_0);
            assertEquals(MoneyInAmountActivity.class.getName(), clickLink(flow, message).getComponent().getClassName());
            // Two more zeros make 5000.00, past the monthly limit, so the message switches to the
            // limit text, and its last link opens identity verification instead.
            type(flow, R.id.view_keypad_0, R.id.view_keypad_0);
            assertEquals("Your monthly payment limit is \u00a3500.00; \u00a3500.00 is left.\nVerify your identity.", message.getText().toString());
            assertEquals(KYCFlowActivity.class.getName(), clickLink(flow, message).getComponent().getClassName());
        } finally {
            app.stop();
        }
    }

    /**
     * For each key in order, clicks the key's inner view_key_root, the view the keypad clicks go
     * to, then idles once so the amount and message have settled before the caller reads them.
     */
    private static void type(PayFlowActivity flow, int... keys) throws Exception {
        for (int key : keys) {
            flow.findViewById(key).findViewById(R.id.view_key_root).performClick();
        }
        idle(1);
    }

    /** Taps the link in the message as LinkMovementMethod does; the activity it starts. */
    private static Intent clickLink(PayFlowActivity flow, TextView message) throws Exception {
        // LinkMovementMethod would pick the span under the touch; here the last span is taken,
        // which in both messages checked is the link at the end, e.g. Top up after Not enough
        // funds. A message with no span fails with an index error.
        ClickableSpan[] links = ((Spanned) message.getText()).getSpans(0, message.length(), ClickableSpan.class);
        links[links.length - 1].onClick(message);
        // Waits up to five seconds for the activity the span starts and returns its intent.
        return SignedInStart.awaitStarted(flow, Duration.ofSeconds(5));
    }

    /**
     * Jobs 4 and 5: a funded user pays a coffee shop from the fiat balance after joining the
     * campaign that the pay-flow pop-up offers (the receipt shows its progress), pays another with
     * city coins, and a card payment is declined by the billing stand-in; once a test sets it
     * paid, a card payment in a pay flow started for a result returns OK on Done.
     */
    @Test
    public void paysWithFiatCoinsAndCard() throws Exception {
        SignedInStart app = new SignedInStart("+447700900402");
        // Robolectric's media player shadow rejects a data source that has no registered info, so
        // this sound resource is given 500 ms of duration and no preparation delay before any
        // screen plays it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://" + app.network.context.getPackageName() + "/" + R.raw.purchase_succesful),
                new ShadowMediaPlayer.MediaInfo(500, 0));
        try {
            // Built outside the app but talking to the same server through net's clients, so the
            // cards added here are the ones the pay flow later lists.
            BillingManager billing = billingManager(app.network);
            // An older card first; the card the user pays with is chosen as it is added.
            billing.addCreditCard(new CreditCardDetails("5555 5555 5555 4444", null, TokenType.CREDIT_CARD,
                    "12/39", "123", "Ada Lovelace"), billing.generateIdempotencyKey(), "cur-rvp").blockingGet();
            // The second card added, shown later as Visa 4242.
            CreditCard card = billing.addCreditCard(new CreditCardDetails("4242 4242 4242 4242", null, TokenType.CREDIT_CARD,
                    "12/39", "123", "Ada Lovelace"), billing.generateIdempotencyKey(), "cur-rvp").blockingGet();
            // Charges are set paid only for this funding payment of 2000 to cur-rvp, then set
            // back, so card payments in the flows below are declined until the last part sets them
            // paid again.
            app.network.server.setChargesPaid(true);
            billing.submitPayment(card.getToken(), "2000", "cur-rvp", "fund-1", false).blockingGet();
            app.network.server.setChargesPaid(false);
            app.network.rx.create(AccountsRxService.class).updateAccountDetails(AccountUpdateData.builder().seamlessPay(true).build()).blockingGet();
            MainActivity main = app.launchMain();

            PayFlowActivity flow = openAmount(main, "mill");
            View selection = selection(flow, R.id.view_keypad_5);
            // getLatestDialog returns the last dialog shown, here the pop-up that going on from
            // the amount opened; its action button must close it within two idles.
            android.app.Dialog popup = ShadowDialog.getLatestDialog();
            assertTrue(StartExample.texts(popup.getWindow().getDecorView()).contains("This payment can count."));
            popup.findViewById(R.id.btnAction).performClick();
            idle(2);
            assertFalse(popup.isShowing());
            // The payment choice lists both balances in this order; its first child, Riverton
            // Pound, is the fiat one.
            assertEquals(Arrays.asList("Riverton Pound", "Riverton Coin"), StartExample.texts(selection));
            ((ViewGroup) selection).getChildAt(0).performClick();
            List<String> receipt = pay(flow);
            assertTrue(receipt.toString(), receipt.containsAll(Arrays.asList("Millrace Coffee", "5.00", "Pay 3 times.")));
            // Funded with 2000 and charged 500 for 5.00, the fiat balance reads 1500 in the
            // server's minor units, and history records a PAYMENT of 500 to acc-mer-01.
            assertEquals(BigInteger.valueOf(1500), balance(app, "cur-rvp"));
            assertTrue(history(app).contains("PAYMENT acc-mer-01 500"));
            // Done finishes this flow, which was started without a result, so no result code is
            // checked here.
            flow.findViewById(R.id.transaction_screen_done_button).performClick();
            idle(1);
            assertTrue(flow.isFinishing());

            flow = openAmount(main, "bean");
            // Child 1 of cardsView is the coin balance; the receipt then shows Paid with 3.00 RC.
            selection(flow, R.id.view_keypad_3);
            ((ViewGroup) flow.findViewById(R.id.cardsView)).getChildAt(1).performClick();
            receipt = pay(flow);
            assertTrue(receipt.toString(), receipt.containsAll(Arrays.asList("Bean & Leaf", "3.00", "Paid with 3.00 RC", "Pay 3 times.")));
            // 700 is expected on cur-rcc once 3.00 has been paid in coins.
            assertEquals(BigInteger.valueOf(700), balance(app, "cur-rcc"));
            // The refresh after paying keeps the paid currency's transactions alone under its id.
            for (Transaction t : new AccountsStorageImpl().getTransactions("cur-rvp")) assertEquals("cur-rvp", t.getValue().getCurrency().getId());

            // A brief outage while an amount screen loads the cards keeps the card the user chose.
            app.network.server.setMaintenance(true);
            // The flow opened during maintenance is left alone; only the flow opened once
            // maintenance ends is driven.
            openAmount(main, "lantern");
            app.network.server.setMaintenance(false);
            flow = openAmount(main, "lantern");
            selection(flow, R.id.view_keypad_3, R.id.view_keypad_0);
            // For 30.00, with 1500 left on the fiat balance, the card row is expected to charge
            // £15.00 to Visa 4242, the card chosen as it was added, showing the choice survived
            // the failed load.
            assertTrue(StartExample.texts(flow.findViewById(R.id.cardsView)).contains("Charge £15.00 from Visa 4242"));
            ((ViewGroup) flow.findViewById(R.id.cardsView)).getChildAt(0).performClick();
            // Charges are unpaid, so the card payment fails: pay returns only the failure text and
            // the fiat balance stays at 1500.
            assertEquals(Arrays.asList("Payment failed. Tap to close."), pay(flow));
            assertEquals(BigInteger.valueOf(1500), balance(app, "cur-rvp"));

            // Started for a result, as a business's profile opened for a result starts it: the
            // stand-in, set paid, charges the card, and Done returns OK.
            app.network.server.setChargesPaid(true);
            // The profile is built straight from newIntent, its last argument true, and settles
            // for two idles before its pay button is tapped.
            NewBusinessProfileActivity profile = Robolectric.buildActivity(NewBusinessProfileActivity.class,
                    NewBusinessProfileActivity.Companion.newIntent(main, "riverton", "acc-mer-05", true)).setup().get();
            idle(2);
            profile.findViewById(R.id.businessScreenPayButton).performClick();
            // As in openAmount, the pay flow is built from the intent the profile started, since
            // Robolectric only records started intents.
            flow = Robolectric.buildActivity(PayFlowActivity.class, SignedInStart.awaitStarted(profile, Duration.ofSeconds(5))).setup().get();
            assertNotNull(StartExample.await(flow, R.id.payAmountKeyPad, Duration.ofSeconds(10)));
            idle(3);
            selection(flow, R.id.view_keypad_3, R.id.view_keypad_0);
            ((ViewGroup) flow.findViewById(R.id.cardsView)).getChildAt(0).performClick();
            List<String> paid = pay(flow);
            assertTrue(paid.toString(), paid.containsAll(Arrays.asList("Lantern Bar", "30.00")));
            // 30.00 appears in history as PAYMENT acc-mer-05 3000, alongside the earlier lines.
            assertTrue(history(app).contains("PAYMENT acc-mer-05 3000"));
            flow.findViewById(R.id.transaction_screen_done_button).performClick();
            idle(1);
            // The shadow reads the result code the flow set before finishing; OK here shows Done
            // passed it back.
            assertEquals(Activity.RESULT_OK, shadowOf(flow).getResultCode());
            assertTrue(flow.isFinishing());
        } finally {
            app.stop();
        }
    }

    /**
     * The business search's location requests, two at once: the first one dropped does not stop
     * the second one's client, which ends in its error here, where no location services are.
     */
    @Test
    public void droppingOneLocationRequestLeavesTheOther() throws Exception {
        // The grant is recorded on the application, so both requests below find the permission
        // held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        RxLocationHelperImpl helper = RxLocationHelperImpl_Factory.newRxLocationHelperImpl();
        helper.init(RuntimeEnvironment.getApplication());
        // Each test() call subscribes anew and gets its own TestObserver for the same UPDATED
        // request type.
        TestObserver<?> first = helper.getLocation(RxLocationHelper.LocationRequestType.UPDATED).test();
        TestObserver<?> second = helper.getLocation(RxLocationHelper.LocationRequestType.UPDATED).test();
        // Disposing the first must not tear down what the second still waits on; idle(6) then
        // gives the location client's failure time to reach the second, which must end in exactly
        // one error.
        first.dispose();
        idle(6);
        assertEquals(1, second.errorCount());
    }

    /** Types the keys on the amount screen and goes on to the payment choice. */
    private static View selection(PayFlowActivity flow, int... keys) throws Exception {
        type(flow, keys);
        // Next leads to the payment choice; the helper fails unless cardsView appears within ten
        // seconds, and two idles let its rows fill before they are read or clicked.
        flow.findViewById(R.id.payAmountNextButton).performClick();
        View cards = StartExample.await(flow, R.id.cardsView, Duration.ofSeconds(10));
        assertNotNull(cards);
        idle(2);
        return cards;
    }

    /** Pays and waits for the receipt (its rows' texts, scrolled through) or the failure text. */
    private static List<String> pay(PayFlowActivity flow) throws Exception {
        // One idle lets the chosen payment method settle before Next is pressed.
        idle(1);
        flow.findViewById(R.id.nextButton).performClick();
        List<String> texts = new ArrayList<>();
        // Polls up to 60 idle rounds and stops after the first round that gathers any text; if
        // neither receipt nor failure appears, the list comes back empty and the callers'
        // containsAll fails, printing it.
        for (int i = 0; i < 60 && texts.isEmpty(); i++) {
            idle(1);
            RecyclerView receipt = flow.findViewById(R.id.transaction_screen_recycleView);
            if (StartExample.texts(flow.getWindow().getDecorView()).contains("Payment failed. Tap to close.")) {
                texts.add("Payment failed. Tap to close.");
            }
            // The RecyclerView binds only the rows on screen, so each position is scrolled to and
            // read in turn; texts already gathered are skipped, so a value shown twice, such as an
            // amount, is listed once.
            for (int row = 0; receipt.isShown() && row < receipt.getAdapter().getItemCount(); row++) {
                receipt.scrollToPosition(row);
                idle(1);
                for (String text : StartExample.texts(receipt)) if (!texts.contains(text)) texts.add(text);
            }
        }
        return texts;
    }

    /**
     * Asks the server for the current account's balances and returns the amount for currencyId, or
     * zero when no balance for it is listed, so a missing currency reads as an empty one.
     */
    private static BigInteger balance(SignedInStart app, String currencyId) throws Exception {
        AccountsService accounts = app.network.main.create(AccountsService.class);
        for (ServerBalanceModel b : accounts.getBalance(app.network.user.getCurrentAccount().getId()).execute().body().getData()) {
            if (currencyId.equals(b.getCurrency().getId())) return b.getAmount();
        }
        return BigInteger.ZERO;
    }

    /**
     * One line per server transaction: its context, then the first recipient's account id and
     * amount, e.g. PAYMENT acc-mer-01 500 for the 5.00 payment; any further recipients are left
     * out.
     */
    private static List<String> history(SignedInStart app) throws Exception {
        List<String> lines = new ArrayList<>();
        for (ServerTransactionModel t : app.network.main.create(AccountsService.class)
                .getTransactions(app.network.user.getCurrentAccount().getId(), null, null, null, null).execute().body().getData()) {
            lines.add(t.getTransactionContext() + " " + t.getTo().get(0).getAccountId() + " " + t.getTo().get(0).getAmount());
        }
        return lines;
    }

    /** The pay shortcut, the business search by name, the first business found: its amount screen. */
    private static PayFlowActivity openAmount(MainActivity main, String query) throws Exception {
        main.findViewById(R.id.action_pay).performClick();
        Intent pay = SignedInStart.awaitStarted(main, Duration.ofSeconds(5));
        assertEquals(PayFlowActivity.class.getName(), pay.getComponent().getClassName());
        // Robolectric records the started intent without starting the activity, so the flow is
        // built and set up from the captured intent.
        PayFlowActivity flow = Robolectric.buildActivity(PayFlowActivity.class, pay).setup().get();
        assertNotNull(StartExample.await(flow, R.id.fragment_search_results_recycler_view, Duration.ofSeconds(10)));
        // The search asks for the location to find businesses by distance; the user allows it,
        // and with no location to be had here the screen says so and keeps the search by name.
        ShadowActivity.PermissionsRequest ask = shadowOf(flow).getLastRequestedPermission();
        // ask is null when this new activity made no request; when it did, the grant is recorded
        // on the application before the result is delivered, as the system would.
        if (ask != null) {
            shadowOf(flow.getApplication()).grantPermissions(ask.requestedPermissions);
            flow.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
            idle(3);
            assertEquals("Your location is not available right now", ShadowToast.getTextOfLatestToast());
        }
        ((TextView) flow.findViewById(R.id.search_bar_edit_text)).setText(query);
        idle(2);
        RecyclerView list = flow.findViewById(R.id.fragment_search_results_recycler_view);
        // The query must match exactly one business, whose row is the first child; a query
        // matching none or several fails here.
        assertEquals(1, list.getAdapter().getItemCount());
        list.getChildAt(0).performClick();
        assertNotNull(StartExample.await(flow, R.id.payAmountKeyPad, Duration.ofSeconds(10)));
        // Three idles let the amount screen load the business, its cashback and the cards before
        // callers read them.
        idle(3);
        return flow;
    }

    /** The billing manager as its modules build it: provider tokens through the provider's Retrofit. */
    private static BillingManager billingManager(AppNetwork net) {
        // Calls the generated module factories' proxy methods in the order their inputs need: the
        // log interceptor and a Retrofit builder first, then the call adapter factory built from
        // that builder and both error mappers, then Retrofit, then the provider service, which the
        // manager joins with net's billing service and payment storage kept in net.prefs.
        NetworkingModule networking = new NetworkingModule();
        ZoozNetworkingModule zooz = new ZoozNetworkingModule();
        FirebaseRemoteConfigProvider config = new FirebaseRemoteConfigProvider(new Gson());
        // This config instance is shared by the interceptor and the manager.
        ColuNetworkLogInterceptor log = NetworkingModule_ProvidesColuNetworkLogInterceptorFactory.proxyProvidesColuNetworkLogInterceptor(networking, config);
        Retrofit.Builder builder = ZoozNetworkingModule_ProvidesZoozRetrofitBulder$app_production_releaseFactory
                .proxyProvidesZoozRetrofitBulder$app_production_release(zooz, httpBuilder(net, networking), log);
        Retrofit retrofit = ZoozNetworkingModule_ProvidesZoozRetrofit$app_production_releaseFactory.proxyProvidesZoozRetrofit$app_production_release(
                zooz, httpBuilder(net, networking), log, ZoozNetworkingModule_ProvideZoozCallAdapterFactory$app_production_releaseFactory
                        .proxyProvideZoozCallAdapterFactory$app_production_release(zooz, new GeneralErrorsMapper(net.context),
                                new ZoozErrorsMapper(net.context), builder), builder);
        return new ZoozBillingManagerImpl(ZoozNetworkingModule_ProvideZoozService$app_production_releaseFactory
                .proxyProvideZoozService$app_production_release(zooz, retrofit), net.rx.create(BillingService.class),
                new SchedulerProvider(), config, new ZoozPaymentStorageImpl(net.prefs));
    }

    /**
     * Called once for the Retrofit builder and once for Retrofit, so each receives its own client
     * builder, both caching in the context's cache directory.
     */
    private static OkHttpClient.Builder httpBuilder(AppNetwork net, NetworkingModule networking) {
        return NetworkingModule_ProvidesBaseOkHttpClientBuilderFactory.proxyProvidesBaseOkHttpClientBuilder(networking, net.context.getCacheDir());
    }

}
