/*
 * Hands out the HTTP cache File by resolving the Context provider on each get() and calling
 * AppProvidesModule.provideCacheDir with it. Nothing is cached in this class: each get() runs the
 * module method again, so the @Singleton scope of that method has to be applied by whatever holds
 * this factory.
 */
package com.melvevio.localeconomies.app.injection.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class AppProvidesModule_ProvideCacheDirFactory implements Factory<File> {
  private final AppProvidesModule module;

  private final Provider<Context> contextProvider;

  public AppProvidesModule_ProvideCacheDirFactory(AppProvidesModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public File get() {
    return provideInstance(module, contextProvider);
  }

  public static File provideInstance(AppProvidesModule module,
      Provider<Context> contextProvider) {
    return AppProvidesModule_ProvideCacheDirFactory.proxyProvideCacheDir(module, contextProvider.get());
  }

  public static AppProvidesModule_ProvideCacheDirFactory create(AppProvidesModule module,
      Provider<Context> contextProvider) {
    return new AppProvidesModule_ProvideCacheDirFactory(module, contextProvider);
  }

  public static File proxyProvideCacheDir(AppProvidesModule instance, Context context) {
    // A null result fails fast with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideCacheDir(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
