/*
 * Builds LocationPermissionPresenter instances for injection. get() takes a CurrentUserState from
 * the provider on each call and passes it to the presenter's @Inject constructor, so every get()
 * returns a new presenter. create wraps a provider in a factory, and
 * newLocationPermissionPresenter builds a presenter from a CurrentUserState the caller already
 * has.
 */
package com.melvevio.localeconomies.app.onboarding.register.location;

import com.melvevio.localeconomies.app.common.data.storage.CurrentUserState;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LocationPermissionPresenter_Factory implements Factory<LocationPermissionPresenter> {
  private final Provider<CurrentUserState> currentUserStateProvider;

  public LocationPermissionPresenter_Factory(Provider<CurrentUserState> currentUserStateProvider) {
    this.currentUserStateProvider = currentUserStateProvider;
  }

  @Override
  public LocationPermissionPresenter get() {
    return provideInstance(currentUserStateProvider);
  }

  public static LocationPermissionPresenter provideInstance(
      Provider<CurrentUserState> currentUserStateProvider) {
    return new LocationPermissionPresenter(currentUserStateProvider.get());
  }

  public static LocationPermissionPresenter_Factory create(
      Provider<CurrentUserState> currentUserStateProvider) {
    return new LocationPermissionPresenter_Factory(currentUserStateProvider);
  }

  public static LocationPermissionPresenter newLocationPermissionPresenter(
      CurrentUserState currentUserState) {
    return new LocationPermissionPresenter(currentUserState);
  }
}
