/*
 * Dagger factory that builds a CampaignsSharedPrefsStorageImpl around a SharedPrefManager taken
 * from a Provider when get() is called, not when the factory is made.
 */
package com.melvevio.localeconomies.app.common.data.storage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CampaignsSharedPrefsStorageImpl_Factory implements Factory<CampaignsSharedPrefsStorageImpl> {
  private final Provider<SharedPrefManager> sharedPrefManagerProvider;

  public CampaignsSharedPrefsStorageImpl_Factory(
      Provider<SharedPrefManager> sharedPrefManagerProvider) {
    this.sharedPrefManagerProvider = sharedPrefManagerProvider;
  }

  @Override
  public CampaignsSharedPrefsStorageImpl get() {
    return provideInstance(sharedPrefManagerProvider);
  }

  public static CampaignsSharedPrefsStorageImpl provideInstance(
      Provider<SharedPrefManager> sharedPrefManagerProvider) {
    // Each call makes a new storage object, and whether those objects share a manager depends on
    // how the Provider is scoped.
    return new CampaignsSharedPrefsStorageImpl(sharedPrefManagerProvider.get());
  }

  public static CampaignsSharedPrefsStorageImpl_Factory create(
      Provider<SharedPrefManager> sharedPrefManagerProvider) {
    return new CampaignsSharedPrefsStorageImpl_Factory(sharedPrefManagerProvider);
  }

  /**
   * Lets callers that already hold a SharedPrefManager build the object directly, without any
   * Provider.
   */
  public static CampaignsSharedPrefsStorageImpl newCampaignsSharedPrefsStorageImpl(
      SharedPrefManager sharedPrefManager) {
    return new CampaignsSharedPrefsStorageImpl(sharedPrefManager);
  }
}
