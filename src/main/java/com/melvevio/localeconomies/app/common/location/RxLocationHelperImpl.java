/*
 * Wraps a one-shot Google Play services fused-location query in an RxJava Observable that emits
 * one OptionalCompat<Location> and completes, or fails with an error. init must run first: with no
 * stored context the permission check reports false and every subscription errors with
 * MISSING_PERMISSION. Each subscription checks permission, then builds and connects its own
 * GoogleApiClient. ApiCallBacks.onConnected then routes by LocationRequestType either to the
 * cached last location or to a settings check in EmitterSettingsCallBack, which requests a single
 * update delivered by EmitterLocationListener. The accuracy priority passes through the shared
 * mPriority field and is read only when a LocationRequest is built.
 */
package com.melvevio.localeconomies.app.common.location;

import static com.google.android.gms.location.LocationServices.FusedLocationApi;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;

import com.melvevio.localeconomies.app.common.OptionalCompat;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallbacks;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.disposables.Disposables;

import javax.inject.Inject;

/**
 * LocationHelper utils, contains helpers to get the device's location
 */
@Deprecated

public class RxLocationHelperImpl implements RxLocationHelper {

    /**
     * Application context stored by init; while it is null, hasLocationPermission returns false.
     */
    private Context mContext;
    private Location latestUserLocation;
    /**
     * LocationRequest priority written by getLocationObservable and read by getLocationRequest, so
     * a request uses whichever priority the most recent getLocation or getLocationLowPriority call
     * stored by the time the request is built.
     */
    private int mPriority;

    /**
     * Injectable no-argument constructor; the helper cannot reach location services until init
     * supplies a context.
     */
    @Inject
    RxLocationHelperImpl() {
    }


    /***
     * Creates a special location request that will try to fetch a single gps location
     */
    private LocationRequest getLocationRequest() {
        LocationRequest locationRequest = new LocationRequest();
        locationRequest.setInterval(60000); // 1 minutes
        locationRequest.setFastestInterval(5000); // 5 seconds
        // The request is built after the client connects, and again in
        // EmitterSettingsCallBack.onSuccess, so the priority is read then, not when the Observable
        // was created.
        locationRequest.setPriority(mPriority);
        locationRequest.setNumUpdates(1); //only want single gps location
        return locationRequest;
    }

    @Override
    public void init(Context context) {
        // Keeping the application context rather than the argument avoids holding an Activity or
        // other short-lived context for the helper's lifetime.
        this.mContext = context.getApplicationContext();
    }

    @Override
    public Observable<OptionalCompat<Location>> getLocationLowPriority(final LocationRequestType locationRequestType) {
        return getLocationObservable(locationRequestType, LocationRequest.PRIORITY_LOW_POWER);
    }

    @Nullable
    @Override
    public Location getLastKnownLocation(){
        // Returns the stored field directly; no client is created and nothing is fetched, so the
        // result may be null.
        return latestUserLocation;
    }


    @Override
    public Observable<OptionalCompat<Location>> getLocation(final LocationRequestType locationRequestType) {
        return  getLocationObservable(locationRequestType, LocationRequest.PRIORITY_HIGH_ACCURACY);
    }

    private Observable<OptionalCompat<Location>> getLocationObservable(final LocationRequestType locationRequestType, final int priority) {
        // Written when the Observable is created, not when it is subscribed, and shared with every
        // other pending request on this instance.
        mPriority = priority;
        // Each subscription builds and connects its own client, kept by its callbacks. The client
        // is disconnected on dispose, which also follows the emitted value and an error.
        return Observable.<OptionalCompat<Location>>create(emitter -> {
            // The callbacks object is created before any client so the dispose action can read
            // api.mGoogleApiClient later; that field stays null on the no-permission path, and
            // disconnectGoogleApiClient ignores null.
            ApiCallBacks api = new ApiCallBacks(locationRequestType, emitter);
            emitter.setDisposable(Disposables.fromAction(() -> {
                disconnectGoogleApiClient(api.mGoogleApiClient);
            }));

            // Without fine or coarse permission no client is built and the subscriber only gets
            // MISSING_PERMISSION.
            if (!hasLocationPermission()) {
                if (!emitter.isDisposed()) {
                    emitter.onError(new LocationHelperException(LocationHelperException.LocationErrorType.MISSING_PERMISSION));
                }
            } else {
                api.mGoogleApiClient = new GoogleApiClient.Builder(mContext)
                        .addApi(LocationServices.API)
                        .addConnectionCallbacks(api)
                        .addOnConnectionFailedListener(api)
                        .build();
                // connect returns at once; the outcome arrives later on a callback, where
                // fetchLocationFromApi takes over.
                api.mGoogleApiClient.connect();
            }
        });
    }

