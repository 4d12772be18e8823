/*
 * Gives CommunitySelectionFragment its own subcomponent, found by class in the fragment injector
 * map. That subcomponent adds the bindings of CommunitySelectionFragmentModule on top of those
 * inherited from the parent component.
 */
package com.melvevio.localeconomies.app.injection.modules;

import androidx.fragment.app.Fragment;

import com.melvevio.localeconomies.app.common.emptystate.CommunitySelectionFragment;
import com.melvevio.localeconomies.app.common.emptystate.CommunitySelectionFragmentModule;
import com.melvevio.localeconomies.app.injection.scopes.EmptyStateFragmentScope;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentsModule_CommunitySelectionFragment.CommunitySelectionFragmentSubcomponent.class)
public abstract class FragmentsModule_CommunitySelectionFragment {
  private FragmentsModule_CommunitySelectionFragment() {}

  @Binds
  @IntoMap
  @ClassKey(CommunitySelectionFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(CommunitySelectionFragmentSubcomponent.Builder builder);

  /**
   * EmptyStateFragmentScope keeps scoped bindings single for the life of one subcomponent, which
   * serves one injected fragment. The bindings of CommunitySelectionFragmentModule are visible
   * only here, not to the parent or to sibling subcomponents.
   */
  @EmptyStateFragmentScope
  @Subcomponent(
      modules = CommunitySelectionFragmentModule.class
  )
  public interface CommunitySelectionFragmentSubcomponent extends AndroidInjector<CommunitySelectionFragment> {
    /**
     * The builder seeds the fragment instance before building, so the module's providers can take
     * the fragment itself as a parameter.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CommunitySelectionFragment> {
    }
  }
}
