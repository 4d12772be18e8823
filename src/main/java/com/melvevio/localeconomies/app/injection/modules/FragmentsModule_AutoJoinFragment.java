/*
 * Makes AutoJoinFragment injectable through a subcomponent scoped with AutoJoinFragmentScope that
 * installs AutoJoinFragmentModule.
 */
package com.melvevio.localeconomies.app.injection.modules;

import androidx.fragment.app.Fragment;

import com.melvevio.localeconomies.app.injection.scopes.AutoJoinFragmentScope;
import com.melvevio.localeconomies.app.onboarding.register.autojoin.AutoJoinFragment;
import com.melvevio.localeconomies.app.onboarding.register.autojoin.AutoJoinFragmentModule;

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
        FragmentsModule_AutoJoinFragment.AutoJoinFragmentSubcomponent.class
)
public abstract class FragmentsModule_AutoJoinFragment {
  /**
   * Dagger reads this module but never constructs it.
   */
  private FragmentsModule_AutoJoinFragment() {}

  /**
   * The dispatcher finds this entry by AutoJoinFragment's class and calls the builder's create
   * with the fragment.
   */
  @Binds
  @IntoMap
  @ClassKey(AutoJoinFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(
      AutoJoinFragmentSubcomponent.Builder builder);

  /**
   * Subcomponent for {@link AutoJoinFragment}.
   */
  @AutoJoinFragmentScope
  @Subcomponent(modules = {
      AutoJoinFragmentModule.class
  })
  public interface AutoJoinFragmentSubcomponent extends AndroidInjector<AutoJoinFragment> {
    // Each create call starts a new subcomponent, so AutoJoinFragmentScope objects live as long as
    // that one injection's graph and are not shared between two AutoJoinFragment instances.
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AutoJoinFragment> {}
  }
}
