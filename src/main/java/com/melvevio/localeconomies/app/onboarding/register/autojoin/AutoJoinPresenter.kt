/*
 * Runs onboarding's automatic community join. ACTION_INITIALIZE with a community joins it
 * directly. Without one, it asks for a low-priority location, picks the nearest suggested
 * community and calls the join service. Each outcome ends in a pending route. The success path
 * stores the community in currentUserState.selectedCommunity first, and ACTION_COMMUNITY_JOINED
 * reads it back to build the success route. Any error anywhere in the chain routes to the
 * community selector instead.
 */
package com.melvevio.localeconomies.app.onboarding.register.autojoin

import android.location.Location
import com.melvevio.localeconomies.app.common.data.storage.CurrentUserState
import com.melvevio.localeconomies.app.common.eventtracking.EventTracker
import com.melvevio.localeconomies.app.common.eventtracking.events.LogEvent
import com.melvevio.localeconomies.app.common.eventtracking.events.enums.LogEventParameter
import com.melvevio.localeconomies.app.common.location.RxLocationHelper
import com.melvevio.localeconomies.app.common.network.models.Community
import com.melvevio.localeconomies.app.common.network.services.CommunitiesRxService
import com.melvevio.localeconomies.app.common.presenter.v4.BasePresenter
import com.melvevio.localeconomies.app.common.utils.MainThreadTransformer
import com.melvevio.localeconomies.app.deeplink.Route
import io.reactivex.Observable
import io.reactivex.rxkotlin.subscribeBy
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class AutoJoinPresenter @Inject constructor(
        private val rxLocationHelper: RxLocationHelper,
        private val currentUserState: CurrentUserState,
        private val communitiesRxService: CommunitiesRxService
): BasePresenter<AutoJoinAction, AutoJoinUiState>() {

    /**
     * Seconds allowed for a location to arrive; after that, timeout errors the chain and
     * onLocationError routes to the selector.
     */
    private val checkLocationTimeout = 5L

    internal val LOCATION_METHOD_GPS = "GPS"

    init {
        // Sets the empty starting state at construction, before any action arrives.
        generateInitialUiState()
    }

    override fun generateInitialUiState() {
        setUIState(AutoJoinUiState())
    }

    override fun processAction(action: AutoJoinAction) {
        super.processAction(action)
        // Passing no community makes ACTION_INITIALIZE take the location lookup path.
        processAction(action, null)
    }

    /**
     * A non-null community on ACTION_INITIALIZE skips both the location lookup and the join
     * service call and is only stored locally.
     */
    fun processAction(action: AutoJoinAction, community: Community?=null) {
        super.processAction(action)

        when (action.type) {
            AutoJoinAction.Type.ACTION_INITIALIZE -> if (community != null) {
                joinCommunity(community)
            } else {
                getLocation()
            }
            AutoJoinAction.Type.ACTION_NO_COMMUNITY_JOINED -> {
                setPendingRoute(Route.TypedRoute(Route.Type.AUTO_JOIN_TO_COMMUNITY_SELECTOR))
            }
            AutoJoinAction.Type.ACTION_COMMUNITY_JOINED -> {
                // If no selected community is stored, no route is set and the flow stops here.
                currentUserState.selectedCommunity?.let {
                    setPendingRoute(Route.JoinCommunitySuccessRoute(Route.Type.AUTO_JOIN_TO_NEXT_SCREEN, it))
                }
            }
            else -> {}
        }
    }

    /**
     * The steps run in order: one location, then the closest community, then the join reply, then
     * onCommunityFoundWithLocation. A timeout, a missing location, an empty suggestion list or a
     * reply without data each end in onLocationError.
     */
    private fun getLocation() {
         rxLocationHelper
                 .getLocationLowPriority(RxLocationHelper.LocationRequestType.ANY)
                .compose(MainThreadTransformer())
                .timeout(checkLocationTimeout, TimeUnit.SECONDS)
                .flatMap { location ->
                    val userLocation = location.get() ?: kotlin.run {
                        // An empty location result becomes an error, so the user is routed to the
                        // selector rather than joining an arbitrary community.
                        return@flatMap Observable.error<Location>(Throwable("No location found"))
                    }

                    // Logs the coordinates that were used before the community lookup starts.
                    EventTracker.track(LogEvent(
                            LogEvent.Type.AUTOJOIN,
                            LogEvent.Level.INFO,
                            object: HashMap<LogEventParameter, String>() {
                                init {
                                    this[LogEventParameter.AUTO_JOIN_METHOD] = LOCATION_METHOD_GPS
                                    this[LogEventParameter.AUTO_JOIN_COORDINATES] = userLocation.toString()
                                }
                            }
                    ))
                    // The take(1) that follows keeps only the first location, so at most one
                    // lookup and one join run.
                    Observable.just(userLocation)
                }
                 .take(1)
                 .flatMap(this::getClosestCommunityObservable)
                 .flatMap { getJoinCommunityObservable(it.id) }
                 .subscribeBy(onNext = this::onCommunityFoundWithLocation,
                         onError = this::onLocationError,
                         onComplete = {})
    }

    private fun joinCommunity(community: Community) {
        // Must be set before dispatching ACTION_COMMUNITY_JOINED, because that branch reads
        // selectedCommunity to build the success route.
        currentUserState.selectedCommunity = community
        processAction(AutoJoinAction.TypedAutoJoinAction(AutoJoinAction.Type.ACTION_COMMUNITY_JOINED))
    }

    private fun getClosestCommunityObservable(currentLocation: Location): Observable<Community> {
        return communitiesRxService
                .getCommunitiesSuggestions("")
                .compose(MainThreadTransformer())
                .flatMap {
                    val communities = it?.data
                    // A null response body or empty list emits an error, so findClosestCommunity
                    // never sees an empty list.
                    if (communities?.isNotEmpty() == true) {
                        Observable.just(findClosestCommunity(currentLocation, communities))
                    } else {
                        // No Communities found in the response data
                        Observable.error<Community>(Throwable("No communities found"))
                    }
                }
    }

    private fun getJoinCommunityObservable(communityId: String): Observable<Community> {
        return communitiesRxService.joinCommunity(communityId)
                .compose(MainThreadTransformer())
                .flatMap {
                    // A reply without data emits an error, so no join happens.
                    if (it?.data != null) {
                        Observable.just(it.data)
                    } else {
                        Observable.error<Community>(Throwable("No joined community data"))
                    }
                }
    }

    /**
     * Linear scan for the smallest distanceTo in metres. It requires a non-empty list because it
     * starts from index 0. The strict comparison keeps the earliest of equal distances: with
     * distances 300, 120 and 120, the second community wins. The first element is compared again
     * in the loop, but 300 < 300 is false, so nothing changes.
     */
    private fun findClosestCommunity(currentLocation: Location, communities: List<Community>): Community {
        var closestCommunity: Community = communities[0]
        val firstLoc = Location("communityLocation")
        firstLoc.latitude = closestCommunity.coordinates.latitude.toDouble()
        firstLoc.longitude = closestCommunity.coordinates.longitude.toDouble()
        var distance = currentLocation.distanceTo(firstLoc)

        communities.forEach {
            val nextLoc = Location("nextLocation")
            nextLoc.latitude = it.coordinates.latitude.toDouble()
            nextLoc.longitude = it.coordinates.longitude.toDouble()
            if (nextLoc.distanceTo(currentLocation) < distance) {
                distance = nextLoc.distanceTo(currentLocation)
                closestCommunity = it
            }
        }
        return closestCommunity
    }

    /**
     * Every failure in the location chain is logged with its localized message, or with toString
     * when that message is null, before falling back to the selector.
     */
    private fun onLocationError(throwable: Throwable) {
        EventTracker.track(LogEvent(
                LogEvent.Type.AUTOJOIN,
                LogEvent.Level.INFO,
                object: HashMap<LogEventParameter, String>() {
                    init {
                        this[LogEventParameter.AUTO_JOIN_METHOD] = LOCATION_METHOD_GPS
                        this[LogEventParameter.AUTO_JOIN_ERROR_DESCRIPTION] = throwable.localizedMessage ?: throwable.toString()
                    }
                }
        ))

        processAction(AutoJoinAction.TypedAutoJoinAction(AutoJoinAction.Type.ACTION_NO_COMMUNITY_JOINED))
    }

    /**
     * A non-null community is stored and routed onward. A null one routes to the selector.
     */
    private fun onCommunityFoundWithLocation(community: Community?) {
        community?.let {
            joinCommunity(it)
        } ?: processAction(AutoJoinAction.TypedAutoJoinAction(AutoJoinAction.Type.ACTION_NO_COMMUNITY_JOINED))
    }
}
