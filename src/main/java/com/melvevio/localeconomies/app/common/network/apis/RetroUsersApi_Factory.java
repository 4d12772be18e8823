/*
 * Dagger factory for RetroUsersApi. get() delegates to provideInstance, which resolves the
 * RetroUsersService provider and passes it to the constructor, so each call produces a new
 * RetroUsersApi.
 */
package com.melvevio.localeconomies.app.common.network.apis;

import com.melvevio.localeconomies.app.common.network.services.RetroUsersService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RetroUsersApi_Factory implements Factory<RetroUsersApi> {
  private final Provider<RetroUsersService> retroUsersServiceProvider;

  public RetroUsersApi_Factory(Provider<RetroUsersService> retroUsersServiceProvider) {
    this.retroUsersServiceProvider = retroUsersServiceProvider;
  }

  @Override
  public RetroUsersApi get() {
    return provideInstance(retroUsersServiceProvider);
  }

  /**
   * The RetroUsersApi constructor has no access modifier, so this factory must stay in the same
   * package to call it.
   */
  public static RetroUsersApi provideInstance(
      Provider<RetroUsersService> retroUsersServiceProvider) {
    return new RetroUsersApi(retroUsersServiceProvider.get());
  }

  public static RetroUsersApi_Factory create(
      Provider<RetroUsersService> retroUsersServiceProvider) {
    return new RetroUsersApi_Factory(retroUsersServiceProvider);
  }

  public static RetroUsersApi newRetroUsersApi(RetroUsersService retroUsersService) {
    return new RetroUsersApi(retroUsersService);
  }
}
