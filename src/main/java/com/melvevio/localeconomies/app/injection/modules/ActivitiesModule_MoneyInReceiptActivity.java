/*
 * Lets MoneyInReceiptActivity be injected through dagger.android. The Builder goes into the
 * activity-injector map under the activity's class key. The subcomponent it builds installs
 * MoneyInReceiptActivityModule, so that module's bindings are available only while injecting this
 * activity.
 */
package com.melvevio.localeconomies.app.injection.modules;

import android.app.Activity;

import com.melvevio.localeconomies.app.moneyin.v2.receipt.MoneyInReceiptActivity;
import com.melvevio.localeconomies.app.moneyin.v2.receipt.MoneyInReceiptActivityModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * This is a Dagger module. We use this to bind our Activity class to its sub-component
 */
@Module(subcomponents = ActivitiesModule_MoneyInReceiptActivity.MoneyInReceiptActivitySubcomponent.class)
public abstract class ActivitiesModule_MoneyInReceiptActivity {

    /**
     * Nothing creates this abstract class; Dagger reads only its annotations.
     */
    private ActivitiesModule_MoneyInReceiptActivity() {
    }

    /**
     * A duplicate MoneyInReceiptActivity key anywhere in the same graph fails the Dagger build.
     */
    @Binds
    @IntoMap
    @ActivityKey(MoneyInReceiptActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(MoneyInReceiptActivitySubcomponent.Builder builder);

    /**
     * MoneyInReceiptActivityModule is installed only here, so its bindings are not visible to the
     * parent component or to other activities.
     */
    @Subcomponent(modules = {MoneyInReceiptActivityModule.class})
    public interface MoneyInReceiptActivitySubcomponent extends AndroidInjector<MoneyInReceiptActivity> {

        // Builder takes the activity instance, so MoneyInReceiptActivityModule can depend on it.
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<MoneyInReceiptActivity> {
        }
    }
}