    /**
     * Runs from onConnected with the client that just connected; its branches either emit a value
     * and complete, hand off to the asynchronous settings check, or report an error to a live
     * emitter.
     */
    private void fetchLocationFromApi(GoogleApiClient googleApiClient, ObservableEmitter<OptionalCompat<Location>> emitter, LocationRequestType locationRequestType) {
        // The early return only happens while the emitter is still live.
        if (!isGoogleApiReady(googleApiClient) && !emitter.isDisposed()) {
            //we will fail here if the client was disposed unexpectedly
            emitter.onError(new IllegalArgumentException("GoogleClientApi was disconnected unexpectedly"));
            return;
        }
        try {
            // Switching on a null locationRequestType throws NullPointerException, which the
            // IllegalStateException handler below does not catch.
            switch (locationRequestType) {
                //fetch last know location, null is an option return
                case LAST_KNOWN:
                    // Emits and completes synchronously inside onConnected, with no further
                    // request made on the client.
                    emitter.onNext(OptionalCompat.of(FusedLocationApi.getLastLocation(googleApiClient)));
                    emitter.onComplete();
                    break;
                //fetch a new updated location, null is never returned
                case UPDATED:
                    // Nothing is emitted here; the value or error comes later from the settings
                    // callback and then the location listener.
                    attemptLocationUpdate(googleApiClient, getLocationRequest(), emitter);
                    break;
                //fetch last known location or a new one if there is none
                case ANY:
                    // Example: a cached fix exists, so it is emitted at once; if the fused
                    // provider has none and returns null, the request follows the same path as
                    // UPDATED.
                    Location location = FusedLocationApi.getLastLocation(googleApiClient);
                    if (location == null) {
                        attemptLocationUpdate(googleApiClient, getLocationRequest(), emitter);
                    } else {
                        emitter.onNext(OptionalCompat.of(location));
                        emitter.onComplete();
                    }
                    break;
                default: //catch-all option, an empty value is returned
                    emitter.onNext(OptionalCompat.empty());
                    emitter.onComplete();
                    break;
            }
        } catch (IllegalStateException e) {
            if (!emitter.isDisposed()) {
                //we will fail here if the client was disposed unexpectedly
                emitter.onError(new IllegalArgumentException("GoogleClientApi was disconnected unexpectedly"));
            }
        }
    }

    /**
     * Disconnects the google API client
     */
    private void disconnectGoogleApiClient(GoogleApiClient googleApiClient) {
        // Only a connected or connecting client is disconnected.
        if (googleApiClient != null && (googleApiClient.isConnected() || googleApiClient.isConnecting())) {
            googleApiClient.disconnect();
        }
    }

    /**
     * Checks the location settings and requests a single location update when they are satisfied
     */
    private void attemptLocationUpdate(GoogleApiClient googleApiClient, LocationRequest locationRequest, ObservableEmitter<OptionalCompat<Location>> emitter) {
        // The settings check uses the LocationRequest passed in, while onSuccess requests updates
        // with a freshly built one from getLocationRequest.
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder()
                .addLocationRequest(locationRequest);

        PendingResult<LocationSettingsResult> result =
                LocationServices.SettingsApi.checkLocationSettings(googleApiClient, builder.build());
        // Completion is asynchronous: onSuccess starts the single update, onFailure reports
        // GPS_DISABLED.
        result.setResultCallback(new EmitterSettingsCallBack(googleApiClient, emitter));
    }

