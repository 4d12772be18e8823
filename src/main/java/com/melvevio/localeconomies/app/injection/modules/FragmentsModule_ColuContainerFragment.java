/*
 * Makes ColuContainerFragment injectable through a subcomponent keyed by its class in the fragment
 * injector map, with bindings scoped to each injected fragment.
 */
package com.melvevio.localeconomies.app.injection.modules;

import androidx.fragment.app.Fragment;

import com.melvevio.localeconomies.app.common.colu.container.fragment.ColuContainerFragment;
import com.melvevio.localeconomies.app.injection.scopes.ContainerFragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentsModule_ColuContainerFragment.ColuContainerFragmentSubcomponent.class)
public abstract class FragmentsModule_ColuContainerFragment {
  private FragmentsModule_ColuContainerFragment() {}

  @Binds
  @IntoMap
  @FragmentKey(ColuContainerFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(ColuContainerFragmentSubcomponent.Builder builder);

  /**
   * Bindings carrying ContainerFragmentScope are created once per subcomponent. Every injection
   * call builds a new subcomponent, so this means once per fragment instance, and other fragment
   * instances never share them.
   */
  @ContainerFragmentScope
  @Subcomponent
  public interface ColuContainerFragmentSubcomponent extends AndroidInjector<ColuContainerFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ColuContainerFragment> {
    }
  }
}
