/*
 * Lets PinCodeSetupActivity be injected through dagger.android. The @Binds method puts the
 * subcomponent Builder into the activity-injector map, keyed by PinCodeSetupActivity's class. The
 * subcomponent it builds installs PinCodeSetupActivityModule, whose bindings exist only there.
 */
package com.melvevio.localeconomies.app.injection.modules;

import android.app.Activity;

import com.melvevio.localeconomies.app.security.pincode.setup.PinCodeSetupActivity;
import com.melvevio.localeconomies.app.security.pincode.setup.PinCodeSetupActivityModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * This is a Dagger module. We use this to bind our Activity class to its sub-component
 */
@Module(subcomponents = ActivitiesModule_PinCodeSetupActivity.PinCodeSetupActivitySubcomponent.class)
public abstract class ActivitiesModule_PinCodeSetupActivity {

    /**
     * Nothing creates this abstract class; Dagger reads only its annotations.
     */
    private ActivitiesModule_PinCodeSetupActivity() {
    }

    /**
     * A second binding for the PinCodeSetupActivity key in the same graph fails the Dagger build.
     */
    @Binds
    @IntoMap
    @ActivityKey(PinCodeSetupActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(PinCodeSetupActivitySubcomponent.Builder builder);

    /**
     * PinCodeSetupActivityModule is installed only here, so no other activity or the parent
     * component can inject its bindings.
     */
    @Subcomponent(modules = {PinCodeSetupActivityModule.class})
    public interface PinCodeSetupActivitySubcomponent extends AndroidInjector<PinCodeSetupActivity> {

        // Builder receives the activity instance, so PinCodeSetupActivityModule's providers can
        // depend on it.
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<PinCodeSetupActivity> {
        }
    }
}
