/*
 * Registers how CampaignClaimRewardDialog instances get their dependencies. The builder of a
 * dedicated subcomponent is bound into a multibound map keyed by the dialog class, where a
 * dispatching android injector can find it. That injector then builds one subcomponent for each
 * dialog instance it injects.
 */
package com.melvevio.localeconomies.app.injection.modules;

import androidx.fragment.app.Fragment;

import com.melvevio.localeconomies.app.main.wallet.CampaignClaimRewardDialog;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentsModule_CampaignClaimRewardDialog.CampaignClaimRewardDialogSubcomponent.class)
public abstract class FragmentsModule_CampaignClaimRewardDialog {
  /**
   * The module holds only abstract bindings, so no instance of it is ever needed.
   */
  private FragmentsModule_CampaignClaimRewardDialog() {}

  @Binds
  @IntoMap
  @ClassKey(CampaignClaimRewardDialog.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(CampaignClaimRewardDialogSubcomponent.Builder builder);

  @Subcomponent
  public interface CampaignClaimRewardDialogSubcomponent extends AndroidInjector<CampaignClaimRewardDialog> {
    /**
     * Calling create on this builder seeds the dialog and builds the subcomponent; the
     * subcomponent's inject then fills the dialog's members.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CampaignClaimRewardDialog> {
    }
  }
}
