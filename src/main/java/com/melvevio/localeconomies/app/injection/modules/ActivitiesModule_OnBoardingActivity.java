/*
 * Lets OnBoardingActivity be injected through dagger.android. The @Binds method files the
 * subcomponent Builder in the activity-injector map under OnBoardingActivity's class. The built
 * subcomponent includes OnBoardingActivityModule, whose bindings exist only inside it.
 */
package com.melvevio.localeconomies.app.injection.modules;

import android.app.Activity;

import com.melvevio.localeconomies.app.onboarding.OnBoardingActivity;
import com.melvevio.localeconomies.app.onboarding.OnBoardingActivityModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.ActivityKey;
import dagger.android.AndroidInjector;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivitiesModule_OnBoardingActivity.OnBoardingActivitySubcomponent.class)
public abstract class ActivitiesModule_OnBoardingActivity {

    /**
     * Dagger reads only the annotations here; nothing creates an instance.
     */
    private ActivitiesModule_OnBoardingActivity() {
    }

    /**
     * One entry per activity class; binding OnBoardingActivity again in the same graph fails the
     * build.
     */
    @Binds
    @IntoMap
    @ActivityKey(OnBoardingActivity.class)
    abstract AndroidInjector.Factory<? extends Activity> bindAndroidInjectorFactory(OnBoardingActivitySubcomponent.Builder builder);

    /**
     * OnBoardingActivityModule is scoped to this subcomponent, so other activities cannot inject
     * its bindings.
     */
    @Subcomponent(modules = OnBoardingActivityModule.class)
    public interface OnBoardingActivitySubcomponent extends AndroidInjector<OnBoardingActivity> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<OnBoardingActivity> {
        }
    }
}
