/*
 * Dagger module that supplies the auto-join screen's presenter, built from location, current-user
 * and community-service dependencies. It is exposed as the generic BasePresenter type that
 * AutoJoinFragment injects, while the concrete AutoJoinPresenter lets the fragment's type check
 * pass.
 */
package com.melvevio.localeconomies.app.onboarding.register.autojoin

import com.melvevio.localeconomies.app.common.data.storage.CurrentUserState
import com.melvevio.localeconomies.app.common.location.RxLocationHelper
import com.melvevio.localeconomies.app.common.network.services.CommunitiesRxService
import com.melvevio.localeconomies.app.common.presenter.v4.BasePresenter
import com.melvevio.localeconomies.app.injection.scopes.AutoJoinFragmentScope

import dagger.Module
import dagger.Provides

@Module
class AutoJoinFragmentModule {

    /**
     * Scoped to AutoJoinFragmentScope, so one presenter instance is shared within that scope's
     * component.
     */
    @AutoJoinFragmentScope
    @Provides
    fun provideAutoJoinPresenter(rxLocationHelper: RxLocationHelper,
                                 currentUserState: CurrentUserState,
                                 communitiesRxService: CommunitiesRxService): BasePresenter<AutoJoinAction, AutoJoinUiState> {
        return AutoJoinPresenter(rxLocationHelper, currentUserState, communitiesRxService)
    }
}
