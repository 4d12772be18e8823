/*
 * Supplies CampaignRepositoryImpl through a Dagger Factory built on six dependency Providers.
 * create() or the constructor stores the Providers; get() passes them to provideInstance, which
 * resolves each one and calls the repository constructor. The Providers are resolved once per
 * get(), in the order they are declared, and nothing is cached, so every call yields a fresh
 * repository. newCampaignRepositoryImpl is the same construction for callers that already hold the
 * six resolved objects.
 */
package com.melvevio.localeconomies.app.common.repository.campaign;

import com.melvevio.localeconomies.app.common.data.storage.CampaignDataStore;
import com.melvevio.localeconomies.app.common.data.storage.CampaignStorage;
import com.melvevio.localeconomies.app.common.data.storage.CampaignsSharedPrefsStorage;
import com.melvevio.localeconomies.app.common.data.storage.CurrentUserState;
import com.melvevio.localeconomies.app.common.network.services.campaign.CampaignService;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CampaignRepositoryImpl_Factory implements Factory<CampaignRepositoryImpl> {
  private final Provider<CampaignStorage> campaignStorageProvider;

  private final Provider<CampaignService> campaignServiceProvider;

  private final Provider<CampaignDataStore> runtimeStorageProvider;

  private final Provider<CampaignsSharedPrefsStorage> campaignSharedStorageProvider;

  private final Provider<CurrentUserState> userStateProvider;

  private final Provider<CampaignBusinessesInteractor> campaignBusinessesInteractorProvider;

  // The six Providers are kept in the same order as CampaignRepositoryImpl's constructor
  // parameters. Each must be stored, because get() dereferences every one of them.
  public CampaignRepositoryImpl_Factory(
      Provider<CampaignStorage> campaignStorageProvider,
      Provider<CampaignService> campaignServiceProvider,
      Provider<CampaignDataStore> runtimeStorageProvider,
      Provider<CampaignsSharedPrefsStorage> campaignSharedStorageProvider,
      Provider<CurrentUserState> userStateProvider,
      Provider<CampaignBusinessesInteractor> campaignBusinessesInteractorProvider) {
    this.campaignStorageProvider = campaignStorageProvider;
    this.campaignServiceProvider = campaignServiceProvider;
    this.runtimeStorageProvider = runtimeStorageProvider;
    this.campaignSharedStorageProvider = campaignSharedStorageProvider;
    this.userStateProvider = userStateProvider;
    this.campaignBusinessesInteractorProvider = campaignBusinessesInteractorProvider;
  }

  @Override
  public CampaignRepositoryImpl get() {
    // Forwards the stored Providers in constructor order, so changing a parameter in the
    // repository requires the same change here and in provideInstance.
    return provideInstance(
        campaignStorageProvider,
        campaignServiceProvider,
        runtimeStorageProvider,
        campaignSharedStorageProvider,
        userStateProvider,
        campaignBusinessesInteractorProvider);
  }

  // Each Provider's get() is called exactly once, left to right, while the constructor arguments
  // are evaluated. Any Provider that builds on demand therefore does its work here, before the
  // repository exists.
  public static CampaignRepositoryImpl provideInstance(
      Provider<CampaignStorage> campaignStorageProvider,
      Provider<CampaignService> campaignServiceProvider,
      Provider<CampaignDataStore> runtimeStorageProvider,
      Provider<CampaignsSharedPrefsStorage> campaignSharedStorageProvider,
      Provider<CurrentUserState> userStateProvider,
      Provider<CampaignBusinessesInteractor> campaignBusinessesInteractorProvider) {
    // Argument positions matter: the first four are different storage and service types, and they
    // map one to one onto the repository's constructor.
    return new CampaignRepositoryImpl(
        campaignStorageProvider.get(),
        campaignServiceProvider.get(),
        runtimeStorageProvider.get(),
        campaignSharedStorageProvider.get(),
        userStateProvider.get(),
        campaignBusinessesInteractorProvider.get());
  }

  // Only wraps the Providers without resolving them, so creating the factory triggers no
  // dependency work; that work is deferred until get().
  public static CampaignRepositoryImpl_Factory create(
      Provider<CampaignStorage> campaignStorageProvider,
      Provider<CampaignService> campaignServiceProvider,
      Provider<CampaignDataStore> runtimeStorageProvider,
      Provider<CampaignsSharedPrefsStorage> campaignSharedStorageProvider,
      Provider<CurrentUserState> userStateProvider,
      Provider<CampaignBusinessesInteractor> campaignBusinessesInteractorProvider) {
    return new CampaignRepositoryImpl_Factory(
        campaignStorageProvider,
        campaignServiceProvider,
        runtimeStorageProvider,
        campaignSharedStorageProvider,
        userStateProvider,
        campaignBusinessesInteractorProvider);
  }

  // Builds the repository straight from six objects the caller has already resolved, in the same
  // parameter order as provideInstance, with no Provider lookup.
  public static CampaignRepositoryImpl newCampaignRepositoryImpl(
      CampaignStorage campaignStorage,
      CampaignService campaignService,
      CampaignDataStore runtimeStorage,
      CampaignsSharedPrefsStorage campaignSharedStorage,
      CurrentUserState userState,
      CampaignBusinessesInteractor campaignBusinessesInteractor) {
    return new CampaignRepositoryImpl(
        campaignStorage,
        campaignService,
        runtimeStorage,
        campaignSharedStorage,
        userState,
        campaignBusinessesInteractor);
  }
}
