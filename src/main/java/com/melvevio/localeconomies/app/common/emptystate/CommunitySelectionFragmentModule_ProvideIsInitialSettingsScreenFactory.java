/*
 * Supplies the settings-screen flag by asking the module's provideIsInitialSettingsScreen method,
 * giving it the CommunitySelectionFragment taken from the provider on every get call.
 */
package com.melvevio.localeconomies.app.common.emptystate;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommunitySelectionFragmentModule_ProvideIsInitialSettingsScreenFactory implements Factory<Boolean> {
  private final CommunitySelectionFragmentModule module;

  private final Provider<CommunitySelectionFragment> selectCommunityFragmentProvider;

  public CommunitySelectionFragmentModule_ProvideIsInitialSettingsScreenFactory(
      CommunitySelectionFragmentModule module,
      Provider<CommunitySelectionFragment> selectCommunityFragmentProvider) {
    this.module = module;
    this.selectCommunityFragmentProvider = selectCommunityFragmentProvider;
  }

  @Override
  public Boolean get() {
    return provideInstance(module, selectCommunityFragmentProvider);
  }

  public static Boolean provideInstance(CommunitySelectionFragmentModule module,
      Provider<CommunitySelectionFragment> selectCommunityFragmentProvider) {
    // The fragment is fetched from its provider on each call, so the flag reflects whichever
    // fragment that provider returns at the time.
    return proxyProvideIsInitialSettingsScreen(module, selectCommunityFragmentProvider.get());
  }

  public static CommunitySelectionFragmentModule_ProvideIsInitialSettingsScreenFactory create(
      CommunitySelectionFragmentModule module,
      Provider<CommunitySelectionFragment> selectCommunityFragmentProvider) {
    return new CommunitySelectionFragmentModule_ProvideIsInitialSettingsScreenFactory(module, selectCommunityFragmentProvider);
  }

  public static boolean proxyProvideIsInitialSettingsScreen(CommunitySelectionFragmentModule instance,
      CommunitySelectionFragment selectCommunityFragment) {
    // Returns a primitive boolean that provideInstance boxes into Boolean, so the result can never
    // be null and no null check is needed.
    return instance.provideIsInitialSettingsScreen(selectCommunityFragment);
  }
}
