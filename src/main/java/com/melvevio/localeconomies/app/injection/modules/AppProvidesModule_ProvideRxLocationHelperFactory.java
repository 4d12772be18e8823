/*
 * Produces the RxLocationHelper by fetching four dependencies from their providers and passing
 * them to AppProvidesModule.provideRxLocationHelper, which picks one of the two helpers. Providers
 * are held rather than values, so nothing is created until get() is called. At that point all four
 * are resolved every time, including the helper that ends up unused. Each get() re-runs the module
 * method, creating and initializing a helper again, so the module method's @Singleton scope is not
 * enforced here.
 */
package com.melvevio.localeconomies.app.injection.modules;

import android.content.Context;

import com.melvevio.localeconomies.app.common.location.ReactiveLocationHelper;
import com.melvevio.localeconomies.app.common.location.RxLocationHelper;
import com.melvevio.localeconomies.app.common.location.RxLocationHelperImpl;
import com.melvevio.localeconomies.app.common.remoteconfigs.RemoteConfigProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class AppProvidesModule_ProvideRxLocationHelperFactory implements Factory<RxLocationHelper> {
  private final AppProvidesModule module;

  private final Provider<RemoteConfigProvider> remoteConfigProvider;

  /**
   * Both location helper providers are needed because the choice between them is made only inside
   * the module method, from the remote config value.
   */
  private final Provider<ReactiveLocationHelper> newLocationHelperProvider;

  private final Provider<RxLocationHelperImpl> oldLocationHelperProvider;

  private final Provider<Context> appContextProvider;

  public AppProvidesModule_ProvideRxLocationHelperFactory(AppProvidesModule module,
      Provider<RemoteConfigProvider> remoteConfigProvider,
      Provider<ReactiveLocationHelper> newLocationHelperProvider,
      Provider<RxLocationHelperImpl> oldLocationHelperProvider, Provider<Context> appContextProvider) {
    this.module = module;
    this.remoteConfigProvider = remoteConfigProvider;
    this.newLocationHelperProvider = newLocationHelperProvider;
    this.oldLocationHelperProvider = oldLocationHelperProvider;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public RxLocationHelper get() {
    return provideInstance(module, remoteConfigProvider, newLocationHelperProvider, oldLocationHelperProvider, appContextProvider);
  }

  public static RxLocationHelper provideInstance(AppProvidesModule module,
      Provider<RemoteConfigProvider> remoteConfigProvider,
      Provider<ReactiveLocationHelper> newLocationHelperProvider,
      Provider<RxLocationHelperImpl> oldLocationHelperProvider, Provider<Context> appContextProvider) {
    // Arguments are resolved left to right: remote config, new helper, old helper, then context.
    // An exception from any provider aborts before the module method runs.
    return AppProvidesModule_ProvideRxLocationHelperFactory.proxyProvideRxLocationHelper(module, remoteConfigProvider.get(), newLocationHelperProvider.get(), oldLocationHelperProvider.get(), appContextProvider.get());
  }

  public static AppProvidesModule_ProvideRxLocationHelperFactory create(AppProvidesModule module,
      Provider<RemoteConfigProvider> remoteConfigProvider,
      Provider<ReactiveLocationHelper> newLocationHelperProvider,
      Provider<RxLocationHelperImpl> oldLocationHelperProvider, Provider<Context> appContextProvider) {
    return new AppProvidesModule_ProvideRxLocationHelperFactory(module, remoteConfigProvider, newLocationHelperProvider, oldLocationHelperProvider, appContextProvider);
  }

  public static RxLocationHelper proxyProvideRxLocationHelper(AppProvidesModule instance,
      RemoteConfigProvider remoteConfigProvider, ReactiveLocationHelper newLocationHelper,
      RxLocationHelperImpl oldLocationHelper, Context context) {
    // A null result raises a NullPointerException with this message rather than reaching injection
    // points.
    return Preconditions.checkNotNull(instance.provideRxLocationHelper(remoteConfigProvider, newLocationHelper, oldLocationHelper, context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
