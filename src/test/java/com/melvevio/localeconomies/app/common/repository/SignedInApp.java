package com.melvevio.localeconomies.app.common.repository;

import android.content.Context;
import android.provider.Settings;

import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;
import com.google.gson.Gson;
import com.melvevio.localeconomies.app.Environment;
import com.melvevio.localeconomies.app.common.billing.ZoozBillingManagerImpl;
import com.melvevio.localeconomies.app.common.billing.ZoozBillingManagerImpl_Factory;
import com.melvevio.localeconomies.app.common.data.storage.CurrentUserState;
import com.melvevio.localeconomies.app.common.data.storage.CurrentUserStateImpl_Factory;
import com.melvevio.localeconomies.app.common.data.storage.SessionTokenStore;
import com.melvevio.localeconomies.app.common.data.storage.SessionTokenStoreImpl_Factory;
import com.melvevio.localeconomies.app.common.data.storage.SharedPrefManager;
import com.melvevio.localeconomies.app.common.network.error.mappers.CommunityServerErrorsMapper;
import com.melvevio.localeconomies.app.common.network.error.mappers.GeneralErrorsMapper;
import com.melvevio.localeconomies.app.common.network.error.mappers.ZoozErrorsMapper;
import com.melvevio.localeconomies.app.common.network.models.AccountServerModelMapper;
import com.melvevio.localeconomies.app.common.network.services.AccountsService;
import com.melvevio.localeconomies.app.common.network.services.AndroidIdDeviceIdentity;
import com.melvevio.localeconomies.app.common.network.services.CommunitiesService;
import com.melvevio.localeconomies.app.common.network.services.RetroUsersService;
import com.melvevio.localeconomies.app.common.network.services.RetroUsersServiceUtil;
import com.melvevio.localeconomies.app.common.network.services.zooz.ZoozService;
import com.melvevio.localeconomies.app.common.remoteconfigs.FirebaseRemoteConfigProvider;
import com.melvevio.localeconomies.app.common.utils.SchedulerProvider;
import com.melvevio.localeconomies.app.common.utils.SecurityUtils;
import com.melvevio.localeconomies.app.common.zooz.ZoozPaymentStorage;
import com.melvevio.localeconomies.app.common.zooz.ZoozPaymentStorageImpl_Factory;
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
import com.melvevio.localeconomies.app.injection.modules.ZoozNetworkingModule;
import com.melvevio.localeconomies.app.injection.modules.ZoozNetworkingModule_ProvideZoozCallAdapterFactory$app_production_releaseFactory;
import com.melvevio.localeconomies.app.injection.modules.ZoozNetworkingModule_ProvideZoozService$app_production_releaseFactory;
import com.melvevio.localeconomies.app.common.network.interceptors.ColuNetworkLogInterceptor;
import com.melvevio.localeconomies.stubserver.StubServer;

import android.os.Looper;
import com.melvevio.localeconomies.app.common.data.storage.CampaignDataStoreImpl_Factory;
import com.melvevio.localeconomies.app.common.data.storage.CampaignStorageImpl_Factory;
import com.melvevio.localeconomies.app.common.data.storage.CampaignsSharedPrefsStorageImpl_Factory;
import com.melvevio.localeconomies.app.common.data.storage.CryptoStorageImpl_Factory;
import com.melvevio.localeconomies.app.common.db.room.BusinessesRoomDataBase_Factory;
import com.melvevio.localeconomies.app.common.db.room.ColuRoomDB;
import com.melvevio.localeconomies.app.common.dialog.DialogRoute;
import com.melvevio.localeconomies.app.common.network.services.campaign.CampaignService;
import com.melvevio.localeconomies.app.common.network.services.crypto.CryptoServiceImpl_Factory;
import com.melvevio.localeconomies.app.common.network.services.crypto.CryptoServiceInternal;
import com.melvevio.localeconomies.app.common.presenter.v4.BasePresenter;
import com.melvevio.localeconomies.app.common.presenter.v4.MvpView;
import com.melvevio.localeconomies.app.common.repository.campaign.CampaignBusinessesInteractor_Factory;
import com.melvevio.localeconomies.app.common.repository.campaign.CampaignRepository;
import com.melvevio.localeconomies.app.common.repository.campaign.CampaignRepositoryImpl_Factory;
import com.melvevio.localeconomies.app.common.repository.crypto.CryptoRepository;
import com.melvevio.localeconomies.app.common.repository.crypto.CryptoRepositoryImpl_Factory;
import com.melvevio.localeconomies.app.deeplink.Route;
import com.melvevio.localeconomies.app.injection.modules.DatabaseModule;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import org.robolectric.RuntimeEnvironment;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * Test helper: a user signed up and joined to the seed community on the server stand-in, with the
 * app's network stack, stores and billing manager built through its Dagger modules' factories.
 */
