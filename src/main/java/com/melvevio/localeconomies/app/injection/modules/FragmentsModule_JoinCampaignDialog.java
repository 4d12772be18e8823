/*
 * Registers JoinCampaignDialog with the fragment injector map through an unscoped subcomponent
 * that contributes no bindings beyond the seeded dialog.
 */
package com.melvevio.localeconomies.app.injection.modules;

import androidx.fragment.app.Fragment;

import com.melvevio.localeconomies.app.main.wallet.joinCampaign.JoinCampaignDialog;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentsModule_JoinCampaignDialog.JoinCampaignDialogSubcomponent.class)
public abstract class FragmentsModule_JoinCampaignDialog {
  private FragmentsModule_JoinCampaignDialog() {}

  @Binds
  @IntoMap
  @ClassKey(JoinCampaignDialog.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(JoinCampaignDialogSubcomponent.Builder builder);

  /**
   * The subcomponent is built per injection and holds nothing scoped, so it keeps no state between
   * two dialog instances.
   */
  @Subcomponent
  public interface JoinCampaignDialogSubcomponent extends AndroidInjector<JoinCampaignDialog> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<JoinCampaignDialog> {
    }
  }
}
