/*
 * Binds the activity as the adapter's interaction interface and the implementation as the
 * interactor.
 */
package com.melvevio.localeconomies.app.joinflow

import dagger.Binds
import dagger.Module

@Module
abstract class JoinCCFlowActivityModule {
    @Binds
    internal abstract fun adapterinterface(activity: JoinCCFlowActivity): JoinCCFlowPageAdapterInteractionInterface

    @Binds
    internal abstract fun interactor(interactor: JoinCCFlowInteractorImpl): JoinCCFlowInteractor

}
