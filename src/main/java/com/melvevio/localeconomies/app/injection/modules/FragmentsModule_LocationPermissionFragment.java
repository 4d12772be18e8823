/*
 * Lets LocationPermissionFragment be member-injected. Its class keys an entry in the fragment
 * injector map whose value builds a subcomponent with no modules or scope of its own.
 */
package com.melvevio.localeconomies.app.injection.modules;

import androidx.fragment.app.Fragment;

import com.melvevio.localeconomies.app.onboarding.register.location.LocationPermissionFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentsModule_LocationPermissionFragment.LocationPermissionFragmentSubcomponent.class)
public abstract class FragmentsModule_LocationPermissionFragment {
  private FragmentsModule_LocationPermissionFragment() {}

  @Binds
  @IntoMap
  @ClassKey(LocationPermissionFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(LocationPermissionFragmentSubcomponent.Builder builder);

  /**
   * Every dependency the fragment declares must be satisfiable from ancestor components, or Dagger
   * fails the build.
   */
  @Subcomponent
  public interface LocationPermissionFragmentSubcomponent extends AndroidInjector<LocationPermissionFragment> {
    /**
     * seedInstance takes the fragment being injected, so the fragment itself can be supplied to
     * its own dependencies.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<LocationPermissionFragment> {
    }
  }
}
