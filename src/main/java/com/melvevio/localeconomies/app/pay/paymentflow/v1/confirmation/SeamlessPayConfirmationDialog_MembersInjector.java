/*
 * Fills in the injected fields of a SeamlessPayConfirmationDialog. create wraps the child-fragment
 * injector provider in a new injector. Each injectMembers call then takes a value from that
 * provider and hands it to the DaggerAppCompatDialogFragment injector, which sets the field on the
 * dialog.
 */
package com.melvevio.localeconomies.app.pay.paymentflow.v1.confirmation;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;

import javax.inject.Provider;

public final class SeamlessPayConfirmationDialog_MembersInjector
    implements MembersInjector<SeamlessPayConfirmationDialog> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  public SeamlessPayConfirmationDialog_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
  }

  public static MembersInjector<SeamlessPayConfirmationDialog> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    return new SeamlessPayConfirmationDialog_MembersInjector(childFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(SeamlessPayConfirmationDialog instance) {
    // This is the only field set here. The provider is asked again on every injection, so each
    // dialog gets whatever the provider yields at that moment.
    DaggerAppCompatDialogFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
  }
}
