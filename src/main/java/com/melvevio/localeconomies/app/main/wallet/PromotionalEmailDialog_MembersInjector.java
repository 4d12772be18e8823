/*
 * Injects a PromotionalEmailDialog. Its only injected member is the child fragment injector
 * inherited from its dialog fragment base class, which injectMembers fetches from the stored
 * provider and hands to that base class's injector.
 */
package com.melvevio.localeconomies.app.main.wallet;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;

public final class PromotionalEmailDialog_MembersInjector implements MembersInjector<PromotionalEmailDialog> {
  private final javax.inject.Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  public PromotionalEmailDialog_MembersInjector(
      javax.inject.Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
  }

  public static MembersInjector<PromotionalEmailDialog> create(
      javax.inject.Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    return new PromotionalEmailDialog_MembersInjector(childFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(PromotionalEmailDialog instance) {
    // The provider is asked once per call, so injecting the same dialog twice fetches and sets the
    // value twice.
    DaggerAppCompatDialogFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
  }
}
