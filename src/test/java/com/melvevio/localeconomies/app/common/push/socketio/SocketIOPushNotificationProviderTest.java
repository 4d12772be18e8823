package com.melvevio.localeconomies.app.common.push.socketio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.melvevio.localeconomies.app.common.data.storage.SessionTokenStore;
import com.melvevio.localeconomies.app.common.network.models.CampaignProgressModel;
import com.melvevio.localeconomies.app.common.network.models.ServerTransactionModel;
import com.melvevio.localeconomies.app.common.network.models.push.PushEvent;
import com.melvevio.localeconomies.app.common.push.PushEventListener;
import com.melvevio.localeconomies.app.common.push.PushManager;
import com.melvevio.localeconomies.app.common.push.PushNotificationProvider;
import com.melvevio.localeconomies.stubserver.StubServer;

import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 10: the socket provider, started for an account, hands the server's payment events to the push manager. */
@RunWith(RobolectricTestRunner.class)
public class SocketIOPushNotificationProviderTest {

    private StubServer server;
    private final OkHttpClient http = new OkHttpClient();
    private final LinkedBlockingQueue<ServerTransactionModel> transactions = new LinkedBlockingQueue<>();

    @Before
    public void startServer() throws Exception {
        server = StubServer.start(0);
        System.setProperty(SocketIOPushNotificationProvider.PROPERTY_SOCKET_URL, server.socketUrl());
    }

    @After
    public void stopServer() {
        System.clearProperty(SocketIOPushNotificationProvider.PROPERTY_SOCKET_URL);
        server.stop();
    }

    @Test
    public void paymentReachesThePushManagerThroughTheSocket() throws Exception {
        String phone = "+447700900123";
        JsonObject logister = call(new Request.Builder().url(server.baseUrl() + "user/logister").post(new FormBody.Builder()
                .add("method", "phone_number").add("account_id", phone).add("user_first_name", "Ada")
                .add("user_last_name", "Lovelace").add("action", "register").add("pass_hash", "00ff").build()), null);
        JsonObject verified = call(new Request.Builder().url(server.baseUrl() + "user/verify?default_verification=true&random_code="
                + server.lastCodeSentTo(phone) + "&token=" + logister.get("token").getAsString()), null);
        String session = verified.get("session_token").getAsString();
        String account = call(new Request.Builder().url(server.baseUrl() + "api/accounts"), session)
                .getAsJsonArray("data").get(0).getAsJsonObject().get("id").getAsString();
        call(new Request.Builder().url(server.baseUrl() + "api/communities/riverton/join").post(RequestBody.create(null, new byte[0])), session);

        SocketIOPushNotificationProvider provider = new SocketIOPushNotificationProvider(new RecordingPushManager(), new SessionTokenStore() {
            @Override public void setSessionToken(String token) { }
            @Override public String getSessionToken() { return session; }
        }, new Gson());
        provider.start(account);
        try {
            ServerTransactionModel received = null;
            String paid = null;
            for (int i = 0; i < 30 && received == null; i++) {
                paid = call(new Request.Builder().url(server.baseUrl() + "api/accounts/" + account + "/transactions").post(RequestBody.create(
                        MediaType.parse("application/json"),
                        "{\"from\":[{\"accountId\":\"" + account + "\",\"currencyId\":\"cur-rcc\",\"amount\":1}],"
                                + "\"to\":[{\"accountId\":\"acc-mer-01\",\"currencyId\":\"cur-rcc\",\"amount\":1}]}")), session)
                        .getAsJsonObject("data").get("id").getAsString();
                received = transactions.poll(300, TimeUnit.MILLISECONDS);
            }
            assertTrue("no transaction event arrived", received != null);
            ServerTransactionModel last = received;
            while (!last.getId().equals(paid)) last = transactions.poll(5, TimeUnit.SECONDS);
            assertEquals("riverton", last.getCommunityId());
            assertEquals(ServerTransactionModel.Type.PAYER, last.getType());
        } finally {
            provider.stop();
        }
    }

    private JsonObject call(Request.Builder request, String session) throws Exception {
        if (session != null) request.header("Token", session);
        try (okhttp3.Response response = http.newCall(request.build()).execute()) {
            String body = response.body().string();
            assertTrue(body, response.isSuccessful());
            return JsonParser.parseString(body).getAsJsonObject();
        }
    }

    private class RecordingPushManager implements PushManager {
        @Override public void onNewTransactionEvent(PushEvent<ServerTransactionModel> pushEvent, Vendor vendor) {
            assertEquals(Vendor.SocketIO, vendor);
            transactions.add(pushEvent.getData());
        }
        @Override public void setProviders(List<? extends PushNotificationProvider> providers) { }
        @Override public void start() { }
        @Override public void stop() { }
        @Override public void register(PushEventListener listener, List<? extends PushEvent.EventType> events) { }
        @Override public void updateInboxMessagesWith(String messageId) { }
        @Override public void onCampaignProgressUpdate(PushEvent<CampaignProgressModel> pushEvent, Vendor vendor) { }
        @Override public void onKycStatusChangedEvent() { }
        @Override public void getNewMessageEventById(String messageId, Vendor vendor) { }
        @Override public void getNewTransactionEventById(String transactionId, Vendor vendor) { }
    }
}
