/*
 * Registers how the v3 PaySelectionFragment gets its dependencies injected. Its class keys a
 * subcomponent builder, and the built subcomponent installs the v3 PaySelectionFragmentModule
 * under PayAmountFragmentScope. A separate subcomponent is built for every injected fragment.
 */
package com.melvevio.localeconomies.app.injection.modules;

import androidx.fragment.app.Fragment;

import com.melvevio.localeconomies.app.injection.scopes.PayAmountFragmentScope;
import com.melvevio.localeconomies.app.pay.paymentflow.v3.selection.PaySelectionFragment;
import com.melvevio.localeconomies.app.pay.paymentflow.v3.selection.PaySelectionFragmentModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentsModule_PaySelectionFragmentV3.PaySelectionFragmentSubcomponent.class)
public abstract class FragmentsModule_PaySelectionFragmentV3 {

    private FragmentsModule_PaySelectionFragmentV3() {

    }

    /**
     * The key is the v3 PaySelectionFragment class, distinct from the v2 class with the same
     * simple name, so the two entries do not collide.
     */
    @Binds
    @IntoMap
    @ClassKey(PaySelectionFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(PaySelectionFragmentSubcomponent.Builder builder);

    /**
     * This subcomponent shares the PayAmountFragmentScope annotation with the amount
     * subcomponents, but each instance holds its own scoped objects, so the annotation alone
     * shares nothing between them.
     */
    @PayAmountFragmentScope
    @Subcomponent(modules = {PaySelectionFragmentModule.class})
    public interface PaySelectionFragmentSubcomponent extends AndroidInjector<PaySelectionFragment> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<PaySelectionFragment> {

        }
    }

}
