/*
 * Supplies AccountIDBasedVariant through a Dagger Factory. The factory holds a Provider of
 * CurrentUserState, and each get() resolves it anew and passes the result to a new
 * AccountIDBasedVariant.
 */
package com.melvevio.localeconomies.app.common.remoteconfigs.variants;

import com.melvevio.localeconomies.app.common.data.storage.CurrentUserState;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountIDBasedVariant_Factory implements Factory<AccountIDBasedVariant> {
  private final Provider<CurrentUserState> currentUserStateProvider;

  public AccountIDBasedVariant_Factory(Provider<CurrentUserState> currentUserStateProvider) {
    this.currentUserStateProvider = currentUserStateProvider;
  }

  @Override
  public AccountIDBasedVariant get() {
    return provideInstance(currentUserStateProvider);
  }

  public static AccountIDBasedVariant provideInstance(Provider<CurrentUserState> currentUserStateProvider) {
    // Calls currentUserStateProvider.get() once per call, so whatever that provider returns at
    // this moment is what the variant receives.
    return new AccountIDBasedVariant(currentUserStateProvider.get());
  }

  public static AccountIDBasedVariant_Factory create(Provider<CurrentUserState> currentUserStateProvider) {
    return new AccountIDBasedVariant_Factory(currentUserStateProvider);
  }

  /**
   * Takes a CurrentUserState already resolved by the caller and skips the Provider.
   */
  public static AccountIDBasedVariant newAccountIDBasedVariant(CurrentUserState currentUserState) {
    return new AccountIDBasedVariant(currentUserState);
  }
}
