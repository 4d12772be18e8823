package com.melvevio.localeconomies.app.common.push;

import static com.melvevio.localeconomies.app.StartExample.texts;
import static com.melvevio.localeconomies.app.main.wallet.WalletDialogsTest.awaitDialog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.melvevio.localeconomies.R;
import com.melvevio.localeconomies.app.SignedInStart;
import com.melvevio.localeconomies.app.common.data.storage.AccountsStorageImpl;
import com.melvevio.localeconomies.app.common.network.models.InboxMessage;
import com.melvevio.localeconomies.app.common.push.firebase.ColuFirebaseMessagingService;
import com.melvevio.localeconomies.app.common.push.firebase.NotifyJobService;
import com.melvevio.localeconomies.app.common.push.socketio.SocketIOPushNotificationProvider;
import com.melvevio.localeconomies.app.common.repository.inbox.InboxRepository;
import com.melvevio.localeconomies.app.joinflow.ForceCityRewardsJoinDialog;
import com.melvevio.localeconomies.app.main.MainActivity;
import com.melvevio.localeconomies.app.main.wallet.PromotionalEmailDialog;
import com.melvevio.localeconomies.app.main.wallet.inbox.dialogs.referral.invite.InviteFriendsDialog;
import com.melvevio.localeconomies.app.main.wallet.joinCampaign.JoinCampaignDialog;
import com.melvevio.localeconomies.app.moneyin.MoneyInSteps;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Pushes reach a signed-in, bootstrapped app. The seed community names the socket vendor,
 * so the bootstrap starts the socket provider and a payment made on the server arrives as a new
 * transaction. Messages handed to the messaging service, as its host does, with the keys its
 * provider reads: a KYC message (after the server's review approved the identity) schedules the
 * job service that shows the approval's system notification; a new transaction refreshes the
 * wallet's balances, a new notification is shown on the wallet and a new message reaches the inbox.
 * For those three the socket setting is left unset, so the provider finds no socket server and the
 * messaging service is the only channel of the server's events.
 */
@RunWith(RobolectricTestRunner.class)
public class PushTest {
    private SignedInStart start;

    @Before
    public void signIn() throws Exception {
        start = new SignedInStart("+447700900951");
    }

    @After
    public void stop() {
        start.stop();
    }

    @Test
    public void aPaymentArrivesThroughTheSocket() throws Exception {
        start.launchMain();
        AccountsStorageImpl accounts = new AccountsStorageImpl();
        int before = accounts.getTotalTransactionsCount();
        payOneCoin();
        awaitTrue(() -> accounts.getTotalTransactionsCount() != before);
        assertEquals(before + 1, accounts.getTotalTransactionsCount());
    }

    @Test
    public void aKycMessageShowsTheSystemNotification() throws Exception {
        start.launchMain();
        // The server's review approved the submitted identity; its message reaches the app.
        MoneyInSteps.reviewedIdentity(start, 1990);
        receive("name", "kycNotification");
        Context context = RuntimeEnvironment.getApplication();
        // The scheduled job's service, started as the host starts it.
        Intent job = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        while (job.getComponent() == null) job = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(NotifyJobService.class.getName(), job.getComponent().getClassName());
        Robolectric.buildService(NotifyJobService.class, job).create().startCommand(0, 1);
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        awaitTrue(() -> !shadowOf(manager).getAllNotifications().isEmpty());
        List<Notification> shown = shadowOf(manager).getAllNotifications();
        assertEquals(1, shown.size());
        assertEquals(context.getString(R.string.kyc_push_success_title), shown.get(0).extras.getString(Notification.EXTRA_TITLE));
    }

    @Test
    public void aTransactionMessageRefreshesTheBalances() throws Exception {
        MainActivity main = launchWithMessagingOnly();
        awaitTrue(() -> texts(main.getWindow().getDecorView()).contains("10.00"));
        String transaction = payOneCoin();
        receive("name", "newTransaction", "id", transaction);
        awaitTrue(() -> texts(main.getWindow().getDecorView()).contains("9.00"));
        assertTrue(texts(main.getWindow().getDecorView()).contains("9.00"));
    }

    @Test
    public void aNotificationMessageIsShownOnTheWallet() throws Exception {
        MainActivity main = launchWithMessagingOnly();
        // The referral invitation the server made when the user joined; the first start did not fetch it.
        JsonArray notifications = get("api/accounts/" + start.network.user.getCurrentAccount().getId() + "/notifications").getAsJsonArray();
        receive("name", "newNotification", "id", notifications.get(0).getAsJsonObject().get("id").getAsString());
        awaitDialog(main, PromotionalEmailDialog.class).requireView().findViewById(R.id.laterButton).performClick();
        awaitDialog(main, ForceCityRewardsJoinDialog.class).requireView().findViewById(R.id.forceJoinCityRewardsButton).performClick();
        assertTrue(texts(awaitDialog(main, InviteFriendsDialog.class).requireView()).contains("Invite"));
    }

    @Test
    public void anInboxMessageReachesTheInbox() throws Exception {
        MainActivity main = launchWithMessagingOnly();
        awaitDialog(main, PromotionalEmailDialog.class).requireView().findViewById(R.id.laterButton).performClick();
        awaitDialog(main, ForceCityRewardsJoinDialog.class).requireView().findViewById(R.id.forceJoinCityRewardsButton).performClick();
        // The wallet has read the inbox and offers the campaign; joined on the server, three coffees complete it.
        JoinCampaignDialog join = awaitDialog(main, JoinCampaignDialog.class);
        start.network.main.callFactory().newCall(new Request.Builder().url(start.network.server.baseUrl() + "api/campaigns/cmp-coffee/optIn")
                .post(RequestBody.create(null, new byte[0])).build()).execute().close();
        for (int i = 0; i < 3; i++) start.pay("acc-mer-01", 200);
        String message = serverMessageId("progress");
        InboxRepository inbox = join.getInboxCampaignInteractor().getInboxRepository();
        assertFalse(holds(inbox, message));
        receive("name", "newMessage", "messageId", message);
        awaitTrue(() -> holds(inbox, message));
        assertTrue(holds(inbox, message));
    }

    private MainActivity launchWithMessagingOnly() throws Exception {
        System.clearProperty(SocketIOPushNotificationProvider.PROPERTY_SOCKET_URL);
        return start.launchMain();
    }

    /** A message with this data handed to the messaging service, as its host hands it. */
    private static void receive(String... keysAndValues) {
        Bundle data = new Bundle();
        for (int i = 0; i < keysAndValues.length; i += 2) data.putString(keysAndValues[i], keysAndValues[i + 1]);
        Robolectric.buildService(ColuFirebaseMessagingService.class).create().get().onMessageReceived(new RemoteMessage(data));
    }

    /** Pays a merchant one city coin on the server; the transaction's id. */
    private String payOneCoin() throws Exception {
        String account = start.network.user.getCurrentAccount().getId();
        try (Response paid = start.network.main.callFactory().newCall(new Request.Builder().url(start.network.server.baseUrl() + "api/accounts/" + account + "/transactions")
                .post(RequestBody.create(MediaType.parse("application/json"),
                        "{\"from\":[{\"accountId\":\"" + account + "\",\"currencyId\":\"cur-rcc\",\"amount\":100}],"
                                + "\"to\":[{\"accountId\":\"acc-mer-01\",\"currencyId\":\"cur-rcc\",\"amount\":100}]}")).build()).execute()) {
            String body = paid.body().string();
            assertTrue(body, paid.isSuccessful());
            return JsonParser.parseString(body).getAsJsonObject().getAsJsonObject("data").get("id").getAsString();
        }
    }

    private JsonElement get(String path) throws Exception {
        try (Response response = start.network.main.callFactory().newCall(new Request.Builder().url(start.network.server.baseUrl() + path).build()).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject().get("data");
        }
    }

    /** The id of the user's inbox message of this payload type on the server. */
    private String serverMessageId(String type) throws Exception {
        for (JsonElement message : get("api/messages").getAsJsonArray()) {
            if (type.equals(message.getAsJsonObject().getAsJsonObject("payload").get("type").getAsString())) return message.getAsJsonObject().get("_id").getAsString();
        }
        return null;
    }

    private static boolean holds(InboxRepository inbox, String messageId) {
        for (InboxMessage message : inbox.getMessages(false).blockingGet()) if (message.getId().equals(messageId)) return true;
        return false;
    }

    /** Runs the main looper in real time until the condition holds, for up to ten seconds. */
    private static void awaitTrue(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }
}
