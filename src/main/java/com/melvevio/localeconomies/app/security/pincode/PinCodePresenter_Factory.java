/*
 * Builds a PinCodePresenter, which needs no dependencies. create returns one shared factory, while
 * get, provideInstance and newPinCodePresenter each construct a new presenter.
 */
package com.melvevio.localeconomies.app.security.pincode;

import dagger.internal.Factory;

public final class PinCodePresenter_Factory implements Factory<PinCodePresenter> {
  private static final PinCodePresenter_Factory INSTANCE = new PinCodePresenter_Factory();

  @Override
  public PinCodePresenter get() {
    return provideInstance();
  }

  public static PinCodePresenter provideInstance() {
    return new PinCodePresenter();
  }

  public static PinCodePresenter_Factory create() {
    return INSTANCE;
  }

  public static PinCodePresenter newPinCodePresenter() {
    return new PinCodePresenter();
  }
}
