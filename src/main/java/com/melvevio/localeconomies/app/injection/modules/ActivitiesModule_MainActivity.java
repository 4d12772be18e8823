/*
 * Lets MainActivity be injected through dagger.android. The Builder is stored in the
 * activity-injector map under MainActivity's class key. The subcomponent it builds carries
 * @ActivityScope, so activity-scoped bindings get one instance per built subcomponent.
 */
package com.melvevio.localeconomies.app.injection.modules;

import android.app.Activity;

import com.melvevio.localeconomies.app.injection.scopes.ActivityScope;
import com.melvevio.localeconomies.app.main.MainActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivitiesModule_MainActivity.MainActivitySubcomponent.class)
public abstract class ActivitiesModule_MainActivity {

    /**
     * Dagger reads only the annotations here; nothing creates an instance.
     */
    private ActivitiesModule_MainActivity() {
    }

    /**
     * Adds the Builder to the activity-injector map; a duplicate MainActivity key fails the build.
     */
    @Binds
    @IntoMap
    @ActivityKey(MainActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(MainActivitySubcomponent.Builder builder);

    @ActivityScope
    @Subcomponent
    public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<MainActivity> {
        }
    }
}
