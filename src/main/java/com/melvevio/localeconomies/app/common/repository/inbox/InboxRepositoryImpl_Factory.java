/*
 * Creates InboxRepositoryImpl objects for Dagger by combining an InboxService with an
 * InboxDataStore, which is held under the name runtimeStorage. The constructor or create()
 * captures the two providers. get() passes them to provideInstance, which calls the service
 * provider's get() before the store provider's and then constructs a new repository.
 */
package com.melvevio.localeconomies.app.common.repository.inbox;

import com.melvevio.localeconomies.app.common.data.storage.InboxDataStore;
import com.melvevio.localeconomies.app.common.network.services.inbox.InboxService;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InboxRepositoryImpl_Factory implements Factory<InboxRepositoryImpl> {
  private final Provider<InboxService> inboxServiceProvider;

  private final Provider<InboxDataStore> runtimeStorageProvider;

  public InboxRepositoryImpl_Factory(Provider<InboxService> inboxServiceProvider,
      Provider<InboxDataStore> runtimeStorageProvider) {
    this.inboxServiceProvider = inboxServiceProvider;
    this.runtimeStorageProvider = runtimeStorageProvider;
  }

  @Override
  public InboxRepositoryImpl get() {
    return provideInstance(inboxServiceProvider, runtimeStorageProvider);
  }

  public static InboxRepositoryImpl provideInstance(Provider<InboxService> inboxServiceProvider,
      Provider<InboxDataStore> runtimeStorageProvider) {
    // A fresh repository is returned on every call, since the factory keeps nothing it builds;
    // newInboxRepositoryImpl does the same from resolved objects.
    return new InboxRepositoryImpl(inboxServiceProvider.get(), runtimeStorageProvider.get());
  }

  public static InboxRepositoryImpl_Factory create(Provider<InboxService> inboxServiceProvider,
      Provider<InboxDataStore> runtimeStorageProvider) {
    return new InboxRepositoryImpl_Factory(inboxServiceProvider, runtimeStorageProvider);
  }

  public static InboxRepositoryImpl newInboxRepositoryImpl(InboxService inboxService,
      InboxDataStore runtimeStorage) {
    return new InboxRepositoryImpl(inboxService, runtimeStorage);
  }
}
