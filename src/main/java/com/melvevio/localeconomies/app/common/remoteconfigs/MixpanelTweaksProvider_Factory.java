/*
 * Supplies MixpanelTweaksProvider through a Dagger Factory. Since it has no dependencies, create()
 * always returns one shared factory, while each get() still builds a new MixpanelTweaksProvider.
 */
package com.melvevio.localeconomies.app.common.remoteconfigs;

import dagger.internal.Factory;

public final class MixpanelTweaksProvider_Factory implements Factory<MixpanelTweaksProvider> {
  /**
   * A single instance is enough because the factory holds no state.
   */
  private static final MixpanelTweaksProvider_Factory INSTANCE = new MixpanelTweaksProvider_Factory();
  
  @Override
  public MixpanelTweaksProvider get() {  
    return provideInstance();
  }

  public static MixpanelTweaksProvider provideInstance() {
    return new MixpanelTweaksProvider();
  }

  public static MixpanelTweaksProvider_Factory create() {
    return INSTANCE;
  }

  public static MixpanelTweaksProvider newMixpanelTweaksProvider() {
    return new MixpanelTweaksProvider();
  }
}
