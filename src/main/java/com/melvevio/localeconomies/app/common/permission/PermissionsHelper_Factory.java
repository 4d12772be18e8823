/*
 * Supplies PermissionsHelper for Dagger by reading a Context from the held provider on each get
 * and passing it to the constructor; the static create and new methods build a factory or a helper
 * directly.
 */
package com.melvevio.localeconomies.app.common.permission;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PermissionsHelper_Factory implements Factory<PermissionsHelper> {
  private final Provider<Context> contextProvider;

  public PermissionsHelper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PermissionsHelper get() {
    return provideInstance(contextProvider);
  }

  public static PermissionsHelper provideInstance(Provider<Context> contextProvider) {
    // A new helper is made per call; nothing is cached.
    return new PermissionsHelper(contextProvider.get());
  }

  public static PermissionsHelper_Factory create(Provider<Context> contextProvider) {
    return new PermissionsHelper_Factory(contextProvider);
  }

  public static PermissionsHelper newPermissionsHelper(Context context) {
    return new PermissionsHelper(context);
  }
}
