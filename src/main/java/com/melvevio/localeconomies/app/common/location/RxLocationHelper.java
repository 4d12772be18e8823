/*
 * Contract for location lookups exposed as RxJava Observables of an optional Location. A request
 * type selects the last known, updated or any fix, at normal or low priority. A Context-taking
 * init and a synchronous last-known getter are also declared.
 */
package com.melvevio.localeconomies.app.common.location;

import android.content.Context;
import android.location.Location;

import com.melvevio.localeconomies.app.common.OptionalCompat;

import io.reactivex.Observable;

public interface RxLocationHelper {

    String NO_PERMISSION_KEY = "no_permission_key";

    enum LocationRequestType {
        LAST_KNOWN,
        UPDATED,
        ANY
    }

    void init(Context context);

    /**
     * OptionalCompat lets the stream emit an absent location instead of a null value.
     */
    Observable<OptionalCompat<Location>> getLocation(LocationRequestType locationRequestType);

    Observable<OptionalCompat<Location>> getLocationLowPriority(LocationRequestType locationRequestType);

    Location getLastKnownLocation();
}
