/*
 * Registers KYCFlowActivity for injection through an unscoped subcomponent with no extra modules,
 * keyed by the activity's class.
 */
package com.melvevio.localeconomies.app.injection.modules;

import android.app.Activity;

import com.melvevio.localeconomies.app.kyc.flowRapper.KYCFlowActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Binds the injector factory of the KYCFlowActivity subcomponent into the activity injector map.
 **/
@Module(subcomponents = ActivitiesModule_KycFlowActivity.KYCFlowActivitySubcomponent.class)
public abstract class ActivitiesModule_KycFlowActivity {

    private ActivitiesModule_KycFlowActivity() {
    }

    /**
     * Binds makes the subcomponent builder act as the injector factory found under
     * KYCFlowActivity's class.
     */
    @Binds
    @IntoMap
    @ActivityKey(KYCFlowActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(KYCFlowActivitySubcomponent.Builder builder);

    @Subcomponent
    public interface KYCFlowActivitySubcomponent extends AndroidInjector<KYCFlowActivity> {
        /**
         * The builder is seeded with each KYCFlowActivity instance, so a new subcomponent is
         * created per injected activity.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<KYCFlowActivity> {
        }
    }
}
