/*
 * Registers how the v2 PayTransactionFragment gets its dependencies injected. That fragment's
 * class keys the builder of a subcomponent that installs the v2 PayTransactionFragmentModule. A
 * new subcomponent is built for every injection of the fragment.
 */
package com.melvevio.localeconomies.app.injection.modules;

import androidx.fragment.app.Fragment;

import com.melvevio.localeconomies.app.pay.paymentflow.v2.transaction.PayTransactionFragment;
import com.melvevio.localeconomies.app.pay.paymentflow.v2.transaction.PayTransactionFragmentModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentsModule_PayAnimationFragmentV2.PayTransactionFragmentSubcomponent.class)
public abstract class FragmentsModule_PayAnimationFragmentV2 {

    private FragmentsModule_PayAnimationFragmentV2() {

    }

    /**
     * The entry is keyed by the v2 PayTransactionFragment class, so the injector finds this
     * builder only when that exact class is being injected.
     */
    @Binds
    @IntoMap
    @ClassKey(PayTransactionFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(PayTransactionFragmentSubcomponent.Builder builder);

    /**
     * Carries no scope annotation, so no object from the installed module is kept per fragment by
     * this subcomponent.
     */
    @Subcomponent(modules = {PayTransactionFragmentModule.class})
    public interface PayTransactionFragmentSubcomponent extends AndroidInjector<PayTransactionFragment> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<PayTransactionFragment> {

        }
    }

}
