/*
 * Supplies TimestampEnrichment, which takes no dependencies. A single static factory is reused
 * across create() calls, yet get() constructs a new enrichment each time.
 */
package com.melvevio.localeconomies.app.common.eventtracking.enrichments;

import dagger.internal.Factory;

public final class TimestampEnrichment_Factory implements Factory<TimestampEnrichment> {
  /**
   * Created once when the class is initialized.
   */
  private static final TimestampEnrichment_Factory INSTANCE = new TimestampEnrichment_Factory();

  @Override 
  public TimestampEnrichment get() {
    return provideInstance();
  }

  public static TimestampEnrichment provideInstance() {
    return new TimestampEnrichment();
  }

  public static TimestampEnrichment_Factory create() {
    return INSTANCE;
  }

  public static TimestampEnrichment newTimestampEnrichment() {
    return new TimestampEnrichment();
  }
}
