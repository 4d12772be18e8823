/*
 * Registers how OnBoardingFragment gets its dependencies injected. The class key leads to a
 * subcomponent builder, and the built subcomponent installs OnBoardingFragmentModule under
 * OnBoardingFragmentScope before it fills the fragment's injected members.
 */
package com.melvevio.localeconomies.app.injection.modules;

import androidx.fragment.app.Fragment;

import com.melvevio.localeconomies.app.injection.scopes.OnBoardingFragmentScope;
import com.melvevio.localeconomies.app.onboarding.onboarding.OnBoardingFragment;
import com.melvevio.localeconomies.app.onboarding.onboarding.OnBoardingFragmentModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentsModule_OnBoardingFragment.OnBoardingFragmentSubcomponent.class)
public abstract class FragmentsModule_OnBoardingFragment {

    private FragmentsModule_OnBoardingFragment() {

    }

    @Binds
    @IntoMap
    @ClassKey(OnBoardingFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(OnBoardingFragmentSubcomponent.Builder builder);

    /**
     * Scoped bindings from OnBoardingFragmentModule live exactly as long as the single
     * subcomponent built for one fragment injection.
     */
    @OnBoardingFragmentScope
    @Subcomponent(modules = {OnBoardingFragmentModule.class})
    public interface OnBoardingFragmentSubcomponent extends AndroidInjector<OnBoardingFragment> {

        // Needs no members of its own, because seeding the instance and building both come from
        // AndroidInjector.Builder.
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<OnBoardingFragment> {

        }
    }

}
