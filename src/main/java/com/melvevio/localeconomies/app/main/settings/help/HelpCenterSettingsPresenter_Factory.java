/*
 * Builds HelpCenterSettingsPresenter instances from a single CurrentUserState Provider. get()
 * delegates to provideInstance, which pulls the current value from the Provider and calls the
 * constructor, so every get() yields a new presenter.
 */
package com.melvevio.localeconomies.app.main.settings.help;

import com.melvevio.localeconomies.app.common.data.storage.CurrentUserState;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HelpCenterSettingsPresenter_Factory
    implements Factory<HelpCenterSettingsPresenter> {
  private final Provider<CurrentUserState> currentUserStateProvider;

  public HelpCenterSettingsPresenter_Factory(Provider<CurrentUserState> currentUserStateProvider) {
    this.currentUserStateProvider = currentUserStateProvider;
  }

  @Override
  public HelpCenterSettingsPresenter get() {
    return provideInstance(currentUserStateProvider);
  }

  public static HelpCenterSettingsPresenter provideInstance(
      Provider<CurrentUserState> currentUserStateProvider) {
    // Provider.get() runs at construction time, not when the factory is built.
    return new HelpCenterSettingsPresenter(currentUserStateProvider.get());
  }

  public static HelpCenterSettingsPresenter_Factory create(
      Provider<CurrentUserState> currentUserStateProvider) {
    return new HelpCenterSettingsPresenter_Factory(currentUserStateProvider);
  }

  /**
   * Bypasses Providers entirely for callers that already hold a CurrentUserState.
   */
  public static HelpCenterSettingsPresenter newHelpCenterSettingsPresenter(CurrentUserState currentUserState) {
    return new HelpCenterSettingsPresenter(currentUserState);
  }
}
