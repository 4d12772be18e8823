/*
 * Supplies ReferralEnrichment by pulling the referrer string from its provider each time get()
 * runs. Each new enrichment therefore captures the value the provider gives at that moment.
 */
package com.melvevio.localeconomies.app.common.eventtracking.enrichments;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReferralEnrichment_Factory implements Factory<ReferralEnrichment> {
  /**
   * A plain String provider, so which string arrives depends on the provider passed to create().
   */
  private final Provider<String> referrerProvider;

  public ReferralEnrichment_Factory(Provider<String> referrerProvider) {
    this.referrerProvider = referrerProvider;
  }

  @Override 
  public ReferralEnrichment get() {
    return provideInstance(referrerProvider);
  }

  public static ReferralEnrichment provideInstance(Provider<String> referrerProvider) {
    return new ReferralEnrichment(referrerProvider.get());
  }

  public static ReferralEnrichment_Factory create(Provider<String> referrerProvider) {
    return new ReferralEnrichment_Factory(referrerProvider);
  }

  public static ReferralEnrichment newReferralEnrichment(String referrer) {
    return new ReferralEnrichment(referrer);
  }
}
