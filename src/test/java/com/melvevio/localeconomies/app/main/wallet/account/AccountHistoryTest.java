package com.melvevio.localeconomies.app.main.wallet.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.robolectric.RuntimeEnvironment;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.melvevio.localeconomies.app.common.appmodel.Transaction;
import com.melvevio.localeconomies.app.common.data.storage.CurrentUserStateImpl;
import com.melvevio.localeconomies.app.common.data.storage.SharedPrefManager;
import com.melvevio.localeconomies.app.common.network.apis.TransactionsApi;
import com.melvevio.localeconomies.app.common.network.apis.TransactionsScreenApi_Factory;
import com.melvevio.localeconomies.app.common.network.calladapterfactories.ColuRxCallAdapterFactory;
import com.melvevio.localeconomies.app.common.network.deserializers.CommunityDeserializer;
import com.melvevio.localeconomies.app.common.network.error.mappers.CommunityServerErrorsMapper;
import com.melvevio.localeconomies.app.common.network.error.mappers.GeneralErrorsMapper;
import com.melvevio.localeconomies.app.common.network.exceptions.transformers.CommunityServerExceptionsTransformer;
import com.melvevio.localeconomies.app.common.network.models.Community;
import com.melvevio.localeconomies.app.common.network.services.AccountsRxService;
import com.melvevio.localeconomies.app.common.network.services.AccountsService;
import com.melvevio.localeconomies.app.common.network.services.CommunitiesRxService;
import com.melvevio.localeconomies.app.main.wallet.account.common.model.TransactionViewItem;
import com.melvevio.localeconomies.app.main.wallet.account.common.model.TransactionsFilterManagerImpl;
import com.melvevio.localeconomies.stubserver.StubServer;

import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 5 (account tab): the account's history, fetched through the app's services and call adapter
 * from the server stand-in, is grouped by day, newest first, city coins apart from the fiat
 * currency.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountHistoryTest {

    private StubServer server;
    private final OkHttpClient http = new OkHttpClient();

    @Before
    public void startServer() throws Exception {
        server = StubServer.start(0);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void historyIsGroupedByDayPerCurrency() throws Exception {
        String phone = "+447700900124";
        JsonObject logister = call(new Request.Builder().url(server.baseUrl() + "user/logister").post(new FormBody.Builder()
                .add("method", "phone_number").add("account_id", phone).add("user_first_name", "Ada")
                .add("user_last_name", "Byron").add("action", "register").add("pass_hash", "00ff").build()), null);
        String session = call(new Request.Builder().url(server.baseUrl() + "user/verify?default_verification=true&random_code="
                + server.lastCodeSentTo(phone) + "&token=" + logister.get("token").getAsString()), null).get("session_token").getAsString();
        String account = call(new Request.Builder().url(server.baseUrl() + "api/accounts"), session)
                .getAsJsonArray("data").get(0).getAsJsonObject().get("id").getAsString();
        call(new Request.Builder().url(server.baseUrl() + "api/communities/riverton/join").post(RequestBody.create(null, new byte[0])), session);
        call(new Request.Builder().url(server.baseUrl() + "api/accounts/" + account + "/transactions").post(RequestBody.create(
                MediaType.parse("application/json"),
                "{\"from\":[{\"accountId\":\"" + account + "\",\"currencyId\":\"cur-rcc\",\"amount\":1}],"
                        + "\"to\":[{\"accountId\":\"acc-mer-01\",\"currencyId\":\"cur-rcc\",\"amount\":1}]}")), session);

        Application app = RuntimeEnvironment.getApplication();
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain ->
                chain.proceed(chain.request().newBuilder().header("Token", session).build())).build();
        Retrofit.Builder builder = new Retrofit.Builder().baseUrl(server.baseUrl()).client(client)
                .addConverterFactory(GsonConverterFactory.create(new com.google.gson.GsonBuilder()
                        .registerTypeAdapter(Community.class, new CommunityDeserializer()).create()));
        Retrofit retrofit = builder.build().newBuilder().addCallAdapterFactory(new ColuRxCallAdapterFactory<>(
                new CommunityServerExceptionsTransformer(new CommunityServerErrorsMapper(app), builder),
                new GeneralErrorsMapper(app))).build();

        CurrentUserStateImpl currentUserState = new CurrentUserStateImpl(new SharedPrefManager(app));
        currentUserState.setSelectedCommunity(retrofit.create(CommunitiesRxService.class).getCommunities().blockingFirst().getData().get(0));
        List<Transaction> transactions = TransactionsScreenApi_Factory.newTransactionsScreenApi(new TransactionsApi(retrofit.create(AccountsService.class),
                retrofit.create(AccountsRxService.class))).getTransactionsSingle(account, null).blockingGet();

        TransactionsFilterManagerImpl filter = new TransactionsFilterManagerImpl(app, currentUserState);
        Map<Long, List<TransactionViewItem>> coins = filter.getCryptoTransactionsByDate(transactions);
        assertEquals("both city-coin transactions of today in one group", 1, coins.size());
        List<TransactionViewItem> today = coins.values().iterator().next();
        assertEquals(2, today.size());
        assertTrue("newest first, the oldest marked last", today.get(1).isLastTransactionInSection() && !today.get(0).getDate().before(today.get(1).getDate()));
        assertTrue("no fiat transactions yet", filter.getFiatTransactionsByDate(transactions).isEmpty());
    }

    private JsonObject call(Request.Builder request, String session) throws Exception {
        if (session != null) request.header("Token", session);
        try (okhttp3.Response response = http.newCall(request.build()).execute()) {
            String body = response.body().string();
            assertTrue(body, response.isSuccessful());
            return JsonParser.parseString(body).getAsJsonObject();
        }
    }
}
