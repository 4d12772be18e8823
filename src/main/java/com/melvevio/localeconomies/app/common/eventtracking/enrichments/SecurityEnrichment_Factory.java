/*
 * Supplies SecurityEnrichment to Dagger, resolving SecurityStorage from its provider inside
 * provideInstance on every get(). create() wraps a provider, while newSecurityEnrichment accepts
 * the storage directly for callers that already hold one.
 */
package com.melvevio.localeconomies.app.common.eventtracking.enrichments;

import com.melvevio.localeconomies.app.common.data.storage.SecurityStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SecurityEnrichment_Factory implements Factory<SecurityEnrichment> {
  private final Provider<SecurityStorage> securityStorageProvider;

  public SecurityEnrichment_Factory(Provider<SecurityStorage> securityStorageProvider) {
    this.securityStorageProvider = securityStorageProvider;
  }

  @Override 
  public SecurityEnrichment get() {
    return provideInstance(securityStorageProvider);
  }

  public static SecurityEnrichment provideInstance(Provider<SecurityStorage> securityStorageProvider) {
    // Each call builds a new enrichment, and whether the storage is shared depends on the
    // provider.
    return new SecurityEnrichment(securityStorageProvider.get());
  }

  public static SecurityEnrichment_Factory create(Provider<SecurityStorage> securityStorageProvider) {
    return new SecurityEnrichment_Factory(securityStorageProvider);
  }

  public static SecurityEnrichment newSecurityEnrichment(SecurityStorage securityStorage) {
    return new SecurityEnrichment(securityStorage);
  }
}
