/*
 * Supplies Dagger with the Gson from the module's provideGson, through get(), provideInstance and
 * proxyProvideGson in turn. Each call asks the module again, and no instance is kept here.
 */
package com.melvevio.localeconomies.app.injection.modules;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("all")
public final class AppProvidesModule_ProvideGsonFactory implements Factory<Gson> {
  private final AppProvidesModule module;

  public AppProvidesModule_ProvideGsonFactory(AppProvidesModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return provideInstance(module);
  }

  public static Gson provideInstance(AppProvidesModule module) {
    return proxyProvideGson(module);
  }

  public static AppProvidesModule_ProvideGsonFactory create(AppProvidesModule module) {
    return new AppProvidesModule_ProvideGsonFactory(module);
  }

  public static Gson proxyProvideGson(AppProvidesModule instance) {
    // A null from the module fails here, with this message, rather than later at an injection
    // site.
    return Preconditions.checkNotNull(instance.provideGson(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
