/*
 * Connects DoubleButtonDialog to the fragment injector map through a module-less, unscoped
 * subcomponent that is built anew for each dialog instance injected.
 */
package com.melvevio.localeconomies.app.injection.modules;

import androidx.fragment.app.Fragment;

import com.melvevio.localeconomies.app.common.dialog.v2.DoubleButtonDialog;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentsModule_DoubleButtonDialog.DoubleButtonDialogSubcomponent.class)
public abstract class FragmentsModule_DoubleButtonDialog {
  /**
   * Cannot be instantiated; the only member is an abstract binding that needs no module instance.
   */
  private FragmentsModule_DoubleButtonDialog() {}

  @Binds
  @IntoMap
  @ClassKey(DoubleButtonDialog.class)
  abstract AndroidInjector.Factory<? extends Fragment> bindAndroidInjectorFactory(DoubleButtonDialogSubcomponent.Builder builder);

  @Subcomponent
  public interface DoubleButtonDialogSubcomponent extends AndroidInjector<DoubleButtonDialog> {
    /**
     * Inherits seedInstance and build from AndroidInjector.Builder, and the inherited create runs
     * them in that order.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<DoubleButtonDialog> {
    }
  }
}
