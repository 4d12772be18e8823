/*
 * Supplies CreditCardEnrichment instances to Dagger, resolving the payment storage from its
 * provider each time get() is called. create() wraps a provider, and newCreditCardEnrichment takes
 * the storage directly.
 */
package com.melvevio.localeconomies.app.common.eventtracking.enrichments;

import com.melvevio.localeconomies.app.common.zooz.ZoozPaymentStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreditCardEnrichment_Factory implements Factory<CreditCardEnrichment> {
  private final Provider<ZoozPaymentStorage> mZoozPaymentStorageProvider;

  /**
   * Keeps the provider unresolved; the storage is looked up only inside provideInstance.
   */
  public CreditCardEnrichment_Factory(Provider<ZoozPaymentStorage> mZoozPaymentStorageProvider) {
    this.mZoozPaymentStorageProvider = mZoozPaymentStorageProvider;
  }

  @Override 
  public CreditCardEnrichment get() {
    return provideInstance(mZoozPaymentStorageProvider);
  }

  public static CreditCardEnrichment provideInstance(Provider<ZoozPaymentStorage> mZoozPaymentStorageProvider) {
    // Each call builds a new enrichment; only the storage may be shared, depending on what the
    // provider returns.
    return new CreditCardEnrichment(mZoozPaymentStorageProvider.get());
  }

  public static CreditCardEnrichment_Factory create(Provider<ZoozPaymentStorage> mZoozPaymentStorageProvider) {
    return new CreditCardEnrichment_Factory(mZoozPaymentStorageProvider);
  }

  public static CreditCardEnrichment newCreditCardEnrichment(ZoozPaymentStorage mZoozPaymentStorage) {
    return new CreditCardEnrichment(mZoozPaymentStorage);
  }
}
