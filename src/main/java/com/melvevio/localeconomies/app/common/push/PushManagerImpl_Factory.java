/*
 * Dagger factory that builds a PushManagerImpl from five providers. The instance method get
 * delegates to the static provideInstance, which calls get on each provider once per build, so
 * every call yields a new PushManagerImpl. create wraps providers into a factory, while
 * newPushManagerImpl skips providers and takes dependencies that are already resolved.
 */
package com.melvevio.localeconomies.app.common.push;

import com.melvevio.localeconomies.app.common.data.storage.AccountsStorage;
import com.melvevio.localeconomies.app.common.data.storage.CurrentUserState;
import com.melvevio.localeconomies.app.common.network.apis.PushPayloadApi;
import com.melvevio.localeconomies.app.common.repository.inbox.InboxRepository;
import com.melvevio.localeconomies.app.common.repository.notification.NotificationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds no instance itself; any scoping or caching has to come from whatever wraps this factory.
 */
public final class PushManagerImpl_Factory implements Factory<PushManagerImpl> {
  /**
   * Providers stay unresolved here; nothing is fetched from them until get is called.
   */
  private final Provider<PushPayloadApi> pushPayloadApiProvider;
  
  private final Provider<CurrentUserState> currentUserStateProvider;
  
  private final Provider<AccountsStorage> accountsStorageProvider;
  
  private final Provider<NotificationRepository> notificationRepositoryProvider;
  
  private final Provider<InboxRepository> inboxRepositoryProvider;
  
  /**
   * Only stores the five providers without calling them, so building the factory does not create
   * any dependency.
   */
  public PushManagerImpl_Factory(Provider<PushPayloadApi> pushPayloadApiProvider, Provider<CurrentUserState> currentUserStateProvider, Provider<AccountsStorage> accountsStorageProvider, Provider<NotificationRepository> notificationRepositoryProvider, Provider<InboxRepository> inboxRepositoryProvider) {
    this.pushPayloadApiProvider = pushPayloadApiProvider;
    this.currentUserStateProvider = currentUserStateProvider;
    this.accountsStorageProvider = accountsStorageProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.inboxRepositoryProvider = inboxRepositoryProvider;
  }
  
  /**
   * Each call resolves all five providers again and returns a fresh PushManagerImpl.
   */
  @Override
  public PushManagerImpl get() {
    return provideInstance(pushPayloadApiProvider, currentUserStateProvider, accountsStorageProvider, notificationRepositoryProvider, inboxRepositoryProvider);
  }
  
  /**
   * Resolves dependencies in constructor argument order: push payload API, current user state,
   * accounts storage, notification repository, then inbox repository.
   */
  public static PushManagerImpl provideInstance(Provider<PushPayloadApi> pushPayloadApiProvider, Provider<CurrentUserState> currentUserStateProvider, Provider<AccountsStorage> accountsStorageProvider, Provider<NotificationRepository> notificationRepositoryProvider, Provider<InboxRepository> inboxRepositoryProvider) {
    return new PushManagerImpl(pushPayloadApiProvider.get(), currentUserStateProvider.get(), accountsStorageProvider.get(), notificationRepositoryProvider.get(), inboxRepositoryProvider.get());
  }
  
  /**
   * Static entry point that builds the factory from providers without resolving them.
   */
  public static PushManagerImpl_Factory create(Provider<PushPayloadApi> pushPayloadApiProvider, Provider<CurrentUserState> currentUserStateProvider, Provider<AccountsStorage> accountsStorageProvider, Provider<NotificationRepository> notificationRepositoryProvider, Provider<InboxRepository> inboxRepositoryProvider) {
    return new PushManagerImpl_Factory(pushPayloadApiProvider, currentUserStateProvider, accountsStorageProvider, notificationRepositoryProvider, inboxRepositoryProvider);
  }
  
  /**
   * Used when the dependencies are already at hand, so no provider lookup happens.
   */
  public static PushManagerImpl newPushManagerImpl(PushPayloadApi pushPayloadApi, CurrentUserState currentUserState, AccountsStorage accountsStorage, NotificationRepository notificationRepository, InboxRepository inboxRepository) {
    return new PushManagerImpl(pushPayloadApi, currentUserState, accountsStorage, notificationRepository, inboxRepository);
  }
}
