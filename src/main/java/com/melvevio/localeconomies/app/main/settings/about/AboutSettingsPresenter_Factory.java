/*
 * Builds AboutSettingsPresenter objects, which need no dependencies. One shared factory object
 * serves every request, while each get or provideInstance call constructs a new presenter.
 */
package com.melvevio.localeconomies.app.main.settings.about;

import dagger.internal.Factory;

public final class AboutSettingsPresenter_Factory implements Factory<AboutSettingsPresenter> {
  /**
   * The factory holds no state, so create hands out this single shared instance.
   */
  private static final AboutSettingsPresenter_Factory INSTANCE = new AboutSettingsPresenter_Factory();

  @Override
  public AboutSettingsPresenter get() {
    return provideInstance();
  }

  public static AboutSettingsPresenter provideInstance() {
    return new AboutSettingsPresenter();
  }

  public static AboutSettingsPresenter_Factory create() {
    return INSTANCE;
  }

  public static AboutSettingsPresenter newAboutSettingsPresenter() {
    return new AboutSettingsPresenter();
  }
}
