/*
 * Supplies BusinessSearchPresenter instances to Dagger from three providers, passed in the order
 * the presenter's constructor takes them. get() asks each provider for a value on every call and
 * builds a new presenter each time. create wraps a set of providers in a factory, and
 * newBusinessSearchPresenter builds a presenter from values already at hand.
 */
package com.melvevio.localeconomies.app.search;

import com.melvevio.localeconomies.app.common.data.storage.CurrentUserState;
import com.melvevio.localeconomies.app.common.db.BusinessesDataBase;
import com.melvevio.localeconomies.app.common.location.RxLocationHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BusinessSearchPresenter_Factory implements Factory<BusinessSearchPresenter> {
  private final Provider<BusinessesDataBase> businessesDataBaseProvider;

  private final Provider<RxLocationHelper> rxLocationHelperProvider;

  private final Provider<CurrentUserState> currentUserStateProvider;

  public BusinessSearchPresenter_Factory(
      Provider<BusinessesDataBase> businessesDataBaseProvider,
      Provider<RxLocationHelper> rxLocationHelperProvider,
      Provider<CurrentUserState> currentUserStateProvider) {
    this.businessesDataBaseProvider = businessesDataBaseProvider;
    this.rxLocationHelperProvider = rxLocationHelperProvider;
    this.currentUserStateProvider = currentUserStateProvider;
  }

  @Override
  public BusinessSearchPresenter get() {
    // Each call resolves the providers again, so repeated calls return distinct presenters.
    return provideInstance(
        businessesDataBaseProvider, rxLocationHelperProvider, currentUserStateProvider);
  }

  /**
   * Provider values are fetched here, at call time. The new presenter reads the selected community
   * and publishes its initial state inside its constructor.
   */
  public static BusinessSearchPresenter provideInstance(
      Provider<BusinessesDataBase> businessesDataBaseProvider,
      Provider<RxLocationHelper> rxLocationHelperProvider,
      Provider<CurrentUserState> currentUserStateProvider) {
    return new BusinessSearchPresenter(
        businessesDataBaseProvider.get(),
        rxLocationHelperProvider.get(),
        currentUserStateProvider.get());
  }

  public static BusinessSearchPresenter_Factory create(
      Provider<BusinessesDataBase> businessesDataBaseProvider,
      Provider<RxLocationHelper> rxLocationHelperProvider,
      Provider<CurrentUserState> currentUserStateProvider) {
    return new BusinessSearchPresenter_Factory(
        businessesDataBaseProvider, rxLocationHelperProvider, currentUserStateProvider);
  }

  /**
   * Skips providers entirely for callers that already hold the three dependencies.
   */
  public static BusinessSearchPresenter newBusinessSearchPresenter(
      BusinessesDataBase businessesDataBase,
      RxLocationHelper rxLocationHelper,
      CurrentUserState currentUserState) {
    return new BusinessSearchPresenter(businessesDataBase, rxLocationHelper, currentUserState);
  }
}
