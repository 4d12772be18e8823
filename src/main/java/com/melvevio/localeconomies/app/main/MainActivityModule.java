/*
 * Dagger module that binds MainActivity as the Activity, so a dependency on a plain Activity
 * receives this screen.
 */
package com.melvevio.localeconomies.app.main;

import android.app.Activity;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MainActivityModule {
    @Binds
    abstract Activity provideActivity(MainActivity mainActivity);
}
