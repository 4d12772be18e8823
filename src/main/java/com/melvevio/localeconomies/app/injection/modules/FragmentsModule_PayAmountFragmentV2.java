/*
 * Registers how the v2 PayAmountFragment gets its dependencies injected. The map entry keyed by
 * that class points to a builder for a subcomponent that installs the v2 PayAmountFragmentModule
 * under PayAmountFragmentScope.
 */
package com.melvevio.localeconomies.app.injection.modules;

import androidx.fragment.app.Fragment;

import com.melvevio.localeconomies.app.injection.scopes.PayAmountFragmentScope;
import com.melvevio.localeconomies.app.pay.paymentflow.v2.amount.PayAmountFragment;
import com.melvevio.localeconomies.app.pay.paymentflow.v2.amount.PayAmountFragmentModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentsModule_PayAmountFragmentV2.PayAmountFragmentSubcomponent.class)
public abstract class FragmentsModule_PayAmountFragmentV2 {

    private FragmentsModule_PayAmountFragmentV2() {

    }

    /**
     * Both imports resolve to the v2 package, so this entry sits beside the v1 and v3 entries
     * under a distinct class key.
     */
    @Binds
    @IntoMap
    @ClassKey(PayAmountFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(PayAmountFragmentSubcomponent.Builder builder);

    /**
     * Objects bound with PayAmountFragmentScope are held by this one subcomponent instance, so
     * they are never shared with the v1 or v3 subcomponents that use the same annotation.
     */
    @PayAmountFragmentScope
    @Subcomponent(modules = {PayAmountFragmentModule.class})
    public interface PayAmountFragmentSubcomponent extends AndroidInjector<PayAmountFragment> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<PayAmountFragment> {

        }
    }

}
