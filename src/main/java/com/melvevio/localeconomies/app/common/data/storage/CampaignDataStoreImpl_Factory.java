/*
 * Dagger factory that makes a new CampaignDataStoreImpl on each get(). Since it has no
 * dependencies, the factory itself is kept as one shared instance returned by create().
 * newCampaignDataStoreImpl and provideInstance make the same object without going through a
 * factory.
 */
package com.melvevio.localeconomies.app.common.data.storage;

import dagger.internal.Factory;

public final class CampaignDataStoreImpl_Factory implements Factory<CampaignDataStoreImpl> {
  @Override
  public CampaignDataStoreImpl get() {
    return provideInstance();
  }

  public static CampaignDataStoreImpl provideInstance() {
    return new CampaignDataStoreImpl();
  }

  public static CampaignDataStoreImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CampaignDataStoreImpl newCampaignDataStoreImpl() {
    return new CampaignDataStoreImpl();
  }

  private static final class InstanceHolder {
    private static final CampaignDataStoreImpl_Factory INSTANCE = new CampaignDataStoreImpl_Factory();
  }
}
