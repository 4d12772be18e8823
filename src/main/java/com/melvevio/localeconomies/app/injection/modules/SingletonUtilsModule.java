/*
 * Provides one singleton SharedPreferences, qualified with @PresenterStateCachePreferences and
 * opened from the application context.
 */
package com.melvevio.localeconomies.app.injection.modules;

import android.content.Context;
import android.content.SharedPreferences;

import com.melvevio.localeconomies.app.injection.qualifiers.AppContext;
import com.melvevio.localeconomies.app.injection.qualifiers.PresenterStateCachePreferences;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class SingletonUtilsModule {

    @PresenterStateCachePreferences
    @Provides
    @Singleton
    SharedPreferences providePresenterStateCachePreferences(@AppContext Context context) {
        // MODE_PRIVATE keeps the file private to this app. With @Singleton, the component holds
        // one instance for its lifetime.
        return context.getSharedPreferences("presenter_ui_state_cache", Context.MODE_PRIVATE);
    }
}
