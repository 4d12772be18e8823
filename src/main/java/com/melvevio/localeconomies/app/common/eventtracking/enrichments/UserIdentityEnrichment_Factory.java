/*
 * Supplies UserIdentityEnrichment to Dagger, resolving CurrentUserState from its provider on each
 * get(). create() wraps a provider, and newUserIdentityEnrichment builds directly from a state
 * object. Sharing the package lets it call the enrichment's package-private constructor.
 */
package com.melvevio.localeconomies.app.common.eventtracking.enrichments;

import com.melvevio.localeconomies.app.common.data.storage.CurrentUserState;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserIdentityEnrichment_Factory implements Factory<UserIdentityEnrichment> {
  private final Provider<CurrentUserState> currentUserStateProvider;

  public UserIdentityEnrichment_Factory(Provider<CurrentUserState> currentUserStateProvider) {
    this.currentUserStateProvider = currentUserStateProvider;
  }

  @Override 
  public UserIdentityEnrichment get() {
    return provideInstance(currentUserStateProvider);
  }

  public static UserIdentityEnrichment provideInstance(Provider<CurrentUserState> currentUserStateProvider) {
    // Each call builds a new enrichment holding whatever CurrentUserState the provider returns.
    return new UserIdentityEnrichment(currentUserStateProvider.get());
  }

  public static UserIdentityEnrichment_Factory create(Provider<CurrentUserState> currentUserStateProvider) {
    return new UserIdentityEnrichment_Factory(currentUserStateProvider);
  }

  public static UserIdentityEnrichment newUserIdentityEnrichment(CurrentUserState currentUserState) {
    return new UserIdentityEnrichment(currentUserState);
  }
}
