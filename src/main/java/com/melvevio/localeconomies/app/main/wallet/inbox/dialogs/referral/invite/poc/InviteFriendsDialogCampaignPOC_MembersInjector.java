/*
 * Fills InviteFriendsDialogCampaignPOC with only the child fragment injector. The injector is
 * taken from its provider and handed to the base dialog class's injector, and no other fields are
 * set here.
 */
package com.melvevio.localeconomies.app.main.wallet.inbox.dialogs.referral.invite.poc;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;

import javax.inject.Provider;

public final class InviteFriendsDialogCampaignPOC_MembersInjector implements MembersInjector<InviteFriendsDialogCampaignPOC> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  public InviteFriendsDialogCampaignPOC_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
  }

  public static MembersInjector<InviteFriendsDialogCampaignPOC> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    return new InviteFriendsDialogCampaignPOC_MembersInjector(childFragmentInjectorProvider);
  }

  /**
   * A value is fetched from the provider on each call; whether it is shared between dialogs
   * depends on that provider.
   */
  @Override
  public void injectMembers(InviteFriendsDialogCampaignPOC instance) {
    DaggerAppCompatDialogFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
  }
}
