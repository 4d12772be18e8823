/*
 * Supplies KYCRequiredActivityPresenter, which takes no constructor arguments. create always
 * returns the single factory in INSTANCE, while get, provideInstance and
 * newKYCRequiredActivityPresenter each build a new presenter.
 */
package com.melvevio.localeconomies.app.kyc.verifyIdentity;

import dagger.internal.Factory;

public final class KYCRequiredActivityPresenter_Factory
    implements Factory<KYCRequiredActivityPresenter> {
  /**
   * Holds no state, so every create caller shares this one factory.
   */
  private static final KYCRequiredActivityPresenter_Factory INSTANCE = new KYCRequiredActivityPresenter_Factory();

  @Override
  public KYCRequiredActivityPresenter get() {
    return provideInstance();
  }

  public static KYCRequiredActivityPresenter provideInstance() {
    return new KYCRequiredActivityPresenter();
  }

  public static KYCRequiredActivityPresenter_Factory create() {
    return INSTANCE;
  }

  public static KYCRequiredActivityPresenter newKYCRequiredActivityPresenter() {
    return new KYCRequiredActivityPresenter();
  }
}