public final class SignedInApp {
    public final StubServer server;
    public final Context context = RuntimeEnvironment.getApplication();
    public final SharedPrefManager prefs = new SharedPrefManager(context);
    public final SessionTokenStore tokens = SessionTokenStoreImpl_Factory.provideInstance(() -> prefs);
    public final CurrentUserState user = CurrentUserStateImpl_Factory.provideInstance(() -> prefs);
    public final FirebaseRemoteConfigProvider remoteConfig;
    public final ZoozPaymentStorage paymentStorage = ZoozPaymentStorageImpl_Factory.provideInstance(() -> prefs);
    public final Retrofit main;
    public final Retrofit rx;
    public final ZoozBillingManagerImpl billing;

    public SignedInApp(String phone) throws Exception {
        server = StubServer.start(0);
        Environment.setServerBaseUrls(server.baseUrl(), server.paymentProviderBaseUrl());
        if (FirebaseApp.getApps(context).isEmpty()) {
            FirebaseApp.initializeApp(context, new FirebaseOptions.Builder().setApplicationId("1:1:android:1").build());
        }
        // A device has an id; Robolectric's has none until one is set.
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        remoteConfig = new FirebaseRemoteConfigProvider(new Gson());
        NetworkingModule networking = new NetworkingModule();
        ColuNetworkLogInterceptor log = NetworkingModule_ProvidesColuNetworkLogInterceptorFactory.proxyProvidesColuNetworkLogInterceptor(networking, remoteConfig);
        CommunityServerNetworkingModule module = new CommunityServerNetworkingModule();
        OkHttpClient client = CommunityServerNetworkingModule_ProvideMainOkHttpClient$app_production_releaseFactory
                .proxyProvideMainOkHttpClient$app_production_release(module, httpBuilder(networking),
                        NetworkingModule_ProvidesColuNetworkInterceptorFactory.proxyProvidesColuNetworkInterceptor(networking, tokens, user, new AndroidIdDeviceIdentity(context)),
                        log, NetworkingModule_ProvidesColuNetworkProgressInterceptorFactory.proxyProvidesColuNetworkProgressInterceptor(networking), context);
        Retrofit.Builder builder = CommunityServerNetworkingModule_ProvidesCommunityServerRetrofitBulder$app_production_releaseFactory
                .proxyProvidesCommunityServerRetrofitBulder$app_production_release(module, client);
        GeneralErrorsMapper generalErrors = new GeneralErrorsMapper(context);
        main = CommunityServerNetworkingModule_ProvideMainRetrofitFactory.proxyProvideMainRetrofit(module, builder);
        rx = CommunityServerNetworkingModule_ProvideMainRxRetrofit$app_production_releaseFactory.proxyProvideMainRxRetrofit$app_production_release(module, main,
                CommunityServerNetworkingModule_ProvideCommunityCallAdapterFactory$app_production_releaseFactory
                        .proxyProvideCommunityCallAdapterFactory$app_production_release(module, generalErrors, new CommunityServerErrorsMapper(context), builder));
        ZoozNetworkingModule zooz = new ZoozNetworkingModule();
        Retrofit.Builder zoozBuilder = zooz.providesZoozRetrofitBulder$app_production_release(httpBuilder(networking), log);
        Retrofit zoozRetrofit = zooz.providesZoozRetrofit$app_production_release(httpBuilder(networking), log,
                ZoozNetworkingModule_ProvideZoozCallAdapterFactory$app_production_releaseFactory.proxyProvideZoozCallAdapterFactory$app_production_release(
                        zooz, generalErrors, new ZoozErrorsMapper(context), zoozBuilder), zoozBuilder);
        ZoozService zoozService = ZoozNetworkingModule_ProvideZoozService$app_production_releaseFactory.proxyProvideZoozService$app_production_release(zooz, zoozRetrofit);
        billing = ZoozBillingManagerImpl_Factory.provideInstance(() -> zoozService, () -> rx.create(com.melvevio.localeconomies.app.common.network.services.BillingService.class),
                SchedulerProvider::new, () -> remoteConfig, () -> paymentStorage);
        signUpAndJoin(phone);
    }

