/*
 * Dagger factory that builds a CampaignStorageImpl from a SharedPrefManager supplied by a
 * Provider. Because it must hold that provider, create() makes a new factory on each call instead
 * of returning a shared one.
 */
package com.melvevio.localeconomies.app.common.data.storage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CampaignStorageImpl_Factory implements Factory<CampaignStorageImpl> {
  private final Provider<SharedPrefManager> sharedPrefManagerProvider;

  public CampaignStorageImpl_Factory(Provider<SharedPrefManager> sharedPrefManagerProvider) {
    this.sharedPrefManagerProvider = sharedPrefManagerProvider;
  }

  @Override
  public CampaignStorageImpl get() {
    // The provider is asked for its SharedPrefManager on every get(). Whether each
    // CampaignStorageImpl shares one manager therefore depends on how that binding is scoped.
    return provideInstance(sharedPrefManagerProvider);
  }

  public static CampaignStorageImpl provideInstance(
      Provider<SharedPrefManager> sharedPrefManagerProvider) {
    return new CampaignStorageImpl(sharedPrefManagerProvider.get());
  }

  public static CampaignStorageImpl_Factory create(
      Provider<SharedPrefManager> sharedPrefManagerProvider) {
    return new CampaignStorageImpl_Factory(sharedPrefManagerProvider);
  }

  public static CampaignStorageImpl newCampaignStorageImpl(SharedPrefManager sharedPrefManager) {
    return new CampaignStorageImpl(sharedPrefManager);
  }
}
