/*
 * Registers how the v1 PayConfirmationFragment gets its dependencies injected. The class keys the
 * builder of a subcomponent that installs the v1 PayConfirmationFragmentModule. Dagger's fragment
 * injector builds that subcomponent for each fragment it injects.
 */
package com.melvevio.localeconomies.app.injection.modules;

import androidx.fragment.app.Fragment;

import com.melvevio.localeconomies.app.pay.paymentflow.v1.confirmation.PayConfirmationFragment;
import com.melvevio.localeconomies.app.pay.paymentflow.v1.confirmation.PayConfirmationFragmentModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentsModule_PayConfirmationFragmentV1.PayConfirmationFragmentSubcomponent.class)
public abstract class FragmentsModule_PayConfirmationFragmentV1 {

    private FragmentsModule_PayConfirmationFragmentV1() {

    }

    /**
     * The binding exposes the subcomponent builder as the map's factory type, letting the injector
     * create the subcomponent without knowing its concrete type.
     */
    @Binds
    @IntoMap
    @ClassKey(PayConfirmationFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(PayConfirmationFragmentSubcomponent.Builder builder);

    /**
     * Has no scope annotation, so this subcomponent keeps no per-fragment scoped instances.
     */
    @Subcomponent(modules = {PayConfirmationFragmentModule.class})
    public interface PayConfirmationFragmentSubcomponent extends AndroidInjector<PayConfirmationFragment> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<PayConfirmationFragment> {

        }
    }

}
