/*
 * Lets dagger.android inject RegisterPhoneNumberFragment. The module declares a subcomponent that
 * carries RegisterPhoneNumberFragmentModule, and it puts that subcomponent's builder into the
 * multibound map of injector factories, keyed by the fragment class. When the fragment is
 * injected, its class is looked up in that map, the builder creates a subcomponent, and the
 * subcomponent fills in the fragment's members.
 */
package com.melvevio.localeconomies.app.injection.modules;

import androidx.fragment.app.Fragment;

import com.melvevio.localeconomies.app.onboarding.register.phone.RegisterPhoneNumberFragment;
import com.melvevio.localeconomies.app.onboarding.register.phone.RegisterPhoneNumberFragmentModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentsModule_RegisterPhoneNumberFragment.RegisterPhoneNumberFragmentSubcomponent.class)
public abstract class FragmentsModule_RegisterPhoneNumberFragment {
    @Subcomponent(modules = RegisterPhoneNumberFragmentModule.class) public interface RegisterPhoneNumberFragmentSubcomponent extends AndroidInjector<RegisterPhoneNumberFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<RegisterPhoneNumberFragment> { }
    }

    private FragmentsModule_RegisterPhoneNumberFragment() { }

    /**
     * The builder itself is the map value. A second binding under the same class key would make
     * the graph fail to build.
     */
    @Binds
    @IntoMap
    @ClassKey(RegisterPhoneNumberFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
            RegisterPhoneNumberFragmentSubcomponent.Builder builder);
}
