package com.melvevio.localeconomies.app.injection.components;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.BroadcastReceiver;
import com.melvevio.localeconomies.app.campaigns.view.CampaignsActivity;
import com.melvevio.localeconomies.app.common.data.storage.CurrentUserState;
import com.melvevio.localeconomies.app.common.data.storage.SessionTokenStoreImpl;
import com.melvevio.localeconomies.app.common.network.calladapterfactories.ColuRxCallAdapterFactory;
import com.melvevio.localeconomies.app.common.network.error.mappers.CommunityServerErrorsMapper;
import com.melvevio.localeconomies.app.common.network.error.mappers.GeneralErrorsMapper;
import com.melvevio.localeconomies.app.common.network.exceptions.transformers.CommunityServerExceptionsTransformer;
import com.melvevio.localeconomies.app.common.network.interceptors.ColuNetworkLogInterceptor;
import com.melvevio.localeconomies.app.common.network.interceptors.ColuNetworkProgressInterceptor;
import com.melvevio.localeconomies.app.common.network.interceptors.CommunityServerInterceptor;
import com.melvevio.localeconomies.app.common.network.services.AccountsRxService;
import com.melvevio.localeconomies.app.common.network.services.AccountsService;
import com.melvevio.localeconomies.app.common.network.services.AndroidIdDeviceIdentity;
import com.melvevio.localeconomies.app.common.network.services.CommunitiesRxService;
import com.melvevio.localeconomies.app.common.network.services.CommunitiesService;
import com.melvevio.localeconomies.app.common.network.services.KYCRxService;
import com.melvevio.localeconomies.app.common.network.services.RetroUsersService;
import com.melvevio.localeconomies.app.common.network.services.StubRetroUsersService;
import com.melvevio.localeconomies.app.common.network.services.UserRxService;
import com.melvevio.localeconomies.app.common.push.firebase.ColuFirebaseMessagingService;
import com.melvevio.localeconomies.app.common.push.firebase.NotifyJobService;
import com.melvevio.localeconomies.app.common.push.mixpanel.MixPanelNotificationReceiver;
import com.melvevio.localeconomies.app.common.remoteconfigs.FirebaseRemoteConfigProvider;
import com.melvevio.localeconomies.app.common.repository.kyc.KycDataManager;
import com.melvevio.localeconomies.app.common.repository.kyc.KycRepositoryImpl;
import com.melvevio.localeconomies.app.deeplink.DeepLinkActivity;
import com.melvevio.localeconomies.app.injection.modules.ActivitiesModule_AddCreditCardActivity;
import com.melvevio.localeconomies.app.injection.modules.ActivitiesModule_BusinessProfileActivity;
import com.melvevio.localeconomies.app.injection.modules.ActivitiesModule_BusinessSearchMapActivity;
import com.melvevio.localeconomies.app.injection.modules.ActivitiesModule_CampaignsActivity;
import com.melvevio.localeconomies.app.injection.modules.ActivitiesModule_DeeplinkActivity;
import com.melvevio.localeconomies.app.injection.modules.ActivitiesModule_GetMoreCoinsActivity;
import com.melvevio.localeconomies.app.injection.modules.ActivitiesModule_JoinCCFlowActivity;
import com.melvevio.localeconomies.app.injection.modules.ActivitiesModule_KycFlowActivity;
import com.melvevio.localeconomies.app.injection.modules.ActivitiesModule_KycRequiredActivity;
import com.melvevio.localeconomies.app.injection.modules.ActivitiesModule_KycVerifyIdentityActivity;
import com.melvevio.localeconomies.app.injection.modules.ActivitiesModule_MainActivity;
import com.melvevio.localeconomies.app.injection.modules.ActivitiesModule_MoneyInAmountActivity;
import com.melvevio.localeconomies.app.injection.modules.ActivitiesModule_MoneyInReceiptActivity;
import com.melvevio.localeconomies.app.injection.modules.ActivitiesModule_OnBoardingActivity;
import com.melvevio.localeconomies.app.injection.modules.ActivitiesModule_PayFlowActivity;
import com.melvevio.localeconomies.app.injection.modules.ActivitiesModule_PaymentSettingsActivity;
import com.melvevio.localeconomies.app.injection.modules.ActivitiesModule_PinCodeLockActivity;
import com.melvevio.localeconomies.app.injection.modules.ActivitiesModule_PinCodeSetupActivity;
import com.melvevio.localeconomies.app.injection.modules.CommunityServerNetworkingModule;
import com.melvevio.localeconomies.app.injection.modules.CommunityServerNetworkingModule_ProvideCommunityCallAdapterFactory$app_production_releaseFactory;
import com.melvevio.localeconomies.app.injection.modules.CommunityServerNetworkingModule_ProvideMainOkHttpClient$app_production_releaseFactory;
import com.melvevio.localeconomies.app.injection.modules.CommunityServerNetworkingModule_ProvideMainRetrofitFactory;
import com.melvevio.localeconomies.app.injection.modules.CommunityServerNetworkingModule_ProvideMainRxRetrofit$app_production_releaseFactory;
import com.melvevio.localeconomies.app.injection.modules.CommunityServerNetworkingModule_ProvidesCommunityServerRetrofitBulder$app_production_releaseFactory;
import com.melvevio.localeconomies.app.injection.modules.NetworkServicesModule;
import com.melvevio.localeconomies.app.injection.modules.NetworkServicesModule_ProvideAccountsRxService$app_production_releaseFactory;
import com.melvevio.localeconomies.app.injection.modules.NetworkServicesModule_ProvideAccountsService$app_production_releaseFactory;
import com.melvevio.localeconomies.app.injection.modules.NetworkServicesModule_ProvideCommunitiesRxServiceFactory;
import com.melvevio.localeconomies.app.injection.modules.NetworkServicesModule_ProvideCommunitiesService$app_production_releaseFactory;
import com.melvevio.localeconomies.app.injection.modules.NetworkServicesModule_ProvideKYCRxService$app_production_releaseFactory;
import com.melvevio.localeconomies.app.injection.modules.NetworkServicesModule_ProvideRetroUsersService$app_production_releaseFactory;
import com.melvevio.localeconomies.app.injection.modules.NetworkServicesModule_ProvideStubRetroUsersService$app_production_releaseFactory;
import com.melvevio.localeconomies.app.injection.modules.NetworkServicesModule_ProvidesUserRxService$app_production_releaseFactory;
import com.melvevio.localeconomies.app.injection.modules.NetworkingModule;
import com.melvevio.localeconomies.app.injection.modules.NetworkingModule_ProvidesBaseOkHttpClientBuilderFactory;
import com.melvevio.localeconomies.app.injection.modules.NetworkingModule_ProvidesColuNetworkInterceptorFactory;
import com.melvevio.localeconomies.app.injection.modules.NetworkingModule_ProvidesColuNetworkLogInterceptorFactory;
import com.melvevio.localeconomies.app.injection.modules.NetworkingModule_ProvidesNetworkBehaviourFactory;
import com.melvevio.localeconomies.app.injection.modules.ReceiversModule_MixPanelNotificationReceiver;
import com.melvevio.localeconomies.app.injection.modules.ServicesModule_ColuFirebaseMessagingService;
import com.melvevio.localeconomies.app.injection.modules.ServicesModule_NotifyJobService;
import com.melvevio.localeconomies.app.joinflow.JoinCCFlowActivity;
import com.melvevio.localeconomies.app.kyc.flowRapper.KYCFlowActivity;
import com.melvevio.localeconomies.app.kyc.requiredDialog.KYCRequiredActivity;
import com.melvevio.localeconomies.app.kyc.verifyIdentity.KYCVerifyIdentityActivity;
import com.melvevio.localeconomies.app.main.MainActivity;
import com.melvevio.localeconomies.app.main.merchantprofile.NewBusinessProfileActivity;
import com.melvevio.localeconomies.app.moneyin.v2.amount.MoneyInAmountActivity;
import com.melvevio.localeconomies.app.moneyin.v2.create.AddCreditCardActivity;
import com.melvevio.localeconomies.app.moneyin.v2.paymentmanagment.CreditCardSettingsActivity;
import com.melvevio.localeconomies.app.moneyin.v2.receipt.MoneyInReceiptActivity;
import com.melvevio.localeconomies.app.onboarding.OnBoardingActivity;
import com.melvevio.localeconomies.app.pay.PayFlowActivity;
import com.melvevio.localeconomies.app.search.map.BusinessSearchMapActivity;
import com.melvevio.localeconomies.app.security.pincode.lock.PinCodeLockActivity;
import com.melvevio.localeconomies.app.security.pincode.setup.PinCodeSetupActivity;
import com.melvevio.localeconomies.app.ui.get.more.coins.GetMoreCoinsActivity;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;

