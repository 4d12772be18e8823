/*
 * Registers NewBusinessProfileActivity for injection through a subcomponent that also installs
 * BusinessProfileActivityModule. That module's bindings are therefore reachable only while
 * injecting this activity.
 */
package com.melvevio.localeconomies.app.injection.modules;

import android.app.Activity;

import com.melvevio.localeconomies.app.main.merchantprofile.BusinessProfileActivityModule;
import com.melvevio.localeconomies.app.main.merchantprofile.NewBusinessProfileActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Binds the injector factory of the NewBusinessProfileActivity subcomponent into the activity injector map.
 **/
@Module(subcomponents =
        ActivitiesModule_BusinessProfileActivity.NewBusinessProfileActivitySubcomponent.class)
public abstract class ActivitiesModule_BusinessProfileActivity {

    private ActivitiesModule_BusinessProfileActivity() {
    }

    /**
     * Keyed by NewBusinessProfileActivity's class, so the lookup made for that activity returns
     * this subcomponent's builder.
     */
    @Binds
    @IntoMap
    @ActivityKey(NewBusinessProfileActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(NewBusinessProfileActivitySubcomponent.Builder builder);

    /**
     * The modules list matches the one given for this activity in ActivitiesModule; it is where
     * BusinessProfileActivityModule enters the graph.
     */
    @Subcomponent(modules = BusinessProfileActivityModule.class)
    public interface NewBusinessProfileActivitySubcomponent extends AndroidInjector<NewBusinessProfileActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<NewBusinessProfileActivity> {
        }
    }
}
