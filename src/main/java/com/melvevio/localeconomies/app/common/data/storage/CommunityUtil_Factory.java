/*
 * Dagger factory for CommunityUtil, which has no dependencies. Each get() makes a new instance,
 * and create() returns a single factory kept in a holder class.
 */
package com.melvevio.localeconomies.app.common.data.storage;

import dagger.internal.Factory;

public final class CommunityUtil_Factory implements Factory<CommunityUtil> {
  @Override
  public CommunityUtil get() {
    return provideInstance();
  }

  public static CommunityUtil provideInstance() {
    return new CommunityUtil();
  }

  public static CommunityUtil_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CommunityUtil newCommunityUtil() {
    return new CommunityUtil();
  }

  private static final class InstanceHolder {
    private static final CommunityUtil_Factory INSTANCE = new CommunityUtil_Factory();
  }
}