import java.io.File;
import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Object graph behind AppComponent. It dispatches injection for activities, the receiver and the
 * services, and it builds the community server network stack on request. None of the private
 * getters cache a result: each call runs the module methods again and returns new objects, and
 * only what the Provider fields return can be reused.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Every getter reads these module and provider fields directly, so all of them must be set
   * before the first call. A null field shows up as a NullPointerException inside the getter that
   * reads it.
   */
  private Provider<Application> applicationProvider;

  private Provider<File> provideCacheDirProvider;

  private NetworkingModule networkingModule;

  private CommunityServerNetworkingModule communityServerNetworkingModule;

  private NetworkServicesModule networkServicesModule;

  /**
   * There is one builder provider per injectable activity. Each one also needs an entry in
   * getMapOfClassOfAndProviderOfFactoryOf, because an activity missing from that map cannot be
   * dispatched for injection.
   */
  private Provider<ActivitiesModule_MainActivity.MainActivitySubcomponent.Builder>
      mainActivitySubcomponentBuilderProvider;

  private Provider<ActivitiesModule_OnBoardingActivity.OnBoardingActivitySubcomponent.Builder>
      onBoardingActivitySubcomponentBuilderProvider;

  private Provider<ActivitiesModule_PinCodeSetupActivity.PinCodeSetupActivitySubcomponent.Builder>
      pinCodeSetupActivitySubcomponentBuilderProvider;

  private Provider<ActivitiesModule_PinCodeLockActivity.PinCodeLockActivitySubcomponent.Builder>
      pinCodeLockActivitySubcomponentBuilderProvider;

  private Provider<ActivitiesModule_MoneyInAmountActivity.MoneyInAmountActivitySubcomponent.Builder>
      moneyInAmountActivitySubcomponentBuilderProvider;

  private Provider<ActivitiesModule_MoneyInReceiptActivity.MoneyInReceiptActivitySubcomponent.Builder>
      moneyInReceiptActivitySubcomponentBuilderProvider;

  private Provider<ActivitiesModule_AddCreditCardActivity.AddCreditCardActivitySubcomponent.Builder>
      addCreditCardActivitySubcomponentBuilderProvider;

  private Provider<ActivitiesModule_PaymentSettingsActivity.CreditCardSettingsActivitySubcomponent.Builder>
      creditCardSettingsActivitySubcomponentBuilderProvider;

  private Provider<ActivitiesModule_BusinessProfileActivity.NewBusinessProfileActivitySubcomponent.Builder>
      newBusinessProfileActivitySubcomponentBuilderProvider;

  private Provider<ActivitiesModule_PayFlowActivity.PayFlowActivitySubcomponent.Builder>
      payFlowActivitySubcomponentBuilderProvider;

  private Provider<ActivitiesModule_BusinessSearchMapActivity.BusinessSearchMapActivitySubcomponent.Builder>
      businessSearchMapActivitySubcomponentBuilderProvider;

  private Provider<ActivitiesModule_KycRequiredActivity.KYCRequiredActivitySubcomponent.Builder>
      kYCRequiredActivitySubcomponentBuilderProvider;

  private Provider<ActivitiesModule_GetMoreCoinsActivity.GetMoreCoinsActivitySubcomponent.Builder>
      getMoreCoinsActivitySubcomponentBuilderProvider;

  private Provider<ActivitiesModule_DeeplinkActivity.DeepLinkActivitySubcomponent.Builder>
      deepLinkActivitySubcomponentBuilderProvider;

  private Provider<ActivitiesModule_JoinCCFlowActivity.JoinCCFlowActivitySubcomponent.Builder>
      joinCCFlowActivitySubcomponentBuilderProvider;

  private Provider<ActivitiesModule_CampaignsActivity.CampaignsActivitySubcomponent.Builder>
      campaignsActivitySubcomponentBuilderProvider;

  private Provider<ActivitiesModule_KycVerifyIdentityActivity.KYCVerifyIdentityActivitySubcomponent.Builder>
      kYCVerifyIdentityActivitySubcomponentBuilderProvider;

  private Provider<ActivitiesModule_KycFlowActivity.KYCFlowActivitySubcomponent.Builder>
      kYCFlowActivitySubcomponentBuilderProvider;

  /**
   * Feeds the single-entry map in getMapOfClassOfAndProviderOfFactoryOf2.
   */
  private Provider<ReceiversModule_MixPanelNotificationReceiver.MixPanelNotificationReceiverSubcomponent.Builder>
      mixPanelNotificationReceiverSubcomponentBuilderProvider;

  /**
   * These two service builder providers feed getMapOfClassOfAndProviderOfFactoryOf3.
   */
  private Provider<ServicesModule_ColuFirebaseMessagingService.ColuFirebaseMessagingServiceSubcomponent.Builder>
      coluFirebaseMessagingServiceSubcomponentBuilderProvider;

  private Provider<ServicesModule_NotifyJobService.NotifyJobServiceSubcomponent.Builder>
      notifyJobServiceSubcomponentBuilderProvider;

  private Provider<FirebaseRemoteConfigProvider> firebaseRemoteConfigProvider;

  private Provider<KycDataManager> kycDataManagerProvider;

  private Provider<CurrentUserState> provideCurrentUserStateProvider;

  private Provider<AndroidIdDeviceIdentity> androidIdDeviceIdentityProvider;

  private Provider<SessionTokenStoreImpl> sessionTokenStoreImplProvider;

  private Provider<ColuNetworkProgressInterceptor> providesColuNetworkProgressInterceptorProvider;

  /**
   * The raw (Provider) casts skip the generic check. The compiler therefore does not confirm that
   * a builder is an AndroidInjector.Factory for the activity it is keyed under, and a wrong
   * pairing fails only at runtime, when that activity is injected.
   */
  private Map<
          Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>
      getMapOfClassOfAndProviderOfFactoryOf() {
    // The 18 given to newMapBuilder is the expected size and matches the 18 put calls. Adding an
    // activity needs a new field, a new put and a bumped count. The key is the activity class, not
    // the module name, so ActivitiesModule_PaymentSettingsActivity serves
    // CreditCardSettingsActivity and ActivitiesModule_BusinessProfileActivity serves
    // NewBusinessProfileActivity.
    return MapBuilder
        .<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>
            newMapBuilder(18)
        .put(MainActivity.class, (Provider) mainActivitySubcomponentBuilderProvider)
        .put(OnBoardingActivity.class, (Provider) onBoardingActivitySubcomponentBuilderProvider)
        .put(PinCodeSetupActivity.class, (Provider) pinCodeSetupActivitySubcomponentBuilderProvider)
        .put(PinCodeLockActivity.class, (Provider) pinCodeLockActivitySubcomponentBuilderProvider)
        .put(
            MoneyInAmountActivity.class,
            (Provider) moneyInAmountActivitySubcomponentBuilderProvider)
        .put(
            MoneyInReceiptActivity.class,
            (Provider) moneyInReceiptActivitySubcomponentBuilderProvider)
        .put(AddCreditCardActivity.class, (Provider) addCreditCardActivitySubcomponentBuilderProvider)
        .put(
            CreditCardSettingsActivity.class,
            (Provider)
                creditCardSettingsActivitySubcomponentBuilderProvider)
        .put(
            NewBusinessProfileActivity.class,
            (Provider)
                newBusinessProfileActivitySubcomponentBuilderProvider)
        .put(PayFlowActivity.class, (Provider) payFlowActivitySubcomponentBuilderProvider)
        .put(
            BusinessSearchMapActivity.class,
            (Provider) businessSearchMapActivitySubcomponentBuilderProvider)
        .put(
            KYCRequiredActivity.class,
            (Provider) kYCRequiredActivitySubcomponentBuilderProvider)
        .put(
            KYCVerifyIdentityActivity.class,
            (Provider) kYCVerifyIdentityActivitySubcomponentBuilderProvider)
        .put(KYCFlowActivity.class, (Provider) kYCFlowActivitySubcomponentBuilderProvider)
        .put(
            GetMoreCoinsActivity.class,
            (Provider) getMoreCoinsActivitySubcomponentBuilderProvider)
        .put(DeepLinkActivity.class, (Provider) deepLinkActivitySubcomponentBuilderProvider)
        .put(JoinCCFlowActivity.class, (Provider) joinCCFlowActivitySubcomponentBuilderProvider)
        .put(
            CampaignsActivity.class,
            (Provider) campaignsActivitySubcomponentBuilderProvider)
        .build();
  }

  /**
   * Builds a new injector over a new map on every call. The map holds providers, so no activity
   * subcomponent is created until an activity is actually injected.
   */
  private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        getMapOfClassOfAndProviderOfFactoryOf());
  }

  private Map<
          Class<? extends BroadcastReceiver>,
          Provider<AndroidInjector.Factory<? extends BroadcastReceiver>>>
      getMapOfClassOfAndProviderOfFactoryOf2() {
    // singletonMap returns an immutable map with exactly one entry. A second receiver cannot be
    // put into it and needs a MapBuilder, as the activity and service maps use.
    return Collections
        .<Class<? extends BroadcastReceiver>,
            Provider<AndroidInjector.Factory<? extends BroadcastReceiver>>>
                singletonMap(
            MixPanelNotificationReceiver.class,
            (Provider)
                mixPanelNotificationReceiverSubcomponentBuilderProvider);
  }

  private DispatchingAndroidInjector<BroadcastReceiver> getDispatchingAndroidInjectorOfBroadcastReceiver() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        getMapOfClassOfAndProviderOfFactoryOf2());
  }

  private Map<
          Class<? extends Service>, Provider<AndroidInjector.Factory<? extends Service>>>
      getMapOfClassOfAndProviderOfFactoryOf3() {
    // The expected size of 2 matches the two service entries below.
    return MapBuilder.<Class<? extends Service>, Provider<AndroidInjector.Factory<? extends Service>>>
            newMapBuilder(2)
        .put(
            ColuFirebaseMessagingService.class,
            (Provider)
                coluFirebaseMessagingServiceSubcomponentBuilderProvider)
        .put(
            NotifyJobService.class, (Provider) notifyJobServiceSubcomponentBuilderProvider)
        .build();
  }

  private DispatchingAndroidInjector<Service> getDispatchingAndroidInjectorOfService() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
        getMapOfClassOfAndProviderOfFactoryOf3());
  }

  /**
   * Reads the cache directory provider on every call. Each client chain therefore starts from a
   * new builder bound to whatever directory the provider returns at that moment.
   */
  private OkHttpClient.Builder getBuilder() {
    return NetworkingModule_ProvidesBaseOkHttpClientBuilderFactory.proxyProvidesBaseOkHttpClientBuilder(
        networkingModule, provideCacheDirProvider.get());
  }

  /**
   * The interceptor receives the token store, user state and device identity instances returned at
   * this call, not the providers themselves. A later client build fetches them again.
   */
  private CommunityServerInterceptor getCommunityServerInterceptor() {
    return NetworkingModule_ProvidesColuNetworkInterceptorFactory.proxyProvidesColuNetworkInterceptor(
        networkingModule,
        sessionTokenStoreImplProvider.get(),
        provideCurrentUserStateProvider.get(),
        androidIdDeviceIdentityProvider.get());
  }

  private ColuNetworkLogInterceptor getColuNetworkLogInterceptor() {
    return NetworkingModule_ProvidesColuNetworkLogInterceptorFactory.proxyProvidesColuNetworkLogInterceptor(
        networkingModule, firebaseRemoteConfigProvider.get());
  }

  /**
   * Each call yields a separate OkHttpClient with its own community and log interceptors. The
   * progress interceptor and the Application come from providers instead.
   */
  private OkHttpClient getMainOkHttpClientOkHttpClient() {
    return CommunityServerNetworkingModule_ProvideMainOkHttpClient$app_production_releaseFactory.proxyProvideMainOkHttpClient$app_production_release(
        communityServerNetworkingModule,
        getBuilder(),
        getCommunityServerInterceptor(),
        getColuNetworkLogInterceptor(),
        providesColuNetworkProgressInterceptorProvider.get(),
        applicationProvider.get());
  }

  private Retrofit.Builder getCommunityServerRetrofitBuilderBuilder() {
    return CommunityServerNetworkingModule_ProvidesCommunityServerRetrofitBulder$app_production_releaseFactory.proxyProvidesCommunityServerRetrofitBulder$app_production_release(
        communityServerNetworkingModule, getMainOkHttpClientOkHttpClient());
  }

  /**
   * The plain Retrofit behind the non-Rx services. Every call builds a new one on top of a new
   * client.
   */
  private Retrofit getMainRetrofitRetrofit() {
    return CommunityServerNetworkingModule_ProvideMainRetrofitFactory.proxyProvideMainRetrofit(
        communityServerNetworkingModule, getCommunityServerRetrofitBuilderBuilder());
  }

  /**
   * The network behaviour is produced by the module separately for each service that needs it, not
   * shared between them.
   */
  private AccountsService getAccountsService() {
    return NetworkServicesModule_ProvideAccountsService$app_production_releaseFactory.proxyProvideAccountsService$app_production_release(
        networkServicesModule,
        NetworkingModule_ProvidesNetworkBehaviourFactory.proxyProvidesNetworkBehaviour(networkingModule),
        getMainRetrofitRetrofit());
  }

  /**
   * Creates a new mapper per call, bound to the Application from its provider.
   */
  private GeneralErrorsMapper getGeneralErrorsMapper() {
    return new GeneralErrorsMapper(applicationProvider.get());
  }

  /**
   * Creates a new mapper per call, bound to the Application like the general mapper.
   */
  private CommunityServerErrorsMapper getCommunityServerErrorsMapper() {
    return new CommunityServerErrorsMapper(applicationProvider.get());
  }

  /**
   * Receives its own Retrofit.Builder, separate from the one behind getMainRetrofitRetrofit.
   * Building the Rx Retrofit therefore creates two client chains: one for the base Retrofit and
   * one inside the call adapter factory.
   */
  private ColuRxCallAdapterFactory<CommunityServerExceptionsTransformer>
      getColuRxCallAdapterFactoryOfCommunityServerExceptionsTransformer() {
    return CommunityServerNetworkingModule_ProvideCommunityCallAdapterFactory$app_production_releaseFactory.proxyProvideCommunityCallAdapterFactory$app_production_release(
        communityServerNetworkingModule,
        getGeneralErrorsMapper(),
        getCommunityServerErrorsMapper(),
        getCommunityServerRetrofitBuilderBuilder());
  }

  /**
   * Combines a new base Retrofit with a new call adapter factory. Two Rx services obtained from
   * this component share no Retrofit or client instance.
   */
  private Retrofit getMainRxRetrofitRetrofit() {
    return CommunityServerNetworkingModule_ProvideMainRxRetrofit$app_production_releaseFactory.proxyProvideMainRxRetrofit$app_production_release(
        communityServerNetworkingModule,
        getMainRetrofitRetrofit(),
        getColuRxCallAdapterFactoryOfCommunityServerExceptionsTransformer());
  }

  /**
   * Like the other Rx service getters below, this builds its own Rx Retrofit and so its own client
   * chains.
   */
  private AccountsRxService getAccountsRxService() {
    return NetworkServicesModule_ProvideAccountsRxService$app_production_releaseFactory.proxyProvideAccountsRxService$app_production_release(
        networkServicesModule, getMainRxRetrofitRetrofit());
  }

  private CommunitiesService getCommunitiesService() {
    return NetworkServicesModule_ProvideCommunitiesService$app_production_releaseFactory.proxyProvideCommunitiesService$app_production_release(
        networkServicesModule,
        NetworkingModule_ProvidesNetworkBehaviourFactory.proxyProvidesNetworkBehaviour(networkingModule),
        getMainRetrofitRetrofit());
  }

  private UserRxService getUserRxService() {
    return NetworkServicesModule_ProvidesUserRxService$app_production_releaseFactory.proxyProvidesUserRxService$app_production_release(
        networkServicesModule, getMainRxRetrofitRetrofit());
  }

  private KYCRxService getKYCRxService() {
    return NetworkServicesModule_ProvideKYCRxService$app_production_releaseFactory.proxyProvideKYCRxService$app_production_release(
        networkServicesModule, getMainRxRetrofitRetrofit());
  }

  /**
   * The user and KYC services each build their own Rx Retrofit, so one repository holds two
   * independent client stacks. Only the KYC data manager comes from a provider.
   */
  private KycRepositoryImpl getKycRepositoryImpl() {
    return new KycRepositoryImpl(
        getUserRxService(), getKYCRxService(), kycDataManagerProvider.get());
  }

  private CommunitiesRxService getCommunitiesRxService() {
    return NetworkServicesModule_ProvideCommunitiesRxServiceFactory.proxyProvideCommunitiesRxService(
        networkServicesModule, getMainRxRetrofitRetrofit());
  }

  private StubRetroUsersService getStubRetroUsersService() {
    return NetworkServicesModule_ProvideStubRetroUsersService$app_production_releaseFactory.proxyProvideStubRetroUsersService$app_production_release(
        networkServicesModule,
        NetworkingModule_ProvidesNetworkBehaviourFactory.proxyProvidesNetworkBehaviour(networkingModule),
        getMainRetrofitRetrofit());
  }

  /**
   * The stub and the real service are both built on every call, and each gets its own base
   * Retrofit. One call therefore runs the Retrofit and client chain twice. Which of the two is
   * used is left to the module method.
   */
  private RetroUsersService getRetroUsersService() {
    return NetworkServicesModule_ProvideRetroUsersService$app_production_releaseFactory.proxyProvideRetroUsersService$app_production_release(
        networkServicesModule, getStubRetroUsersService(), getMainRetrofitRetrofit());
  }

}
