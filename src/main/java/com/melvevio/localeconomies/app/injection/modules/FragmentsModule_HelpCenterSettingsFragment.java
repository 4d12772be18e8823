/*
 * Lets HelpCenterSettingsFragment receive injected members. The fragment map entry under its class
 * yields a builder for a subcomponent that takes every binding from the parent component.
 */
package com.melvevio.localeconomies.app.injection.modules;

import androidx.fragment.app.Fragment;

import com.melvevio.localeconomies.app.main.settings.help.HelpCenterSettingsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentsModule_HelpCenterSettingsFragment.HelpCenterSettingsFragmentSubcomponent.class)
public abstract class FragmentsModule_HelpCenterSettingsFragment {
  private FragmentsModule_HelpCenterSettingsFragment() {}

  @Binds
  @IntoMap
  @ClassKey(HelpCenterSettingsFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(HelpCenterSettingsFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface HelpCenterSettingsFragmentSubcomponent extends AndroidInjector<HelpCenterSettingsFragment> {
    /**
     * Runs once per injection, and the fragment passed in becomes available as a binding inside
     * the subcomponent.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<HelpCenterSettingsFragment> {
    }
  }
}
