/*
 * Builds CommunitySelectionPresenter instances for Dagger from one Provider per constructor
 * dependency. The providers are stored when the factory is constructed. Each get() call pulls a
 * value from every provider and passes them to the presenter constructor in a fixed order, so
 * whether two presenters share a dependency depends on how each provider is scoped. create wraps
 * the providers into a factory, while newCommunitySelectionPresenter skips providers entirely for
 * callers that already hold every dependency.
 */
package com.melvevio.localeconomies.app.common.emptystate;

import com.melvevio.localeconomies.app.common.bootstrapping.v2.BootstrappingManagerImpl;
import com.melvevio.localeconomies.app.common.data.storage.CommunitiesStorage;
import com.melvevio.localeconomies.app.common.data.storage.CurrentUserState;
import com.melvevio.localeconomies.app.common.network.apis.EmptyStateApi;
import com.melvevio.localeconomies.app.common.presenter.PresentersStateCache;
import com.melvevio.localeconomies.app.common.push.PushManager;
import com.melvevio.localeconomies.app.common.remoteconfigs.RemoteConfigProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds providers rather than resolved values, so no dependency is created until a presenter is
 * actually requested through get().
 */
public final class CommunitySelectionPresenter_Factory implements Factory<CommunitySelectionPresenter> {
  private final Provider<PresentersStateCache> presentersStateCacheProvider;

  private final Provider<EmptyStateApi> emptyStateApiProvider;

  private final Provider<CurrentUserState> currentUserStateProvider;

  private final Provider<CommunitiesStorage> communitiesStorageProvider;

  /**
   * Supplies the Boolean passed in the isInitiatorSettingsScreen position; unlike the other
   * providers it yields a plain flag rather than a service object.
   */
  private final Provider<Boolean> isInitiatorSettingsScreenProvider;

  private final Provider<PushManager> pushManagerProvider;

  private final Provider<BootstrappingManagerImpl> bootstrappingManagerProvider;

  /**
   * Despite lacking the Provider suffix the other fields use, this is still a Provider whose get()
   * yields the RemoteConfigProvider instance.
   */
  private final Provider<RemoteConfigProvider> remoteConfigProvider;

  /**
   * Only stores the providers; nothing is resolved yet, so building the factory creates none of
   * the presenter's dependencies.
   */
  public CommunitySelectionPresenter_Factory(
      Provider<PresentersStateCache> presentersStateCacheProvider,
      Provider<EmptyStateApi> emptyStateApiProvider,
      Provider<CurrentUserState> currentUserStateProvider,
      Provider<CommunitiesStorage> communitiesStorageProvider,
      Provider<Boolean> isInitiatorSettingsScreenProvider,
      Provider<PushManager> pushManagerProvider,
      Provider<BootstrappingManagerImpl> bootstrappingManagerProvider,
      Provider<RemoteConfigProvider> remoteConfigProvider) {
    this.presentersStateCacheProvider = presentersStateCacheProvider;
    this.emptyStateApiProvider = emptyStateApiProvider;
    this.currentUserStateProvider = currentUserStateProvider;
    this.communitiesStorageProvider = communitiesStorageProvider;
    this.isInitiatorSettingsScreenProvider = isInitiatorSettingsScreenProvider;
    this.pushManagerProvider = pushManagerProvider;
    this.bootstrappingManagerProvider = bootstrappingManagerProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  /**
   * Delegates to provideInstance so the instance path and the static path share one construction
   * sequence; each call returns a new presenter rather than a cached one.
   */
  @Override
  public CommunitySelectionPresenter get() {
    return provideInstance(
        presentersStateCacheProvider,
        emptyStateApiProvider,
        currentUserStateProvider,
        communitiesStorageProvider,
        isInitiatorSettingsScreenProvider,
        pushManagerProvider,
        bootstrappingManagerProvider,
        remoteConfigProvider);
  }

  /**
   * Calls get() on each provider exactly once per presenter, in constructor order; the argument
   * order here must stay in step with the presenter constructor's parameter order.
   */
  public static CommunitySelectionPresenter provideInstance(
      Provider<PresentersStateCache> presentersStateCacheProvider,
      Provider<EmptyStateApi> emptyStateApiProvider,
      Provider<CurrentUserState> currentUserStateProvider,
      Provider<CommunitiesStorage> communitiesStorageProvider,
      Provider<Boolean> isInitiatorSettingsScreenProvider,
      Provider<PushManager> pushManagerProvider,
      Provider<BootstrappingManagerImpl> bootstrappingManagerProvider,
      Provider<RemoteConfigProvider> remoteConfigProvider) {
    return new CommunitySelectionPresenter(
        presentersStateCacheProvider.get(),
        emptyStateApiProvider.get(),
        currentUserStateProvider.get(),
        communitiesStorageProvider.get(),
        isInitiatorSettingsScreenProvider.get(),
        pushManagerProvider.get(),
        bootstrappingManagerProvider.get(),
        remoteConfigProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, letting callers obtain the factory without
   * naming the constructor directly.
   */
  public static CommunitySelectionPresenter_Factory create(
      Provider<PresentersStateCache> presentersStateCacheProvider,
      Provider<EmptyStateApi> emptyStateApiProvider,
      Provider<CurrentUserState> currentUserStateProvider,
      Provider<CommunitiesStorage> communitiesStorageProvider,
      Provider<Boolean> isInitiatorSettingsScreenProvider,
      Provider<PushManager> pushManagerProvider,
      Provider<BootstrappingManagerImpl> bootstrappingManagerProvider,
      Provider<RemoteConfigProvider> remoteConfigProvider) {
    return new CommunitySelectionPresenter_Factory(
        presentersStateCacheProvider,
        emptyStateApiProvider,
        currentUserStateProvider,
        communitiesStorageProvider,
        isInitiatorSettingsScreenProvider,
        pushManagerProvider,
        bootstrappingManagerProvider,
        remoteConfigProvider);
  }

  /**
   * Builds a presenter from values the caller has already resolved, so no provider is consulted
   * and the settings-screen flag is passed as a primitive boolean.
   */
  public static CommunitySelectionPresenter newCommunitySelectionPresenter(
      PresentersStateCache presentersStateCache,
      EmptyStateApi emptyStateApi,
      CurrentUserState currentUserState,
      CommunitiesStorage communitiesStorage,
      boolean isInitiatorSettingsScreen,
      PushManager pushManager,
      BootstrappingManagerImpl bootstrappingManager,
      RemoteConfigProvider remoteConfig) {
    return new CommunitySelectionPresenter(
        presentersStateCache,
        emptyStateApi,
        currentUserState,
        communitiesStorage,
        isInitiatorSettingsScreen,
        pushManager,
        bootstrappingManager,
        remoteConfig);
  }
}
