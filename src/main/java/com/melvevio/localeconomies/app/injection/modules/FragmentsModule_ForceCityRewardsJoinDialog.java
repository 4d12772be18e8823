/*
 * Registers ForceCityRewardsJoinDialog for member injection by mapping its class to the builder of
 * a subcomponent that adds no bindings of its own.
 */
package com.melvevio.localeconomies.app.injection.modules;

import androidx.fragment.app.Fragment;

import com.melvevio.localeconomies.app.joinflow.ForceCityRewardsJoinDialog;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentsModule_ForceCityRewardsJoinDialog.ForceCityRewardsJoinDialogSubcomponent.class)
public abstract class FragmentsModule_ForceCityRewardsJoinDialog {
  private FragmentsModule_ForceCityRewardsJoinDialog() {}

  /**
   * If no installed component includes this module, the map lacks this entry and injecting the
   * dialog fails at run time.
   */
  @Binds
  @IntoMap
  @ClassKey(ForceCityRewardsJoinDialog.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(ForceCityRewardsJoinDialogSubcomponent.Builder builder);

  /**
   * Unscoped, so every dependency the dialog receives is either unscoped or scoped in an ancestor
   * component.
   */
  @Subcomponent
  public interface ForceCityRewardsJoinDialogSubcomponent extends AndroidInjector<ForceCityRewardsJoinDialog> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ForceCityRewardsJoinDialog> {
    }
  }
}
