/*
 * Builds objects that need construction logic rather than a plain interface-to-class mapping: a
 * location helper chosen at runtime by a remote flag, the Picasso-backed image loader, the
 * app-wide Gson, the HTTP cache directory and the main-thread Looper. It also pulls in the
 * networking, database, singleton-utility and analytics modules, so including it brings all of
 * their bindings into the component.
 */
package com.melvevio.localeconomies.app.injection.modules;

import android.content.Context;
import android.os.Looper;

import com.melvevio.localeconomies.app.DateFormatHelper;
import com.melvevio.localeconomies.app.common.imageloader.ImageLoadingUtil;
import com.melvevio.localeconomies.app.common.imageloader.PicassoImageLoader;
import com.melvevio.localeconomies.app.common.location.ReactiveLocationHelper;
import com.melvevio.localeconomies.app.common.location.RxLocationHelper;
import com.melvevio.localeconomies.app.common.location.RxLocationHelperImpl;
import com.melvevio.localeconomies.app.common.network.deserializers.UtcDateTypeAdapter;
import com.melvevio.localeconomies.app.common.remoteconfigs.RemoteConfigParameterKey;
import com.melvevio.localeconomies.app.common.remoteconfigs.RemoteConfigProvider;
import com.melvevio.localeconomies.app.injection.qualifiers.AppContext;
import com.melvevio.localeconomies.app.injection.qualifiers.CacheDir;
import com.melvevio.localeconomies.app.injection.qualifiers.MainThreadLooper;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.squareup.picasso.Picasso;

import dagger.Provides;
import dagger.Reusable;

import java.io.File;
import java.util.Date;

import javax.inject.Singleton;

@dagger.Module(includes = {NetworkingModule.class, DatabaseModule.class, SingletonUtilsModule.class, AnalyticsModule.class})
public class AppProvidesModule {

    @Provides
    @Singleton
    RxLocationHelper provideRxLocationHelper(RemoteConfigProvider remoteConfigProvider, ReactiveLocationHelper
            newLocationHelper, RxLocationHelperImpl oldLocationHelper, @AppContext Context context) {
        // Both helpers are already constructed when this runs; the old one is the default and the
        // remote flag only swaps it in. Because this is @Singleton, the flag is read once at first
        // request, so a later remote config change takes effect only in a new component.
        RxLocationHelper finalLocationHelper = oldLocationHelper;
        if (remoteConfigProvider.bool(RemoteConfigParameterKey.NEW_ANDROID_LOCATION_HELPER)) {
            finalLocationHelper = newLocationHelper;
        }
        // init runs only on the chosen helper and happens before the helper is returned, so
        // callers receive an initialized instance.
        finalLocationHelper.init(context);
        return finalLocationHelper;
    }

    @Reusable
    @Provides
    ImageLoadingUtil provideinitImageLoaderUtil(@AppContext Context context) {
        return new PicassoImageLoader(Picasso.with(context));
    }

    @Reusable
    @Provides
    Gson provideGson() {
        return new GsonBuilder().setDateFormat(DateFormatHelper.getPattern())
                .registerTypeAdapter(Date.class, new UtcDateTypeAdapter())
                .disableHtmlEscaping()
                .create();
    }

    @CacheDir
    @Provides
    @Singleton
    File provideCacheDir(@AppContext Context context) {
        // new File only names the path; the HttpCacheResponse directory is not created here.
        return new File(context.getCacheDir(), "HttpCacheResponse");
    }

    @MainThreadLooper
    @Provides
    Looper mainThreadLooper(@AppContext Context context) {
        return context.getMainLooper();
    }
}
