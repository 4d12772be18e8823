/*
 * Creates the ImageLoadingUtil by taking the Context from its provider at each get() and passing
 * it to AppProvidesModule.provideinitImageLoaderUtil, which wraps Picasso. The module method is
 * marked @Reusable, but this factory keeps no instance, so each get() builds a new
 * PicassoImageLoader.
 */
package com.melvevio.localeconomies.app.injection.modules;

import android.content.Context;

import com.melvevio.localeconomies.app.common.imageloader.ImageLoadingUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class AppProvidesModule_ProvideinitImageLoaderUtilFactory implements Factory<ImageLoadingUtil> {
  private final AppProvidesModule module;

  private final Provider<Context> contextProvider;

  public AppProvidesModule_ProvideinitImageLoaderUtilFactory(AppProvidesModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ImageLoadingUtil get() {
    return provideInstance(module, contextProvider);
  }

  public static ImageLoadingUtil provideInstance(AppProvidesModule module,
      Provider<Context> contextProvider) {
    return AppProvidesModule_ProvideinitImageLoaderUtilFactory.proxyProvideinitImageLoaderUtil(module, contextProvider.get());
  }

  public static AppProvidesModule_ProvideinitImageLoaderUtilFactory create(AppProvidesModule module,
      Provider<Context> contextProvider) {
    return new AppProvidesModule_ProvideinitImageLoaderUtilFactory(module, contextProvider);
  }

  public static ImageLoadingUtil proxyProvideinitImageLoaderUtil(AppProvidesModule instance,
      Context context) {
    // Null from the module method is rejected with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideinitImageLoaderUtil(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
