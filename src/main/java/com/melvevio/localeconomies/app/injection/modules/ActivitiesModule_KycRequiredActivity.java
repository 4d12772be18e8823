/*
 * Lets KYCRequiredActivity be injected through dagger.android. The @Binds method puts this
 * subcomponent's Builder into the activity-injector map under the activity's class key. When that
 * activity asks to be injected, the Builder creates a KYCRequiredActivitySubcomponent, which fills
 * the activity's @Inject members.
 */
package com.melvevio.localeconomies.app.injection.modules;

import android.app.Activity;

import com.melvevio.localeconomies.app.kyc.requiredDialog.KYCRequiredActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * This is a Dagger module. We use this to bind our Activity class to its sub-component
 */
@Module(subcomponents = ActivitiesModule_KycRequiredActivity.KYCRequiredActivitySubcomponent.class)
public abstract class ActivitiesModule_KycRequiredActivity {

    /**
     * Nothing creates this abstract class; Dagger reads only its annotations.
     */
    private ActivitiesModule_KycRequiredActivity() {
    }

    @Binds
    @IntoMap
    @ActivityKey(KYCRequiredActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(KYCRequiredActivitySubcomponent.Builder builder);

    @Subcomponent
    public interface KYCRequiredActivitySubcomponent extends AndroidInjector<KYCRequiredActivity> {

        /**
         * The inherited Builder takes the activity instance, so the activity itself can be
         * injected inside this subcomponent.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<KYCRequiredActivity> {
        }
    }
}
