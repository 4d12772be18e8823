/*
 * Supplies the main-thread Looper by fetching the Context from its provider at each get() call and
 * passing it to AppProvidesModule.mainThreadLooper. The static create, provideInstance and proxy
 * methods let callers build the factory or call the module method directly with values already in
 * hand.
 */
package com.melvevio.localeconomies.app.injection.modules;

import android.content.Context;
import android.os.Looper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class AppProvidesModule_MainThreadLooperFactory implements Factory<Looper> {
  private final AppProvidesModule module;

  private final Provider<Context> contextProvider;

  public AppProvidesModule_MainThreadLooperFactory(AppProvidesModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Looper get() {
    return provideInstance(module, contextProvider);
  }

  public static Looper provideInstance(AppProvidesModule module,
      Provider<Context> contextProvider) {
    return AppProvidesModule_MainThreadLooperFactory.proxyMainThreadLooper(module, contextProvider.get());
  }

  public static AppProvidesModule_MainThreadLooperFactory create(AppProvidesModule module,
      Provider<Context> contextProvider) {
    return new AppProvidesModule_MainThreadLooperFactory(module, contextProvider);
  }

  public static Looper proxyMainThreadLooper(AppProvidesModule instance, Context context) {
    // checkNotNull turns a null from the module method into a NullPointerException with this
    // message instead of letting null reach an injection point.
    return Preconditions.checkNotNull(instance.mainThreadLooper(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
