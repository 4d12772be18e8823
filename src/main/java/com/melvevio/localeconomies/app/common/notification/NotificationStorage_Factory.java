/*
 * Supplies NotificationStorage for Dagger through one shared, stateless factory; each
 * provideInstance or newNotificationStorage call builds a new object, so reuse depends on whoever
 * holds the result.
 */
package com.melvevio.localeconomies.app.common.notification;

import dagger.internal.Factory;

public final class NotificationStorage_Factory implements Factory<NotificationStorage> {
  private static final NotificationStorage_Factory INSTANCE = new NotificationStorage_Factory();

  @Override
  public NotificationStorage get() {
    return provideInstance();
  }

  public static NotificationStorage provideInstance() {
    return new NotificationStorage();
  }

  public static NotificationStorage_Factory create() {
    return INSTANCE;
  }

  public static NotificationStorage newNotificationStorage() {
    return new NotificationStorage();
  }
}
