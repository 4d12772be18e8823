package com.melvevio.localeconomies.app;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.graphics.Typeface;
import android.os.SystemClock;

import com.melvevio.localeconomies.app.injection.components.DaggerAppComponent;
import com.melvevio.localeconomies.app.common.data.storage.SessionTokenStoreImpl;
import com.melvevio.localeconomies.app.common.eventtracking.EventTrackingManager;
import com.melvevio.localeconomies.app.common.eventtracking.TrackerConfig;
import com.facebook.FacebookSdk;
import com.google.firebase.FirebaseApp;
import com.squareup.leakcanary.LeakCanary;
import com.squareup.leakcanary.RefWatcher;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasActivityInjector;
import dagger.android.HasBroadcastReceiverInjector;
import dagger.android.HasServiceInjector;

import javax.inject.Inject;

/**
 * The application: builds the Dagger graph and injects itself, then hands the graph's injectors
 * to activities, broadcast receivers and services (fragments get theirs from their activity). It
 * also initialises the messaging and social-login libraries, configures event tracking, loads the
 * app's typefaces and keeps the statics its screens read: the app context, the leak watcher and
 * the short touch block against double taps.
 */
public class ColuApplication extends Application
        implements HasActivityInjector, HasBroadcastReceiverInjector, HasServiceInjector {

    private static final long DEFAULT_TOUCH_DISABLE_DURATION_MILLIS = 500L;

    public static Typeface gothemBookface;
    public static Typeface gothemMediumface;
    public static Typeface gothemBoldface;
    public static Typeface gothemlightface;

    private static Context sAppContext;
    private static long sTouchEventsDisabledUntil = 0L;

    @Inject
    DispatchingAndroidInjector<Activity> mActivityDispatchingAndroidInjector;
    @Inject
    DispatchingAndroidInjector<BroadcastReceiver> mReceiverDispatchingAndroidInjector;
    @Inject
    DispatchingAndroidInjector<Service> mServiceDispatchingAndroidInjector;
    @Inject
    EventTrackingManager mEventTrackingManager;
    @Inject
    TrackerConfig mTrackerConfig;
    @Inject
    SessionTokenStoreImpl mSessionTokenStore;

    private RefWatcher mRefWatcher;

    @Override
    public void onCreate() {
        super.onCreate();
        sAppContext = getApplicationContext();
        sTouchEventsDisabledUntil = 0L;
        mRefWatcher = LeakCanary.install(this);
        Environment.init(this);
        loadTypefaces();
        // The graph's analytics services need the messaging and social-login libraries set up, so
        // they are initialised first (with merged manifests their own providers would do it).
        FirebaseApp.initializeApp(this);
        FacebookSdk.setFacebookDomain(Environment.getSocialLoginDomain());
        FacebookSdk.sdkInitialize(this);

        DaggerAppComponent.builder().create(this).inject(this);
        mEventTrackingManager.configure(mTrackerConfig);
    }

    private void loadTypefaces() {
        gothemBookface = Typeface.createFromAsset(getAssets(), "fonts/gothem_book.ttf");
        gothemMediumface = Typeface.createFromAsset(getAssets(), "fonts/gothem_medium.ttf");
        gothemBoldface = Typeface.createFromAsset(getAssets(), "fonts/gothem_bold.ttf");
        gothemlightface = Typeface.createFromAsset(getAssets(), "fonts/gothem_light.ttf");
    }

    public static Context getAppContext() {
        return sAppContext;
    }

    public static RefWatcher getRefWatcher(Context context) {
        return ((ColuApplication) context.getApplicationContext()).mRefWatcher;
    }

    /** Ignores touches on the app's screens for a short while, so a second tap does not act twice. */
    public static void disableTouchEventForDefaultDuration() {
        sTouchEventsDisabledUntil = SystemClock.uptimeMillis() + DEFAULT_TOUCH_DISABLE_DURATION_MILLIS;
    }

    /** Read by BaseActivity before it dispatches a touch. */
    public static boolean isTouchEventDisabled() {
        return SystemClock.uptimeMillis() < sTouchEventsDisabledUntil;
    }

    @Override
    public AndroidInjector<Activity> activityInjector() {
        return mActivityDispatchingAndroidInjector;
    }

    @Override
    public AndroidInjector<BroadcastReceiver> broadcastReceiverInjector() {
        return mReceiverDispatchingAndroidInjector;
    }

    @Override
    public AndroidInjector<Service> serviceInjector() {
        return mServiceDispatchingAndroidInjector;
    }
}
