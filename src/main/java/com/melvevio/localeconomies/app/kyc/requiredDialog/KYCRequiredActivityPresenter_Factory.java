/*
 * Creates KYCRequiredActivityPresenter objects, which need no dependencies. create hands back a
 * single shared factory instance.
 */
package com.melvevio.localeconomies.app.kyc.requiredDialog;

import dagger.internal.Factory;

public final class KYCRequiredActivityPresenter_Factory implements Factory<KYCRequiredActivityPresenter> {
  private static final KYCRequiredActivityPresenter_Factory INSTANCE = new KYCRequiredActivityPresenter_Factory();

  @Override
  public KYCRequiredActivityPresenter get() {
    return provideInstance();
  }

  public static KYCRequiredActivityPresenter provideInstance() {
    // Builds a new presenter on each call, with the same result as
    // newKYCRequiredActivityPresenter. Only INSTANCE is shared.
    return new KYCRequiredActivityPresenter();
  }

  public static KYCRequiredActivityPresenter_Factory create() {
    return INSTANCE;
  }

  public static KYCRequiredActivityPresenter newKYCRequiredActivityPresenter() {
    return new KYCRequiredActivityPresenter();
  }
}
