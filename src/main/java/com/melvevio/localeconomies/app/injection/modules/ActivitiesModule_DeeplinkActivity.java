/*
 * Registers DeepLinkActivity for injection through an unscoped subcomponent with no extra modules,
 * keyed by the activity's class.
 */
package com.melvevio.localeconomies.app.injection.modules;

import android.app.Activity;

import com.melvevio.localeconomies.app.deeplink.DeepLinkActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Binds the injector factory of the DeepLinkActivity subcomponent into the activity injector map.
 **/
@Module(subcomponents = ActivitiesModule_DeeplinkActivity.DeepLinkActivitySubcomponent.class)
public abstract class ActivitiesModule_DeeplinkActivity {

    private ActivitiesModule_DeeplinkActivity() {
    }

    /**
     * An injection request for DeepLinkActivity finds this builder by class key and uses it as the
     * factory.
     */
    @Binds
    @IntoMap
    @ActivityKey(DeepLinkActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(DeepLinkActivitySubcomponent.Builder builder);

    /**
     * Injecting through this subcomponent sets the fields handled by
     * DeepLinkActivity_MembersInjector, such as the current user state and AppsFlyerLib.
     */
    @Subcomponent
    public interface DeepLinkActivitySubcomponent extends AndroidInjector<DeepLinkActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<DeepLinkActivity> {
        }
    }
}
