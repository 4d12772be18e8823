/*
 * Supplies PermissionsEnrichment to Dagger by resolving a PermissionsHelper from its provider on
 * each get(). create() wraps a provider, and newPermissionsEnrichment takes the helper directly.
 * Sharing the package lets it call the enrichment's package-private constructor.
 */
package com.melvevio.localeconomies.app.common.eventtracking.enrichments;

import com.melvevio.localeconomies.app.common.permission.PermissionsHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PermissionsEnrichment_Factory implements Factory<PermissionsEnrichment> {
  private final Provider<PermissionsHelper> permissionsHelperProvider;

  public PermissionsEnrichment_Factory(Provider<PermissionsHelper> permissionsHelperProvider) {
    this.permissionsHelperProvider = permissionsHelperProvider;
  }

  @Override 
  public PermissionsEnrichment get() {
    return provideInstance(permissionsHelperProvider);
  }

  public static PermissionsEnrichment provideInstance(Provider<PermissionsHelper> permissionsHelperProvider) {
    // Every call yields a new enrichment; the helper is shared only if the provider returns the
    // same one.
    return new PermissionsEnrichment(permissionsHelperProvider.get());
  }

  public static PermissionsEnrichment_Factory create(Provider<PermissionsHelper> permissionsHelperProvider) {
    return new PermissionsEnrichment_Factory(permissionsHelperProvider);
  }

  public static PermissionsEnrichment newPermissionsEnrichment(PermissionsHelper permissionsHelper) {
    return new PermissionsEnrichment(permissionsHelper);
  }
}
