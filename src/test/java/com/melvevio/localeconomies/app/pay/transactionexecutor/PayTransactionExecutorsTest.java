package com.melvevio.localeconomies.app.pay.transactionexecutor;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.Gson;
import com.melvevio.localeconomies.app.common.appmodel.CreditCard;
import com.melvevio.localeconomies.app.common.billing.BillingManager;
import com.melvevio.localeconomies.app.common.billing.ZoozBillingManagerImpl;
import com.melvevio.localeconomies.app.common.network.interceptors.ColuNetworkLogInterceptor;
import com.melvevio.localeconomies.app.common.network.error.mappers.GeneralErrorsMapper;
import com.melvevio.localeconomies.app.common.network.error.mappers.ZoozErrorsMapper;
import com.melvevio.localeconomies.app.common.network.models.CreditCardDetails;
import com.melvevio.localeconomies.app.common.network.models.TokenType;
import com.melvevio.localeconomies.app.common.network.services.BillingService;
import com.melvevio.localeconomies.app.common.remoteconfigs.FirebaseRemoteConfigProvider;
import com.melvevio.localeconomies.app.common.zooz.ZoozPaymentStorageImpl;
import com.melvevio.localeconomies.app.injection.modules.NetworkingModule;
import com.melvevio.localeconomies.app.injection.modules.NetworkingModule_ProvidesBaseOkHttpClientBuilderFactory;
import com.melvevio.localeconomies.app.injection.modules.NetworkingModule_ProvidesColuNetworkLogInterceptorFactory;
import com.melvevio.localeconomies.app.injection.modules.ZoozNetworkingModule;
import com.melvevio.localeconomies.app.injection.modules.ZoozNetworkingModule_ProvideZoozCallAdapterFactory$app_production_releaseFactory;
import com.melvevio.localeconomies.app.injection.modules.ZoozNetworkingModule_ProvideZoozService$app_production_releaseFactory;
import com.melvevio.localeconomies.app.injection.modules.ZoozNetworkingModule_ProvidesZoozRetrofit$app_production_releaseFactory;
import com.melvevio.localeconomies.app.injection.modules.ZoozNetworkingModule_ProvidesZoozRetrofitBulder$app_production_releaseFactory;
import com.melvevio.localeconomies.app.common.finance.Money;
import com.melvevio.localeconomies.app.common.network.AppNetwork;
import com.melvevio.localeconomies.app.common.network.apis.PaymentFlowApi_Factory;
import com.melvevio.localeconomies.app.common.network.apis.PaymentFlowApi;
import com.melvevio.localeconomies.app.common.network.models.AccountServerModelMapper;
import com.melvevio.localeconomies.app.common.network.models.Community;
import com.melvevio.localeconomies.app.common.network.models.ServerAccountModel;
import com.melvevio.localeconomies.app.common.network.models.ServerBalanceModel;
import com.melvevio.localeconomies.app.common.network.services.AccountsRxService;
import com.melvevio.localeconomies.app.common.network.services.AccountsService;
import com.melvevio.localeconomies.app.common.network.services.CommunitiesService;
import com.melvevio.localeconomies.app.common.network.services.TransactionsService;
import com.melvevio.localeconomies.app.common.utils.SchedulerProvider;
import com.melvevio.localeconomies.app.pay.paymentflow.PaymentTransactionData;
import com.melvevio.localeconomies.app.pay.paymentflow.PaymentTransactionReceiver;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import io.reactivex.disposables.CompositeDisposable;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 5: paying a merchant with city coins moves the coins; a card payment is declined by the billing
 * stand-in until a test sets it paid, then tops the fiat balance up and pays the merchant from it.
 */
@RunWith(RobolectricTestRunner.class)
public class PayTransactionExecutorsTest {
    private AppNetwork net;
    private final List<String> events = new ArrayList<>();

    @Before
    public void startServer() throws Exception {
        net = new AppNetwork();
    }

    @After
    public void stopServer() {
        net.server.stop();
    }

