/*
 * Turns LocationProvider calls into one Observable of an optional location. The stream first
 * checks permission, then asks for the best priority that the device settings allow. Without
 * permission the stream fails with LocationHelperException and the cached location is cleared.
 * When no priority is available it falls back to the last known fix. getLocation caches each found
 * location, which getLastKnownLocation returns without a new request, while getLocationLowPriority
 * runs the same chain without touching that cache.
 */
package com.melvevio.localeconomies.app.common.location

import android.content.Context
import android.location.Location

import com.melvevio.localeconomies.app.common.OptionalCompat

import io.reactivex.Observable

import javax.inject.Inject

import java.util.concurrent.TimeUnit

class ReactiveLocationHelper @Inject constructor(private val locationProvider: LocationProvider) : RxLocationHelper {

    companion object {
        const val NO_AVAILABLE_PRIORITY = -100
    }

    /**
     * This is the last location seen by getLocation. It is reset to null when the permission check
     * fails, so a stale fix does not outlive a revoked permission.
     */
    private var latestUserLocation: Location? = null
    private lateinit var context: Context

    override fun init(context: Context) {
        // Only the application context is kept, so an Activity passed in is not held by this
        // helper.
        this.context = context.applicationContext
    }

    override fun getLastKnownLocation(): Location? {
        return latestUserLocation
    }

    override fun getLocation(locationRequestType: RxLocationHelper.LocationRequestType): Observable<OptionalCompat<Location>> {

        return getLocationObservable(locationRequestType)
                .flatMap { maybeLocation ->
                    val emptyOptional = OptionalCompat.empty<Location>()

                    val location = maybeLocation.get()
                    if (location != null) {
                        latestUserLocation = location
                        return@flatMap Observable.just(OptionalCompat.of(location))
                    }

                    return@flatMap Observable.just(emptyOptional)
                }
    }

    override fun getLocationLowPriority(locationRequestType: RxLocationHelper.LocationRequestType): Observable<OptionalCompat<Location>> {
        return getLocationObservable(locationRequestType)
    }

    private fun getLocationObservable(locationRequestType: RxLocationHelper.LocationRequestType): Observable<OptionalCompat<Location>> {
        return hasLocationPermission()
                .flatMap { hasPermission ->

                    if (!hasPermission) {
                        latestUserLocation = null
                        // Throwing inside flatMap makes RxJava end the stream with this error
                        // instead of emitting a value.
                        throw LocationHelperException(LocationHelperException.LocationErrorType.MISSING_PERMISSION)
                    }

                    return@flatMap locationProvider.getAvailablePriority()
                            .flatMap { availablePriority ->
                                if (availablePriority == NO_AVAILABLE_PRIORITY) {
                                    getLastKnownLocationObservable()
                                } else {
                                    requestLocation(locationRequestType, availablePriority)
                                            .timeout(5, TimeUnit.SECONDS)
                                }
                            }
                }
    }

    private fun getLastKnownLocationObservable(): Observable<OptionalCompat<Location>> {
        return locationProvider.getLastKnownLocation()
                .flatMap {
                    Observable.just(OptionalCompat.of(it))
                }
                .switchIfEmpty(Observable.just(OptionalCompat.empty()))
    }

    private fun requestLocation(locationRequestType: RxLocationHelper.LocationRequestType, priority: Int): Observable<OptionalCompat<Location>> {
        // Only UPDATED asks for a new fix at the given priority. Any other request type returns
        // the provider's last known fix and ignores the priority.
        return when(locationRequestType) {
            RxLocationHelper.LocationRequestType.UPDATED ->
                locationProvider.getUpdatedLocation(priority).map {
                    OptionalCompat.of(it)
                }
            else ->
                return getLastKnownLocationObservable()
        }
    }

    private fun hasLocationPermission(): Observable<Boolean> {
        return locationProvider.hasLocationPermission()
    }
}
