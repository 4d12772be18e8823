/*
 * The low-level location source behind ReactiveLocationHelper: a permission check, the last known
 * fix, a fresh fix at a given priority, and the best priority that the device settings allow.
 */
package com.melvevio.localeconomies.app.common.location

import android.location.Location

import io.reactivex.Observable

interface LocationProvider {

    fun hasLocationPermission(): Observable<Boolean>
    fun getLastKnownLocation(): Observable<Location>
    fun getUpdatedLocation(locationRequestPriority: Int): Observable<Location>

    /*
     * going from higher precision to lower
     */
    fun getAvailablePriority(): Observable<Int>
}
