/*
 * Dagger factory that builds a FirebasePushNotificationProvider from a PushManager and a Context.
 * get() calls provideInstance, which takes one value from each provider, push manager first, and
 * passes them to the constructor, so every get() returns a new instance. create wraps the two
 * providers, and newFirebasePushNotificationProvider builds an instance from values that are
 * already at hand.
 */
package com.melvevio.localeconomies.app.common.push.firebase;

import android.content.Context;

import com.melvevio.localeconomies.app.common.push.PushManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FirebasePushNotificationProvider_Factory
    implements Factory<FirebasePushNotificationProvider> {
  // The providers are read on every get(), and this factory caches no instance of its own.
  private final Provider<PushManager> mPushManagerProvider;

  private final Provider<Context> contextProvider;

  public FirebasePushNotificationProvider_Factory(Provider<PushManager> mPushManagerProvider,
      Provider<Context> contextProvider) {
    this.mPushManagerProvider = mPushManagerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public FirebasePushNotificationProvider get() {
    return provideInstance(mPushManagerProvider, contextProvider);
  }

  public static FirebasePushNotificationProvider provideInstance(
      Provider<PushManager> mPushManagerProvider, Provider<Context> contextProvider) {
    return new FirebasePushNotificationProvider(mPushManagerProvider.get(), contextProvider.get());
  }

  public static FirebasePushNotificationProvider_Factory create(
      Provider<PushManager> mPushManagerProvider, Provider<Context> contextProvider) {
    return new FirebasePushNotificationProvider_Factory(mPushManagerProvider, contextProvider);
  }

  public static FirebasePushNotificationProvider newFirebasePushNotificationProvider(
      PushManager mPushManager, Context context) {
    return new FirebasePushNotificationProvider(mPushManager, context);
  }
}
