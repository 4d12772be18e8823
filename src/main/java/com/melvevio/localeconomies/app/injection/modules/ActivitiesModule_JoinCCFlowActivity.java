/*
 * Registers JoinCCFlowActivity for injection through a subcomponent that also installs
 * JoinCCFlowActivityModule. That module's bindings are therefore limited to this activity.
 */
package com.melvevio.localeconomies.app.injection.modules;

import android.app.Activity;

import com.melvevio.localeconomies.app.joinflow.JoinCCFlowActivity;
import com.melvevio.localeconomies.app.joinflow.JoinCCFlowActivityModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Binds the injector factory of the JoinCCFlowActivity subcomponent into the activity injector map.
 **/
@Module(subcomponents = ActivitiesModule_JoinCCFlowActivity.JoinCCFlowActivitySubcomponent.class)
public abstract class ActivitiesModule_JoinCCFlowActivity {

    private ActivitiesModule_JoinCCFlowActivity() {
    }

    /**
     * Keyed by JoinCCFlowActivity's class, so only that activity's injection request returns this
     * builder as its factory.
     */
    @Binds
    @IntoMap
    @ActivityKey(JoinCCFlowActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(JoinCCFlowActivitySubcomponent.Builder builder);

    /**
     * JoinCCFlowActivityModule here matches the module given for this activity in
     * ActivitiesModule; bindings declared in it are unavailable elsewhere.
     */
    @Subcomponent(modules = JoinCCFlowActivityModule.class)
    public interface JoinCCFlowActivitySubcomponent extends AndroidInjector<JoinCCFlowActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<JoinCCFlowActivity> {
        }
    }
}
