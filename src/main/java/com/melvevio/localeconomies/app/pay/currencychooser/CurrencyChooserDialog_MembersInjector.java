/*
 * Sets the child-fragment injector on a CurrencyChooserDialog. It works like the V2 dialog's
 * injector: one provider is held, and each injectMembers call reads it once and hands the result
 * to the base-class helper.
 */
package com.melvevio.localeconomies.app.pay.currencychooser;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;

import javax.inject.Provider;

public final class CurrencyChooserDialog_MembersInjector implements MembersInjector<CurrencyChooserDialog> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  public CurrencyChooserDialog_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
  }

  /**
   * Only wraps the provider; no injector is resolved until injectMembers runs on a dialog.
   */
  public static MembersInjector<CurrencyChooserDialog> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    return new CurrencyChooserDialog_MembersInjector(childFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(CurrencyChooserDialog instance) {
    // The provider is read at injection time rather than at construction, so each dialog gets
    // whatever instance the provider yields then.
    DaggerAppCompatDialogFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
  }
}
