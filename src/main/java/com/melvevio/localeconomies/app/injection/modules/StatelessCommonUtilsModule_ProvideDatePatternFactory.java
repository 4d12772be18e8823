/*
 * Supplies the date-pattern String by calling StatelessCommonUtilsModule.provideDatePattern on
 * every get(), passing through provideInstance and then the static proxy.
 */
package com.melvevio.localeconomies.app.injection.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StatelessCommonUtilsModule_ProvideDatePatternFactory implements Factory<String> {
  private final StatelessCommonUtilsModule module;

  public StatelessCommonUtilsModule_ProvideDatePatternFactory(StatelessCommonUtilsModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideInstance(module);
  }

  public static String provideInstance(StatelessCommonUtilsModule module) {
    return proxyProvideDatePattern(module);
  }

  public static StatelessCommonUtilsModule_ProvideDatePatternFactory create(
      StatelessCommonUtilsModule module) {
    return new StatelessCommonUtilsModule_ProvideDatePatternFactory(module);
  }

  public static String proxyProvideDatePattern(StatelessCommonUtilsModule instance) {
    // The provider method is not @Nullable, so a null pattern from DateFormatHelper throws
    // NullPointerException here instead of reaching the dependent.
    return Preconditions.checkNotNull(instance.provideDatePattern(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
