/*
 * Registers CampaignsActivity for injection through an unscoped subcomponent with no extra
 * modules, keyed by the activity's class.
 */
package com.melvevio.localeconomies.app.injection.modules;

import android.app.Activity;

import com.melvevio.localeconomies.app.campaigns.view.CampaignsActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

/**
 * Binds the injector factory of the CampaignsActivity subcomponent into the activity injector map.
 **/
@Module(subcomponents = ActivitiesModule_CampaignsActivity.CampaignsActivitySubcomponent.class)
public abstract class ActivitiesModule_CampaignsActivity {

    /**
     * Private so the module is never instantiated; only its abstract binding is used.
     */
    private ActivitiesModule_CampaignsActivity() {
    }

    @Binds
    @IntoMap
    @ActivityKey(CampaignsActivity.class)
    abstract AndroidInjector.Factory<? extends Activity>
    bindAndroidInjectorFactory(CampaignsActivitySubcomponent.Builder builder);

    /**
     * Builds once per injected activity: the builder is seeded with the CampaignsActivity instance
     * and then creates the subcomponent that fills its fields.
     */
    @Subcomponent
    public interface CampaignsActivitySubcomponent extends AndroidInjector<CampaignsActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<CampaignsActivity> {
        }
    }
}
