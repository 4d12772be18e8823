/*
 * Provides InboxService from a Retrofit instance. get forwards to provideInstance, which pulls one
 * Retrofit from retrofitProvider, passes it to the module's
 * provideInboxService$app_production_release and checks the result for null. No result is stored,
 * so every get builds through the module again.
 */
package com.melvevio.localeconomies.app.injection.modules;

import com.melvevio.localeconomies.app.common.network.services.inbox.InboxService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkServicesModule_ProvideInboxService$app_production_releaseFactory
    implements Factory<InboxService> {
  private final NetworkServicesModule module;

  /**
   * Read only inside provideInstance, once for each get.
   */
  private final Provider<Retrofit> retrofitProvider;

  public NetworkServicesModule_ProvideInboxService$app_production_releaseFactory(
      NetworkServicesModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public InboxService get() {
    return provideInstance(module, retrofitProvider);
  }

  public static InboxService provideInstance(
      NetworkServicesModule module, Provider<Retrofit> retrofitProvider) {
    return proxyProvideInboxService$app_production_release(module, retrofitProvider.get());
  }

  public static NetworkServicesModule_ProvideInboxService$app_production_releaseFactory create(
      NetworkServicesModule module, Provider<Retrofit> retrofitProvider) {
    return new NetworkServicesModule_ProvideInboxService$app_production_releaseFactory(
        module, retrofitProvider);
  }

  public static InboxService proxyProvideInboxService$app_production_release(
      NetworkServicesModule instance, Retrofit retrofit) {
    // A null from the module method raises a NullPointerException carrying this message instead of
    // being returned, so injected InboxService fields are never left null.
    return Preconditions.checkNotNull(
        instance.provideInboxService$app_production_release(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
