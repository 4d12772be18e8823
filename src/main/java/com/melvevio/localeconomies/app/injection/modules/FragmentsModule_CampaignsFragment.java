/*
 * Wires CampaignsFragment into member injection. The subcomponent builder becomes the
 * AndroidInjector factory stored in the fragment map under CampaignsFragment, and each injection
 * seeds one fragment into a fresh subcomponent.
 */
package com.melvevio.localeconomies.app.injection.modules;

import androidx.fragment.app.Fragment;

import com.melvevio.localeconomies.app.campaigns.view.CampaignsFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.android.support.FragmentKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentsModule_CampaignsFragment.CampaignsFragmentSubcomponent.class)
public abstract class FragmentsModule_CampaignsFragment {
  private FragmentsModule_CampaignsFragment() {}

  /**
   * FragmentKey rather than ClassKey restricts this map key to Fragment subclasses. Looking up a
   * class that has no entry makes the dispatching injector throw.
   */
  @Binds
  @IntoMap
  @FragmentKey(CampaignsFragment.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(CampaignsFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface CampaignsFragmentSubcomponent extends AndroidInjector<CampaignsFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CampaignsFragment> {
    }
  }
}
