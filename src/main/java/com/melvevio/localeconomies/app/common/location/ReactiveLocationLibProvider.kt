/*
 * Implements LocationProvider over the ReactiveLocationProvider library and Play services location
 * requests. Permission counts as granted if either fine or coarse location is allowed.
 * getAvailablePriority checks the location settings for high accuracy first, then for low power,
 * and reports the first one that passes, or ReactiveLocationHelper.NO_AVAILABLE_PRIORITY if
 * neither does. The settings checks and the update requests are built by the same
 * getLocationRequest.
 */
package com.melvevio.localeconomies.app.common.location

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location

import androidx.core.app.ActivityCompat

import com.melvevio.localeconomies.app.injection.qualifiers.AppContext
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResult
import com.google.android.gms.location.LocationSettingsStatusCodes

import io.reactivex.Observable

import javax.inject.Inject

import pl.charmas.android.reactivelocation2.ReactiveLocationProvider

class ReactiveLocationLibProvider @Inject constructor(@AppContext private val context: Context) : LocationProvider {

    private val reactiveLocationProvider = ReactiveLocationProvider(context.applicationContext)

    override fun hasLocationPermission(): Observable<Boolean> {
        // fromCallable runs the check at subscription time, so each subscriber sees the permission
        // as it is then, not as it was when the Observable was built.
        return Observable.fromCallable {
            ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
                    ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
        }
    }

    override fun getLastKnownLocation(): Observable<Location> {
        return reactiveLocationProvider.lastKnownLocation
    }

    override fun getUpdatedLocation(locationRequestPriority: Int): Observable<Location> {
        val locationRequest = getLocationRequest(locationRequestPriority)

        return reactiveLocationProvider.getUpdatedLocation(locationRequest)
    }

    /**
     * setNumUpdates(1) makes the request end after one location, so getUpdatedLocation is meant to
     * deliver a single fix.
     */
    private fun getLocationRequest(priority: Int): LocationRequest {
        return LocationRequest.create()
                .setInterval(60000)
                .setFastestInterval(5000)
                .setPriority(priority)
                .setNumUpdates(1)
    }

    /**
     * Example: if high accuracy fails the settings check but low power passes, the result is
     * PRIORITY_LOW_POWER. If both fail, the result is NO_AVAILABLE_PRIORITY, which
     * ReactiveLocationHelper treats as "use the last known fix".
     */
    override fun getAvailablePriority(): Observable<Int> {
        return checkPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
                .flatMap {
                    if (it.available) {
                        Observable.just(it.priority)
                    } else {
                        checkPriority(LocationRequest.PRIORITY_LOW_POWER)
                                .flatMap {
                                    val result = if (it.available) it.priority else ReactiveLocationHelper.NO_AVAILABLE_PRIORITY
                                    Observable.just(result)
                                }
                    }
                }
    }

    private fun checkPriority(priority: Int): Observable<PriorityCheckResult> {

        val locationSettingsRequest = LocationSettingsRequest.Builder()
                .addLocationRequest(getLocationRequest(priority))
                .build()

        return checkLocationSettings(locationSettingsRequest)
                .map {
                    // Any status other than SUCCESS counts as unavailable, including one that
                    // needs user resolution. No resolution dialog is started here.
                    val success = it.status.statusCode == LocationSettingsStatusCodes.SUCCESS
                    PriorityCheckResult(priority, success)
                }
    }

    private fun checkLocationSettings(request: LocationSettingsRequest): Observable<LocationSettingsResult> {
        return reactiveLocationProvider.checkLocationSettings(request)
    }

    /**
     * Pairs the checked priority with whether the settings allowed it, so getAvailablePriority can
     * pass the priority itself along.
     */
    inner class PriorityCheckResult(val priority: Int, val available: Boolean)
}
