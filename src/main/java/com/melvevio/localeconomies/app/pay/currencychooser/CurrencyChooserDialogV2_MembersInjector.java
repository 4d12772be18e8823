/*
 * Sets the child-fragment injector on a CurrencyChooserDialogV2 so that fragments the dialog hosts
 * can be injected through Dagger's Android support. The provider is stored at construction and
 * read once per injectMembers call.
 */
package com.melvevio.localeconomies.app.pay.currencychooser;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatDialogFragment_MembersInjector;

import javax.inject.Provider;

public final class CurrencyChooserDialogV2_MembersInjector implements MembersInjector<CurrencyChooserDialogV2> {
  private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

  public CurrencyChooserDialogV2_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    this.childFragmentInjectorProvider = childFragmentInjectorProvider;
  }

  public static MembersInjector<CurrencyChooserDialogV2> create(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    return new CurrencyChooserDialogV2_MembersInjector(childFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(CurrencyChooserDialogV2 instance) {
    // The field is declared on the DaggerAppCompatDialogFragment side, so its own helper performs
    // the assignment; until this runs the dialog has no child injector.
    DaggerAppCompatDialogFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
  }
}
