/*
 * Dagger Factory that builds BootstrappingApi from three service providers. The providers are
 * stored, not resolved, at construction. Each get call asks every provider for an instance and
 * passes the results to the package-private constructor, so how often services are created depends
 * on the providers' own scoping. create wraps the given providers in a new factory each time.
 */
package com.melvevio.localeconomies.app.common.network.apis;

import com.melvevio.localeconomies.app.common.network.services.AccountsService;
import com.melvevio.localeconomies.app.common.network.services.CommunitiesService;
import com.melvevio.localeconomies.app.common.network.services.RetroUsersService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BootstrappingApi_Factory implements Factory<BootstrappingApi> {
  private final Provider<AccountsService> accountsServiceProvider;

  private final Provider<CommunitiesService> communitiesServiceProvider;

  private final Provider<RetroUsersService> retroUsersServiceProvider;

  public BootstrappingApi_Factory(
      Provider<AccountsService> accountsServiceProvider,
      Provider<CommunitiesService> communitiesServiceProvider,
      Provider<RetroUsersService> retroUsersServiceProvider) {
    this.accountsServiceProvider = accountsServiceProvider;
    this.communitiesServiceProvider = communitiesServiceProvider;
    this.retroUsersServiceProvider = retroUsersServiceProvider;
  }

  @Override
  public BootstrappingApi get() {
    return provideInstance(
        accountsServiceProvider, communitiesServiceProvider, retroUsersServiceProvider);
  }

  public static BootstrappingApi provideInstance(
      Provider<AccountsService> accountsServiceProvider,
      Provider<CommunitiesService> communitiesServiceProvider,
      Provider<RetroUsersService> retroUsersServiceProvider) {
    // Providers are resolved in constructor order: accounts, communities, then users.
    return new BootstrappingApi(
        accountsServiceProvider.get(),
        communitiesServiceProvider.get(),
        retroUsersServiceProvider.get());
  }

  public static BootstrappingApi_Factory create(
      Provider<AccountsService> accountsServiceProvider,
      Provider<CommunitiesService> communitiesServiceProvider,
      Provider<RetroUsersService> retroUsersServiceProvider) {
    return new BootstrappingApi_Factory(
        accountsServiceProvider, communitiesServiceProvider, retroUsersServiceProvider);
  }

  public static BootstrappingApi newBootstrappingApi(
      AccountsService accountsService,
      CommunitiesService communitiesService,
      RetroUsersService retroUsersService) {
    // Builds the API directly from services already in hand, with no providers involved.
    return new BootstrappingApi(accountsService, communitiesService, retroUsersService);
  }
}
