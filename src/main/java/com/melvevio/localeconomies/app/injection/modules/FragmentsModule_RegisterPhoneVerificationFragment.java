/*
 * Lets dagger.android inject RegisterPhoneVerificationFragment through a scoped subcomponent that
 * carries RegisterPhoneVerificationFragmentModule. The subcomponent's builder is bound into the
 * map of injector factories under the fragment's class, and injection looks the builder up there.
 */
package com.melvevio.localeconomies.app.injection.modules;

import androidx.fragment.app.Fragment;

import com.melvevio.localeconomies.app.injection.scopes.RegisterPhoneVerificationFragmentScope;
import com.melvevio.localeconomies.app.onboarding.register.verification.RegisterPhoneVerificationFragment;
import com.melvevio.localeconomies.app.onboarding.register.verification.RegisterPhoneVerificationFragmentModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentsModule_RegisterPhoneVerificationFragment.RegisterPhoneVerificationFragmentSubcomponent.class)
public abstract class FragmentsModule_RegisterPhoneVerificationFragment {
    /**
     * With RegisterPhoneVerificationFragmentScope on the subcomponent, bindings in its module that
     * carry the same scope are created once per subcomponent instance. They are then shared by
     * everything injected through that instance.
     */
    @RegisterPhoneVerificationFragmentScope @Subcomponent(modules = RegisterPhoneVerificationFragmentModule.class)
    public interface RegisterPhoneVerificationFragmentSubcomponent extends AndroidInjector<RegisterPhoneVerificationFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<RegisterPhoneVerificationFragment> { }
    }

    /**
     * The private constructor keeps the module from being instantiated; Dagger reads only its
     * annotations and abstract binding.
     */
    private FragmentsModule_RegisterPhoneVerificationFragment() { }

    @Binds
    @IntoMap
    @ClassKey(RegisterPhoneVerificationFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
            RegisterPhoneVerificationFragmentSubcomponent.Builder builder);
}
