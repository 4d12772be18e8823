/*
 * Registers how the v2 PaySelectionFragment gets its dependencies injected. The fragment's class
 * maps to the builder of a subcomponent that installs the v2 PaySelectionFragmentModule, and that
 * subcomponent fills the fragment's injected members on each injection.
 */
package com.melvevio.localeconomies.app.injection.modules;

import androidx.fragment.app.Fragment;

import com.melvevio.localeconomies.app.pay.paymentflow.v2.selection.PaySelectionFragment;
import com.melvevio.localeconomies.app.pay.paymentflow.v2.selection.PaySelectionFragmentModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentsModule_PayConfirmationFragmentV2.PaySelectionFragmentSubcomponent.class)
public abstract class FragmentsModule_PayConfirmationFragmentV2 {

    private FragmentsModule_PayConfirmationFragmentV2() {

    }

    /**
     * The key is the v2 PaySelectionFragment class, which is distinct from the v3 class of the
     * same simple name, so both entries coexist in the map.
     */
    @Binds
    @IntoMap
    @ClassKey(PaySelectionFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(PaySelectionFragmentSubcomponent.Builder builder);

    /**
     * Carries no scope annotation, so this subcomponent holds no per-fragment scoped objects.
     */
    @Subcomponent(modules = {PaySelectionFragmentModule.class})
    public interface PaySelectionFragmentSubcomponent extends AndroidInjector<PaySelectionFragment> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<PaySelectionFragment> {

        }
    }

}
