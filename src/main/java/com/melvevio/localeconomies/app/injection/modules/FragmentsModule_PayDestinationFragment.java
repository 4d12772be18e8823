/*
 * Registers how PayDestinationFragment gets its dependencies injected. The class key leads to a
 * subcomponent builder whose subcomponent installs two modules together,
 * PayDestinationFragmentModule and PayDestinationFragmentChildFragmentsProvider. Both modules
 * contribute to that one subcomponent, which is rebuilt for each injected fragment.
 */
package com.melvevio.localeconomies.app.injection.modules;

import androidx.fragment.app.Fragment;

import com.melvevio.localeconomies.app.pay.search.PayDestinationFragment;
import com.melvevio.localeconomies.app.pay.search.PayDestinationFragmentChildFragmentsProvider;
import com.melvevio.localeconomies.app.pay.search.PayDestinationFragmentModule;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentsModule_PayDestinationFragment.PayDestinationFragmentSubcomponent.class)
public abstract class FragmentsModule_PayDestinationFragment {

    private FragmentsModule_PayDestinationFragment() {

    }

    /**
     * Lookup uses the fragment's exact runtime class, so only PayDestinationFragment itself
     * reaches this builder.
     */
    @Binds
    @IntoMap
    @ClassKey(PayDestinationFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(PayDestinationFragmentSubcomponent.Builder builder);

    /**
     * Both modules feed one binding graph, so a key bound in both would be a duplicate binding
     * that Dagger rejects at compile time.
     */
    @Subcomponent(modules = {
            PayDestinationFragmentModule.class,
            PayDestinationFragmentChildFragmentsProvider.class
    })
    public interface PayDestinationFragmentSubcomponent extends AndroidInjector<PayDestinationFragment> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<PayDestinationFragment> {

        }
    }

}
