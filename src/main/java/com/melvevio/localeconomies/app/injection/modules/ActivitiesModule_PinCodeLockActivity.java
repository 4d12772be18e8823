/*
 * Lets PinCodeLockActivity be injected through dagger.android. The @Binds method stores this
 * subcomponent's Builder in the activity-injector map under the activity's class key. The built
 * subcomponent installs PinCodeLockActivityModule, so its bindings are available only while
 * injecting this activity.
 */
package com.melvevio.localeconomies.app.injection.modules;

import android.app.Activity;

import com.melvevio.localeconomies.app.security.pincode.lock.PinCodeLockActivity;
import com.melvevio.localeconomies.app.security.pincode.lock.PinCodeLockActivityModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * This is a Dagger module. We use this to bind our Activity class to its sub-component
 */
@Module(subcomponents = ActivitiesModule_PinCodeLockActivity.PinCodeLockActivitySubcomponent.class)
public abstract class ActivitiesModule_PinCodeLockActivity {

    /**
     * Nothing creates this abstract class; Dagger reads only its annotations.
     */
    private ActivitiesModule_PinCodeLockActivity() {
    }

    /**
     * The key is unique per activity class; binding PinCodeLockActivity twice in one graph fails
     * the Dagger build.
     */
    @Binds
    @IntoMap
    @ActivityKey(PinCodeLockActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(PinCodeLockActivitySubcomponent.Builder builder);

    /**
     * PinCodeLockActivityModule is installed only in this subcomponent and is hidden from the
     * parent and from other activities.
     */
    @Subcomponent(modules = {PinCodeLockActivityModule.class})
    public interface PinCodeLockActivitySubcomponent extends AndroidInjector<PinCodeLockActivity> {

        // Builder takes the activity instance, so the installed module's providers can receive it.
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<PinCodeLockActivity> {
        }
    }
}
