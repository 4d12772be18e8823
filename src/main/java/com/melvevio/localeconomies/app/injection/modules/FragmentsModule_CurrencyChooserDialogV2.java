/*
 * Lets CurrencyChooserDialogV2 be member-injected. Its subcomponent adds no modules, so the dialog
 * receives only bindings already reachable from the parent component plus the seeded dialog
 * itself.
 */
package com.melvevio.localeconomies.app.injection.modules;

import androidx.fragment.app.Fragment;

import com.melvevio.localeconomies.app.pay.currencychooser.CurrencyChooserDialogV2;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentsModule_CurrencyChooserDialogV2.CurrencyChooserDialogV2Subcomponent.class)
public abstract class FragmentsModule_CurrencyChooserDialogV2 {
  private FragmentsModule_CurrencyChooserDialogV2() {}

  /**
   * Lookups use the instance's exact runtime class, so a subclass of this dialog finds no entry
   * here and would need its own.
   */
  @Binds
  @IntoMap
  @ClassKey(CurrencyChooserDialogV2.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(CurrencyChooserDialogV2Subcomponent.Builder builder);

  @Subcomponent
  public interface CurrencyChooserDialogV2Subcomponent extends AndroidInjector<CurrencyChooserDialogV2> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CurrencyChooserDialogV2> {
    }
  }
}