    private OkHttpClient.Builder httpBuilder(NetworkingModule networking) {
        return NetworkingModule_ProvidesBaseOkHttpClientBuilderFactory.proxyProvidesBaseOkHttpClientBuilder(networking, context.getCacheDir());
    }

    /** Signs up by phone with the texted code, joins the seed community and stores both as the app does. */
    private void signUpAndJoin(String phone) throws Exception {
        RetroUsersService users = main.create(RetroUsersService.class);
        String tempToken = users.logister(RetroUsersServiceUtil.buildRegisterPhoneNumberParams(
                phone, "Ada", "Lovelace", null, SecurityUtils.sha256("secret-1"))).execute().body().token;
        tokens.setSessionToken(users.verifyCode(server.lastCodeSentTo(phone), tempToken).execute().body().getSessionToken());
        user.setUserDetails(users.userDetails(tokens.getSessionToken()).execute().body());
        user.setSelectedCommunity(main.create(CommunitiesService.class).joinCommunity("riverton").execute().body().getData());
        user.setCurrentAccount(AccountServerModelMapper.accountFromAccountServerModel(
                main.create(AccountsService.class).getAccounts().execute().body().getData().get(0)));
    }

    private ColuRoomDB database;

    private ColuRoomDB database() {
        if (database == null) database = new DatabaseModule().provideColuRoomDB(context);
        return database;
    }

    private CampaignRepository campaigns;

    /** One repository and runtime cache, as the app's singletons give. */
    public CampaignRepository campaigns() {
        if (campaigns != null) return campaigns;
        return campaigns = CampaignRepositoryImpl_Factory.provideInstance(() -> CampaignStorageImpl_Factory.provideInstance(() -> prefs),
                () -> service(CampaignService.class), CampaignDataStoreImpl_Factory::provideInstance,
                () -> CampaignsSharedPrefsStorageImpl_Factory.provideInstance(() -> prefs), () -> user,
                () -> CampaignBusinessesInteractor_Factory.provideInstance(
                        () -> BusinessesRoomDataBase_Factory.provideInstance(() -> database().businessesDao())));
    }

    public CryptoRepository crypto() {
        return CryptoRepositoryImpl_Factory.provideInstance(
                () -> CryptoServiceImpl_Factory.provideInstance(() -> service(CryptoServiceInternal.class)),
                () -> CryptoStorageImpl_Factory.provideInstance(() -> database().ratesDao()));
    }

    /** Runs the main looper until the condition holds (background calls post their results there). */
    public static void until(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) return;
            Thread.sleep(50);
        }
        fail("timed out");
    }

    /** Stands in for a presenter's screen: keeps every state, dialog and route it is handed. */
    public static final class View<US> implements MvpView<US> {
        public final List<US> states = new ArrayList<>();
        public final List<DialogRoute> dialogs = new ArrayList<>();
        public final List<Route> routes = new ArrayList<>();
        private final BasePresenter<?, US> presenter;

        public View(BasePresenter<?, US> presenter) {
            this.presenter = presenter;
            presenter.bind(this);
        }

        public US last() {
            return states.get(states.size() - 1);
        }

        @Override public void notifyChange() {
            US state = presenter.getUiState();
            if (state != null && (states.isEmpty() || last() != state)) states.add(state);
            DialogRoute dialog = presenter.popPendingDialogRoute();
            if (dialog != null) dialogs.add(dialog);
            Route route = presenter.popPendingRoute();
            if (route != null) routes.add(route);
        }

        @Override public void displayState(US newState) { }

        @Override public void displayDialog(DialogRoute dialogInfo) { }

        @Override public void navigate(Route route) { }
    }

    public <T> T service(Class<T> type) {
        return rx.create(type);
    }

    public void stop() {
        server.stop();
    }
}
