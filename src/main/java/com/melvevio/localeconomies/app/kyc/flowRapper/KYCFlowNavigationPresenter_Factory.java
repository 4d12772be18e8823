/*
 * Creates KYCFlowNavigationPresenter objects, which take no dependencies, through one shared
 * factory that create always returns.
 */
package com.melvevio.localeconomies.app.kyc.flowRapper;

import dagger.internal.Factory;

public final class KYCFlowNavigationPresenter_Factory implements Factory<KYCFlowNavigationPresenter> {
  private static final KYCFlowNavigationPresenter_Factory INSTANCE = new KYCFlowNavigationPresenter_Factory();

  @Override
  public KYCFlowNavigationPresenter get() {
    return provideInstance();
  }

  public static KYCFlowNavigationPresenter provideInstance() {
    // Every get() or provideInstance call makes a new presenter. Only the factory object is
    // shared, never the presenter.
    return new KYCFlowNavigationPresenter();
  }

  public static KYCFlowNavigationPresenter_Factory create() {
    return INSTANCE;
  }

  public static KYCFlowNavigationPresenter newKYCFlowNavigationPresenter() {
    return new KYCFlowNavigationPresenter();
  }
}
