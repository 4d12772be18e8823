/*
 * Dagger module for the community selection screen. It builds the CommunitySelectionPresenter from
 * shared dependencies plus two values specific to this screen: a boolean read from the fragment's
 * arguments that tells whether the screen was opened from settings, and a BootstrappingManagerImpl
 * bound under its own qualifier. The presenter and both of these bindings carry
 * EmptyStateFragmentScope, so each instance of that scope reuses one value of each.
 */
package com.melvevio.localeconomies.app.common.emptystate;

import com.melvevio.localeconomies.app.common.bootstrapping.v2.BootstrappingManagerImpl;
import com.melvevio.localeconomies.app.common.data.storage.CommunitiesStorage;
import com.melvevio.localeconomies.app.common.data.storage.CurrentUserState;
import com.melvevio.localeconomies.app.common.network.apis.EmptyStateApi;
import com.melvevio.localeconomies.app.common.presenter.PresentersStateCache;
import com.melvevio.localeconomies.app.common.push.PushManager;
import com.melvevio.localeconomies.app.common.remoteconfigs.RemoteConfigProvider;
import com.melvevio.localeconomies.app.injection.qualifiers.EmptyStateFragmentBootstrappingManager;
import com.melvevio.localeconomies.app.injection.qualifiers.IsInitialSettingsScreen;
import com.melvevio.localeconomies.app.injection.scopes.EmptyStateFragmentScope;

import dagger.Module;
import dagger.Provides;

@Module
public class CommunitySelectionFragmentModule {

    /**
     * Scoped, so every request within one screen scope gets the same presenter.
     */
    @EmptyStateFragmentScope
    @Provides
    CommunitySelectionPresenter provideCommunitySelectionPresenter(PresentersStateCache presentersStateCache,
                                                                   EmptyStateApi emptyStateApi,
                                                                   CurrentUserState currentUserState,
                                                                   CommunitiesStorage communitiesStorage,
                                                                   @IsInitialSettingsScreen boolean isInitialSettingsScreen,
                                                                   PushManager pushManager,
                                                                   @EmptyStateFragmentBootstrappingManager BootstrappingManagerImpl bootstrappingManager,
                                                                   RemoteConfigProvider remoteConfigProvider) {

        return new CommunitySelectionPresenter(presentersStateCache, emptyStateApi, currentUserState,
                communitiesStorage, isInitialSettingsScreen, pushManager, bootstrappingManager, remoteConfigProvider);
    }

    @IsInitialSettingsScreen
    @EmptyStateFragmentScope
    @Provides
    boolean provideIsInitialSettingsScreen(CommunitySelectionFragment fragment) {
        // Needs the fragment to have arguments, as newInstance(generateBundle(...)) gives; a
        // bundle without the key yields false.
        return fragment.getArguments().getBoolean(CommunitySelectionFragment.ARGS_KEY_INITIATED_BY_SETTINGS);
    }

    @EmptyStateFragmentBootstrappingManager
    @EmptyStateFragmentScope
    @Provides
    BootstrappingManagerImpl provideBootstrappingManager(BootstrappingManagerImpl bootstrappingManager) {
        return bootstrappingManager;
    }

}
