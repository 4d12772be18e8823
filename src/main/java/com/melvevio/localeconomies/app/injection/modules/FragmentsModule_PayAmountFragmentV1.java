/*
 * Registers how the v1 PayAmountFragment gets its dependencies injected. The fragment's class maps
 * to a subcomponent that installs the v1 PayAmountFragmentModule under PayAmountFragmentScope, and
 * each injection builds a separate subcomponent.
 */
package com.melvevio.localeconomies.app.injection.modules;

import androidx.fragment.app.Fragment;

import com.melvevio.localeconomies.app.injection.scopes.PayAmountFragmentScope;
import com.melvevio.localeconomies.app.pay.paymentflow.v1.amount.PayAmountFragment;
import com.melvevio.localeconomies.app.pay.paymentflow.v1.amount.PayAmountFragmentModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentsModule_PayAmountFragmentV1.PayAmountFragmentSubcomponent.class)
public abstract class FragmentsModule_PayAmountFragmentV1 {

    private FragmentsModule_PayAmountFragmentV1() {

    }

    /**
     * The key is the v1 class object. The v2 and v3 fragments share the simple name but are
     * distinct classes, so their entries in the same map do not collide.
     */
    @Binds
    @IntoMap
    @ClassKey(PayAmountFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(PayAmountFragmentSubcomponent.Builder builder);

    @PayAmountFragmentScope
    @Subcomponent(modules = {PayAmountFragmentModule.class})
    public interface PayAmountFragmentSubcomponent extends AndroidInjector<PayAmountFragment> {

        // The inherited create method seeds the fragment and then builds the subcomponent that
        // injects it.
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<PayAmountFragment> {

        }
    }

}
