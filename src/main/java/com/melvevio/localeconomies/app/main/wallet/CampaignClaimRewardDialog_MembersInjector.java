package com.melvevio.localeconomies.app.main.wallet;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;

/**
 * Fills the injected members of a CampaignClaimRewardDialog. Only the child fragment injector,
 * declared on the dialog fragment base class, is set here.
 */
public final class CampaignClaimRewardDialog_MembersInjector implements MembersInjector<CampaignClaimRewardDialog> {
  private final javax.inject.Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  public CampaignClaimRewardDialog_MembersInjector(
      javax.inject.Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
  }

  public static MembersInjector<CampaignClaimRewardDialog> create(
      javax.inject.Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    return new CampaignClaimRewardDialog_MembersInjector(childFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(CampaignClaimRewardDialog instance) {
    DaggerAppCompatDialogFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
  }
}
