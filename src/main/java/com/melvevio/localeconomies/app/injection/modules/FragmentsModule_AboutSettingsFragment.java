/*
 * Puts a factory for AboutSettingsFragment's subcomponent into the dagger-android map keyed by
 * fragment class; the subcomponent has no scope and installs no modules.
 */
package com.melvevio.localeconomies.app.injection.modules;

import androidx.fragment.app.Fragment;

import com.melvevio.localeconomies.app.main.settings.about.AboutSettingsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * This module is declared, with its subcomponent, by
 * {@link com.melvevio.localeconomies.app.injection.modules.FragmentsModule}.
 */
@Module(
    subcomponents =
        FragmentsModule_AboutSettingsFragment.AboutSettingsFragmentSubcomponent.class
)
public abstract class FragmentsModule_AboutSettingsFragment {
  /**
   * Never instantiated, since the module has only an abstract binding.
   */
  private FragmentsModule_AboutSettingsFragment() {}

  @Binds
  @IntoMap
  @ClassKey(AboutSettingsFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      AboutSettingsFragmentSubcomponent.Builder builder);

  /**
   * Subcomponent for {@link AboutSettingsFragment}.
   */
  @Subcomponent
  public interface AboutSettingsFragmentSubcomponent extends AndroidInjector<AboutSettingsFragment> {
    /**
     * Each injection of an AboutSettingsFragment gets a fresh subcomponent from this builder, with
     * the fragment itself bound through seedInstance so bindings inside can depend on it.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AboutSettingsFragment> {}
  }
}
