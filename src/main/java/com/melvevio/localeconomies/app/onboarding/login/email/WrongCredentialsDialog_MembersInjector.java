/*
 * Supplies a WrongCredentialsDialog's one injected dependency, the child fragment injector,
 * through the DaggerAppCompatDialogFragment injector. The dialog declares no injected fields of
 * its own, so this is all that injectMembers sets.
 */
package com.melvevio.localeconomies.app.onboarding.login.email;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;

import javax.inject.Provider;

public final class WrongCredentialsDialog_MembersInjector implements MembersInjector<WrongCredentialsDialog> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  public WrongCredentialsDialog_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
  }

  public static MembersInjector<WrongCredentialsDialog> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    return new WrongCredentialsDialog_MembersInjector(childFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(WrongCredentialsDialog instance) {
    // The provider is queried on every call, so each dialog receives whatever the binding yields
    // at that moment.
    DaggerAppCompatDialogFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
  }
}
