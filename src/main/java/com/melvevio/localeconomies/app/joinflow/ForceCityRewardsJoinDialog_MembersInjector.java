/*
 * Fills the injectable fields of a ForceCityRewardsJoinDialog. It holds one provider for the
 * child-fragment dispatching injector and, on each injectMembers call, passes that provider's
 * current get() result to the helper of the Dagger dialog base class.
 */
package com.melvevio.localeconomies.app.joinflow;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;

import javax.inject.Provider;

public final class ForceCityRewardsJoinDialog_MembersInjector implements MembersInjector<ForceCityRewardsJoinDialog> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  public ForceCityRewardsJoinDialog_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
  }

  public static MembersInjector<ForceCityRewardsJoinDialog> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    return new ForceCityRewardsJoinDialog_MembersInjector(childFragmentInjectorProvider);}

  @Override
  public void injectMembers(ForceCityRewardsJoinDialog instance) {
    // The only field written is the one inherited from the dialog base class, so the work goes
    // through that class's helper; this class sets no fields of its own.
    DaggerAppCompatDialogFragment_MembersInjector.injectChildFragmentInjector(instance,
        childFragmentInjectorProvider.get());
  }
}
