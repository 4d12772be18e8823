/*
 * Fills the injectable members of UpgradeRequiredDialog. The only member set is the child fragment
 * injector it inherits from DaggerAppCompatDialogFragment. The constructor and create only store
 * the provider, and each injectMembers call takes a fresh value from it at injection time.
 */
package com.melvevio.localeconomies.app.common.upgraderequired;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;

import javax.inject.Provider;

public final class UpgradeRequiredDialog_MembersInjector implements MembersInjector<UpgradeRequiredDialog> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  public UpgradeRequiredDialog_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
  }

  public static MembersInjector<UpgradeRequiredDialog> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    return new UpgradeRequiredDialog_MembersInjector(childFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(UpgradeRequiredDialog instance) {
    // Delegates to the parent class's injector, so this field is set the same way as on any
    // DaggerAppCompatDialogFragment.
    DaggerAppCompatDialogFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
  }
}
