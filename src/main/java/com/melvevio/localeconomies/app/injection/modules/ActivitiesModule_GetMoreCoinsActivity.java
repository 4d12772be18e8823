/*
 * Registers GetMoreCoinsActivity for injection through an unscoped subcomponent with no extra
 * modules, keyed by the activity's class.
 */
package com.melvevio.localeconomies.app.injection.modules;

import android.app.Activity;

import com.melvevio.localeconomies.app.ui.get.more.coins.GetMoreCoinsActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Binds the injector factory of the GetMoreCoinsActivity subcomponent into the activity injector map.
 **/
@Module(subcomponents = ActivitiesModule_GetMoreCoinsActivity.GetMoreCoinsActivitySubcomponent.class)
public abstract class ActivitiesModule_GetMoreCoinsActivity {

    private ActivitiesModule_GetMoreCoinsActivity() {
    }

    /**
     * Binds exposes the subcomponent builder as the injector factory stored in the map under
     * GetMoreCoinsActivity.
     */
    @Binds
    @IntoMap
    @ActivityKey(GetMoreCoinsActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(GetMoreCoinsActivitySubcomponent.Builder builder);

    @Subcomponent
    public interface GetMoreCoinsActivitySubcomponent extends AndroidInjector<GetMoreCoinsActivity> {
        /**
         * The builder receives the activity instance before building, so every
         * GetMoreCoinsActivity gets its own subcomponent.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<GetMoreCoinsActivity> {
        }
    }
}
