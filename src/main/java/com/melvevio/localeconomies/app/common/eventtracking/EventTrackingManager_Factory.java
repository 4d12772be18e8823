/*
 * Dagger Factory for EventTrackingManager. get() delegates to provideInstance, which takes one
 * NewUserLogicHolder from its provider and calls the package-private constructor. create wraps a
 * provider, and newEventTrackingManager uses a holder already in hand.
 */
package com.melvevio.localeconomies.app.common.eventtracking;

import com.melvevio.localeconomies.app.onboarding.newuser.NewUserLogicHolder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EventTrackingManager_Factory implements Factory<EventTrackingManager> {
  private final Provider<NewUserLogicHolder> newUserLogicHolderProvider;

  public EventTrackingManager_Factory(Provider<NewUserLogicHolder> newUserLogicHolderProvider) {
    this.newUserLogicHolderProvider = newUserLogicHolderProvider;
  }

  @Override
  public EventTrackingManager get() {
    return provideInstance(newUserLogicHolderProvider);
  }

  public static EventTrackingManager provideInstance(
      Provider<NewUserLogicHolder> newUserLogicHolderProvider) {
    // Each call constructs a new manager; this factory does no caching of its own.
    return new EventTrackingManager(newUserLogicHolderProvider.get());
  }

  public static EventTrackingManager_Factory create(
      Provider<NewUserLogicHolder> newUserLogicHolderProvider) {
    return new EventTrackingManager_Factory(newUserLogicHolderProvider);
  }

  public static EventTrackingManager newEventTrackingManager(
      NewUserLogicHolder newUserLogicHolder) {
    return new EventTrackingManager(newUserLogicHolder);
  }
}
