/*
 * Injects an AccountAlreadyExistDialog by setting only its child fragment injector, through the
 * DaggerAppCompatDialogFragment helper, from the single provider it holds; the dialog's callbacks
 * come from its arguments, not from injection.
 */
package com.melvevio.localeconomies.app.onboarding.register.email;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AccountAlreadyExistDialog_MembersInjector implements MembersInjector<AccountAlreadyExistDialog> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  public AccountAlreadyExistDialog_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
  }

  public static MembersInjector<AccountAlreadyExistDialog> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    return new AccountAlreadyExistDialog_MembersInjector(childFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(AccountAlreadyExistDialog instance) {
    // The provider is resolved on every injectMembers call, so each injected dialog gets whatever
    // instance the provider returns at that time.
    DaggerAppCompatDialogFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
  }
}
