/*
 * Supplies CampaignBusinessesInteractor through a Dagger Factory. The factory holds a Provider of
 * BusinessesDataBase, and each get() resolves it and builds a new interactor from the result, so
 * instances are not reused by this class.
 */
package com.melvevio.localeconomies.app.common.repository.campaign;

import com.melvevio.localeconomies.app.common.db.BusinessesDataBase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CampaignBusinessesInteractor_Factory implements Factory<CampaignBusinessesInteractor> {
  // Despite its name, this field yields a BusinessesDataBase, which is handed to the interactor's
  // constructor.
  private final Provider<BusinessesDataBase> businessRepositoryProvider;

  public CampaignBusinessesInteractor_Factory(Provider<BusinessesDataBase> businessRepositoryProvider) {
    this.businessRepositoryProvider = businessRepositoryProvider;
  }

  @Override
  public CampaignBusinessesInteractor get() {
    return provideInstance(businessRepositoryProvider);
  }

  // Resolves the database provider at call time, once per interactor built.
  public static CampaignBusinessesInteractor provideInstance(Provider<BusinessesDataBase> businessRepositoryProvider) {
    return new CampaignBusinessesInteractor(businessRepositoryProvider.get());
  }

  public static CampaignBusinessesInteractor_Factory create(Provider<BusinessesDataBase> businessRepositoryProvider) {
    return new CampaignBusinessesInteractor_Factory(businessRepositoryProvider);
  }

  // Builds directly from a BusinessesDataBase already in hand, without going through the Provider.
  public static CampaignBusinessesInteractor newCampaignBusinessesInteractor(BusinessesDataBase businessRepository) {
    return new CampaignBusinessesInteractor(businessRepository);
  }
}
