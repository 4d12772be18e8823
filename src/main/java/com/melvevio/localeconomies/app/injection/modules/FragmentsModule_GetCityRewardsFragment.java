/*
 * Registers CityRewardsWelcomeDialog for member injection through a plain subcomponent with no
 * modules and no scope, reached by class lookup in the fragment injector map.
 */
package com.melvevio.localeconomies.app.injection.modules;

import androidx.fragment.app.Fragment;

import com.melvevio.localeconomies.app.main.wallet.feed.widgets.CityRewardsWelcomeDialog;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentsModule_GetCityRewardsFragment.CityRewardsWelcomeDialogSubcomponent.class)
public abstract class FragmentsModule_GetCityRewardsFragment {
  private FragmentsModule_GetCityRewardsFragment() {}

  /**
   * The map key, not the module name, decides which class this entry serves, namely
   * CityRewardsWelcomeDialog.class.
   */
  @Binds
  @IntoMap
  @ClassKey(CityRewardsWelcomeDialog.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(CityRewardsWelcomeDialogSubcomponent.Builder builder);

  @Subcomponent
  public interface CityRewardsWelcomeDialogSubcomponent extends AndroidInjector<CityRewardsWelcomeDialog> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CityRewardsWelcomeDialog> {
    }
  }
}
