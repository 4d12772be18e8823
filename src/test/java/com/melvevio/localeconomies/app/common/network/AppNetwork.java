/*
 * Assembles the app's community-server stack by hand: the stores, interceptors, OkHttp client and
 * two Retrofit instances. It calls the proxy methods of the Dagger modules' factories in the same
 * order a component would. Its backend is a StubServer started inside the constructor. The token
 * store and the current-user state share one SharedPrefManager. The network interceptor is handed
 * that same token store, which signUp writes to. main serves synchronous calls; rx is built from
 * main with an error-mapping call adapter; storeMerchants loads a community's merchants into the
 * Room-backed business database.
 */
package com.melvevio.localeconomies.app.common.network;

import android.content.Context;
import android.provider.Settings;

import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;
import com.google.gson.Gson;
import com.melvevio.localeconomies.app.Environment;
import com.melvevio.localeconomies.app.common.data.storage.CurrentUserState;
import com.melvevio.localeconomies.app.common.data.storage.CurrentUserStateImpl_Factory;
import com.melvevio.localeconomies.app.common.data.storage.SessionTokenStore;
import com.melvevio.localeconomies.app.common.data.storage.SessionTokenStoreImpl_Factory;
import com.melvevio.localeconomies.app.common.data.storage.SharedPrefManager;
import com.melvevio.localeconomies.app.common.network.error.mappers.CommunityServerErrorsMapper;
import com.melvevio.localeconomies.app.common.network.error.mappers.GeneralErrorsMapper;
import com.melvevio.localeconomies.app.common.network.services.AndroidIdDeviceIdentity;
import com.melvevio.localeconomies.app.common.network.services.RetroUsersService;
import com.melvevio.localeconomies.app.common.network.services.RetroUsersServiceUtil;
import com.melvevio.localeconomies.app.common.remoteconfigs.FirebaseRemoteConfigProvider;
import com.melvevio.localeconomies.app.common.utils.SecurityUtils;
import com.melvevio.localeconomies.app.injection.modules.CommunityServerNetworkingModule;
import com.melvevio.localeconomies.app.injection.modules.CommunityServerNetworkingModule_ProvideCommunityCallAdapterFactory$app_production_releaseFactory;
import com.melvevio.localeconomies.app.injection.modules.CommunityServerNetworkingModule_ProvideMainOkHttpClient$app_production_releaseFactory;
import com.melvevio.localeconomies.app.injection.modules.CommunityServerNetworkingModule_ProvideMainRetrofitFactory;
import com.melvevio.localeconomies.app.injection.modules.CommunityServerNetworkingModule_ProvideMainRxRetrofit$app_production_releaseFactory;
import com.melvevio.localeconomies.app.injection.modules.CommunityServerNetworkingModule_ProvidesCommunityServerRetrofitBulder$app_production_releaseFactory;
import com.melvevio.localeconomies.app.injection.modules.NetworkingModule;
import com.melvevio.localeconomies.app.injection.modules.NetworkingModule_ProvidesBaseOkHttpClientBuilderFactory;
import com.melvevio.localeconomies.app.injection.modules.NetworkingModule_ProvidesColuNetworkInterceptorFactory;
import com.melvevio.localeconomies.app.injection.modules.NetworkingModule_ProvidesColuNetworkLogInterceptorFactory;
import com.melvevio.localeconomies.app.injection.modules.NetworkingModule_ProvidesColuNetworkProgressInterceptorFactory;
import com.melvevio.localeconomies.stubserver.StubServer;

import org.robolectric.RuntimeEnvironment;

import com.melvevio.localeconomies.app.common.db.BusinessesDataBase;
import com.melvevio.localeconomies.app.common.db.room.BusinessesRoomDataBase_Factory;
import com.melvevio.localeconomies.app.common.network.models.Merchant;
import com.melvevio.localeconomies.app.common.network.services.CommunitiesService;
import com.melvevio.localeconomies.app.injection.modules.DatabaseModule;
import java.io.IOException;
import java.util.List;

import javax.net.ssl.HttpsURLConnection;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * Test helper: the app's community-server stack (stores, interceptors, error mappers, plain and Rx
 * Retrofit) built through the generated factories of its Dagger modules, against the server
 * stand-in.
 */
public final class AppNetwork {
    public final StubServer server;
    /**
     * Robolectric's application context. The prefs, the cache dir, the database and the device
     * identity all come from it.
     */
    public final Context context = RuntimeEnvironment.getApplication();
    public final SharedPrefManager prefs = new SharedPrefManager(context);
    /**
     * Package-private so that only signUp and same-package code write it. The lambdas serve as the
     * Dagger Provider arguments of the factories.
     */
    final SessionTokenStore tokens = SessionTokenStoreImpl_Factory.provideInstance(() -> prefs);
    public final CurrentUserState user = CurrentUserStateImpl_Factory.provideInstance(() -> prefs);
    /**
     * main executes calls synchronously. rx shares main's client and base URL, and adds the
     * adapter whose failures ServerErrorsTest reads as ColuException.
     */
    public final Retrofit main;
    public final Retrofit rx;

