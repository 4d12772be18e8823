/*
 * Dagger members injector for CityRewardsWelcomeDialog. It keeps a provider of the child-fragment
 * DispatchingAndroidInjector. On each injectMembers call it takes one instance from that provider
 * and passes it to the dialog-fragment base class's static injector. create builds the same object
 * as the constructor.
 */
package com.melvevio.localeconomies.app.main.wallet.feed.widgets;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;

import javax.inject.Provider;

public final class CityRewardsWelcomeDialog_MembersInjector implements MembersInjector<CityRewardsWelcomeDialog> {

  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  public CityRewardsWelcomeDialog_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
  }

  public static MembersInjector<CityRewardsWelcomeDialog> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    return new CityRewardsWelcomeDialog_MembersInjector(childFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(CityRewardsWelcomeDialog instance) {
    // get() runs again on every injection, so whether separate dialogs share one injector depends
    // only on how the provider is scoped.
    DaggerAppCompatDialogFragment_MembersInjector.injectChildFragmentInjector(instance,
        childFragmentInjectorProvider.get());
  }
}
