/*
 * Registers BusinessSearchMapActivity for injection through a subcomponent that installs
 * BusinessSearchMapActivityModule. Those bindings are reachable only while injecting this
 * activity.
 */
package com.melvevio.localeconomies.app.injection.modules;

import android.app.Activity;

import com.melvevio.localeconomies.app.search.map.BusinessSearchMapActivity;
import com.melvevio.localeconomies.app.search.map.BusinessSearchMapActivityModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Binds the injector factory of the BusinessSearchMapActivity subcomponent into the activity injector map.
 **/
@Module(subcomponents = ActivitiesModule_BusinessSearchMapActivity.BusinessSearchMapActivitySubcomponent.class)
public abstract class ActivitiesModule_BusinessSearchMapActivity {

    private ActivitiesModule_BusinessSearchMapActivity() {
    }

    /**
     * The class key ties this builder to BusinessSearchMapActivity; a lookup for any other
     * activity does not reach it.
     */
    @Binds
    @IntoMap
    @ActivityKey(BusinessSearchMapActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(BusinessSearchMapActivitySubcomponent.Builder builder);

    /**
     * Listing BusinessSearchMapActivityModule here adds its bindings on top of the app
     * component's, as the matching ActivitiesModule entry declares.
     */
    @Subcomponent(modules = BusinessSearchMapActivityModule.class)
    public interface BusinessSearchMapActivitySubcomponent extends AndroidInjector<BusinessSearchMapActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<BusinessSearchMapActivity> {
        }
    }
 }
