/*
 * Injects the dependencies of an AddPINCodeDialog. It keeps a provider of the child fragment
 * injector; on each injectMembers call it takes a value from that provider and sets it on the
 * dialog through DaggerAppCompatDialogFragment's injector. create is the static way to build the
 * injector.
 */
package com.melvevio.localeconomies.app.security.pincode;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;

import javax.inject.Provider;

public final class AddPINCodeDialog_MembersInjector implements MembersInjector<AddPINCodeDialog> {
  private final Provider<DispatchingAndroidInjector<Fragment>>
      childFragmentInjectorProvider;

  public AddPINCodeDialog_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
  }

  public static MembersInjector<AddPINCodeDialog> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    return new AddPINCodeDialog_MembersInjector(childFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(AddPINCodeDialog instance) {
    DaggerAppCompatDialogFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
  }
}
