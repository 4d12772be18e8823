/*
 * Builds SessionController for injection from four providers: push management, session token
 * storage, current user state and event tracking. The factory holds only the providers, and every
 * get call resolves all four and passes them to a new SessionController. create is the entry point
 * used for wiring. newSessionController takes the four objects directly and bypasses the
 * providers.
 */
package com.melvevio.localeconomies.app.common.utils;

import com.melvevio.localeconomies.app.common.data.storage.CurrentUserState;
import com.melvevio.localeconomies.app.common.data.storage.SessionTokenStore;
import com.melvevio.localeconomies.app.common.eventtracking.EventTrackingManager;
import com.melvevio.localeconomies.app.common.push.PushManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SessionController_Factory implements Factory<SessionController> {
  /**
   * Each field holds a provider rather than the dependency itself, so the value is fetched anew at
   * construction time instead of when the factory is built.
   */
  private final Provider<PushManager> mPushManagerProvider;

  private final Provider<SessionTokenStore> mSessionTokenStoreProvider;

  private final Provider<CurrentUserState> mCurrentUserStateProvider;

  private final Provider<EventTrackingManager> mEventTrackingManagerProvider;

  public SessionController_Factory(Provider<PushManager> mPushManagerProvider,
      Provider<SessionTokenStore> mSessionTokenStoreProvider,
      Provider<CurrentUserState> mCurrentUserStateProvider,
      Provider<EventTrackingManager> mEventTrackingManagerProvider) {
    this.mPushManagerProvider = mPushManagerProvider;
    this.mSessionTokenStoreProvider = mSessionTokenStoreProvider;
    this.mCurrentUserStateProvider = mCurrentUserStateProvider;
    this.mEventTrackingManagerProvider = mEventTrackingManagerProvider;
  }

  @Override
  public SessionController get() {
    // Every call returns a new SessionController; sharing one instance is left to the providers or
    // to whatever wraps this factory.
    return provideInstance(mPushManagerProvider, mSessionTokenStoreProvider, mCurrentUserStateProvider, mEventTrackingManagerProvider);
  }

  public static SessionController provideInstance(Provider<PushManager> mPushManagerProvider,
      Provider<SessionTokenStore> mSessionTokenStoreProvider,
      Provider<CurrentUserState> mCurrentUserStateProvider,
      Provider<EventTrackingManager> mEventTrackingManagerProvider) {
    // The four providers are called in constructor argument order: push manager, token store, user
    // state, then event tracking.
    return new SessionController(mPushManagerProvider.get(), mSessionTokenStoreProvider.get(), mCurrentUserStateProvider.get(), mEventTrackingManagerProvider.get());
  }

  public static SessionController_Factory create(Provider<PushManager> mPushManagerProvider,
      Provider<SessionTokenStore> mSessionTokenStoreProvider,
      Provider<CurrentUserState> mCurrentUserStateProvider,
      Provider<EventTrackingManager> mEventTrackingManagerProvider) {
    return new SessionController_Factory(mPushManagerProvider, mSessionTokenStoreProvider, mCurrentUserStateProvider, mEventTrackingManagerProvider);
  }

  /**
   * For callers that already have the four dependencies; the arguments go straight to the
   * constructor in the same order.
   */
  public static SessionController newSessionController(PushManager mPushManager,
      SessionTokenStore mSessionTokenStore, CurrentUserState mCurrentUserState,
      EventTrackingManager mEventTrackingManager) {
    return new SessionController(mPushManager, mSessionTokenStore, mCurrentUserState, mEventTrackingManager);
  }
}
