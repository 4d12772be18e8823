/*
 * Lets dagger.android inject RootSettingsFragment by binding its subcomponent's builder into the
 * map of injector factories, keyed by the fragment class.
 */
package com.melvevio.localeconomies.app.injection.modules;

import androidx.fragment.app.Fragment;

import com.melvevio.localeconomies.app.main.settings.root.RootSettingsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentsModule_RootSettingsFragment.RootSettingsFragmentSubcomponent.class)
public abstract class FragmentsModule_RootSettingsFragment {
    /**
     * No modules are listed, so the fragment can receive only the parent component's bindings plus
     * the fragment instance that the builder seeds.
     */
    @Subcomponent public interface RootSettingsFragmentSubcomponent extends AndroidInjector<RootSettingsFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<RootSettingsFragment> { }
    }

    private FragmentsModule_RootSettingsFragment() { }

    @Binds
    @IntoMap
    @ClassKey(RootSettingsFragment.class)
    abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
            RootSettingsFragmentSubcomponent.Builder builder);
}
