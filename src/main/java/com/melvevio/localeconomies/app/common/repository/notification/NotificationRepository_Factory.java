/*
 * Constructs NotificationRepository for Dagger from an AccountsService, a NotificationStorage and
 * an AccountsRxService, in the repository constructor's order. The constructor or create() stores
 * the three providers. get() forwards them to provideInstance, which resolves each in turn and
 * calls the package-private constructor; it can reach that constructor because the factory is in
 * the same package. The factory keeps no instance of its own, so each get() yields a new
 * repository.
 */
package com.melvevio.localeconomies.app.common.repository.notification;

import com.melvevio.localeconomies.app.common.network.services.AccountsRxService;
import com.melvevio.localeconomies.app.common.network.services.AccountsService;
import com.melvevio.localeconomies.app.common.notification.NotificationStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationRepository_Factory implements Factory<NotificationRepository> {
  private final Provider<AccountsService> accountsServiceProvider;

  private final Provider<NotificationStorage> notificationStorageProvider;

  private final Provider<AccountsRxService> accountsRxServiceProvider;

  public NotificationRepository_Factory(Provider<AccountsService> accountsServiceProvider,
      Provider<NotificationStorage> notificationStorageProvider,
      Provider<AccountsRxService> accountsRxServiceProvider) {
    this.accountsServiceProvider = accountsServiceProvider;
    this.notificationStorageProvider = notificationStorageProvider;
    this.accountsRxServiceProvider = accountsRxServiceProvider;
  }

  @Override
  public NotificationRepository get() {
    return provideInstance(accountsServiceProvider, notificationStorageProvider, accountsRxServiceProvider);
  }

  public static NotificationRepository provideInstance(
      Provider<AccountsService> accountsServiceProvider,
      Provider<NotificationStorage> notificationStorageProvider,
      Provider<AccountsRxService> accountsRxServiceProvider) {
    // Arguments follow the injected constructor's order: the callback service first, storage
    // second and the Rx service third, each resolved left to right.
    return new NotificationRepository(accountsServiceProvider.get(), notificationStorageProvider.get(), accountsRxServiceProvider.get());
  }

  public static NotificationRepository_Factory create(
      Provider<AccountsService> accountsServiceProvider,
      Provider<NotificationStorage> notificationStorageProvider,
      Provider<AccountsRxService> accountsRxServiceProvider) {
    return new NotificationRepository_Factory(accountsServiceProvider, notificationStorageProvider, accountsRxServiceProvider);
  }

  /**
   * Public route to the package-private constructor: code outside this package can build a
   * repository from ready objects through this method, with no providers.
   */
  public static NotificationRepository newNotificationRepository(AccountsService accountsService,
      NotificationStorage notificationStorage, AccountsRxService accountsRxService) {
    return new NotificationRepository(accountsService, notificationStorage, accountsRxService);
  }
}
