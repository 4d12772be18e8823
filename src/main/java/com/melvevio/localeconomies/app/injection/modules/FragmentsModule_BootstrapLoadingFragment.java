/*
 * Registers BootstrapLoadingFragment for injection through an unscoped subcomponent that installs
 * BootstrapLoadingFragmentModule.
 */
package com.melvevio.localeconomies.app.injection.modules;

import androidx.fragment.app.Fragment;

import com.melvevio.localeconomies.app.common.bootstrapping.v2.bootstrap_loading.BootstrapLoadingFragment;
import com.melvevio.localeconomies.app.common.bootstrapping.v2.bootstrap_loading.BootstrapLoadingFragmentModule;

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
        FragmentsModule_BootstrapLoadingFragment.BootstrapLoadingFragmentSubcomponent.class
)
public abstract class FragmentsModule_BootstrapLoadingFragment {
  /**
   * Not meant to be instantiated.
   */
  private FragmentsModule_BootstrapLoadingFragment() {}

  /**
   * The map's value type names the androidx Fragment, so this entry serves androidx fragments and
   * is keyed by BootstrapLoadingFragment.class.
   */
  @Binds
  @IntoMap
  @ClassKey(BootstrapLoadingFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      BootstrapLoadingFragmentSubcomponent.Builder builder);

  /**
   * Subcomponent for {@link BootstrapLoadingFragment}.
   */
  @Subcomponent(modules = {BootstrapLoadingFragmentModule.class})
  public interface BootstrapLoadingFragmentSubcomponent extends AndroidInjector<BootstrapLoadingFragment> {
    // The seeded BootstrapLoadingFragment is a binding inside the subcomponent, so
    // BootstrapLoadingFragmentModule's providers may take it as a parameter; with no scope,
    // nothing they provide is cached per fragment.
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<BootstrapLoadingFragment> {}
  }
}
