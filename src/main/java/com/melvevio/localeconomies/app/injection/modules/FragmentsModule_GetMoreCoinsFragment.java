/*
 * Makes GetMoreCoinsFragment injectable through a subcomponent that installs
 * GetMoreCoinsFragmentModule, reached by class lookup in the fragment injector map.
 */
package com.melvevio.localeconomies.app.injection.modules;

import androidx.fragment.app.Fragment;

import com.melvevio.localeconomies.app.ui.get.more.coins.GetMoreCoinsFragment;
import com.melvevio.localeconomies.app.ui.get.more.coins.GetMoreCoinsFragmentModule;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentsModule_GetMoreCoinsFragment.GetMoreCoinsFragmentSubcomponent.class)
public abstract class FragmentsModule_GetMoreCoinsFragment {
  private FragmentsModule_GetMoreCoinsFragment() {}

  @Binds
  @IntoMap
  @ClassKey(GetMoreCoinsFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(GetMoreCoinsFragmentSubcomponent.Builder builder);

  /**
   * Without a scope annotation, providers in GetMoreCoinsFragmentModule cannot be scoped to this
   * subcomponent. Unscoped ones run again on each request within a single injection.
   */
  @Subcomponent(
      modules = GetMoreCoinsFragmentModule.class
  )
  public interface GetMoreCoinsFragmentSubcomponent extends AndroidInjector<GetMoreCoinsFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<GetMoreCoinsFragment> {
    }
  }
}
