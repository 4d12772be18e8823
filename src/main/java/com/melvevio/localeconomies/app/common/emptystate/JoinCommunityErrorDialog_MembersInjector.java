/*
 * Performs Dagger member injection for JoinCommunityErrorDialog. injectMembers sets only the child
 * fragment injector that DaggerAppCompatDialogFragment expects, taking a value from the provider
 * each time it runs.
 */
package com.melvevio.localeconomies.app.common.emptystate;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;

import javax.inject.Provider;

public final class JoinCommunityErrorDialog_MembersInjector
    implements MembersInjector<JoinCommunityErrorDialog> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  public JoinCommunityErrorDialog_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
  }

  /**
   * Returns the injector typed as MembersInjector, so callers depend only on that interface.
   */
  public static MembersInjector<JoinCommunityErrorDialog> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    return new JoinCommunityErrorDialog_MembersInjector(childFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(JoinCommunityErrorDialog instance) {
    DaggerAppCompatDialogFragment_MembersInjector.injectChildFragmentInjector(
        instance, childFragmentInjectorProvider.get());
  }
}
