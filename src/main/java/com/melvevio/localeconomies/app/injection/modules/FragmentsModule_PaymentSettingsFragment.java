/*
 * Registers how PaymentSettingsFragment gets its dependencies injected. Its class keys the builder
 * of a subcomponent with no modules and no scope, so its injected members come from bindings in
 * the enclosing graph alone.
 */
package com.melvevio.localeconomies.app.injection.modules;

import androidx.fragment.app.Fragment;

import com.melvevio.localeconomies.app.main.settings.payment.PaymentSettingsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = FragmentsModule_PaymentSettingsFragment.PaymentSettingsFragmentSubcomponent.class)
public abstract class FragmentsModule_PaymentSettingsFragment {

    private FragmentsModule_PaymentSettingsFragment() {

    }

    /**
     * The builder is bound as the factory, so a new subcomponent is created each time a
     * PaymentSettingsFragment is injected.
     */
    @Binds
    @IntoMap
    @ClassKey(PaymentSettingsFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(PaymentSettingsFragmentSubcomponent.Builder builder);

    @Subcomponent
    public interface PaymentSettingsFragmentSubcomponent extends AndroidInjector<PaymentSettingsFragment> {

        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<PaymentSettingsFragment> {

        }
    }

}
