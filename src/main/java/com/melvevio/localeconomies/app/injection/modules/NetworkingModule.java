/*
 * Configures the networking pieces shared by the app's services: a base OkHttpClient builder with
 * timeouts and a disk cache, the interceptors that wrap requests, and a NetworkBehavior for
 * Retrofit mock services. Other classes receive these through Dagger. The three included modules
 * join whatever component installs this one.
 */
package com.melvevio.localeconomies.app.injection.modules;

import com.melvevio.localeconomies.app.common.data.storage.CurrentUserState;
import com.melvevio.localeconomies.app.common.data.storage.SessionTokenStore;
import com.melvevio.localeconomies.app.common.network.DeviceIdentity;
import com.melvevio.localeconomies.app.common.network.interceptors.ColuNetworkLogInterceptor;
import com.melvevio.localeconomies.app.common.network.interceptors.ColuNetworkProgressInterceptor;
import com.melvevio.localeconomies.app.common.network.interceptors.CommunityServerInterceptor;
import com.melvevio.localeconomies.app.common.remoteconfigs.RemoteConfigProvider;
import com.melvevio.localeconomies.app.injection.qualifiers.CacheDir;

import dagger.Provides;

import java.io.File;
import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import retrofit2.mock.NetworkBehavior;

@dagger.Module(
    includes = {
      ZoozNetworkingModule.class,
      NetworkServicesModule.class,
      CommunityServerNetworkingModule.class
    })
public class NetworkingModule {
  // Multiplied out below as 10 * 1024 * 1024L = 10,485,760 bytes. The L makes the product a long,
  // which is the type the Cache constructor takes for its size.
  private static final int CACHE_SIZE_IN_MB = 10;

  // Unscoped, so each injection gets a new builder and can add its own interceptors without
  // changing another client's builder.
  @Provides
  OkHttpClient.Builder providesBaseOkHttpClientBuilder(@CacheDir File cacheDir) {
    return new OkHttpClient.Builder()
        .connectTimeout(60, TimeUnit.SECONDS)
        .readTimeout(60, TimeUnit.SECONDS)
        .writeTimeout(60, TimeUnit.SECONDS)
        .cache(new Cache(cacheDir, CACHE_SIZE_IN_MB * 1024 * 1024L));
  }

  @Provides
  CommunityServerInterceptor providesColuNetworkInterceptor(
      SessionTokenStore sessionTokenStore,
      CurrentUserState currentUserState,
      DeviceIdentity deviceIdentity) {
    return new CommunityServerInterceptor(sessionTokenStore, currentUserState, deviceIdentity);
  }

  @Provides
  ColuNetworkLogInterceptor providesColuNetworkLogInterceptor(
      RemoteConfigProvider remoteConfigProvider) {
    return new ColuNetworkLogInterceptor(
        ColuNetworkLogInterceptor.Logger.DEFAULT,
        ColuNetworkLogInterceptor.LogLevel.BODY,
        remoteConfigProvider);
  }

  // Singleton, so every consumer in a singleton-scoped component shares one progress interceptor
  // instance.
  @Provides
  @Singleton
  ColuNetworkProgressInterceptor providesColuNetworkProgressInterceptor() {
    return new ColuNetworkProgressInterceptor();
  }

  @Provides
  NetworkBehavior providesNetworkBehaviour() {
    final NetworkBehavior networkBehaviour = NetworkBehavior.create();

    // With zero failure percent and zero variance, there are no simulated network failures and no
    // delay variance, so each mock call waits 300 ms. The method is unscoped, so each injection
    // gets its own object.
    networkBehaviour.setDelay(300, TimeUnit.MILLISECONDS);
    networkBehaviour.setFailurePercent(0);
    networkBehaviour.setVariancePercent(0);

    return networkBehaviour;
  }
}
