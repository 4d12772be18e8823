/*
 * Supplies DeviceClassEnrichment, which needs no dependencies. One shared factory instance serves
 * every create() call, while get() still builds a new enrichment each time.
 */
package com.melvevio.localeconomies.app.common.eventtracking.enrichments;

import dagger.internal.Factory;

public final class DeviceClassEnrichment_Factory implements Factory<DeviceClassEnrichment> {
  private static final DeviceClassEnrichment_Factory INSTANCE = new DeviceClassEnrichment_Factory();

  @Override 
  public DeviceClassEnrichment get() {
    return provideInstance();
  }

  public static DeviceClassEnrichment provideInstance() {
    return new DeviceClassEnrichment();
  }

  /**
   * Returns the single static factory rather than allocating a new one.
   */
  public static DeviceClassEnrichment_Factory create() {
    return INSTANCE;
  }

  public static DeviceClassEnrichment newDeviceClassEnrichment() {
    return new DeviceClassEnrichment();
  }
}
