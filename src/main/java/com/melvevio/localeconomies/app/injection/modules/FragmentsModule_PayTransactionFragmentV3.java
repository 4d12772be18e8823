/*
 * Registers how the v3 PayTransactionFragment gets its dependencies injected. The fragment's class
 * maps to the builder of a subcomponent that installs the v3 PayTransactionFragmentModule under
 * PayAmountFragmentScope. Dagger builds a fresh subcomponent each time.
 */
package com.melvevio.localeconomies.app.injection.modules;

import androidx.fragment.app.Fragment;

import com.melvevio.localeconomies.app.injection.scopes.PayAmountFragmentScope;
import com.melvevio.localeconomies.app.pay.paymentflow.v3.transaction.PayTransactionFragment;
import com.melvevio.localeconomies.app.pay.paymentflow.v3.transaction.PayTransactionFragmentModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentsModule_PayTransactionFragmentV3.PayTransactionFragmentSubcomponent.class)
public abstract class FragmentsModule_PayTransactionFragmentV3 {

    private FragmentsModule_PayTransactionFragmentV3() {

    }

    /**
     * The key resolves through the imports to the v3 PayTransactionFragment, which is separate
     * from the v2 class keyed elsewhere.
     */
    @Binds
    @IntoMap
    @ClassKey(PayTransactionFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(PayTransactionFragmentSubcomponent.Builder builder);

    /**
     * The scope annotation is the same one used by the amount subcomponents. Scoped objects from
     * the v3 transaction module still live only in the subcomponent built for one fragment
     * instance.
     */
    @PayAmountFragmentScope
    @Subcomponent(modules = {PayTransactionFragmentModule.class})
    public interface PayTransactionFragmentSubcomponent extends AndroidInjector<PayTransactionFragment> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<PayTransactionFragment> {

        }
    }

}
