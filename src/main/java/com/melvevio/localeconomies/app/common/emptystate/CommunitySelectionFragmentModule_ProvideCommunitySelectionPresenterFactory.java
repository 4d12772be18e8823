/*
 * Builds the CommunitySelectionPresenter for Dagger. It stores one provider per constructor
 * argument of the module's provideCommunitySelectionPresenter method. On each get it pulls a value
 * from every provider and passes them, with the module, to that method. The static create,
 * provideInstance and proxyProvideCommunitySelectionPresenter methods split the same path into
 * three steps: wrap the providers, resolve them, then call the module and reject a null result.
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
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommunitySelectionFragmentModule_ProvideCommunitySelectionPresenterFactory implements Factory<CommunitySelectionPresenter> {
  private final CommunitySelectionFragmentModule module;

  private final Provider<PresentersStateCache> presentersStateCacheProvider;

  private final Provider<EmptyStateApi> emptyStateApiProvider;

  private final Provider<CurrentUserState> currentUserStateProvider;

  private final Provider<CommunitiesStorage> communitiesStorageProvider;

  /**
   * The Boolean from this provider is unboxed into the boolean parameter of the proxy method, so a
   * null value from it throws a NullPointerException before the module is called.
   */
  private final Provider<Boolean> isInitiatorSettingsScreenProvider;

  private final Provider<PushManager> pushManagerProvider;

  private final Provider<BootstrappingManagerImpl> bootstrappingManagerProvider;

  private final Provider<RemoteConfigProvider> remoteConfigProvider;

  /**
   * Only stores references; no provider is asked for a value until get runs, so building the
   * factory never triggers construction of any dependency.
   */
  public CommunitySelectionFragmentModule_ProvideCommunitySelectionPresenterFactory(
      CommunitySelectionFragmentModule module,
      Provider<PresentersStateCache> presentersStateCacheProvider,
      Provider<EmptyStateApi> emptyStateApiProvider,
      Provider<CurrentUserState> currentUserStateProvider,
      Provider<CommunitiesStorage> communitiesStorageProvider,
      Provider<Boolean> isInitiatorSettingsScreenProvider,
      Provider<PushManager> pushManagerProvider,
      Provider<BootstrappingManagerImpl> bootstrappingManagerProvider,
      Provider<RemoteConfigProvider> remoteConfigProvider) {
    this.module = module;
    this.presentersStateCacheProvider = presentersStateCacheProvider;
    this.emptyStateApiProvider = emptyStateApiProvider;
    this.currentUserStateProvider = currentUserStateProvider;
    this.communitiesStorageProvider = communitiesStorageProvider;
    this.isInitiatorSettingsScreenProvider = isInitiatorSettingsScreenProvider;
    this.pushManagerProvider = pushManagerProvider;
    this.bootstrappingManagerProvider = bootstrappingManagerProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public CommunitySelectionPresenter get() {
    // Every call resolves all eight providers again, so whether the presenter and its dependencies
    // are new or shared depends on how those providers are scoped, not on this factory.
    return provideInstance(module, presentersStateCacheProvider, emptyStateApiProvider, currentUserStateProvider, communitiesStorageProvider, isInitiatorSettingsScreenProvider, pushManagerProvider, bootstrappingManagerProvider, remoteConfigProvider);
  }

  public static CommunitySelectionPresenter provideInstance(
      CommunitySelectionFragmentModule module,
      Provider<PresentersStateCache> presentersStateCacheProvider,
      Provider<EmptyStateApi> emptyStateApiProvider,
      Provider<CurrentUserState> currentUserStateProvider,
      Provider<CommunitiesStorage> communitiesStorageProvider,
      Provider<Boolean> isInitiatorSettingsScreenProvider, Provider<PushManager> pushManagerProvider,
      Provider<BootstrappingManagerImpl> bootstrappingManagerProvider,
      Provider<RemoteConfigProvider> remoteConfigProvider) {
    // The providers are resolved left to right in argument order, so the push manager,
    // bootstrapping manager and remote config provider are obtained after the settings-screen flag
    // has already been read and unboxed.
    return proxyProvideCommunitySelectionPresenter(module, presentersStateCacheProvider.get(), emptyStateApiProvider.get(), currentUserStateProvider.get(), communitiesStorageProvider.get(), isInitiatorSettingsScreenProvider.get(), pushManagerProvider.get(), bootstrappingManagerProvider.get(), remoteConfigProvider.get());
  }

  /**
   * Static entry point that builds the factory from the same module and providers the constructor
   * takes, without resolving any of them.
   */
  public static CommunitySelectionFragmentModule_ProvideCommunitySelectionPresenterFactory create(
      CommunitySelectionFragmentModule module,
      Provider<PresentersStateCache> presentersStateCacheProvider,
      Provider<EmptyStateApi> emptyStateApiProvider,
      Provider<CurrentUserState> currentUserStateProvider,
      Provider<CommunitiesStorage> communitiesStorageProvider,
      Provider<Boolean> isInitiatorSettingsScreenProvider, Provider<PushManager> pushManagerProvider,
      Provider<BootstrappingManagerImpl> bootstrappingManagerProvider,
      Provider<RemoteConfigProvider> remoteConfigProvider) {
    return new CommunitySelectionFragmentModule_ProvideCommunitySelectionPresenterFactory(module, presentersStateCacheProvider, emptyStateApiProvider, currentUserStateProvider, communitiesStorageProvider, isInitiatorSettingsScreenProvider, pushManagerProvider, bootstrappingManagerProvider, remoteConfigProvider);
  }

  public static CommunitySelectionPresenter proxyProvideCommunitySelectionPresenter(
      CommunitySelectionFragmentModule instance, PresentersStateCache presentersStateCache,
      EmptyStateApi emptyStateApi, CurrentUserState currentUserState,
      CommunitiesStorage communitiesStorage, boolean isInitiatorSettingsScreen,
      PushManager pushManager, BootstrappingManagerImpl bootstrappingManager,
      RemoteConfigProvider remoteConfigProvider) {
    // Dagger's checkNotNull throws a NullPointerException carrying the given message if the module
    // returns null, so a caller of get never receives a null presenter.
    return Preconditions.checkNotNull(instance.provideCommunitySelectionPresenter(presentersStateCache, emptyStateApi, currentUserState, communitiesStorage, isInitiatorSettingsScreen, pushManager, bootstrappingManager, remoteConfigProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
