/*
 * Sets the receiver's CurrentUserState field when Dagger injects its members. injectMembers asks
 * the provider for a value on each call and passes it to the static setter, which writes the field
 * directly.
 */
package com.melvevio.localeconomies.app.common.push.mixpanel;

import com.melvevio.localeconomies.app.common.data.storage.CurrentUserState;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MixPanelNotificationReceiver_MembersInjector
    implements MembersInjector<MixPanelNotificationReceiver> {
  private final Provider<CurrentUserState> mCurrentUserStateProvider;

  public MixPanelNotificationReceiver_MembersInjector(
      Provider<CurrentUserState> mCurrentUserStateProvider) {
    this.mCurrentUserStateProvider = mCurrentUserStateProvider;
  }

  public static MembersInjector<MixPanelNotificationReceiver> create(
      Provider<CurrentUserState> mCurrentUserStateProvider) {
    return new MixPanelNotificationReceiver_MembersInjector(mCurrentUserStateProvider);
  }

  @Override
  public void injectMembers(MixPanelNotificationReceiver instance) {
    injectMCurrentUserState(instance, mCurrentUserStateProvider.get());
  }

  /**
   * The field is written from outside the class, so it must not become private.
   */
  public static void injectMCurrentUserState(
      MixPanelNotificationReceiver instance, CurrentUserState mCurrentUserState) {
    instance.mCurrentUserState = mCurrentUserState;
  }
}
