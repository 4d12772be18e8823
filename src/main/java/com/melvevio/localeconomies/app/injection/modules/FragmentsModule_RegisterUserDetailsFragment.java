/*
 * Lets dagger.android inject RegisterUserDetailsFragment. A subcomponent that carries
 * RegisterUserDetailsFragmentModule is declared here, and its builder is bound into the map of
 * injector factories under the fragment's class, where injection looks it up.
 */
package com.melvevio.localeconomies.app.injection.modules;

import androidx.fragment.app.Fragment;

import com.melvevio.localeconomies.app.onboarding.register.user_details.RegisterUserDetailsFragment;
import com.melvevio.localeconomies.app.onboarding.register.user_details.RegisterUserDetailsFragmentModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentsModule_RegisterUserDetailsFragment.RegisterUserDetailsFragmentSubcomponent.class)
public abstract class FragmentsModule_RegisterUserDetailsFragment {
    @Subcomponent(modules = RegisterUserDetailsFragmentModule.class) public interface RegisterUserDetailsFragmentSubcomponent extends AndroidInjector<RegisterUserDetailsFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<RegisterUserDetailsFragment> { }
    }

    private FragmentsModule_RegisterUserDetailsFragment() { }

    /**
     * Because the bound value is the builder, each injection builds a new subcomponent instance
     * with RegisterUserDetailsFragmentModule's bindings.
     */
    @Binds
    @IntoMap
    @ClassKey(RegisterUserDetailsFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
            RegisterUserDetailsFragmentSubcomponent.Builder builder);
}
