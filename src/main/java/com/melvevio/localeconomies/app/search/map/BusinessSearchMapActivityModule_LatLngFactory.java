/*
 * Supplies the LatLng for injection by fetching the activity from the provider and returning the
 * module's latLng for it. Each get() repeats both steps, as no result is held.
 */
package com.melvevio.localeconomies.app.search.map;

import com.google.android.gms.maps.model.LatLng;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BusinessSearchMapActivityModule_LatLngFactory implements Factory<LatLng> {
  private final BusinessSearchMapActivityModule module;

  private final Provider<BusinessSearchMapActivity> activityProvider;

  public BusinessSearchMapActivityModule_LatLngFactory(BusinessSearchMapActivityModule module,
      Provider<BusinessSearchMapActivity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public LatLng get() {
    return provideInstance(module, activityProvider);
  }

  /**
   * Static form of get(); the activity comes from the provider when this runs, not earlier.
   */
  public static LatLng provideInstance(BusinessSearchMapActivityModule module,
      Provider<BusinessSearchMapActivity> activityProvider) {
    return proxyLatLng(module, activityProvider.get());
  }

  public static BusinessSearchMapActivityModule_LatLngFactory create(
      BusinessSearchMapActivityModule module,
      Provider<BusinessSearchMapActivity> activityProvider) {
    return new BusinessSearchMapActivityModule_LatLngFactory(module, activityProvider);
  }

  /**
   * Shared by get() and provideInstance, this is where the module's latLng method is called.
   */
  public static LatLng proxyLatLng(BusinessSearchMapActivityModule instance,
      BusinessSearchMapActivity activity) {
    return instance.latLng(activity);
  }
}
