/*
 * Registers how RegisterPasswordFragment gets its dependencies injected. The class key points to
 * the builder of a module-less, unscoped subcomponent, so the fragment's injected members come
 * only from bindings in the enclosing graph.
 */
package com.melvevio.localeconomies.app.injection.modules;

import androidx.fragment.app.Fragment;

import com.melvevio.localeconomies.app.onboarding.register.password.RegisterPasswordFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentsModule_RegisterPasswordFragment.RegisterPasswordFragmentSubcomponent.class)
public abstract class FragmentsModule_RegisterPasswordFragment {

    private FragmentsModule_RegisterPasswordFragment() {

    }

    /**
     * The builder is bound as the factory, so every injection of a RegisterPasswordFragment builds
     * a new subcomponent.
     */
    @Binds
    @IntoMap
    @ClassKey(RegisterPasswordFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(RegisterPasswordFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface RegisterPasswordFragmentSubcomponent extends AndroidInjector<RegisterPasswordFragment> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<RegisterPasswordFragment> {

        }
    }

}
