/*
 * Drives the join flow screen by turning each JoinCCFlowAction into a new JoinCCFlowUiState, a
 * pending route or a pending dialog. GetData loads the tutorial pages through the interactor and,
 * when the welcome-back page should be hidden, drops the first page before publishing the list.
 * Arrow and page-change actions move currentPage, which the close and link handlers report to
 * analytics together with the last page index. The join action disables the button, then runs the
 * join, the cache clear and the referral fetch in order. On success it leaves the screen; on
 * failure it re-enables the button and shows an error dialog.
 */
package com.melvevio.localeconomies.app.joinflow

import com.melvevio.localeconomies.app.common.dialog.DialogRoute
import com.melvevio.localeconomies.app.common.eventtracking.EventTracker
import com.melvevio.localeconomies.app.common.eventtracking.events.enums.AnalyticsEventItemName
import com.melvevio.localeconomies.app.common.eventtracking.events.enums.AnalyticsEventItemType
import com.melvevio.localeconomies.app.common.eventtracking.events.factory.AnalyticsEventFactory
import com.melvevio.localeconomies.app.common.presenter.v4.BasePresenter
import com.melvevio.localeconomies.app.common.utils.SchedulerProvider
import com.melvevio.localeconomies.app.common.utils.exhaustive
import com.melvevio.localeconomies.app.deeplink.Route

import io.reactivex.rxkotlin.subscribeBy

import javax.inject.Inject

class JoinCCFlowPresenter @Inject internal constructor(private val interactor: JoinCCFlowInteractor, private val schedulerProvider: SchedulerProvider) : BasePresenter<JoinCCFlowAction, JoinCCFlowUiState>() {

    init {
        // Runs at construction, so an initial Init state holding the interactor's title exists
        // before any action is processed.
        generateInitialUiState()
    }

    override fun generateInitialUiState() {
        setUIState(
            JoinCCFlowUiState(
                state = JoinCCFlowUiState.State.Init,
                titleText = interactor.title
            )
        )
    }

    override fun processAction(action: JoinCCFlowAction) {
        super.processAction(action)
        when (action) {
            JoinCCFlowAction.GetData -> {
                interactor.tutorialPages
                    .map {
                        // The flag is read once for each emitted list and carried in the Pair, so
                        // the UI state records the same value that decided whether the list was
                        // trimmed.
                        val shouldHideWelcomeBackPage = interactor.shouldHideWelcomeBackPage
                        // The isNotEmpty check keeps removeAt(0) from failing on an empty list.
                        // For example, [welcome, a, b] becomes [a, b].
                        if (shouldHideWelcomeBackPage && it.isNotEmpty()) {
                            it.removeAt(0)
                        }
                        Pair(it, shouldHideWelcomeBackPage)
                    }
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .doOnSubscribe(::addToDisposeBag)
                    .subscribeBy(
                        onError = { setPendingDialogRoute(DialogRoute.JoinCityRewardsError) },
                        onSuccess = {
                            setUIState(uiState.copy(
                                state = JoinCCFlowUiState.State.Data,
                                pages = it.first,
                                currentPage = 0,
                                shouldHideWelcomeBackPage = it.second
                            ))
                        }
                    )
            }
            is JoinCCFlowAction.LetsDoIt -> {
                this.joinCityRewards()
            }
            is JoinCCFlowAction.OnArrowClicked -> {
                // The arrows move one step from the stored currentPage. From page 2, FORWARD gives
                // 3 and BACK gives 1.
                setUIState(
                    uiState.copy(
                        state = JoinCCFlowUiState.State.NavigateToPage,
                        currentPage = getNextPage(action.direction, uiState.currentPage)
                    )
                )
            }
            is JoinCCFlowAction.OnPagePositionChanged -> {
                // Only currentPage changes here, not state, so a swipe updates the page index
                // without a NavigateToPage request, and the next arrow click steps from the page
                // shown.
                setUIState(uiState.copy(
                    currentPage = action.newPosition
                ))
            }
            is JoinCCFlowAction.OnLinkClicked -> {
                this.handleOnLinkClicked(action.link)
            }
            JoinCCFlowAction.OnCloseBtnClicked -> {
                // Reports the current page and the last page index. With four pages, a close on
                // page 1 sends 1 and 3.
                EventTracker.track(
                    AnalyticsEventFactory.newClickEvent(
                        AnalyticsEventItemType.SCREEN,
                        AnalyticsEventItemName.DISMISS,
                        AnalyticsEventItemType.SCREEN,
                        AnalyticsEventItemName.JOIN_STEP,
                        uiState.currentPage,
                        uiState.pages.size - 1
                    )
                )
                // After tracking the dismiss, a back route is set to close the flow.
                setPendingRoute(
                    Route.BackRoute()
                )
            }
        }.exhaustive
    }

    /**
     * Tracks the click before routing, so the event carries the page the link was clicked on, then
     * opens the link as a URL route.
     */
    private fun handleOnLinkClicked(link: String) {
        EventTracker.track(
            AnalyticsEventFactory.newClickEvent(
                AnalyticsEventItemType.SCREEN,
                AnalyticsEventItemName.LEARN_MORE,
                AnalyticsEventItemType.SCREEN,
                AnalyticsEventItemName.JOIN_STEP,
                uiState.currentPage,
                uiState.pages.size -1
            )
        )
        setPendingRoute(Route.UrlRoute(link))
    }

    /**
     * Adds or subtracts one and applies no bounds of its own.
     */
    private fun getNextPage(direction: JoinCCFlowAction.Direction, currentPage: Int): Int {
        return when (direction) {
            JoinCCFlowAction.Direction.FORWARD -> currentPage + 1
            JoinCCFlowAction.Direction.BACK -> currentPage - 1
        }
    }

    /**
     * Any failure in the chain re-enables the button and shows JoinCityRewardsError. Success only
     * sets the success route and leaves the button disabled.
     */
    private fun joinCityRewards() {
        EventTracker.track(
            AnalyticsEventFactory.newClickEvent(
                AnalyticsEventItemType.SCREEN,
                AnalyticsEventItemName.JOIN,
                AnalyticsEventItemType.SCREEN,
                AnalyticsEventItemName.JOIN_FLOW
            )
        )
        // Set before the request starts: the join button takes no clicks until the request fails.
        setUIState(
            uiState.copy(
                state = JoinCCFlowUiState.State.UpdateButtonState,
                isJoinButtonEnabled = false
            )
        )
        // With andThen, each step starts only after the previous one completes, and the chain
        // stops at the first error. So the referral cache is cleared only after a successful join,
        // and referral data is fetched only after that clear.
        interactor.joinCityRewards()
            .andThen(interactor.clearReferralCache())
            .andThen(interactor.retrieveReferralData())
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .doOnSubscribe(::addToDisposeBag)
            .subscribeBy(
                onError = {
                    setUIState(
                        uiState.copy(
                            state = JoinCCFlowUiState.State.UpdateButtonState,
                            isJoinButtonEnabled = true
                        )
                    )
                    setPendingDialogRoute(
                        DialogRoute.JoinCityRewardsError
                    )
                },
                onComplete = {
                    setPendingRoute(Route.OnCityRewardsJoinProcessSuccess)
                }
            )
    }
}