    public AppNetwork() throws IOException {
        // Started on port 0; baseUrl reports the address the server actually listens on.
        server = StubServer.start(0);
        // The app's Environment must point at the stub server before any module provider runs,
        // since the Retrofit builder is created after this.
        Environment.setServerBaseUrls(server.baseUrl(), server.paymentProviderBaseUrl());
        // The host trusts the link service's certificate, as a device would a test CA.
        System.setProperty(Environment.PROPERTY_LINK_SERVICE_BASE_URL, server.linkServiceUrl());
        // This is a process-wide default for HttpsURLConnection, so it stays in effect for later
        // tests in the same JVM.
        HttpsURLConnection.setDefaultSSLSocketFactory(StubServer.linkServiceTrust());
        // A fixed ANDROID_ID gives AndroidIdDeviceIdentity a known, stable value for the headers
        // the interceptor adds.
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        // FirebaseApp.initializeApp throws if a default app already exists. The check lets a
        // second AppNetwork in the same process reuse the first.
        if (FirebaseApp.getApps(context).isEmpty()) {
            FirebaseApp.initializeApp(context, new FirebaseOptions.Builder().setApplicationId("1:1:android:1").build());
        }
        CommunityServerNetworkingModule module = new CommunityServerNetworkingModule();
        NetworkingModule networking = new NetworkingModule();
        // The client wraps the base builder, cached in the app cache dir. It adds three
        // interceptors: the network one (with the token store, user state and device identity),
        // the log one (with a remote-config provider) and the progress one.
        OkHttpClient client = CommunityServerNetworkingModule_ProvideMainOkHttpClient$app_production_releaseFactory
                .proxyProvideMainOkHttpClient$app_production_release(module,
                        NetworkingModule_ProvidesBaseOkHttpClientBuilderFactory.proxyProvidesBaseOkHttpClientBuilder(networking, context.getCacheDir()),
                        NetworkingModule_ProvidesColuNetworkInterceptorFactory.proxyProvidesColuNetworkInterceptor(networking, tokens, user, new AndroidIdDeviceIdentity(context)),
                        NetworkingModule_ProvidesColuNetworkLogInterceptorFactory.proxyProvidesColuNetworkLogInterceptor(networking, new FirebaseRemoteConfigProvider(new Gson())),
                        NetworkingModule_ProvidesColuNetworkProgressInterceptorFactory.proxyProvidesColuNetworkProgressInterceptor(networking), context);
        // This one builder feeds both main and the call adapter factory, so both use the same
        // client and base URL.
        Retrofit.Builder builder = CommunityServerNetworkingModule_ProvidesCommunityServerRetrofitBulder$app_production_releaseFactory
                .proxyProvidesCommunityServerRetrofitBulder$app_production_release(module, client);
        main = CommunityServerNetworkingModule_ProvideMainRetrofitFactory.proxyProvideMainRetrofit(module, builder);
        // The call adapter is given the general and community-server error mappers. It turns
        // failed Rx calls into the app's mapped errors.
        rx = CommunityServerNetworkingModule_ProvideMainRxRetrofit$app_production_releaseFactory
                .proxyProvideMainRxRetrofit$app_production_release(module, main,
                        CommunityServerNetworkingModule_ProvideCommunityCallAdapterFactory$app_production_releaseFactory
                                .proxyProvideCommunityCallAdapterFactory$app_production_release(module,
                                        new GeneralErrorsMapper(context), new CommunityServerErrorsMapper(context), builder));
    }

    /** Signs a new user up by phone (logister, then the texted code) and keeps the session token as the app does. */
    public String signUp(String phone) throws Exception {
        // Uses the plain Retrofit, so each call's execute() runs synchronously on the test thread.
        RetroUsersService users = main.create(RetroUsersService.class);
        // logister registers the phone and returns a temporary token. The password is sent as its
        // SHA-256 hash, as SecurityUtils produces it.
        String tempToken = users.logister(RetroUsersServiceUtil.buildRegisterPhoneNumberParams(
                phone, "Ada", "Lovelace", null, SecurityUtils.sha256("secret-1"))).execute().body().token;
        // lastCodeSentTo reads back the code the stub server recorded for this phone. The
        // verification answers with the session token.
        String session = users.verifyCode(server.lastCodeSentTo(phone), tempToken).execute().body().getSessionToken();
        // Writing to the shared store means every later request through main or rx carries this
        // session.
        tokens.setSessionToken(session);
        return session;
    }

    /** The community's merchants stored in the app's business database, off the main thread as the bootstrap does. */
    public BusinessesDataBase storeMerchants(CommunitiesService communities, String communityId) throws Exception {
        // The database is built through the same DatabaseModule providers the app's graph uses, so
        // the data lands in the app's Room database.
        DatabaseModule db = new DatabaseModule();
        BusinessesDataBase businesses = db.provideBusinessesDataBase(BusinessesRoomDataBase_Factory.newBusinessesRoomDataBase(
                db.provideBusinessesDao(db.provideColuRoomDB(context))));
        // This call is synchronous. getData() is the list of merchants the server returns for the
        // community.
        List<Merchant> merchants = communities.getMerchants(communityId).execute().body().getData();
        // Room rejects database access on the main thread, which is the test thread under
        // Robolectric, so the save runs on its own thread. join() waits for it to finish before
        // the database is returned.
        Thread store = new Thread(() -> businesses.saveMerchants(merchants, communityId));
        store.start();
        store.join();
        return businesses;
    }
}
