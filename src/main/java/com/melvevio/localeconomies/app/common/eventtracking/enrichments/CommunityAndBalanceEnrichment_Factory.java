/*
 * Builds CommunityAndBalanceEnrichment instances for Dagger from two providers, one for the
 * current user state and one for account storage. get() delegates to the static provideInstance,
 * which pulls a value from each provider on every call. Because of this, whether the dependencies
 * are shared depends on those providers.
 */
package com.melvevio.localeconomies.app.common.eventtracking.enrichments;

import com.melvevio.localeconomies.app.common.data.storage.AccountsStorage;
import com.melvevio.localeconomies.app.common.data.storage.CurrentUserState;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommunityAndBalanceEnrichment_Factory implements Factory<CommunityAndBalanceEnrichment> {
  private final Provider<CurrentUserState> mCurrentUserStateProvider;
  private final Provider<AccountsStorage> mAccountStorageProvider;

  /**
   * The providers are stored, not resolved, and nothing is fetched until get() runs.
   */
  public CommunityAndBalanceEnrichment_Factory(Provider<CurrentUserState> mCurrentUserStateProvider, Provider<AccountsStorage> mAccountStorageProvider) {
    this.mCurrentUserStateProvider = mCurrentUserStateProvider;
    this.mAccountStorageProvider = mAccountStorageProvider;
  }

  @Override 
  public CommunityAndBalanceEnrichment get() {
    return provideInstance(mCurrentUserStateProvider, mAccountStorageProvider);
  }

  public static CommunityAndBalanceEnrichment provideInstance(Provider<CurrentUserState> mCurrentUserStateProvider, Provider<AccountsStorage> mAccountStorageProvider) {
    // The dependencies are resolved in constructor parameter order: user state first, then account
    // storage.
    return new CommunityAndBalanceEnrichment(mCurrentUserStateProvider.get(), mAccountStorageProvider.get());
  }

  public static CommunityAndBalanceEnrichment_Factory create(Provider<CurrentUserState> mCurrentUserStateProvider, Provider<AccountsStorage> mAccountStorageProvider) {
    return new CommunityAndBalanceEnrichment_Factory(mCurrentUserStateProvider, mAccountStorageProvider);
  }

  /**
   * Lets callers that already hold both dependencies build the enrichment without wrapping them in
   * providers.
   */
  public static CommunityAndBalanceEnrichment newCommunityAndBalanceEnrichment(CurrentUserState mCurrentUserState, AccountsStorage mAccountStorage) {
    return new CommunityAndBalanceEnrichment(mCurrentUserState, mAccountStorage);
  }
}