    /**
     * checks if we have permission to access the device location
     */
    private boolean hasLocationPermission() {
        // Fine location is checked first and coarse only as a fallback; either grant is enough,
        // and a null context yields false without any check.
        boolean hasPermission = false;
        if (mContext != null) {
            int permissionState = ActivityCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION);
            if (permissionState == PackageManager.PERMISSION_GRANTED) {
                hasPermission = true;
            } else {
                permissionState = ActivityCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION);
                if (permissionState == PackageManager.PERMISSION_GRANTED) {
                    hasPermission = true;
                }
            }
        }

        return hasPermission;
    }

    /**
     * Helper to determine if the googleApi client is running
     */
    private boolean isGoogleApiReady(GoogleApiClient googleApiClient) {
        // A client that is still connecting counts as not ready.
        return googleApiClient != null && googleApiClient.isConnected();
    }


    /**
     * CallBacks for the Google API initialization
     */
    private class ApiCallBacks implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {

        private final LocationRequestType mLocationRequestType;
        private final ObservableEmitter<OptionalCompat<Location>> mEmitter;
        /**
         * Assigned by getLocationObservable after construction, because the client builder needs
         * this object as its listener before the client exists.
         */
        private GoogleApiClient mGoogleApiClient;

        ApiCallBacks(LocationRequestType locationRequestType, ObservableEmitter<OptionalCompat<Location>> emitter) {
            mLocationRequestType = locationRequestType;
            mEmitter = emitter;
        }

        @Override
        public void onConnected(@Nullable Bundle bundle) {
            fetchLocationFromApi(mGoogleApiClient, mEmitter, mLocationRequestType);
        }

        @Override
        public void onConnectionSuspended(int i) {
            //Not handled yet
        }

        @Override
        public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
            if (!mEmitter.isDisposed()) {
                // Connection failures surface as a plain Throwable carrying the connection
                // result's message.
                mEmitter.onError(new Throwable(connectionResult.getErrorMessage()));
            }
            // Runs whether or not the error was delivered to the emitter.
            disconnectGoogleApiClient(mGoogleApiClient);
        }
    }

    /**
     * Settings-check callback for one subscription, holding that subscription's client and
     * emitter; a successful check becomes a single location request and a failed one becomes
     * GPS_DISABLED.
     */
    private class EmitterSettingsCallBack extends ResultCallbacks<LocationSettingsResult> {
        private final GoogleApiClient mGoogleApiClient;
        private final ObservableEmitter<OptionalCompat<Location>> mEmitter;

        EmitterSettingsCallBack(GoogleApiClient googleApiClient, ObservableEmitter<OptionalCompat<Location>> emitter) {
            mGoogleApiClient = googleApiClient;
            mEmitter = emitter;
        }

        @Override
        public void onSuccess(@NonNull LocationSettingsResult locationSettingsResult) {
            // The settings check is asynchronous, so the subscription may have been disposed and
            // its client disconnected meanwhile; the client is checked again before requesting
            // updates.
            if (isGoogleApiReady(mGoogleApiClient)) {
                FusedLocationApi.requestLocationUpdates(mGoogleApiClient, getLocationRequest(), new EmitterLocationListener(mEmitter));
            } else if (!mEmitter.isDisposed()) {
                // A disconnected client while the emitter is still live is reported as UNKNOWN.
                mEmitter.onError(new LocationHelperException(LocationHelperException.LocationErrorType.UNKNOWN));
            }
        }

        @Override
        public void onFailure(@NonNull Status status) {
            if (!mEmitter.isDisposed()) {
                // Any failed settings status maps to GPS_DISABLED; the Status itself is not
                // inspected.
                mEmitter.onError(new LocationHelperException(LocationHelperException.LocationErrorType.GPS_DISABLED));
            }
        }
    }

    /**
     * Needed to handle location updates and transform them into rx events
     */
    private static class EmitterLocationListener implements LocationListener {
        /**
         * Static nested class, so it keeps only the emitter and no reference to the helper.
         */
        private final ObservableEmitter<OptionalCompat<Location>> mEmitter;

        EmitterLocationListener(ObservableEmitter<OptionalCompat<Location>> emitter) {
            mEmitter = emitter;
        }

        @Override
        public void onLocationChanged(Location location) {
            // Completes after the first fix; the dispose that follows disconnects the client.
            mEmitter.onNext(OptionalCompat.of(location));
            mEmitter.onComplete();
        }
    }

}
