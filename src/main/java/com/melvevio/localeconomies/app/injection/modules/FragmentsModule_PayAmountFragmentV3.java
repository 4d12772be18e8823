/*
 * Registers how the v3 PayAmountFragment gets its dependencies injected. Its class keys the
 * builder of a subcomponent that installs the v3 PayAmountFragmentModule and is scoped with
 * PayAmountFragmentScope.
 */
package com.melvevio.localeconomies.app.injection.modules;

import androidx.fragment.app.Fragment;

import com.melvevio.localeconomies.app.injection.scopes.PayAmountFragmentScope;
import com.melvevio.localeconomies.app.pay.paymentflow.v3.amount.PayAmountFragment;
import com.melvevio.localeconomies.app.pay.paymentflow.v3.amount.PayAmountFragmentModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentsModule_PayAmountFragmentV3.PayAmountFragmentSubcomponent.class)
public abstract class FragmentsModule_PayAmountFragmentV3 {

    private FragmentsModule_PayAmountFragmentV3() {

    }

    /**
     * The key resolves to the v3 class through the imports, so swapping an import to another
     * version would point this entry at a different fragment.
     */
    @Binds
    @IntoMap
    @ClassKey(PayAmountFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(PayAmountFragmentSubcomponent.Builder builder);

    /**
     * Scoped objects from the v3 module are created once per built subcomponent, which means once
     * per injected fragment instance.
     */
    @PayAmountFragmentScope
    @Subcomponent(modules = {PayAmountFragmentModule.class})
    public interface PayAmountFragmentSubcomponent extends AndroidInjector<PayAmountFragment> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<PayAmountFragment> {

        }
    }

}
