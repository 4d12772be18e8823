package com.melvevio.localeconomies.app.onboarding.register.location

import com.melvevio.localeconomies.app.common.data.storage.CurrentUserState
import com.melvevio.localeconomies.app.common.presenter.v4.BasePresenter
import com.melvevio.localeconomies.app.deeplink.Route
import javax.inject.Inject

/**
 * Onboarding location permission screen: a granted permission continues to the next screen; a
 * skip or a refusal is remembered, so the screen is not offered again, and bootstrapping goes on
 * without location.
 */
class LocationPermissionPresenter @Inject constructor(private val currentUserState: CurrentUserState) :
    BasePresenter<LocationPermissionPresenter.Action, Unit>() {

    enum class Action {
        PERMISSION_GRANTED,
        PERMISSION_DENIED,
        SKIP_CLICKED
    }

    override fun generateInitialUiState() {}

    override fun processAction(action: Action) {
        super.processAction(action)
        when (action) {
            Action.PERMISSION_GRANTED -> setPendingRoute(Route.OnboardingRoute(Route.Type.LOCATION_PERMISSION_TO_NEXT_SCREEN))
            Action.PERMISSION_DENIED, Action.SKIP_CLICKED -> {
                currentUserState.setShouldSkipLocationPermissionInOnboarding()
                setPendingRoute(Route.OnboardingRoute(Route.Type.LOCATION_PERMISSION_SKIP))
            }
        }
    }
}
