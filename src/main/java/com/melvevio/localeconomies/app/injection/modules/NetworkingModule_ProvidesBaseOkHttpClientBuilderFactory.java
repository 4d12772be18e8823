/*
 * Supplies an OkHttpClient.Builder by resolving the cache directory from cacheDirProvider and
 * passing it to the module's providesBaseOkHttpClientBuilder. get calls provideInstance, which
 * resolves the directory and calls the proxy. The proxy invokes the module and rejects a null
 * result. No builder is kept, so every get yields whatever new object the module returns.
 */
package com.melvevio.localeconomies.app.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkingModule_ProvidesBaseOkHttpClientBuilderFactory
    implements Factory<OkHttpClient.Builder> {
  private final NetworkingModule module;

  /**
   * Supplies the directory that the module method passes to the OkHttp Cache.
   */
  private final Provider<File> cacheDirProvider;

  public NetworkingModule_ProvidesBaseOkHttpClientBuilderFactory(
      NetworkingModule module, Provider<File> cacheDirProvider) {
    this.module = module;
    this.cacheDirProvider = cacheDirProvider;
  }

  @Override
  public OkHttpClient.Builder get() {
    return provideInstance(module, cacheDirProvider);
  }

  public static OkHttpClient.Builder provideInstance(
      NetworkingModule module, Provider<File> cacheDirProvider) {
    return proxyProvidesBaseOkHttpClientBuilder(module, cacheDirProvider.get());
  }

  public static NetworkingModule_ProvidesBaseOkHttpClientBuilderFactory create(
      NetworkingModule module, Provider<File> cacheDirProvider) {
    return new NetworkingModule_ProvidesBaseOkHttpClientBuilderFactory(module, cacheDirProvider);
  }

  public static OkHttpClient.Builder proxyProvidesBaseOkHttpClientBuilder(
      NetworkingModule instance, File cacheDir) {
    return Preconditions.checkNotNull(
        instance.providesBaseOkHttpClientBuilder(cacheDir),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
