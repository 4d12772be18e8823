/*
 * Lets CreditCardSettingsActivity be injected through dagger.android. The module is named for
 * payment settings, but the key, subcomponent and Builder all target CreditCardSettingsActivity.
 * The Builder is stored in the activity-injector map and builds that subcomponent at injection
 * time.
 */
package com.melvevio.localeconomies.app.injection.modules;

import android.app.Activity;

import com.melvevio.localeconomies.app.moneyin.v2.paymentmanagment.CreditCardSettingsActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * This is a Dagger module. We use this to bind our Activity class to its sub-component
 */
@Module(subcomponents = ActivitiesModule_PaymentSettingsActivity.CreditCardSettingsActivitySubcomponent.class)
public abstract class ActivitiesModule_PaymentSettingsActivity {

    /**
     * Nothing creates this abstract class; Dagger reads only its annotations.
     */
    private ActivitiesModule_PaymentSettingsActivity() {
    }

    /**
     * The key is CreditCardSettingsActivity.class; a second binding for that key in one graph
     * fails the build.
     */
    @Binds
    @IntoMap
    @ActivityKey(CreditCardSettingsActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(CreditCardSettingsActivitySubcomponent.Builder builder);

    @Subcomponent
    public interface CreditCardSettingsActivitySubcomponent extends AndroidInjector<CreditCardSettingsActivity> {

        /**
         * Builder takes the CreditCardSettingsActivity instance before building.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<CreditCardSettingsActivity> {
        }
    }
}
