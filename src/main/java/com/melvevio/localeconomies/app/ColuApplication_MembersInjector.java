/*
 * Fills the six @Inject fields of ColuApplication from six javax.inject providers that it holds
 * from construction on. injectMembers asks each provider for a value only when it runs, then hands
 * each value to one static setter per field; those setters can also be called alone to set a
 * single field. The fields have no access modifier, so this class has to stay in ColuApplication's
 * package to write them. The fields must be filled before ColuApplication.onCreate calls configure
 * on mEventTrackingManager, or that call meets a null field.
 */
package com.melvevio.localeconomies.app;

import android.app.Activity;
import android.app.Service;
import android.content.BroadcastReceiver;

import com.melvevio.localeconomies.app.common.data.storage.SessionTokenStoreImpl;
import com.melvevio.localeconomies.app.common.eventtracking.EventTrackingManager;
import com.melvevio.localeconomies.app.common.eventtracking.TrackerConfig;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ColuApplication_MembersInjector implements MembersInjector<ColuApplication> {
  private final Provider<DispatchingAndroidInjector<Activity>>
      mActivityDispatchingAndroidInjectorProvider;

  private final Provider<DispatchingAndroidInjector<BroadcastReceiver>>
      mReceiverDispatchingAndroidInjectorProvider;

  private final Provider<DispatchingAndroidInjector<Service>>
      mServiceDispatchingAndroidInjectorProvider;

  private final Provider<EventTrackingManager> mEventTrackingManagerProvider;

  private final Provider<TrackerConfig> mTrackerConfigProvider;

  private final Provider<SessionTokenStoreImpl> mSessionTokenStoreProvider;

  /**
   * Only stores the providers; no dependency is resolved here, so a binding that fails to build
   * only shows up when injectMembers calls get().
   */
  public ColuApplication_MembersInjector(
      Provider<DispatchingAndroidInjector<Activity>> mActivityDispatchingAndroidInjectorProvider,
      Provider<DispatchingAndroidInjector<BroadcastReceiver>>
          mReceiverDispatchingAndroidInjectorProvider,
      Provider<DispatchingAndroidInjector<Service>> mServiceDispatchingAndroidInjectorProvider,
      Provider<EventTrackingManager> mEventTrackingManagerProvider,
      Provider<TrackerConfig> mTrackerConfigProvider,
      Provider<SessionTokenStoreImpl> mSessionTokenStoreProvider) {
    this.mActivityDispatchingAndroidInjectorProvider = mActivityDispatchingAndroidInjectorProvider;
    this.mReceiverDispatchingAndroidInjectorProvider = mReceiverDispatchingAndroidInjectorProvider;
    this.mServiceDispatchingAndroidInjectorProvider = mServiceDispatchingAndroidInjectorProvider;
    this.mEventTrackingManagerProvider = mEventTrackingManagerProvider;
    this.mTrackerConfigProvider = mTrackerConfigProvider;
    this.mSessionTokenStoreProvider = mSessionTokenStoreProvider;
  }

  /**
   * Static factory that returns a new injector on each call and caches none. The arguments are in
   * the same order as the constructor's.
   */
  public static MembersInjector<ColuApplication> create(
      Provider<DispatchingAndroidInjector<Activity>> mActivityDispatchingAndroidInjectorProvider,
      Provider<DispatchingAndroidInjector<BroadcastReceiver>>
          mReceiverDispatchingAndroidInjectorProvider,
      Provider<DispatchingAndroidInjector<Service>> mServiceDispatchingAndroidInjectorProvider,
      Provider<EventTrackingManager> mEventTrackingManagerProvider,
      Provider<TrackerConfig> mTrackerConfigProvider,
      Provider<SessionTokenStoreImpl> mSessionTokenStoreProvider) {
    return new ColuApplication_MembersInjector(
        mActivityDispatchingAndroidInjectorProvider,
        mReceiverDispatchingAndroidInjectorProvider,
        mServiceDispatchingAndroidInjectorProvider,
        mEventTrackingManagerProvider,
        mTrackerConfigProvider,
        mSessionTokenStoreProvider);
  }

  @Override
  public void injectMembers(ColuApplication instance) {
    // Each get() returns whatever its binding supplies, which may be a new object on every call.
    // Running injectMembers twice on one instance can therefore replace the earlier values with
    // different objects.
    injectMActivityDispatchingAndroidInjector(
        instance, mActivityDispatchingAndroidInjectorProvider.get());
    injectMReceiverDispatchingAndroidInjector(
        instance, mReceiverDispatchingAndroidInjectorProvider.get());
    injectMServiceDispatchingAndroidInjector(
        instance, mServiceDispatchingAndroidInjectorProvider.get());
    injectMEventTrackingManager(instance, mEventTrackingManagerProvider.get());
    // The order of these setters does not matter to the code shown. ColuApplication reads none of
    // these fields until injection has returned, and then reads mEventTrackingManager and
    // mTrackerConfig together.
    injectMTrackerConfig(instance, mTrackerConfigProvider.get());
    injectMSessionTokenStore(instance, mSessionTokenStoreProvider.get());
  }

  /**
   * Writes the field directly with no null check. A null argument leaves activityInjector()
   * returning null.
   */
  public static void injectMActivityDispatchingAndroidInjector(
      ColuApplication instance,
      DispatchingAndroidInjector<Activity> mActivityDispatchingAndroidInjector) {
    instance.mActivityDispatchingAndroidInjector = mActivityDispatchingAndroidInjector;
  }

  public static void injectMReceiverDispatchingAndroidInjector(
      ColuApplication instance,
      DispatchingAndroidInjector<BroadcastReceiver> mReceiverDispatchingAndroidInjector) {
    instance.mReceiverDispatchingAndroidInjector = mReceiverDispatchingAndroidInjector;
  }

  public static void injectMServiceDispatchingAndroidInjector(
      ColuApplication instance,
      DispatchingAndroidInjector<Service> mServiceDispatchingAndroidInjector) {
    instance.mServiceDispatchingAndroidInjector = mServiceDispatchingAndroidInjector;
  }

  public static void injectMEventTrackingManager(
      ColuApplication instance, EventTrackingManager mEventTrackingManager) {
    instance.mEventTrackingManager = mEventTrackingManager;
  }

  public static void injectMTrackerConfig(ColuApplication instance, TrackerConfig mTrackerConfig) {
    instance.mTrackerConfig = mTrackerConfig;
  }

  public static void injectMSessionTokenStore(
      ColuApplication instance, SessionTokenStoreImpl mSessionTokenStore) {
    instance.mSessionTokenStore = mSessionTokenStore;
  }
}
