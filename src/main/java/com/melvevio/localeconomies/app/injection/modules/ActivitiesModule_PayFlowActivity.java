/*
 * Lets PayFlowActivity be injected through dagger.android. The @Binds method puts the subcomponent
 * Builder into the activity-injector map, keyed by PayFlowActivity's class. When the activity is
 * injected, a PayFlowActivitySubcomponent is built for it.
 */
package com.melvevio.localeconomies.app.injection.modules;

import android.app.Activity;

import com.melvevio.localeconomies.app.pay.PayFlowActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * This is a Dagger module. We use this to bind our Activity class to its sub-component
 */
@Module(subcomponents = ActivitiesModule_PayFlowActivity.PayFlowActivitySubcomponent.class)
public abstract class ActivitiesModule_PayFlowActivity {

    /**
     * Nothing creates this abstract class; Dagger reads only its annotations.
     */
    private ActivitiesModule_PayFlowActivity() {
    }

    /**
     * A repeated PayFlowActivity key in the same graph is a Dagger build error.
     */
    @Binds
    @IntoMap
    @ActivityKey(PayFlowActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(PayFlowActivitySubcomponent.Builder builder);

    @Subcomponent
    public interface PayFlowActivitySubcomponent extends AndroidInjector<PayFlowActivity> {

        /**
         * Builder takes the activity instance when the subcomponent is built.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<PayFlowActivity> {
        }
    }
}