    @Test
    public void cityCoinsAndCardPaymentsReachTheMerchant() throws Exception {
        net.signUp("+447700900301");
        Community community = net.main.create(CommunitiesService.class).joinCommunity("riverton").execute().body().getData();
        AccountsService accounts = net.main.create(AccountsService.class);
        ServerAccountModel me = accounts.getAccounts().execute().body().getData().get(0);
        net.user.setSelectedCommunity(community);
        net.user.setCurrentAccount(AccountServerModelMapper.INSTANCE.accountFromAccountServerModel(me));
        PaymentFlowApi api = PaymentFlowApi_Factory.newPaymentFlowApi(
                net.rx.create(TransactionsService.class), net.rx.create(AccountsRxService.class));
        PaymentTransactionReceiver merchant = new PaymentTransactionReceiver("merchant", "acc-mer-01", "Millrace Coffee", null, null, null);
        Money threePounds = Money.moneyFromUnits(BigInteger.valueOf(300), community.defaultFiatCurrency());
        BigInteger coinsBefore = balance(accounts, me.getId(), "cur-rcc");

        CryptoPaymentTransactionExecutor coins = new CryptoPaymentTransactionExecutor(api, new SchedulerProvider());
        coins.setListener(new Recorder());
        coins.executeCryptoBalancePayment(new CompositeDisposable(), threePounds, merchant, "cur-rcc", BigDecimal.ONE);
        assertEquals("success cur-rcc", next());
        assertEquals(coinsBefore.subtract(BigInteger.valueOf(300)), balance(accounts, me.getId(), "cur-rcc"));

        PaymentTransactionData data = new PaymentTransactionData(threePounds.getCurrency(), null, null, threePounds, merchant, new HashMap<>());
        BillingManager billing = billingManager();
        CreditCard card = billing.addCreditCard(new CreditCardDetails("4242 4242 4242 4242", null, TokenType.CREDIT_CARD,
                "12/30", "123", "Ada Lovelace"), billing.generateIdempotencyKey(), "cur-rvp").blockingGet();
        FiatPaymentTransactionExecutor fiat = new FiatPaymentTransactionExecutor(net.user, api, billing, data);
        fiat.setListener(new Recorder());
        fiat.executeSeamlessPayment(new CompositeDisposable(), threePounds, "cur-rvp", card);
        assertEquals("top-up failure", next());

        net.server.setChargesPaid(true);
        fiat = new FiatPaymentTransactionExecutor(net.user, api, billing, data);
        fiat.setListener(new Recorder());
        fiat.executeSeamlessPayment(new CompositeDisposable(), threePounds, "cur-rvp", card);
        assertEquals("top-up", next());
        assertEquals("success cur-rvp", next());
        assertEquals(BigInteger.ZERO, balance(accounts, me.getId(), "cur-rvp"));
    }

    /** The billing manager as its modules build it: provider tokens through the provider's Retrofit. */
    private BillingManager billingManager() {
        NetworkingModule networking = new NetworkingModule();
        ZoozNetworkingModule zooz = new ZoozNetworkingModule();
        FirebaseRemoteConfigProvider config = new FirebaseRemoteConfigProvider(new Gson());
        ColuNetworkLogInterceptor log = NetworkingModule_ProvidesColuNetworkLogInterceptorFactory.proxyProvidesColuNetworkLogInterceptor(networking, config);
        Retrofit.Builder builder = ZoozNetworkingModule_ProvidesZoozRetrofitBulder$app_production_releaseFactory
                .proxyProvidesZoozRetrofitBulder$app_production_release(zooz, httpBuilder(networking), log);
        Retrofit retrofit = ZoozNetworkingModule_ProvidesZoozRetrofit$app_production_releaseFactory.proxyProvidesZoozRetrofit$app_production_release(
                zooz, httpBuilder(networking), log, ZoozNetworkingModule_ProvideZoozCallAdapterFactory$app_production_releaseFactory
                        .proxyProvideZoozCallAdapterFactory$app_production_release(zooz, new GeneralErrorsMapper(net.context),
                                new ZoozErrorsMapper(net.context), builder), builder);
        return new ZoozBillingManagerImpl(ZoozNetworkingModule_ProvideZoozService$app_production_releaseFactory
                .proxyProvideZoozService$app_production_release(zooz, retrofit), net.rx.create(BillingService.class),
                new SchedulerProvider(), config, new ZoozPaymentStorageImpl(net.prefs));
    }

    private OkHttpClient.Builder httpBuilder(NetworkingModule networking) {
        return NetworkingModule_ProvidesBaseOkHttpClientBuilderFactory.proxyProvidesBaseOkHttpClientBuilder(networking, net.context.getCacheDir());
    }

    private BigInteger balance(AccountsService accounts, String accountId, String currencyId) throws Exception {
        for (ServerBalanceModel b : accounts.getBalance(accountId).execute().body().getData()) {
            if (currencyId.equals(b.getCurrency().getId())) return b.getAmount();
        }
        return BigInteger.ZERO;
    }

    /** Runs the main looper until the executor reports an outcome. */
    private String next() throws InterruptedException {
        for (int i = 0; i < 100 && events.isEmpty(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return events.isEmpty() ? "nothing" : events.remove(0);
    }

    private class Recorder implements FiatPayTransactionListener {
        @Override public void onLoading() { }
        @Override public void onTimeout() { events.add("timeout"); }
        @Override public void onPaymentSuccess(String currencyId) { events.add("success " + currencyId); }
        @Override public void onPaymentFailure(String message) { events.add("failure"); }
        @Override public void onTopUpSuccess(Money amount) { events.add("top-up"); }
        @Override public void onTopUpFailure(String message) { events.add("top-up failure"); }
    }
}
