/*
 * Supplies Dagger with the loading UI state class and the texts from the fragment's arguments. The
 * texts are null when there are no arguments or no entry.
 */
package com.melvevio.localeconomies.app.common.bootstrapping.v2.bootstrap_loading

import dagger.Module
import dagger.Provides

@Module
class BootstrapLoadingFragmentModule
{
    @Provides fun providesBootStrapLoadingUiStateClass() : Class<BootstrapLoadingUiState>
    {
        return BootstrapLoadingUiState::class.java
    }

    @Provides fun providesBootstrapLoadingData(fragment : BootstrapLoadingFragment) : BootstrapLoadingData?
    {
        return fragment.arguments?.getParcelable(BootstrapLoadingBundleKeys.ARGS_KEY_DATA)
    }

}
