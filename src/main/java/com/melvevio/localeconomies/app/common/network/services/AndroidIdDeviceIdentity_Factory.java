/*
 * Builds AndroidIdDeviceIdentity objects for injection from a Context provider.
 */
package com.melvevio.localeconomies.app.common.network.services;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AndroidIdDeviceIdentity_Factory implements Factory<AndroidIdDeviceIdentity> {
  private final Provider<Context> contextProvider;

  public AndroidIdDeviceIdentity_Factory(Provider<Context> contextProvider) {  
    this.contextProvider = contextProvider;
  }

  @Override
  public AndroidIdDeviceIdentity get() {  
    return provideInstance(contextProvider);
  }

  public static AndroidIdDeviceIdentity provideInstance(Provider<Context> contextProvider) {  
    return new AndroidIdDeviceIdentity(contextProvider.get());
  }

  /**
   * create only wraps the provider, and nothing is read from it until get() is called.
   */
  public static AndroidIdDeviceIdentity_Factory create(Provider<Context> contextProvider) {  
    return new AndroidIdDeviceIdentity_Factory(contextProvider);
  }

  /**
   * Builds an instance directly from a Context, bypassing any Provider.
   */
  public static AndroidIdDeviceIdentity newAndroidIdDeviceIdentity(Context context) {  
    return new AndroidIdDeviceIdentity(context);
  }
}
