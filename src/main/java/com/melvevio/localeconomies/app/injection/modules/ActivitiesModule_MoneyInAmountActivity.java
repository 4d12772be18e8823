/*
 * Lets MoneyInAmountActivity be injected through dagger.android. The @Binds method stores this
 * subcomponent's Builder in the activity-injector map under the activity's class key. When the
 * activity is injected, that Builder creates a MoneyInAmountActivitySubcomponent for it.
 */
package com.melvevio.localeconomies.app.injection.modules;

import android.app.Activity;

import com.melvevio.localeconomies.app.moneyin.v2.amount.MoneyInAmountActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * This is a Dagger module. We use this to bind our Activity class to its sub-component
 */
@Module(subcomponents = ActivitiesModule_MoneyInAmountActivity.MoneyInAmountActivitySubcomponent.class)
public abstract class ActivitiesModule_MoneyInAmountActivity {

    /**
     * Nothing creates this abstract class; Dagger reads only its annotations.
     */
    private ActivitiesModule_MoneyInAmountActivity() {
    }

    /**
     * The map key is the activity class, so a second binding for MoneyInAmountActivity would fail
     * the Dagger build.
     */
    @Binds
    @IntoMap
    @ActivityKey(MoneyInAmountActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(MoneyInAmountActivitySubcomponent.Builder builder);

    @Subcomponent
    public interface MoneyInAmountActivitySubcomponent extends AndroidInjector<MoneyInAmountActivity> {

        /**
         * Builder is handed the activity instance, so the activity can itself be injected in this
         * subcomponent.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<MoneyInAmountActivity> {
        }
    }
}
