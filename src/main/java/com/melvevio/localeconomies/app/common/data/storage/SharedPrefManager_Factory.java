/*
 * Builds SharedPrefManager instances from a Context provider. get() asks the provider again on
 * every call and returns a new instance each time. newSharedPrefManager covers callers that
 * already hold a Context.
 */
package com.melvevio.localeconomies.app.common.data.storage;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SharedPrefManager_Factory implements Factory<SharedPrefManager> {
  private final Provider<Context> contextProvider;

  public SharedPrefManager_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPrefManager get() {
    return provideInstance(contextProvider);
  }

  public static SharedPrefManager provideInstance(Provider<Context> contextProvider) {
    return new SharedPrefManager(contextProvider.get());
  }

  public static SharedPrefManager_Factory create(Provider<Context> contextProvider) {
    return new SharedPrefManager_Factory(contextProvider);
  }

  public static SharedPrefManager newSharedPrefManager(Context context) {
    return new SharedPrefManager(context);
  }
}
