/*
 * Builds the Zooz call adapter factory, a ColuRxCallAdapterFactory parameterised with
 * ZoozExceptionsTransformer, from three dependencies. The factory stores the module plus one
 * Provider each for GeneralErrorsMapper, ZoozErrorsMapper and Retrofit.Builder. get() resolves all
 * three through provideInstance and passes them to the static proxy, which calls the module's
 * provideZoozCallAdapterFactory$app_production_release and rejects a null result.
 */
package com.melvevio.localeconomies.app.injection.modules;

import com.melvevio.localeconomies.app.common.network.calladapterfactories.ColuRxCallAdapterFactory;
import com.melvevio.localeconomies.app.common.network.error.mappers.GeneralErrorsMapper;
import com.melvevio.localeconomies.app.common.network.error.mappers.ZoozErrorsMapper;
import com.melvevio.localeconomies.app.common.network.exceptions.transformers.ZoozExceptionsTransformer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ZoozNetworkingModule_ProvideZoozCallAdapterFactory$app_production_releaseFactory implements Factory<ColuRxCallAdapterFactory<ZoozExceptionsTransformer>> {
  private final ZoozNetworkingModule module;

  /**
   * Providers are resolved only when get() runs. Whether each call gets a new mapper or builder
   * therefore depends on how those bindings are scoped, not on this class.
   */
  private final Provider<GeneralErrorsMapper> generalErrorsMapperProvider;

  private final Provider<ZoozErrorsMapper> zoozErrorsMapperProvider;

  private final Provider<Retrofit.Builder> retrofitBuilderProvider;

  public ZoozNetworkingModule_ProvideZoozCallAdapterFactory$app_production_releaseFactory(
      ZoozNetworkingModule module,
      Provider<GeneralErrorsMapper> generalErrorsMapperProvider,
      Provider<ZoozErrorsMapper> zoozErrorsMapperProvider,
      Provider<Retrofit.Builder> retrofitBuilderProvider) {
    this.module = module;
    this.generalErrorsMapperProvider = generalErrorsMapperProvider;
    this.zoozErrorsMapperProvider = zoozErrorsMapperProvider;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
  }

  @Override
  public ColuRxCallAdapterFactory<ZoozExceptionsTransformer> get() {
    return provideInstance(module, generalErrorsMapperProvider, zoozErrorsMapperProvider, retrofitBuilderProvider);
  }

  public static ColuRxCallAdapterFactory<ZoozExceptionsTransformer> provideInstance(
      ZoozNetworkingModule module, Provider<GeneralErrorsMapper> generalErrorsMapperProvider,
      Provider<ZoozErrorsMapper> zoozErrorsMapperProvider,
      Provider<Retrofit.Builder> retrofitBuilderProvider) {
    // Arguments are resolved in declaration order (general mapper, Zooz mapper, then builder),
    // matching the parameter order of the module method. An exception from any provider stops the
    // call before the module runs.
    return proxyProvideZoozCallAdapterFactory$app_production_release(module, generalErrorsMapperProvider.get(), zoozErrorsMapperProvider.get(), retrofitBuilderProvider.get());
  }

  public static ZoozNetworkingModule_ProvideZoozCallAdapterFactory$app_production_releaseFactory create(
      ZoozNetworkingModule module, Provider<GeneralErrorsMapper> generalErrorsMapperProvider,
      Provider<ZoozErrorsMapper> zoozErrorsMapperProvider,
      Provider<Retrofit.Builder> retrofitBuilderProvider) {
    return new ZoozNetworkingModule_ProvideZoozCallAdapterFactory$app_production_releaseFactory(module, generalErrorsMapperProvider, zoozErrorsMapperProvider, retrofitBuilderProvider);
  }

  /**
   * Static entry point that takes already resolved values, for callers that hold the dependencies
   * themselves rather than providers.
   */
  public static ColuRxCallAdapterFactory<ZoozExceptionsTransformer> proxyProvideZoozCallAdapterFactory$app_production_release(
      ZoozNetworkingModule instance, GeneralErrorsMapper generalErrorsMapper,
      ZoozErrorsMapper zoozErrorsMapper, Retrofit.Builder builder) {
    // A null call adapter factory from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideZoozCallAdapterFactory$app_production_release(generalErrorsMapper, zoozErrorsMapper, builder), "Cannot return null from a non-@Nullable @Provides method");
  }
}
