/*
 * Lets KYCVerifyIdentityActivity be injected through dagger.android. The @Binds method puts this
 * subcomponent's Builder into the activity-injector map, keyed by the activity's class. At
 * injection time the Builder creates a KYCVerifyIdentityActivitySubcomponent for that activity.
 */
package com.melvevio.localeconomies.app.injection.modules;

import android.app.Activity;

import com.melvevio.localeconomies.app.kyc.verifyIdentity.KYCVerifyIdentityActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * This is a Dagger module. We use this to bind our Activity class to its sub-component
 */
@Module(subcomponents = ActivitiesModule_KycVerifyIdentityActivity.KYCVerifyIdentityActivitySubcomponent.class)
public abstract class ActivitiesModule_KycVerifyIdentityActivity {

    /**
     * Nothing creates this abstract class; Dagger reads only its annotations.
     */
    private ActivitiesModule_KycVerifyIdentityActivity() {
    }

    /**
     * The activity class is the map key, so binding it twice in one graph is a Dagger build error.
     */
    @Binds
    @IntoMap
    @ActivityKey(KYCVerifyIdentityActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(KYCVerifyIdentityActivitySubcomponent.Builder builder);

    @Subcomponent
    public interface KYCVerifyIdentityActivitySubcomponent extends AndroidInjector<KYCVerifyIdentityActivity> {

        /**
         * Builder receives the activity instance before the subcomponent is built.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<KYCVerifyIdentityActivity> {
        }
    }
}
