/*
 * Dagger Factory for RxLocationHelperImpl: create returns one shared factory, and get,
 * provideInstance and newRxLocationHelperImpl each build a new helper, which still needs init
 * before use.
 */
package com.melvevio.localeconomies.app.common.location;

import dagger.internal.Factory;

public final class RxLocationHelperImpl_Factory implements Factory<RxLocationHelperImpl> {
  private static final RxLocationHelperImpl_Factory INSTANCE = new RxLocationHelperImpl_Factory();

  @Override
  public RxLocationHelperImpl get() {
    return provideInstance();
  }

  public static RxLocationHelperImpl_Factory create() {
    return INSTANCE;
  }

  public static RxLocationHelperImpl provideInstance() {
    return new RxLocationHelperImpl();
  }

  public static RxLocationHelperImpl newRxLocationHelperImpl() {
    return new RxLocationHelperImpl();
  }
}
