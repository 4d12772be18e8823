/*
 * Lets dagger.android inject WalletFragment through a subcomponent that carries
 * WalletFragmentModule. The subcomponent's builder is bound into the map of injector factories
 * under the fragment's class.
 */
package com.melvevio.localeconomies.app.injection.modules;

import androidx.fragment.app.Fragment;

import com.melvevio.localeconomies.app.main.wallet.WalletFragment;
import com.melvevio.localeconomies.app.main.wallet.WalletFragmentModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentsModule_WalletFragment.WalletFragmentSubcomponent.class)
public abstract class FragmentsModule_WalletFragment {
    /**
     * WalletFragmentModule's bindings are visible only inside this subcomponent, alongside the
     * parent component's bindings.
     */
    @Subcomponent(modules = WalletFragmentModule.class) public interface WalletFragmentSubcomponent extends AndroidInjector<WalletFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<WalletFragment> { }
    }

    private FragmentsModule_WalletFragment() { }

    /**
     * Each injection of WalletFragment looks up this entry by class and gets a fresh subcomponent
     * from the builder.
     */
    @Binds
    @IntoMap
    @ClassKey(WalletFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
            WalletFragmentSubcomponent.Builder builder);
}
