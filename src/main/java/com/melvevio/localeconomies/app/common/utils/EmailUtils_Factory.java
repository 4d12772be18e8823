/*
 * Builds EmailUtils for injection from a CurrentUserState provider. The factory keeps only the
 * provider and calls it on each get, so every EmailUtils receives whatever state the provider
 * yields at that moment. newEmailUtils bypasses the provider for callers that already hold the
 * state.
 */
package com.melvevio.localeconomies.app.common.utils;

import com.melvevio.localeconomies.app.common.data.storage.CurrentUserState;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmailUtils_Factory implements Factory<EmailUtils> {
  private final Provider<CurrentUserState> currentUserStateProvider;

  public EmailUtils_Factory(Provider<CurrentUserState> currentUserStateProvider) {
    this.currentUserStateProvider = currentUserStateProvider;
  }

  @Override
  public EmailUtils get() {
    return provideInstance(currentUserStateProvider);
  }

  public static EmailUtils provideInstance(Provider<CurrentUserState> currentUserStateProvider) {
    return new EmailUtils(currentUserStateProvider.get());
  }

  public static EmailUtils_Factory create(Provider<CurrentUserState> currentUserStateProvider) {
    return new EmailUtils_Factory(currentUserStateProvider);
  }

  public static EmailUtils newEmailUtils(CurrentUserState currentUserState) {
    return new EmailUtils(currentUserState);
  }
}
