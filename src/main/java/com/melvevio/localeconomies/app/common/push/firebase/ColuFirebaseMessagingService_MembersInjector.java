/*
 * Dagger members injector that sets the firebasePushNotificationProvider field of an existing
 * ColuFirebaseMessagingService. injectMembers takes a value from the provider on each call and
 * hands it to the static setter, which can also be called directly with a ready value.
 */
package com.melvevio.localeconomies.app.common.push.firebase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ColuFirebaseMessagingService_MembersInjector
    implements MembersInjector<ColuFirebaseMessagingService> {
  /**
   * The provider is asked again on every injectMembers call, so whether the value is shared is
   * decided by the provider.
   */
  private final Provider<FirebasePushNotificationProvider> firebasePushNotificationProvider;

  public ColuFirebaseMessagingService_MembersInjector(
      Provider<FirebasePushNotificationProvider> firebasePushNotificationProvider) {
    this.firebasePushNotificationProvider = firebasePushNotificationProvider;
  }

  public static MembersInjector<ColuFirebaseMessagingService> create(
      Provider<FirebasePushNotificationProvider> firebasePushNotificationProvider) {
    return new ColuFirebaseMessagingService_MembersInjector(firebasePushNotificationProvider);
  }

  @Override
  public void injectMembers(ColuFirebaseMessagingService instance) {
    injectFirebasePushNotificationProvider(instance, firebasePushNotificationProvider.get());
  }

  public static void injectFirebasePushNotificationProvider(
      ColuFirebaseMessagingService instance,
      FirebasePushNotificationProvider firebasePushNotificationProvider) {
    // The field is written directly, with no null check.
    instance.firebasePushNotificationProvider = firebasePushNotificationProvider;
  }
}
