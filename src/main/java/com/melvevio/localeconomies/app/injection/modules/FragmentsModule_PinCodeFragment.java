/*
 * Registers how PinCodeFragment gets its dependencies injected. The fragment's class maps to the
 * builder of a module-less, unscoped subcomponent, which fills its injected members from the
 * enclosing graph.
 */
package com.melvevio.localeconomies.app.injection.modules;

import androidx.fragment.app.Fragment;

import com.melvevio.localeconomies.app.security.pincode.PinCodeFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentsModule_PinCodeFragment.PinCodeFragmentSubcomponent.class)
public abstract class FragmentsModule_PinCodeFragment {

    private FragmentsModule_PinCodeFragment() {

    }

    /**
     * Keyed by the exact class, so only PinCodeFragment itself, not a subclass, is injected
     * through this entry.
     */
    @Binds
    @IntoMap
    @ClassKey(PinCodeFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(PinCodeFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface PinCodeFragmentSubcomponent extends AndroidInjector<PinCodeFragment> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<PinCodeFragment> {

        }
    }

}
